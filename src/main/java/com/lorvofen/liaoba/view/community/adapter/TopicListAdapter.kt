package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/**
 * Rows of topics: image, title, introduction and follower and post counts. With showFollow the row
 * has a follow button (a child click on R.id.topic_follow) showing whether the user follows the topic.
 * type is the list the rows belong to (0 the category lists).
 */
class TopicListAdapter @JvmOverloads constructor(
    context: Context,
    private val showFollow: Boolean,
    private val type: Int = 0
) : BaseLoadMoreQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_list) {

    private val requestManager = Glide.with(context)
    private val imageOption = ImageLoader2.placeholderOptions(R.drawable.icon_hot_topic)

    init {
        addChildClickViewIds(R.id.topic_follow)
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        requestManager.load(ImageUrlUtils.getFullUrl(item.image)).apply(imageOption)
            .into(holder.getView<ImageView>(R.id.topic_image))
        holder.setText(R.id.topic_title, item.title)
        holder.setText(R.id.topic_desc, item.introduce)
        holder.setText(
            R.id.topic_count,
            StringUtils.format(R.string.topic_follow_and_post_count, item.followUserNumber, item.totalPosts ?: "0")
        )
        holder.setGone(R.id.topic_follow, !showFollow)
        if (showFollow) {
            holder.setText(R.id.topic_follow, if (item.isFollowed) R.string.following else R.string.follow)
        }
    }
}
