/*
 * Animator listener that, when built with notifyOnEnd true, calls the view's onSwipedListener with
 * 1 as the animation ends; start, cancel and repeat do nothing.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import android.animation.Animator

class AnimationEndListener(
    private val notifyOnEnd: Boolean,
    val view: SwipeOutView
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (notifyOnEnd) {
            view.onSwipedListener?.invoke(1)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
