package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean
import com.turtalk.ziya.R

/** The sound effects a room can play, each as a note icon over its name. */
class ChatRoomSoundEffectAdapter(context: Context) :
    BaseQuickAdapter<SoundEffectBean, BaseViewHolder>(R.layout.item_chat_room_sound_effect) {

    override fun convert(holder: BaseViewHolder, item: SoundEffectBean) {
        holder.setImageResource(R.id.image_icon, R.drawable.chat_room_music)
        holder.setText(R.id.text_name, item.name)
    }
}
