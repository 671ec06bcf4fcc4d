package app.view

import android.os.SystemClock
import android.view.View
import com.turtalk.ziya.R

/** Minimum time between two clicks that are both handled. */
private const val CLICK_INTERVAL_MS = 500L

/**
 * Sets a click listener that ignores a second click coming within [CLICK_INTERVAL_MS] of the last
 * handled one, so a quick double tap does not run the action twice.
 */
fun View.noDoubleClick(action: (View) -> Unit) {
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(R.id.tag_last_click_time) as? Long ?: 0L
        if (last != 0L && now - last < CLICK_INTERVAL_MS) {
            return@setOnClickListener
        }
        view.setTag(R.id.tag_last_click_time, now)
        action(view)
    }
}
