package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/** The fruit machine rule pictures, one drawable a row. */
class GalriVanRuleAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_rule) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.image_rule).setImageResource(item)
    }
}
