/*
 * A horizontal scroller for the live seat row that jumps back to the start edge when its width
 * shrinks by more than 30dp. The start edge is the left in left-to-right locales and the right in
 * RTL locales.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import app.util.DensityUtils
import app.util.UserHelper

class SeatLiveParentView : HorizontalScrollView {

    private val threshold = DensityUtils.dp2px(30f)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: if the threshold works out to 90 px, a shrink from 1000 to 900 px scrolls to
        // the start, while 1000 to 950 px does not; growth never does.
        if (oldw - w > threshold) {
            fullScroll(if (!UserHelper.isRtlLocale()) View.FOCUS_LEFT else View.FOCUS_RIGHT)
        }
    }
}
