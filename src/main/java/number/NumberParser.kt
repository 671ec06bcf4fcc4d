package number

/**
 * Lenient number parsing of values that come as text or numbers (backend fields, user input):
 * surrounding blanks are ignored and what can't be read gives 0.
 */
object NumberParser {

    @JvmStatic
    fun parseInt(value: Any?): Int = parseLong(value).toInt()

    /** "12" gives 12, "12.9" gives 12, "abc" gives 0. */
    @JvmStatic
    fun parseLong(value: Any?): Long = when (value) {
        null -> 0L
        is Number -> value.toLong()
        else -> value.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: 0L }
    }

    @JvmStatic
    fun parseDouble(value: Any?): Double = when (value) {
        null -> 0.0
        is Number -> value.toDouble()
        else -> value.toString().trim().toDoubleOrNull() ?: 0.0
    }

    @JvmStatic
    fun parseFloat(value: Any?): Float = parseDouble(value).toFloat()
}
