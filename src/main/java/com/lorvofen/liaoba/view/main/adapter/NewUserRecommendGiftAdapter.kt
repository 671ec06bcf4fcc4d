/*
 * Binds gifts to rows, loading each thumbnail with a placeholder and showing its price, through
 * one Glide request manager made from the constructor's context.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class NewUserRecommendGiftAdapter(context: Context) : BaseAdapter<Gift, BaseViewHolder>(R.layout.item_new_user_recommend_gift) {
    private val requestManager: RequestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: Gift) {
        requestManager.load(item.thumb).placeholder(R.drawable.icon_gift_placeholder).into(holder.getView(com.turtalk.ziya.R.id.image))
        // The price is shown as the item holds it, with no formatting here.
        holder.setText(R.id.gold, item.price)
    }
}
