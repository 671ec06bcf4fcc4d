package com.welnotec.live.view.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The opponent's avatar in the PK match dialog: while a match is being searched it pulses, and it
 * stands still again when the search stops.
 */
class PkMatchAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var matchAnimator: ObjectAnimator? = null

    fun startMatchAnimation() {
        if (matchAnimator?.isRunning == true) return
        matchAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.85f, 1f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.85f, 1f)
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopMatchAnimation() {
        matchAnimator?.cancel()
        matchAnimator = null
        scaleX = 1f
        scaleY = 1f
    }

    override fun onDetachedFromWindow() {
        stopMatchAnimation()
        super.onDetachedFromWindow()
    }
}
