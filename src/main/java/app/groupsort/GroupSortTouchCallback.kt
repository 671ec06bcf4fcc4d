/*
 * Lets a list be reordered by dragging rows up or down: each onMove step swaps two data items and
 * reports the move, and swiping is off.
 */
package app.groupsort

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Drag to reorder the rows of a list (up and down, no swipe): the adapter's data follows each move.
 */
class GroupSortTouchCallback(private val adapter: BaseQuickAdapter<*, *>?) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = adapter ?: return false
        // Positions include header rows, so the offset turns them into data indices: with one
        // header, adapter position 3 is data[2].
        val offset = adapter.headerLayoutCount
        val from = viewHolder.bindingAdapterPosition - offset
        val to = target.bindingAdapterPosition - offset
        val data = adapter.data
        // A header, footer or NO_POSITION (-1) lands outside the data, and the move is refused.
        if (from !in data.indices || to !in data.indices) return false
        Collections.swap(data, from, to)
        adapter.notifyItemMoved(from + offset, to + offset)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
