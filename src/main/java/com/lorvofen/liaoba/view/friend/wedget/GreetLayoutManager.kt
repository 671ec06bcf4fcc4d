package com.lorvofen.liaoba.view.friend.wedget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the greeting cards out as a stack: the first card on top, the next ones peeking out below
 * it, each a little smaller.
 */
class GreetLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // The deepest card is added first, so the first card is drawn over the others.
        for (position in minOf(itemCount, SHOWN) - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val width = getDecoratedMeasuredWidth(view)
            val left = paddingLeft + (this.width - paddingLeft - paddingRight - width) / 2
            layoutDecoratedWithMargins(view, left, paddingTop, left + width, paddingTop + getDecoratedMeasuredHeight(view))
            val scale = 1f - position * SCALE_STEP
            view.scaleX = scale
            view.scaleY = scale
            view.translationY = position * view.measuredHeight * SCALE_STEP
        }
    }

    companion object {
        private const val SHOWN = 3
        private const val SCALE_STEP = 0.05f
    }
}
