/*
 * Tells DiffUtil how two vote user lists differ. Rows are matched by user_id, and a matched row
 * counts as changed only when its number differs. A null list is treated as empty.
 */
package ui.vote

import androidx.recyclerview.widget.DiffUtil

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean

class VoteUserDiffCallback(
    private val oldList: List<VoteUserBean>?,
    private val newList: List<VoteUserBean>?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)
        // Two rows that both have a null user_id count as the same item.
        return oldItem?.user_id == newItem?.user_id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)?.number
        val newItem = newList?.get(newItemPosition)?.number
        // Only number is compared, so a change in any other field is not treated as a content
        // change.
        return oldItem == newItem
    }
}
