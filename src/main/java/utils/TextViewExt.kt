package utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the first [target] in [spannable] clickable (underlined, in the text's own colour), shows
 * [spannable] in this view and returns it, so several targets can be chained.
 */
fun TextView.addClickSpan(spannable: SpannableString, target: String, onClick: (View) -> Unit): SpannableString {
    val start = spannable.indexOf(target)
    if (target.isEmpty() || start < 0) return spannable
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)

        override fun updateDrawState(ds: TextPaint) {
            ds.color = currentTextColor
            ds.isUnderlineText = true
        }
    }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = android.graphics.Color.TRANSPARENT
    return spannable
}
