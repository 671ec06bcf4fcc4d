/*
 * Binds each live record row: avatar, nickname, sex icon, wealth, charm and active level icons,
 * the time and the record type. All images load through one Glide request manager created from the
 * context passed to the constructor.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.lorvofen.liaoba.databinding.ItemLiveRecordListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DateUtils
import app.util.loadCropCircle
import app.util.setAvatarRes
import app.util.setBadgeIconRes
import app.util.setLevelIconRes
import app.util.setRankIconRes
/**
 *
 * 说明：直播记录
 */
class LiveRecordListAdapter(context: Context) : BaseLoadMordDBAdapter<LiveRecord, ItemLiveRecordListBinding>(R.layout.item_live_record_list) {

	private val requestManager = Glide.with(context)

	override fun convert(holder: BaseDataBindingHolder<ItemLiveRecordListBinding>, item: LiveRecord) {
		holder.dataBinding?.let {
			it.nickname.text = item.nickname

			// circleCrop renders the avatar as a circle before it is set on the view.
			requestManager.load(item.avatar).circleCrop().into(it.avatar)
			it.imageSex.setAvatarRes(item.sex)
			it.chatRoomWealth.setBadgeIconRes(item.wealthLevel)
			it.chatRoomCharm.setRankIconRes(item.charmLevel)
			it.chatRoomActive.setLevelIconRes(item.activeLevel)
			// addTime is formatted as year/month/day hour:minute by DateUtils.
			it.tvTime.text = DateUtils.format(item.addTime, "yyyy/MM/dd HH:mm")

			// Only type 2 shows the live stream label; every other value shows the photo label.
			it.tvLiveType.setText(if (item.type == 2) R.string.chat_room_live_stream else R.string.chat_room_operation_photo_graph)
		}
	}
}
