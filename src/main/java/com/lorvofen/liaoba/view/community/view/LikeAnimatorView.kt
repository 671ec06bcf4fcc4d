package com.lorvofen.liaoba.view.community.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * The like icon of a post or comment. playAnimation makes it pop: it shrinks a little and springs
 * back past its size, once per like.
 */
class LikeAnimatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var animator: AnimatorSet? = null

    fun playAnimation() {
        animator?.cancel()
        val scaleX = ObjectAnimator.ofFloat(this, SCALE_X, 0.6f, 1.2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, SCALE_Y, 0.6f, 1.2f, 1f)
        animator = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 400
            interpolator = OvershootInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
