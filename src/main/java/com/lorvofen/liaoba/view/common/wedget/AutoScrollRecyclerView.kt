package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself: every [startAutoScroll] interval it smooth-scrolls by a step, down
 * or right (back when reversed), until stopped.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var reverse = false
    private var interval = 1000L
    private var duration = 1000
    private var distance = 0
    private var running = false
    private var circular = false
    private var touchEnabled = true

    /** The axis it scrolls along: [RecyclerView.VERTICAL] (default) or [RecyclerView.HORIZONTAL]. */
    var scrollOrientation: Int = VERTICAL

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            val vertical = scrollOrientation == VERTICAL
            val amount = if (distance > 0) distance else if (vertical) height else width
            val direction = if (reverse) -1 else 1
            val canGoOn = if (vertical) canScrollVertically(direction) else canScrollHorizontally(direction)
            if (!circular && !canGoOn) {
                // A list that does not loop starts over from its first item (its last when reversed).
                scrollToPosition(if (reverse) ((adapter?.itemCount ?: 0) - 1).coerceAtLeast(0) else 0)
            } else if (vertical) {
                smoothScrollBy(0, amount * direction, null, duration)
            } else {
                smoothScrollBy(amount * direction, 0, null, duration)
            }
            postDelayed(this, interval)
        }
    }

    /**
     * Starts scrolling by [distance] px (the view's height when 0) every [interval] ms, each
     * step taking [duration] ms.
     */
    @JvmOverloads
    fun startAutoScroll(reverse: Boolean = false, interval: Long = 2000L, duration: Int = 1000, distance: Int = 0) {
        this.reverse = reverse
        this.interval = interval
        this.duration = duration
        this.distance = distance
        removeCallbacks(step)
        running = true
        postDelayed(step, interval)
    }

    /** With false the list ignores the user's touches and only scrolls by itself. */
    fun setTouchEvent(enabled: Boolean) {
        touchEnabled = enabled
    }

    override fun onInterceptTouchEvent(e: android.view.MotionEvent): Boolean =
        if (touchEnabled) super.onInterceptTouchEvent(e) else true

    @android.annotation.SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: android.view.MotionEvent): Boolean =
        if (touchEnabled) super.onTouchEvent(e) else true

    /** Tells the list that its layout manager loops, so it never reaches an end. */
    fun setCircleLinearLayoutManager(circular: Boolean) {
        this.circular = circular
    }

    /** Turns scrolling on (with the last settings) or off. */
    fun setAutoScroll(enabled: Boolean) {
        if (!enabled) stopAutoScroll() else if (!running) startAutoScroll(reverse, interval, duration, distance)
    }

    /** Stops scrolling; with [backToStart] the list jumps back to its first item. */
    @JvmOverloads
    fun stopAutoScroll(backToStart: Boolean = false) {
        running = false
        removeCallbacks(step)
        if (backToStart) scrollToPosition(0)
    }

    /** Ties scrolling to [lifecycle]: paused while stopped, resumed on start, ended on destroy. */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (running) {
                    removeCallbacks(step)
                    postDelayed(step, interval)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                removeCallbacks(step)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                stopAutoScroll()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) postDelayed(step, interval)
    }
}
