/*
 * Binds each admin's statistics to a row. A circular avatar is loaded through one shared Glide
 * request manager, and the three values are joined into a single text block. Taps on the avatar
 * are reported as child clicks, and the listener is set by the user of the adapter.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.UserHelper

/**
 * The room admins' weekly statistics: avatar (clickable, opens the profile), name, and the
 * active, skill and gift points each brought in.
 */
class AVChatRoomStatisticsAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<AVChatRoomStatisticsBean.AdminStatistics, BaseViewHolder>(R.layout.item_av_chat_room_admin_statistics) {

    private val requestManager = Glide.with(context)

    init {
        // Only the avatar is registered, so no other view in the row sends child clicks.
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: AVChatRoomStatisticsBean.AdminStatistics) {
        // circleCrop makes the avatar round. default_avatar shows until it loads.
        requestManager.load(item.avatar).placeholder(R.drawable.default_avatar).circleCrop()
            .into(holder.getView(R.id.avatar))
        holder.setText(R.id.nickname, item.nickname)
        // This builds three lines in the form "label: value", such as "active: 12", joined by
        // newlines. The labels come from UserHelper.getString and the values are printed as the
        // bean holds them.
        holder.setText(
            R.id.tv_content,
            "${UserHelper.getString(R.string.active_user)}: ${item.activeValue}\n" +
                "${UserHelper.getString(R.string.skill_point_total)}: ${item.skillValue}\n" +
                "${UserHelper.getString(R.string.gift_point)}: ${item.giftValue}"
        )
    }
}
