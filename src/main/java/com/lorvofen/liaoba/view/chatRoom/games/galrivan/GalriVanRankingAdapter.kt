package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.format.NumberFormatter
import app.util.loadAvatar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The fruit machine winners ranking: medals for the first three, then the rank number. */
class GalriVanRankingAdapter :
    MBaseLoadMoreQuickAdapter<User, BaseViewHolder>(R.layout.item_chat_room_foodie_ranking) {

    override fun convert(holder: BaseViewHolder, item: User) {
        val tvRank = holder.getView<TextView>(R.id.tvRank)
        val ivRank = holder.getView<ImageView>(R.id.ivRank)
        val medal = when (holder.adapterPosition) {
            0 -> R.drawable.ic_foodie_rank_1
            1 -> R.drawable.ic_foodie_rank_2
            2 -> R.drawable.ic_foodie_rank_3
            else -> 0
        }
        ivRank.visibility = if (medal != 0) View.VISIBLE else View.GONE
        tvRank.visibility = if (medal != 0) View.GONE else View.VISIBLE
        if (medal != 0) ivRank.setImageResource(medal) else tvRank.text = (holder.adapterPosition + 1).toString()
        val avatar = holder.getView<ImageView>(R.id.civAvatar)
        Glide.with(avatar).loadAvatar(item.avatar).into(avatar)
        holder.getView<TextView>(R.id.tvNickName).text = item.nickname
        holder.getView<TextView>(R.id.tvGold).text = NumberFormatter.formatCompact(item.gold)
    }
}
