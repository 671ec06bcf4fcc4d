/*
 * Binds online members into avatar cells with an optional VIP medal. The avatar loads through the
 * loadAvatar extension with the default avatar as its placeholder option. The medal view is shown
 * only when a drawable results, so a null drawable both hides the view and clears its image.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import app.util.ImageLoader2

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.LevelBadges
import app.util.loadAvatar
class ChatRoomOnlineNewAdapter(context: Context)
    : BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_online, null) {

    private val requestManager: RequestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {

        requestManager.loadAvatar(item.avatar)
                .apply(avatarOptions)
                .into(holder.getView<ImageView>(R.id.online_avatar))

        // The hidden-avatar placeholder shows no VIP medal
        val drawable = if (item.avatar == "https://image.example/user/default_picture/svip_avatar_hide_def.png")
            null
        else
            LevelBadges.medalDrawable(item.vip, item.vip_time)

        // Visibility and image are set on every bind, so a recycled cell that showed a VIP member
        // does not keep that member's medal.
        holder.getView<ImageView>(R.id.vip_medal).apply {
            this.visibility = if (drawable != null) View.VISIBLE else View.GONE
            this.setImageDrawable(drawable)
        }

    }
}
