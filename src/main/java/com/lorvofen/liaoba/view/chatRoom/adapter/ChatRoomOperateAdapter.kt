/*
 * Lists room operation records with the affected user's avatar, name and number, the operator's
 * nickname, and the time formatted as year-month-day hour:minute. Taps on the avatar are
 * registered as child clicks in init, so the host's child-click listener receives them. A null
 * bean leaves the row unbound.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperateBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DateUtils
import app.util.loadAvatar
class ChatRoomOperateAdapter : BaseLoadMoreQuickAdapter<ChatRoomOperateBean, BaseViewHolder>(R.layout.item_chat_room_operate) {

    init {
        addChildClickViewIds(R.id.user_avatar)
    }

        override fun convert(holder: BaseViewHolder?, bean: ChatRoomOperateBean?) {
            bean ?: return
            holder?.apply {
                Glide.with(context)
                    .loadAvatar(bean.avatar)
                    .into(getView<ImageView>(R.id.user_avatar))
                setText(R.id.user_name, bean.nickname)
            setText(R.id.user_number, bean.user_no)
            setText(R.id.operate_user_name, bean.op_nickname)
                setText(R.id.operate_time, DateUtils.format(bean.add_time, "yyyy-MM-dd HH:mm"))
            }
        }


}
