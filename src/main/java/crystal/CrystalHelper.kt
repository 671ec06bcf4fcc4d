package crystal

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar

/**
 * Shows the room's crystal progress during a PK in a small bar over the anchor view: updateProgress
 * shows it and moves it, pauseCrystal freezes it (further updates are ignored until the next
 * stop), stopCrystal resets it, dismiss hides it and release drops it for good.
 */
class CrystalHelper(anchor: View) {
    private var anchor: View? = anchor
    private var popup: PopupWindow? = null
    private var bar: ProgressBar? = null
    private var paused = false

    fun updateProgress(current: Int, total: Int) {
        if (paused || total <= 0) return
        val anchorView = anchor ?: return
        val progress = bar ?: ProgressBar(anchorView.context, null, android.R.attr.progressBarStyleHorizontal).also { bar = it }
        progress.max = total
        progress.progress = current.coerceIn(0, total)
        val window = popup ?: PopupWindow(progress, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { popup = it }
        if (!window.isShowing && anchorView.windowToken != null) {
            window.showAtLocation(anchorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    fun pauseCrystal() {
        paused = true
    }

    fun stopCrystal() {
        paused = false
        bar?.progress = 0
        dismiss()
    }

    fun isShowing(): Boolean = popup?.isShowing == true

    fun dismiss() {
        popup?.dismiss()
    }

    fun release() {
        dismiss()
        popup = null
        bar = null
        anchor = null
    }
}
