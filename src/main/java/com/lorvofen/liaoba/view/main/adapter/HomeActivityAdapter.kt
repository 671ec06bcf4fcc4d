/*
 * Binds ActivityBean rows with online count, subscription number, title, a status label and a
 * banner image, and the base adapter is given layout id 0.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/**
 * requestManager is lateinit and is assigned on the first bind; placeholderOptions starts
 * with default options.
 */
class HomeActivityAdapter protected constructor() :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(0) {

    private lateinit var requestManager: RequestManager
    /**
     * These options are empty, so apply adds no placeholder or transformation to the banner
     * request.
     */
    private var placeholderOptions: RequestOptions = RequestOptions()

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.room_active,item.online_number)
        holder.setText(R.id.activity_subscription,item.number.toString())
        holder.setText(R.id.activity_title,item.title)
        // The status label shows only when status is 1, but remainingTime is written to it in
        // every case.
        holder.setGone(R.id.activity_status,item.status != 1)
        holder.setText(R.id.activity_status,item.remainingTime)
        // The manager comes from the first row's view and is reused for every later row.
        if (!::requestManager.isInitialized) requestManager = Glide.with(holder.itemView)
        requestManager.load(item.url).apply(placeholderOptions)
        .into(holder.getView<ImageView>(R.id.activity_banner))
    }
}
