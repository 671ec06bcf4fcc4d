/*
 * Binds the seat choices for a wheel game. A row's seat number is its adapter position plus one,
 * and that number picks the seat image and fills the option label. The check icon shows as
 * selected only when the item's seatPosition equals the row's own seat number.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.turtalk.ziya.R
import app.util.ResourceUtils
import app.util.StringUtils

/**
 * 转盘游玩编辑麦位
 */
class WheelsGameMicEditAdapter :
    BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_wheel_edit_mic) {

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // The seat image is looked up by seat number (position + 1), so the first row asks for
        // seat 1.
        holder.setImageDrawable(
            com.turtalk.ziya.R.id.image, WheelGameInfo.getMicDrawable(
                holder.adapterPosition + 1
            )
        )
        // Example: the row at position 2 is seat 3 and shows the selected icon only if
        // item.seatPosition is 3. Every other row shows the unselected icon.
        holder.setImageDrawable(
            com.turtalk.ziya.R.id.checkbox,
            ResourceUtils.getDrawable(
                if (holder.adapterPosition + 1 == item.seatPosition)
                    R.drawable.icon_check_pre else R.drawable.icon_check_nor
            )
        )
        // The seat number is passed as a string into the option label format.
        holder.setText(
            R.id.tv_option, StringUtils.format(
                R.string.chat_room_wheel_mic_option, (holder.adapterPosition + 1).toString()
            )
        )
    }
}
