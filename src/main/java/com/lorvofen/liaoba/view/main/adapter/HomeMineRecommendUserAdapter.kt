/*
 * Each item is an avatar path, turned into a full address by ImageUrlUtils.avatarUrl and loaded
 * circle-cropped with a round placeholder. Loading goes through the RequestManager passed in,
 * which HomeMineAdapter shares with its own rows.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/** The avatars of the users recommended in the home "mine" list, in a row. */
class HomeMineRecommendUserAdapter(private val requestManager: RequestManager) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_online_avatar) {

    override fun convert(holder: BaseViewHolder, item: String) {
        requestManager.load(ImageUrlUtils.avatarUrl(item))
            .placeholder(R.drawable.default_avatar_circle)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.item_avatar))
    }
}
