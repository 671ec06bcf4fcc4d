/*
 * Binds each recommended room to a card. Every row shares one Glide request manager.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import app.util.loadRoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The recommended group chat rooms, paged: avatar, title and how often the room was pinned. */
class AVChatRoomRecommendAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<AVChatRoomDetailBean, BaseViewHolder>(R.layout.item_av_chat_room_recommend_card) {

    /**
     * This is created once from the constructor's context and reused for every card.
     */
    private val requestManager: RequestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: AVChatRoomDetailBean) {
        // loadRoundedCorners is an app.util extension on RequestManager. It loads the avatar with
        // rounded corners.
        requestManager.loadRoundedCorners(item.groupAvatar).into(holder.getView<ImageView>(R.id.recommend_avatar))
        holder.setText(R.id.recommend_title, item.groupTitle)
        // A null topNumber shows "0".
        holder.setText(R.id.recommend_top_number, item.topNumber ?: "0")
    }
}
