package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.format.NumberFormatter
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.turtalk.ziya.R

/**
 * A room game's ranking: place, avatar, name and the gold won. With [setShowRankTop] the first
 * three places carry their medal instead of a number; a tap on the avatar is an item child click.
 */
class GameRankingListAdapter(private val ctx: Context) :
    BaseQuickAdapter<GameRankingDataBean.RankItem, BaseViewHolder>(R.layout.item_chat_room_game_ranking_list) {

    private var showRankTop = false
    private var loading = false

    init {
        addChildClickViewIds(R.id.rank_avatar)
    }

    fun setShowRankTop(show: Boolean) {
        showRankTop = show
        notifyDataSetChanged()
    }

    /** While loading, the empty view is the loading one; setList ends it. */
    fun setLoadingState(loading: Boolean) {
        this.loading = loading
    }

    override fun setList(list: Collection<GameRankingDataBean.RankItem>?) {
        loading = false
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: GameRankingDataBean.RankItem) {
        val position = holder.bindingAdapterPosition - headerLayoutCount
        val medal = if (showRankTop) MEDALS.getOrNull(position) else null
        holder.setGone(R.id.rank_medal, medal == null)
        holder.setGone(R.id.rank_number, medal != null)
        if (medal != null) {
            holder.setImageResource(R.id.rank_medal, medal)
        } else {
            holder.setText(R.id.rank_number, (position + 1).toString())
        }
        Glide.with(ctx).load(ImageUrlUtils.avatarUrl(item.avatar)).placeholder(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.rank_avatar))
        holder.setText(R.id.rank_name, item.nickname)
        holder.setText(R.id.rank_coin, NumberFormatter.formatGrouped(item.coin ?: "0"))
        holder.getView<View>(R.id.rank_avatar).isClickable = true
    }

    companion object {
        private val MEDALS = listOf(R.drawable.ic_foodie_rank_1, R.drawable.ic_foodie_rank_2, R.drawable.ic_foodie_rank_3)
    }
}
