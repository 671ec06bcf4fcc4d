/*
 * After the first layout gives a real height, slides the view down into place from one height
 * above over 500 ms, then removes itself so it runs once.
 */
package com.lorvofen.liaoba.tencentIM

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver

class SlideDownListener(private val view: View, private val activity: ChatActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.startAnimator(
            ObjectAnimator.ofFloat(
                view, "translationY", -view.height.toFloat(), 0f
            ), 500L
        )
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
