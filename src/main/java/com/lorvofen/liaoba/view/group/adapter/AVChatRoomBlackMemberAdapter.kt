package com.lorvofen.liaoba.view.group.adapter

import app.util.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The members a group chat room has blocked, each with the block's end and a remove button (child click). */
class AVChatRoomBlackMemberAdapter :
    BaseLoadMoreQuickAdapter<AVChatRoomBlackMemBean, BaseViewHolder>(R.layout.item_av_chat_room_black_member) {

    init {
        addChildClickViewIds(R.id.remove)
    }

    override fun convert(holder: BaseViewHolder, item: AVChatRoomBlackMemBean) {
        holder.setText(R.id.nickname, item.nickname ?: item.userId)
        holder.setText(R.id.time, context.getString(R.string.group_black_until,
            if (item.endTime < 0) context.getString(R.string.forever) else DateUtils.format(item.endTime, "yyyy.MM.dd HH:mm")))
    }
}
