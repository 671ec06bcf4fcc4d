/*
 * Builds a mixed list of hot-topic rows, a ranking-list entry and a new-posts entry. Each item's
 * type picks its layout, its binding branch and its click destination. `displayStyle` is given
 * through the secondary constructor and decides which description a topic row shows.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.view.community.activity.RankingListOfPostActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils
import java.util.Locale

/**
 * 热门话题&排行榜列表Adapter
 */
class HotTopicListAdapter(context: Context) :
    BaseMultiItemQuickAdapter<TopicBean, BaseViewHolder>(null) {
    private val requestManager = Glide.with(context)
    private val imageOption = ImageLoader2.placeholderOptions(R.drawable.icon_hot_topic)
    /**
     * Defaults to 0. It is set only in the secondary constructor, so it stays fixed for the
     * adapter's lifetime.
     */
    private var displayStyle = 0

    init {
        // The layout file numbers do not follow the type numbers: type 1 uses `item_hot_topic_3`
        // and type 2 uses `item_hot_topic_2`.
        addItemType(0, R.layout.item_hot_topic_1)
        addItemType(1, R.layout.item_hot_topic_3)
        addItemType(2, R.layout.item_hot_topic_2)
        // The click destination is chosen by view type: 0 opens the topic detail with the item's
        // id and bean, 1 opens the ranking list and 2 calls `CommonActivity.start` with 4.
        setOnItemClickListener { _, view, position ->
            when (getItemViewType(position)) {
                0 -> TopicDetailActivity.startTopicWithBean(view.context, getItem(position).id, getItem(position))

                // The `Intent` is built with the constructor's context but started from the
                // clicked view's context.
                1 -> ContextCompat.startActivity(
                    view.context,
                    Intent(
                        context,
                        RankingListOfPostActivity::class.java
                    ),
                    null
                )

                2 -> CommonActivity.start(view.context, 4)

            }
        }
    }

    constructor(context: Context, displayStyle: Int) : this(context) {
        this.displayStyle = displayStyle
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.topic_title, item.title)
                // Style 0 shows the post count only when `newPost` is above 4, so 5 shows the
                // count and 4 shows the introduction. Style 1 shows the count for any new post,
                // and style 2 always shows `totalPosts`. Any other style leaves `topic_des` as the
                // layout or the last binding set it.
                when(displayStyle){
                    0 -> {
                        if (item.newPost>4)
                            // Formatting with `Locale.ENGLISH` keeps the digits the same whatever
                            // the device locale.
                            holder.setText(R.id.topic_des, StringUtils.formatLocale(R.string.hot_topic_post_num, Locale.ENGLISH, item.newPost))
                        else
                            holder.setText(R.id.topic_des, item.introduce.toString())
                    }
                    1 -> {
                        if (item.newPost>0)
                            holder.setText(R.id.topic_des, StringUtils.formatLocale(R.string.hot_topic_post_num, Locale.ENGLISH, item.newPost))
                        else
                            holder.setText(R.id.topic_des, item.introduce.toString())
                    }
                    2 -> {
                        holder.setText(R.id.topic_des, StringUtils.formatLocale(R.string.hot_topic_post_num, Locale.ENGLISH, item.totalPosts))
                    }
                }
                requestManager.load(ImageUrlUtils.thumbUrl(item.image, 150))
                    .apply(imageOption)
                    .into(holder.getView<ImageView>(R.id.topic_image))
            }
            1 -> {
                val layout = holder.getViewOrNull<RelativeLayout>(R.id.root)
                layout?.run {
                    // Up to the first three avatars go into the root's children at positions 1 to
                    // 3, so index 0 lands in child 1 and child 0 is never changed. A null list
                    // loads nothing.
                    item.rankAvatar?.forEachIndexed { index, avatarItem ->
                        if (index < 3) {
                            requestManager.load(avatarItem).into(this[index + 1] as ImageView)
                        }
                    }
                }
            }
            2 -> {
                // The new-posts entry uses only fixed resources; nothing from the item is read.
                holder.setImageResource(R.id.topic_image, R.drawable.icon_new_posts)
                holder.setText(R.id.topic_title, R.string.fragment_home_tab_discovery_chat_room_new)
                holder.setText(R.id.topic_des, R.string.new_posts)
            }
        }
    }

    companion object

}
