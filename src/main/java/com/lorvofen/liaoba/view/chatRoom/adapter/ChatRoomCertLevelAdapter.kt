package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.turtalk.ziya.R

/**
 * The certification levels: a row per level (its number, the SVIP level it needs, the owner's and
 * the admins' reward). An item with itemType 1 is the column header.
 */
class ChatRoomCertLevelAdapter(context: Context?) :
    BaseQuickAdapter<RoomCertInfo.LevelInfo, BaseViewHolder>(R.layout.item_chat_room_cert_level) {

    override fun convert(holder: BaseViewHolder, item: RoomCertInfo.LevelInfo) {
        if (item.itemType == 1) {
            holder.setText(R.id.cert_level, R.string.cert_level_head_level)
            holder.setText(R.id.cert_svip, R.string.cert_level_head_svip)
            holder.setText(R.id.cert_owner_reward, R.string.cert_level_head_owner_reward)
            holder.setText(R.id.cert_admin_reward, R.string.cert_level_head_admin_reward)
            return
        }
        holder.setText(R.id.cert_level, "Lv.${item.level}")
        holder.setText(R.id.cert_svip, if (item.needSVIPLevel > 0) "SVIP${item.needSVIPLevel}" else "-")
        holder.setText(R.id.cert_owner_reward, item.ownerReward ?: "")
        holder.setText(R.id.cert_admin_reward, item.adminReward ?: "")
    }
}
