package com.lorvofen.liaoba.view.chatRoom.games.sud

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.turtalk.ziya.R

/**
 * The players on a SUD game's settlement screen (game [gameType]): avatar, name, the gold won when
 * gold is shown, and whether the player left or was auto-played.
 */
class GameSettlementPlayerAdapter(private val mContext: Context, val gameType: Int) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.ludo_end_member_item) {

    /** Players a row holds (the width of an item is the list's width divided by it); 0 keeps the item's own width. */
    private var style = 0
    private var showGold = true

    fun setStyle(style: Int) {
        this.style = style
        notifyDataSetChanged()
    }

    fun setShowGold(show: Boolean) {
        showGold = show
        notifyDataSetChanged()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (style > 0 && parent.width > 0) {
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = parent.width / style }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        Glide.with(mContext).load(ImageUrlUtils.getFullUrl(item.getAvatar()))
            .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
            .into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, item.getNickname())
        holder.setGone(R.id.tv_gold, !showGold)
        holder.setText(R.id.tv_gold, item.getGolds().toString())
        if (item.isEscaped()) {
            holder.setGone(R.id.tv_status, false)
            holder.setText(R.id.tv_status, R.string.games_runaway)
        } else if (item.isManaged()) {
            holder.setGone(R.id.tv_status, false)
            holder.setText(R.id.tv_status, R.string.games_auto)
        } else {
            holder.setGone(R.id.tv_status, true)
        }
    }
}
