package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.format.NumberFormatter

/**
 * A group chat room's ranking below the top three: place (from 4), avatar, name and the ranked
 * value. type is the ranking kind the fragment shows (famous, charm or active).
 */
class AVChatRoomRankingListAdapter(context: Context, private val type: Int) :
    BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder>(R.layout.item_av_chat_room_ranking_row) {

    private val requestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: Rankings) {
        holder.setText(R.id.tv_rank, (holder.bindingAdapterPosition - headerLayoutCount + 4).toString())
        requestManager.load(item.avatar).placeholder(R.drawable.default_avatar).circleCrop()
            .into(holder.getView(R.id.avatar))
        holder.setText(R.id.nickname, item.nickname)
        holder.setText(R.id.tv_money, NumberFormatter.formatCompact(item.cost_money))
    }
}
