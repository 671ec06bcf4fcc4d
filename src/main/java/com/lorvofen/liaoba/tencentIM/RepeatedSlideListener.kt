/*
 * After the first layout, slides the tip down from one height above, holds it, and slides it back
 * up. The 13 evenly spaced keyframes over 3600 ms give 300 ms per slide.
 */
package com.lorvofen.liaoba.tencentIM

import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

class RepeatedSlideListener(private val view: AppCompatTextView, private val activity: ChatActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.startAnimator(
            ObjectAnimator.ofFloat(
                view, "translationY", -view.height.toFloat(), 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, -view.height.toFloat()
            ), 3600L
        )
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
