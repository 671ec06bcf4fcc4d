/*
 * Formats numbers of mixed types for display. Every value is first converted to Double, then
 * rendered through a DecimalFormat that uses the given locale's symbols or the default locale's.
 * The compact variants abbreviate to K, M or B, cutting to two decimals with FLOOR. roundToScale
 * works on the decimal string directly with BigDecimal.
 */
package app.format

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import number.NumberParser

object NumberFormatter {

    /**
     * Types not listed, such as Byte or BigDecimal, become 0.0; strings go through
     * NumberParser.parseDouble.
     */
    private fun toDouble(value: Any?): Double =
        when (value) {
            is Double -> value
            is Long -> value.toDouble()
            is Int -> value.toDouble()
            is Short -> value.toDouble()
            is String -> NumberParser.parseDouble(value)
            is Float -> value.toDouble()
            else -> 0.0
        }

    private fun createFormat(
        pattern: String,
        locale: Locale?
    ): DecimalFormat {
        val symbols =
            if (locale != null) DecimalFormatSymbols.getInstance(locale)
            else DecimalFormatSymbols.getInstance()

        return DecimalFormat(pattern, symbols)
    }

    /** 1000 起使用 K / M / B 缩写 */
    @JvmStatic
    fun formatCompact(
        value: Any?,
        locale: Locale? = null
    ): String {
        if (value == null) return ""
        val num = toDouble(value)
        // Example: 1234567 is at least a million, so 1.234567 floors to 1.23 and gives "1.23M".
        // 1500 gives "1.5K" because #.## drops trailing zeros. Negative values fall to the last
        // branch, so -5000 prints "-5000".
        val format = createFormat("#.##", locale)

        return when {
            num >= 1_000_000_000 ->
                format.format(
                    BigDecimal.valueOf(num / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()
                ) + "B"
            num >= 1_000_000 ->
                format.format(
                    BigDecimal.valueOf(num / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()
                ) + "M"
            num >= 1_000 ->
                format.format(
                    BigDecimal.valueOf(num / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()
                ) + "K"
            else ->
                format.format(num)
        }
    }

    /** 10000 起使用 K / M / B 缩写 */
    @JvmStatic
    fun formatCompactTenThousand(
        value: Any?,
        locale: Locale? = null
    ): String {
        if (value == null) return ""
        val num = toDouble(value)
        val format = createFormat("#.##", locale)

        return when {
            num >= 1_000_000_000 ->
                format.format(
                    BigDecimal.valueOf(num / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()
                ) + "B"
            num >= 1_000_000 ->
                format.format(
                    BigDecimal.valueOf(num / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()
                ) + "M"
            // The K branch starts at ten thousand but still divides by 1000: 12345 gives "12.34K",
            // while 9999 prints "9999".
            num >= 10_000 ->
                format.format(
                    BigDecimal.valueOf(num / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()
                ) + "K"
            else ->
                format.format(num)
        }
    }

    @JvmStatic
    fun formatGrouped(
        any: Any,
        locale: Locale? = null
    ): String {
        val num = toDouble(any)
        // In an English locale 1234567.891 prints as "1,234,567.89"; the fraction uses
        // DecimalFormat's default HALF_EVEN rounding.
        val format = createFormat(",###.##", locale)
        return format.format(num)
    }

    /**
     * 按 HALF_DOWN 保留 scale 位小数，解析失败返回 "0"
     */
    fun roundToScale(valueStr: String, scale: Int): String {
        // Example with scale 2: "2.345" gives "2.34" because the tie rounds down, and "2.346"
        // gives "2.35".
        return try {
            val bd = BigDecimal(valueStr)
            bd.setScale(scale, RoundingMode.HALF_DOWN).toPlainString()
        } catch (e: Exception) {
            "0"
        }
    }
}
