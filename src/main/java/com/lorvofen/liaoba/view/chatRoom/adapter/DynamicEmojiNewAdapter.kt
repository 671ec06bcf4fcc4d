package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import app.util.loadPlaceholder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.turtalk.ziya.R

/**
 * The room emojis a user on a seat can play: the built-in ones show their own drawable, the ones
 * the server sends show their animation's picture.
 */
class DynamicEmojiNewAdapter(context: Context) :
    BaseQuickAdapter<DynamicEmoji, BaseViewHolder>(R.layout.item_chat_room_dynamic_emoji) {

    private val requestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: DynamicEmoji) {
        val image = holder.getView<ImageView>(R.id.image_icon)
        if (item.icon != 0) {
            image.setImageResource(item.icon)
        } else {
            requestManager.loadPlaceholder(item.faceSvga).into(image)
        }
        holder.setGone(R.id.text_name, true)
    }
}
