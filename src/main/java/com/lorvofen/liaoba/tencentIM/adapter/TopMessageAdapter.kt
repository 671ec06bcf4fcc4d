package com.lorvofen.liaoba.tencentIM.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.turtalk.ziya.R

/** The group chat room's pinned message row (AVChatActivity): the sender's avatar, name and text; a tap on the avatar reaches the child click listener. */
class TopMessageAdapter : BaseQuickAdapter<AVChatRoomTopMessageBean, BaseViewHolder>(R.layout.item_av_chat_room_top_message) {

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: AVChatRoomTopMessageBean) {
        holder.setText(R.id.nickname, item.nickname ?: "")
        holder.setText(R.id.content, item.msg ?: "")
        Glide.with(holder.itemView).load(item.avatar).placeholder(R.drawable.default_avatar_circle)
            .into(holder.getView<ImageView>(R.id.avatar))
    }
}
