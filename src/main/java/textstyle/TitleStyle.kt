package textstyle

import android.graphics.Typeface
import android.widget.TextView

/** Shows the text view as a list row's title: bold, on one line, cut off with an ellipsis. */
fun TextView.applyTitleStyle() {
    setTypeface(typeface, Typeface.BOLD)
    maxLines = 1
    ellipsize = android.text.TextUtils.TruncateAt.END
}
