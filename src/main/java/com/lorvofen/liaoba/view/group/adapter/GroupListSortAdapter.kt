/*
 * A group list with load-more enabled that also acts as an item-change listener; only the
 * range-insert callback changes data, by moving one entry.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import app.ui.callback.ItemChangeListener
import com.lorvofen.liaoba.bean.group.GroupBean

class GroupListSortAdapter(context : Context) : GroupListAdapter(context, true), ItemChangeListener {

    override fun onItemRemoved(position: Int) = Unit

    override fun onItemMoved(fromPosition: Int, toPosition: Int) = Unit

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Takes the entry at positionStart and reinserts it at the index given as itemCount, then
        // notifies a move. For example, (4, 1) moves the fifth entry into the second slot.
        val bean: GroupBean = data.removeAt(positionStart)
        data.add(itemCount, bean)
        notifyItemMoved(positionStart, itemCount)
    }

}
