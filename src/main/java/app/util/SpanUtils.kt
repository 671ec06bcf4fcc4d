package app.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Styled text pieces for banners and lists. */
object SpanUtils {

    /** [text] drawn in [color] (a colour value, not a resource id). */
    @JvmStatic
    fun createColorSpan(text: CharSequence?, color: Int): SpannableString {
        val span = SpannableString(text ?: "")
        span.setSpan(ForegroundColorSpan(color), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
