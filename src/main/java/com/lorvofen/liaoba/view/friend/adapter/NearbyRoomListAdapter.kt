/*
 * Binds each NearbyRoom to a cell with its cover, name, online count and distance. A tap hands the
 * room's id to RoomNavigator to enter the room.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.NearbyRoom
import com.turtalk.ziya.R
import room.RoomNavigator

/** The voice rooms near the user (a horizontal row of the nearby feed); a tap enters the room. */
class NearbyRoomListAdapter : BaseQuickAdapter<NearbyRoom, BaseViewHolder>(R.layout.item_nearby_room) {

    init {
        // The roomId is passed to enterRoom exactly as the bean holds it.
        setOnItemClickListener { _, view, position ->
            RoomNavigator.enterRoom(view.context, getItem(position).roomId)
        }
    }

    override fun convert(holder: BaseViewHolder, item: NearbyRoom) {
        val cover = holder.getView<ImageView>(R.id.image_avatar)
        // Glide is bound to the cover view itself, not to a context, so each request follows that
        // view. default_preloading shows until the cover has loaded.
        Glide.with(cover).load(item.roomAvatar).placeholder(R.drawable.default_preloading).into(cover)
        holder.setText(R.id.text_name, item.roomName)
        holder.setText(R.id.text_count, item.onlineNum.toString())
        holder.setText(R.id.text_distance, item.mDistance)
    }
}
