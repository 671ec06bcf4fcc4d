package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/** The photos of a nearby user, as square thumbnails in a grid. */
class FriendPhotoAdapter(context: Context, private val requestManager: RequestManager) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_photo) {

    override fun convert(holder: BaseViewHolder, item: String) {
        requestManager.load(ImageUrlUtils.thumbUrl(item, 300))
            .placeholder(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.photo))
    }
}
