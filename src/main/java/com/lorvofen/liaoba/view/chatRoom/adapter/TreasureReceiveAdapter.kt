/*
 * Binds each receiver record to a row of a page-by-page list, reusing one Glide request manager
 * for every avatar and showing the luckiest badge only on records flagged as luckiest.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.loadAvatar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The receivers of a treasure: avatar, name, when they opened it and the gold they got. */
class TreasureReceiveAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<TreasureReceiveInfo.ReceiveInfo, BaseViewHolder>(R.layout.item_treasure_receive) {

    /**
     * Built once from the constructor's context, so every bind shares it and its loads follow that
     * context's lifecycle.
     */
    private val requestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: TreasureReceiveInfo.ReceiveInfo) {
        requestManager.loadAvatar(item.avatar).into(holder.getView<ImageView>(R.id.user_avatar))
        holder.getView<TextView>(R.id.user_name).text = item.nickname
        holder.getView<TextView>(R.id.receive_time).text = item.addTime
        holder.getView<TextView>(R.id.receive_gold).text = item.gold
        // Set in both directions on each bind, because a recycled row would otherwise keep the
        // previous record's badge.
        holder.getView<TextView>(R.id.luckiest).visibility = if (item.isLuckiest) View.VISIBLE else View.GONE
    }
}
