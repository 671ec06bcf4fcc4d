package com.lorvofen.liaoba.view.community.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.turtalk.ziya.R

/**
 * The topic categories as a list to pick one from; the selected one shows a check mark.
 */
class TopicCateAdapter2(data: MutableList<TopicCateBean>) :
    BaseQuickAdapter<TopicCateBean, BaseViewHolder>(R.layout.item_topic_cate_select, data) {

    override fun convert(holder: BaseViewHolder, item: TopicCateBean) {
        holder.setText(R.id.cate_name, item.cateName)
        holder.setGone(R.id.cate_selected, !item.isSelected)
    }
}
