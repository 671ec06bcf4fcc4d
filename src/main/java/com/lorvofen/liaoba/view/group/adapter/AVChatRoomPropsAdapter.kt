package com.lorvofen.liaoba.view.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.turtalk.ziya.R
import app.util.StringUtils
import share.ShareUrlProvider

/**
 * The props (skills) of a group chat room in a grid: each cell shows the skill's icon and the
 * user's level in it; the selected cell is highlighted. A tap on a cell reaches the child click
 * listener.
 */
class AVChatRoomPropsAdapter :
    BaseQuickAdapter<AVChatRoomPropsDetailBean, BaseViewHolder>(R.layout.item_av_chat_room_props_cell) {

    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.props_cell)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: AVChatRoomPropsDetailBean) {
        val type = item.mineInfo?.type ?: 0
        holder.setImageResource(R.id.props_icon, ShareUrlProvider.getSkillDrawableRes(type))
        holder.setText(R.id.props_level, StringUtils.format(R.string.chat_room_level, (item.mineInfo?.level ?: 0).toString()))
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
    }

    override fun convert(holder: BaseViewHolder, item: AVChatRoomPropsDetailBean, payloads: List<Any>) {
        convert(holder, item)
    }
}
