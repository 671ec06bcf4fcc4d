/*
 * Shows each medal image URL through one Glide RequestManager bound to the given Context, asking
 * ImageUrlUtils for a thumbnail sized 150 (3 × 50) before loading it into the medal ImageView.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils

class ChatRoomDetailMedalAdapter(mContext: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_detail_medal, null) {

    private val requestManager: RequestManager = Glide.with(mContext)

    override fun convert(holder: BaseViewHolder, item: String) {
        requestManager.load(ImageUrlUtils.thumbUrl(item, 3 * 50))
            .into(holder.getView<ImageView>(R.id.medal))
    }
}
