/*
 * Once laid out, slides the view down from its height plus offset above its place over 500 ms, so
 * a top margin of offset pixels is also cleared; then removes itself to run once.
 */
package com.lorvofen.liaoba.tencentIM

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver

class SlideDownOffsetListener(
    private val view: View,
    private val offset: Int,
    private val activity: ChatActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.startAnimator(
            ObjectAnimator.ofFloat(
                view,
                "translationY",
                (-(view.height + offset)).toFloat(),
                0f
            ), 500L
        )
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
