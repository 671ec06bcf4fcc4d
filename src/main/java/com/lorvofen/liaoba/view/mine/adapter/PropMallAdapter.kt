/*
 * Base for prop mall lists that keeps a single selection, by position and by item, which
 * subclasses read through getSelectedItem when styling rows.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter

abstract class PropMallAdapter(layoutResId: Int) :
    MBaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(layoutResId) {
    private var selectedPosition: Int = -1
    private var selectedItem: PropItemBean? = null

    fun getSelectedItem() = selectedItem

    /**
     * Marks and redraws the new item; a previous, different position still inside data is redrawn
     * and unmarked. A selectedPosition of -1 means nothing is selected.
     */
    fun selectItem(index: Int, item: PropItemBean) {
        item.isSelected = true
        this.selectedItem = item
        notifyItemChanged(index)
        if (selectedPosition > -1 && selectedPosition < data.size && selectedPosition != index) {
            notifyItemChanged(selectedPosition)
            getItem(selectedPosition).isSelected = false
        }
        this.selectedPosition = index
    }
}
