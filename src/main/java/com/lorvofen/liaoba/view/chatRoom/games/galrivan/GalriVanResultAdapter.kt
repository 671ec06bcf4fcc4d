package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/** The latest round results of the fruit machine, newest first and marked as new. */
class GalriVanResultAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_foodie_circle_result) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvNew).visibility =
            if (holder.adapterPosition == 0) View.VISIBLE else View.INVISIBLE
        holder.getView<ImageView>(R.id.ivResult).setImageDrawable(GalriVanGameDialog.getResultDrawable(item))
    }
}
