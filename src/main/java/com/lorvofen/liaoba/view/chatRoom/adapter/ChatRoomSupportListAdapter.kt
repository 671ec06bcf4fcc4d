/*
 * Lists room support members with an avatar, a nickname, a formatted user number and a status line
 * whose text depends on which constructor built the adapter. The form that takes SupportLevelInfo
 * sets level mode: the first limit rows show the cost text and the rest show an insufficient-seat
 * message with the level. The edit-mode form shows the edit state, received or not received for
 * admins, or left for everyone else.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import app.format.NumberFormatter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils
import app.util.StringUtils
/**
 * 房间力挺列表
 */
class ChatRoomSupportListAdapter : BaseAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    /**
     * These are fixed per constructor: levelMode 1 with limit taken from levelInfo, or levelMode 0
     * with limit 0.
     */
    private val requestManager: RequestManager
    private val levelMode: Int
    private var editMode: Boolean
    private val limit: Int


    /**
     * Built once by the level constructor; it stays empty in edit mode, which never reads it.
     */
    private var costText = ""
    private var levelText = ""
    constructor(
        context: Context,
        data: MutableList<ChatRoomOnlineMember>,
        levelInfo: SupportLevelInfo) : super(R.layout.item_chat_room_support_member, data) {
        requestManager = Glide.with(context)
        levelMode = 1
        limit = levelInfo.limit
        levelText = levelInfo.level
        editMode = false
        costText = StringUtils.format(R.string.mall_cost_number, NumberFormatter.formatGrouped(levelInfo.rewardAdmin))
    }

    constructor(context: Context, editMode: Boolean, data: MutableList<ChatRoomOnlineMember>) : super(R.layout.item_chat_room_support_member, data) {
        requestManager = Glide.with(context)
        levelMode = 0
        limit = 0
        this.editMode = editMode
    }

    override fun convert(holder: BaseViewHolder, member: ChatRoomOnlineMember) {
        holder ?: return
        member ?: return

        requestManager.load(ImageUrlUtils.avatarUrl(member.avatar))
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.avatar))

        holder.setText(R.id.name, member.nickname)
        holder.setText(R.id.user_id, StringUtils.format(R.string.user_id_format, member.user_no))

        holder.setGone(R.id.other, false)

        if (levelMode == 1) {
            // adapterPosition counts from zero, so with a limit of 3, rows 0 to 2 show the cost
            // and row 3 onward shows the insufficient-seat text.
            if (holder.adapterPosition < limit) {
                holder.setText(
                    R.id.other,
                    costText
                )
            } else {
                holder.setText(
                    R.id.other,
                    StringUtils.format(R.string.insufficient_seat, levelText)
                )
            }
        } else {
            holder.setText(
                R.id.other,
                if (editMode) {
                    R.string.state_edit
                } else if (member.is_admin == 1) {
                    if (member.isGet == 1) R.string.received else R.string.not_receive
                } else {
                    R.string.left
                }
            )
        }
    }

    companion object

}
