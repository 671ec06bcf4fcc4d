package format

import android.view.View

/** View helpers for revealed items. */
object FormatUtils {

    /** Puts a view back to its plain state when it is shown again: no running animation, opaque, unscaled. */
    @JvmStatic
    fun resetView(view: View?) {
        view ?: return
        view.clearAnimation()
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
