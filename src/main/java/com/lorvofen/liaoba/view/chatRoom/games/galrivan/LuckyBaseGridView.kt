package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * The fruit machine board: the adapter's item views go clockwise round a 3x3 grid, starting at the
 * top-left cell, and the adapter's empty view fills the middle cell. Mirrored in right-to-left
 * layouts.
 */
class LuckyBaseGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** An item the board can show. */
    interface GridItem

    /** Setting an adapter builds one view per item and binds them all. */
    var adapter: BaseGridAdapter<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    private fun rebuild() {
        removeAllViews()
        val adapter = adapter ?: return
        adapter.getItemViews().clear()
        for (i in adapter.getItems().indices) {
            val itemView = adapter.createItemView() ?: continue
            adapter.getItemViews().add(itemView)
            addView(itemView)
        }
        adapter.getEmptyView()?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it)
        }
        for (i in adapter.getItemViews().indices) {
            adapter.bindItem(i)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = width / COLUMNS
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(cellSpec, cellSpec)
        }
        setMeasuredDimension(width, cell * COLUMNS)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = (r - l) / COLUMNS
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val itemViews = adapter?.getItemViews().orEmpty()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val index = itemViews.indexOf(child)
            val (column, row) = if (index in RING.indices) RING[index] else CENTER
            val x = if (rtl) (COLUMNS - 1 - column) * cell else column * cell
            child.layout(x, row * cell, x + cell, row * cell + cell)
        }
    }

    companion object {
        private const val COLUMNS = 3
        private val CENTER = 1 to 1
        /** (column, row) of the items, clockwise from the top-left cell. */
        private val RING = listOf(0 to 0, 1 to 0, 2 to 0, 2 to 1, 2 to 2, 1 to 2, 0 to 2, 0 to 1)
    }
}
