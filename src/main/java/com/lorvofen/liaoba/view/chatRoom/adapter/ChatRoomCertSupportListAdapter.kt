/*
 * Binds each member to a row with the avatar loaded through Glide and the nickname as text. The
 * avatar is registered as a child click view in init, so a tap on it goes to the item child click
 * listener rather than the row's.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.turtalk.ziya.R

/** A certified room's support admins: avatar and name; the avatar is a child click (open the profile). */
class ChatRoomCertSupportListAdapter(context: Context) :
    BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_cert_support) {

    /**
     * Made once from the given context and reused for every row.
     */
    private val requestManager: RequestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.support_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        // The avatar field goes through ImageUrlUtils.avatarUrl, and the default avatar shows
        // until the image loads.
        requestManager.load(ImageUrlUtils.avatarUrl(item.avatar))
            .placeholder(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.support_avatar))
        holder.setText(R.id.support_name, item.nickname)
    }
}
