package com.lorvofen.liaoba.view.chatRoom.games.domino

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
 * The players of an ended card game (domino, okey) in rank order: avatar, name, and the gold won
 * when there is some. [setColumns] spreads the row evenly over that many players.
 */
class DominoEndMemberAdapter(context: Context) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.ludo_end_member_item) {

    private val imageLoader = Glide.with(context)
    private val imageOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    private var columns = 0

    /** Each item takes 1/[count] of the list's width; 0 leaves the items at their own width. */
    fun setColumns(count: Int) {
        columns = count
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        if (columns > 0) {
            val parent = holder.itemView.parent as? ViewGroup
            val width = parent?.width ?: 0
            if (width > 0) {
                holder.itemView.layoutParams = holder.itemView.layoutParams.apply { this.width = width / columns }
            }
        }
        imageLoader.load(ImageUrlUtils.getFullUrl(item.avatar)).apply(imageOptions)
            .into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, item.nickname)
        if (item.golds > 0) {
            holder.setGone(R.id.tv_gold, false)
            holder.setText(R.id.tv_gold, item.golds.toString())
        } else {
            holder.setGone(R.id.tv_gold, true)
        }
        holder.setGone(R.id.tv_status, true)
    }
}
