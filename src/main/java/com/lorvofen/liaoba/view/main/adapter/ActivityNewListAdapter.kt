package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.ImageLoader2

/**
 * Activity cards in a grid: poster, title, time left and subscriber count, with a subscribe
 * button (a child click on R.id.activity_subscribe) that shows whether the user follows it. A
 * bind with payload 1 refreshes only the subscription part.
 */
class ActivityNewListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_new_list) {

    private val requestManager = Glide.with(context)
    private val posterOptions = ImageLoader2.placeholderOptions(R.drawable.default_banner)

    init {
        addChildClickViewIds(R.id.activity_subscribe)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        requestManager.load(item.url).apply(posterOptions).into(holder.getView<ImageView>(R.id.activity_poster))
        holder.setText(R.id.activity_title, item.title)
        holder.setText(R.id.activity_time, item.remainingTime.toString())
        bindSubscription(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityBean, payloads: List<Any>) {
        bindSubscription(holder, item)
    }

    private fun bindSubscription(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.activity_subscription, item.number.toString())
        holder.setText(R.id.activity_subscribe, if (item.Is_follow()) R.string.following else R.string.follow)
    }
}
