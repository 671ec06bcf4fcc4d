/*
 * Binds each RoomCertPrivilegeBean to a row: the icon is set as a drawable resource id and the
 * name as the row's text; no state is kept between rows.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertPrivilegeBean
import com.turtalk.ziya.R

/** What a certified room gets: an icon and a label per privilege. */
class ChatRoomCertAuthPrivilegeAdapter :
    BaseQuickAdapter<RoomCertPrivilegeBean, BaseViewHolder>(R.layout.item_chat_room_cert_privilege) {

    override fun convert(holder: BaseViewHolder, item: RoomCertPrivilegeBean) {
        holder.setImageResource(R.id.privilege_icon, item.icon)
        holder.setText(R.id.privilege_name, item.name)
    }
}
