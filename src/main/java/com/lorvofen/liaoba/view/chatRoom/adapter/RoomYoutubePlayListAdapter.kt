package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import app.util.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.YoutubeVideoData
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/**
 * The room's own video playlist, a page at a time: each row shows the video's link and length,
 * and its more icon (a child click) offers deleting it.
 */
class RoomYoutubePlayListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<YoutubeVideoData, BaseViewHolder>(R.layout.item_room_youtube_play_list_item) {

    init {
        addChildClickViewIds(R.id.mIvMore)
    }

    override fun convert(holder: BaseViewHolder, item: YoutubeVideoData) {
        holder.setText(R.id.tv_video_url, item.video_url)
        holder.setText(R.id.tv_video_duration, DateUtils.formatDuration(item.duration))
    }
}
