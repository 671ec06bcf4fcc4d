package app.widget

import android.view.View

/** Keeps a view at a width-to-height ratio. */
object ViewRatioUtils {

    /** Sets [view]'s height to its laid-out width divided by [ratio] (16:9 is 1.778). */
    @JvmStatic
    fun applyRatio(view: View, ratio: Float) {
        view.post {
            val params = view.layoutParams ?: return@post
            params.height = (view.width / ratio).toInt()
            view.layoutParams = params
        }
    }
}
