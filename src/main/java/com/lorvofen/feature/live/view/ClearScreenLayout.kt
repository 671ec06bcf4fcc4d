package com.lorvofen.feature.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A layout whose added clear views slide off to the right with a right swipe (clearing the screen)
 * and come back with a left swipe or restoreWithAnim.
 */
class ClearScreenLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSlideClearListener {
        fun onCleared()

        fun onRestored()
    }

    private val mClearViews = ArrayList<View>()
    private var mListener: OnSlideClearListener? = null
    private var mDownX = 0f
    private var mDownY = 0f
    private var mIsCleared = false
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun addClearViews(vararg views: View) {
        views.forEach { if (!mClearViews.contains(it)) mClearViews.add(it) }
    }

    fun setOnSlideListener(listener: OnSlideClearListener?) {
        mListener = listener
    }

    fun restoreWithAnim() {
        if (!mIsCleared) return
        mIsCleared = false
        mClearViews.forEach { it.animate().translationX(0f).setDuration(ANIM_DURATION).start() }
        mListener?.onRestored()
    }

    private fun clearWithAnim() {
        if (mIsCleared || mClearViews.isEmpty()) return
        mIsCleared = true
        mClearViews.forEach { it.animate().translationX(width.toFloat()).setDuration(ANIM_DURATION).start() }
        mListener?.onCleared()
    }

    /**
     * Watches every gesture without taking it from the views inside: a swipe of more than a
     * quarter of the width, mostly sideways, clears (right) or restores (left).
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = ev.x - mDownX
                if (abs(dx) > mTouchSlop && abs(dx) > abs(ev.y - mDownY)) {
                    if (dx > width / 4f) clearWithAnim() else if (dx < -width / 4f) restoreWithAnim()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        const val ANIM_DURATION = 300L
    }
}
