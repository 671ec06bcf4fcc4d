/*
 * Binds each TopicBean to a topic row: the title is always set, and the isSelect flag picks the
 * text color, the icon and whether the delete button shows.
 */
package com.lorvofen.liaoba.view.community.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.turtalk.ziya.R
import app.util.ResourceUtils

/**
 * 推荐话题
 */
class HotTopicListAdapter2 : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_hot_topic_create) {
    /**
     * Registering topic_del sends taps on it to the listener set with setOnItemChildClickListener.
     */
    init {
        addChildClickViewIds(R.id.topic_del)
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val textView = holder.getView<AppCompatTextView>(R.id.topic_title)
        textView.text = item.title
        holder.setGone(R.id.topic_del, !item.isSelect)
        // Selected rows get the blue icon and topic_normal color; every other row is reset to the
        // gray icon and text_normal3, so a recycled row never keeps the selected look.
        if (item.isSelect) {
            textView.setTextColor(ResourceUtils.getColor(R.color.topic_normal))
            holder.setImageDrawable(R.id.topic_icon, ResourceUtils.getDrawable(R.drawable.icon_topic_blue))
        } else {
            textView.setTextColor(ResourceUtils.getColor(R.color.text_normal3))
            holder.setImageDrawable(R.id.topic_icon, ResourceUtils.getDrawable(R.drawable.icon_topic_gray))
        }
    }
}
