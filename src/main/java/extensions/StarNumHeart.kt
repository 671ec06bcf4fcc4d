package extensions

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Shows [drawable] (a family's star badge) after the text; null removes it. */
fun TextView.starNumHeart(drawable: Drawable?) {
    drawable?.isAutoMirrored = true
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}
