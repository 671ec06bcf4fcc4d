package com.lorvofen.liaoba.view.chatRoom.view.seat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.turtalk.ziya.R

/**
 * Binds each member to the row's `SeatViewLive` with a 1-based seat number, so position 0 becomes
 * seat 1; a row without that view is skipped.
 */
class LiveSeatViewAdapter : BaseQuickAdapter<ChatRoomMember, BaseViewHolder>(
    R.layout.item_chat_room_seat_live
) {
    override fun convert(holder: BaseViewHolder, item: ChatRoomMember) {
        holder.getViewOrNull<SeatViewLive>(R.id.seat_view)?.bindMember(item, holder.bindingAdapterPosition + 1)
    }
}
