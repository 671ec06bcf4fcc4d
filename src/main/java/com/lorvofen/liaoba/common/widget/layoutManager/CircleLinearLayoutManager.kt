package com.lorvofen.liaoba.common.widget.layoutManager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout that loops: after the last item comes the first again, in both directions, so
 * the list can scroll without end (used for auto-scrolling banners and lists).
 */
class CircleLinearLayoutManager @JvmOverloads constructor(
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.LayoutManager() {

    /** Adapter position of the first laid-out child and its start offset (px). */
    private var anchorPosition = 0
    private var anchorOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL && childCount > 0

    override fun canScrollHorizontally(): Boolean = orientation == RecyclerView.HORIZONTAL && childCount > 0

    private val extent: Int
        get() = if (orientation == RecyclerView.VERTICAL) height - paddingBottom else width - paddingRight

    private val startEdge: Int
        get() = if (orientation == RecyclerView.VERTICAL) paddingTop else paddingLeft

    private fun start(v: View) = if (orientation == RecyclerView.VERTICAL) getDecoratedTop(v) else getDecoratedLeft(v)

    private fun end(v: View) = if (orientation == RecyclerView.VERTICAL) getDecoratedBottom(v) else getDecoratedRight(v)

    private fun wrap(position: Int): Int {
        val n = itemCount
        return ((position % n) + n) % n
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            anchorPosition = 0
            anchorOffset = 0
            return
        }
        anchorPosition = wrap(anchorPosition)
        var offset = startEdge + anchorOffset
        var position = anchorPosition
        var laid = 0
        while (offset < extent || laid == 0) {
            val before = offset
            offset = layoutAt(recycler, position, offset, true)
            position = wrap(position + 1)
            laid++
            // Items without size would never fill the window.
            if (offset <= before) break
        }
    }

    /** Adds the view for [position] starting (or, when [after] is false, ending) at [edge]; returns its far edge. */
    private fun layoutAt(recycler: RecyclerView.Recycler, position: Int, edge: Int, after: Boolean): Int {
        val view = recycler.getViewForPosition(position)
        if (after) addView(view) else addView(view, 0)
        measureChildWithMargins(view, 0, 0)
        val w = getDecoratedMeasuredWidth(view)
        val h = getDecoratedMeasuredHeight(view)
        return if (orientation == RecyclerView.VERTICAL) {
            val top = if (after) edge else edge - h
            layoutDecoratedWithMargins(view, paddingLeft, top, paddingLeft + w, top + h)
            if (after) top + h else top
        } else {
            val left = if (after) edge else edge - w
            layoutDecoratedWithMargins(view, left, paddingTop, left + w, paddingTop + h)
            if (after) left + w else left
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return scrollBy(dy, recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return scrollBy(dx, recycler)
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (childCount == 0 || delta == 0 || itemCount == 0) return 0
        if (orientation == RecyclerView.VERTICAL) offsetChildrenVertical(-delta) else offsetChildrenHorizontal(-delta)
        // Fill the end, then the start, wrapping round the adapter.
        // Items without size would never fill the window, so filling stops at one.
        var last = getChildAt(childCount - 1)!!
        while (end(last) < extent) {
            if (layoutAt(recycler, wrap(getPosition(last) + 1), end(last), true) <= end(last)) break
            last = getChildAt(childCount - 1)!!
        }
        var first = getChildAt(0)!!
        while (start(first) > startEdge) {
            if (layoutAt(recycler, wrap(getPosition(first) - 1), start(first), false) >= start(first)) break
            first = getChildAt(0)!!
        }
        // Recycle what has left the window.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            if (end(child) < startEdge || start(child) > extent) removeAndRecycleView(child, recycler)
        }
        getChildAt(0)?.let {
            anchorPosition = getPosition(it)
            anchorOffset = start(it) - startEdge
        }
        return delta
    }

    override fun scrollToPosition(position: Int) {
        if (itemCount == 0) return
        anchorPosition = wrap(position)
        anchorOffset = 0
        requestLayout()
    }
}
