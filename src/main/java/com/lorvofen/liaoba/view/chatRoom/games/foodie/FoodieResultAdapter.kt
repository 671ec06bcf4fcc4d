/*
 * Binds the recent foodie results as food images. Only the first position shows the "new" marker.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import foodie.FoodImages

class FoodieResultAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_foodie_circle_result) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivResult = holder.getView<ImageView>(R.id.ivResult)
        val tvNew = holder.getView<TextView>(R.id.tvNew)
        if (holder.adapterPosition == 0) {
            tvNew.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so every row keeps the same
            // layout.
            tvNew.visibility = View.INVISIBLE
        }
        // Each item string is parsed with toInt to pick the image; a non-numeric string throws
        // NumberFormatException.
        Glide.with(context).load(FoodImages.INSTANCE.imageUrlFor(item.toInt())).into(ivResult)
    }
}
