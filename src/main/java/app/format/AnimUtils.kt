package app.format

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Small view animations. */
object AnimUtils {

    /** The "picked" bounce of a selected item: the view swells a little and settles back. */
    @JvmStatic
    fun playSelectAnim(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.12f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.12f, 1f)
        AnimatorSet().apply {
            duration = 300L
            playTogether(scaleX, scaleY)
            start()
        }
    }
}
