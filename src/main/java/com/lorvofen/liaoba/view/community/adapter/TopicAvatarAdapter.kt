/*
 * Shows each host's avatar by loading its avatar URL into topic_avatar with Glide. The request
 * manager and the placeholder options are created once per adapter and reused for every row.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.turtalk.ziya.R

/**
 * The avatars of a topic's hosts.
 */
class TopicAvatarAdapter(context: Context, data: MutableList<TopicBean.Admin>) :
    BaseQuickAdapter<TopicBean.Admin, BaseViewHolder>(R.layout.item_topic_avatar, data) {

    /**
     * Glide ties these requests to the lifecycle of the given context.
     */
    private val requestManager = Glide.with(context)
    private val avatarOption = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: TopicBean.Admin) {
        // Loading into a recycled ImageView cancels that view's earlier Glide request, so an old
        // avatar does not land on a reused row.
        requestManager.load(ImageUrlUtils.avatarUrl(item.avatar)).apply(avatarOption)
            .into(holder.getView<ImageView>(R.id.topic_avatar))
    }
}
