package click

import android.view.View
import app.util.ViewUtils

/** Sets a click listener that ignores taps coming within [interval] ms of the last accepted one. */
fun View.setOnSingleClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(view) > interval) {
            ViewUtils.setLastClickTime(view, now)
            onClick(view)
        }
    }
}
