/*
 * Lists live streams with single selection. A click moves selectedPosition and redraws the old and
 * new rows, convert draws a checked or unchecked box beside each name, and getSelectedItem reads
 * the current choice.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import app.util.ViewUtils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo
import com.lorvofen.liaoba.databinding.ItemChatRoomLiveStreamListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
/**
 *
 * 说明：直播流
 */
class LiveStreamListAdapter : BaseLoadMordDBAdapter<LiveStreamInfo, ItemChatRoomLiveStreamListBinding>(R.layout.item_chat_room_live_stream_list) {

	/**
	 * Starts at 0, so the first row is drawn as selected before any click.
	 */
	private var selectedPosition = 0

	init {

		setEmptyViewLayoutResId(R.layout.empty_view_dark)
		setOnItemClickListener { adapter, view, position ->
			selectItem(adapter, view, position)
		}
	}

	private fun selectItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// Tapping the selected row again changes nothing; tapping row 3 while row 0 is selected
		// redraws just rows 0 and 3.
		if (selectedPosition == position) return

		val previous = selectedPosition
		selectedPosition = position

		notifyItemChanged(previous)
		notifyItemChanged(selectedPosition)
	}

	override fun convert(holder: BaseDataBindingHolder<ItemChatRoomLiveStreamListBinding>, item: LiveStreamInfo) {
		holder.dataBinding?.let {
			it.tvStream.text = item.name

			if (holder.adapterPosition == selectedPosition) {
				ViewUtils.setTextDrawable(it.tvStream, R.drawable.icon_box_pre)
			} else {
				ViewUtils.setTextDrawable(it.tvStream, R.drawable.icon_box_nor)
			}
		}
	}

	fun getSelectedItem(): LiveStreamInfo? {
		// getOrNull returns null when the list is empty or the position is beyond the end of the
		// data.
		return data.getOrNull(selectedPosition)
	}
}
