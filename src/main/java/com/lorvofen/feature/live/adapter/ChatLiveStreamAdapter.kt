package com.lorvofen.feature.live.adapter

import android.widget.TextView
import app.util.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The live streams a live room can play, by name; the selected one carries a check mark. */
class ChatLiveStreamAdapter : BaseLoadMoreQuickAdapter<LiveStreamInfo, BaseViewHolder>(R.layout.item_chat_room_live_stream_list) {

    private var selectedPosition = 0

    /** Selects the stream at [position] (the check mark moves to it) and returns it; null past the list's end. */
    fun setSelectItem(position: Int): LiveStreamInfo? {
        val previous = selectedPosition
        selectedPosition = position
        if (previous != position) notifyItemChanged(previous)
        notifyItemChanged(position)
        return data.getOrNull(position)
    }

    override fun convert(holder: BaseViewHolder, item: LiveStreamInfo) {
        val name = holder.getView<TextView>(R.id.tv_stream)
        name.text = item.name
        ViewUtils.setTextDrawable(
            name,
            if (holder.bindingAdapterPosition == selectedPosition) R.drawable.icon_box_pre else R.drawable.icon_box_nor
        )
    }
}
