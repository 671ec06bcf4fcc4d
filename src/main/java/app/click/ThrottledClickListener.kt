/*
 * Runs the action only when more than intervalMillis has passed since the last run, and records
 * the time after the action returns.
 */
package app.click

import android.view.View

class ThrottledClickListener(
    private val intervalMillis: Int,
    private val action: Runnable
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime > intervalMillis) {
            action.run()
            lastClickTime = System.currentTimeMillis()
        }
    }
}
