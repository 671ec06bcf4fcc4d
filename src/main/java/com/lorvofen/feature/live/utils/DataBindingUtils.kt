/*
 * Sizes a view's height as a multiple of its current layout width.
 */
package com.lorvofen.feature.live.utils

import android.view.View

object DataBindingUtils {

    @JvmStatic
    fun setViewHeight(view: View, ratio: Float) {
        // Zero or negative ratios leave the view untouched.
        if (ratio <= 0) return
        view.layoutParams = view.layoutParams.apply {
            width = view.layoutParams.width
            // Example: ratio 0.5 with width 400 gives height 200.
            height = (ratio * width).toInt()
        }
    }
}
