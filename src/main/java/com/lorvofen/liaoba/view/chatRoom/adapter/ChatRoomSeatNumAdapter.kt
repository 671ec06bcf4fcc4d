/*
 * Renders seat-count choices: the item whose number equals the selected number gets white text and
 * the selected background, and the others get hint text and the normal background. The selection
 * lives in the adapter and starts at 1. Changing it through getSelectedNumber does not redraw any
 * rows, so the caller must notify the adapter afterwards.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.turtalk.ziya.R
import app.util.ResourceUtils

 class ChatRoomSeatNumAdapter : BaseQuickAdapter<SeatStyleBean, BaseViewHolder>(R.layout.item_chat_room_seat_num, null) {

    private var selectedNumber: Int = 1

    override fun convert(holder: BaseViewHolder, item: SeatStyleBean) {

        holder.getViewOrNull<TextView>(R.id.number)?.run {
            val drawable: Drawable?;
            if (selectedNumber == item.number) {
                setTextColor(ResourceUtils.getColor(R.color.white))
                drawable = ResourceUtils.getDrawable(R.drawable.bg_chat_room_seat_num_select_pre)
            } else {
                setTextColor(ResourceUtils.getColor(R.color.text_hint))
                drawable = ResourceUtils.getDrawable(R.drawable.bg_chat_room_seat_num_select_nor)
            }
            background = drawable
            text = item.number.toString()
        }
    }

    var getSelectedNumber: Int
        get() = selectedNumber
        set(number) {
            selectedNumber = number
        }

}
