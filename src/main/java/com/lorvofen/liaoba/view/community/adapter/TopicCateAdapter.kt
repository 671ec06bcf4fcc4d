/*
 * Tracks one selected index over the category list and redraws only the rows whose state changes.
 * getCate moves that index and returns the item. convert marks a row as selected by comparing its
 * adapter position, minus the header count, with the index. setNewInstance resets the index to 0
 * so that every new list starts on its first row.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.widget.TextView
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.turtalk.ziya.R

/**
 * The topic categories as a row of tabs; the first starts selected. getCate selects the tapped
 * category and returns it.
 */
class TopicCateAdapter : BaseQuickAdapter<TopicCateBean, BaseViewHolder>(R.layout.item_topic_cate) {

    /**
     * This is a data index, not an adapter position. It counts from 0 and does not include any
     * header rows.
     */
    private var selectedPosition = 0

    fun getCate(position: Int): TopicCateBean {
        if (position != selectedPosition) {
            val old = selectedPosition
            selectedPosition = position
            // Positions here are data indices, so the header count is added to reach the adapter
            // rows. For example, with one header, moving from 0 to 2 refreshes rows 1 and 3.
            notifyItemChanged(old + headerLayoutCount)
            notifyItemChanged(position + headerLayoutCount)
        }
        return getItem(position)
    }

    override fun setNewInstance(list: MutableList<TopicCateBean>?) {
        selectedPosition = 0
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: TopicCateBean) {
        // Both the selected state and the text color depend on this test. An unselected row gets
        // text_normal3.
        val selected = holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
        holder.getView<TextView>(R.id.cate_name).apply {
            text = item.cateName
            isSelected = selected
            setTextColor(ResourceUtils.getColor(if (selected) R.color.text_normal else R.color.text_normal3))
        }
    }
}
