/*
 * Lets a horizontal drag slide all of this FrameLayout's children sideways, and on release either
 * animates them off the edge or back to 0. onInterceptTouchEvent takes over the gesture once
 * horizontal movement passes the touch slop and exceeds vertical movement, and onTouchEvent then
 * moves the children by the drag offset. Touches that never become a horizontal drag stay with the
 * children, so they remain clickable. onSwipedListener gets 0 when a swipe-out animation starts
 * and 1 when it ends.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import app.util.DensityUtils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import kotlin.math.abs

/**
 * swipe out
 * clickable
 * */
class SwipeOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tag = "SwipeOutView"

    /**
     * A release with abs(swipeX) of at least 40dp swipes out; anything shorter restores the
     * position.
     */
    private var swipeThreshold = DensityUtils.dp2px(40)

    private var downX = 0f
    private var downY = 0f
    private var swipeX = 0f
    private var swipeY = 0f
    private var isSwiping = false
    private var animator: ValueAnimator? = null
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val onAnimationUpdate = { animator: ValueAnimator ->
        translateChildren(animator.animatedValue as Float)
    }

    /**
     * close, isEventTrigger is true
     * restore, isEventTrigger is false
     * */
    private fun animateSwipe(time: Long, from: Float, to: Float, isEventTrigger: Boolean) {
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()

        animator = ValueAnimator.ofFloat(from, to)
        animator?.duration = time
        animator?.interpolator = AccelerateInterpolator()
        animator?.addListener(AnimationEndListener(isEventTrigger, this))
        animator?.addUpdateListener(onAnimationUpdate)

        if (isEventTrigger) {
            onSwipedListener?.invoke(0)
        }
        animator?.start()
    }

    private fun swipeOut() {
        // Before layout the width is 0, so the swipe-out is skipped and the children stay where
        // the drag left them.
        if (width <= 0) {
            return
        }

        // The drag direction picks the edge: with width 1080 and swipeX -60, the children animate
        // from -60 to -1080.
        val to = if (swipeX < 0) -width else width
        animateSwipe(200, swipeX, to.toFloat(), true)
        // Storing the target means a later restorePosition(true) animates back from the off-screen
        // point.
        swipeX = to.toFloat()
    }

    private fun translateChildren(value: Float) {
        if (childCount == 0) {
            return
        }

        for (i in 0 until childCount) {
            getChildAt(i)?.translationX = value
        }
    }

    /**
     * Moves the children back to translationX 0, animated or at once.
     */
    fun restorePosition(animate: Boolean) {
        if (animate) {
            animateSwipe(100, swipeX, 0f, false)
        } else {
            // Cancelling without listeners keeps a running animation from moving the children
            // again after this reset.
            animator?.removeAllListeners()
            animator?.removeAllUpdateListeners()
            animator?.cancel()
            translateChildren(0f)
        }
        swipeX = 0f
    }

    /**
     * Drops the callback and stops the animator so nothing reaches the listener after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onSwipedListener = null
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    var onSwipedListener: ((type: Int) -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            // DOWN is never intercepted, so children still get it; the start point and swipe state
            // are reset for the new gesture.
            MotionEvent.ACTION_DOWN -> {
                isSwiping = false
                swipeX = 0f
                swipeY = 0f
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val x = abs(ev.x - downX)
                val y = abs(ev.y - downY)
                // With a slop of 8px, dx 20 and dy 5 intercept the gesture, while dx 20 and dy 30
                // leave it with the children.
                if (x > touchSlop && x > y) {
                    isSwiping = true
                    return true
                }
                isSwiping = false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f
                // After a drag, the UP is intercepted so the children never see a completed click.
                if (isSwiping) {
                    return true
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // CANCEL is handled like UP, so an interrupted drag still settles to either
                // off-screen or 0.
                if (abs(swipeX) >= swipeThreshold) {
                    //swipe out
                    swipeOut()
                } else {
                    //restore position
                    restorePosition(true)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.x - downX
                val y = event.y - downY
                // Once isSwiping is set, later moves are followed even if vertical movement grows,
                // and the children track the raw offset from the down point.
                if (isSwiping || (abs(x) > touchSlop && abs(x) > abs(y))) {
                    isSwiping = true
                    swipeX = x
                    swipeY = y
                    translateChildren(x)
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }

    companion object
}
