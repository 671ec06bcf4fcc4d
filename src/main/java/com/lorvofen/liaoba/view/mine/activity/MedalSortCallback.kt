/*
 * Lets the user drag items to reorder them in a list backed by BackPackMedalAdapter.
 * ItemTouchHelper calls these callbacks. A long press starts a drag in any direction, and swiping
 * is turned off. Each step over another item is passed to the adapter's move. The dragged item
 * gets a rounded highlight when the drag starts, and the highlight is removed when the drag ends.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter
import app.util.ResourceUtils
import com.turtalk.ziya.R

class MedalSortCallback constructor(private val adapter: BackPackMedalAdapter?) : ItemTouchHelper.Callback() {
    /**
     * Runs when the drag ends. It sets the background to null, which removes the highlight and any
     * background the item had before the drag.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.background = null
        super.clearView(recyclerView, viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Drag flags allow all four directions so items can move across grid rows and columns.
        // Swipe flags are 0, so no swipe gesture is possible.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Uses the holders' current adapter positions. Returning true tells ItemTouchHelper the
        // move was applied, even when adapter is null and nothing moved.
        adapter?.move(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any state other than idle, such as a drag, gets the highlight. On idle the holder can be
        // null, and clearView resets the look.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.background = selectedBackground
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * One drawable is created with the callback and reused for every drag. It has 5dp corners and
     * the main_bg color.
     */
    private val selectedBackground = GradientDrawable().apply {
        cornerRadius = DensityUtils.dp2px(5f).toFloat()
        setColor(ResourceUtils.getColor(R.color.main_bg))
    }
}
