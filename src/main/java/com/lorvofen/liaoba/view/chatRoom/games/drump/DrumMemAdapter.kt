package com.lorvofen.liaoba.view.chatRoom.games.drump

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.turtalk.ziya.R

/**
 * One side of the drum game: [side] 2 is the blue side, 1 the red one. In the join view
 * ([mode] 0) a player without a user id is a free place to join and the game's [creator] is
 * marked; in the end view ([mode] 1) the players show the gold they won when their side is the
 * [winner].
 */
class DrumMemAdapter(private val ctx: Context, private val mode: Int, private val side: Int) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.item_drum_member) {

    /** The user id of the game's creator. */
    var creator: String? = null

    /** Whether this side won (end view). */
    var winner: Boolean = false

    /** The players seated on this side (free places not counted). */
    fun countMembers(): Int = data.count { !TextUtils.isEmpty(it.userId) }

    override fun convert(holder: BaseViewHolder, item: Player) {
        val avatar: ImageView = holder.getView(R.id.drum_member_avatar)
        if (TextUtils.isEmpty(item.userId)) {
            avatar.setImageResource(if (side == 2) R.drawable.drum_member_join_blue else R.drawable.drum_member_join_red)
            avatar.alpha = 1f
            holder.setText(R.id.drum_member_name, "")
            holder.setGone(R.id.drum_member_creator, true)
            holder.setGone(R.id.drum_member_gold, true)
            return
        }
        Glide.with(ctx).load(ImageUrlUtils.avatarUrl(item.avatar)).placeholder(R.drawable.default_avatar).into(avatar)
        holder.setText(R.id.drum_member_name, item.nickname)
        holder.setGone(R.id.drum_member_creator, mode != 0 || item.userId != creator)
        val showGold = mode == 1 && winner && item.golds > 0
        holder.setGone(R.id.drum_member_gold, !showGold)
        if (showGold) {
            holder.setText(R.id.drum_member_gold, "+" + item.golds)
        }
        holder.getView<View>(R.id.drum_member_avatar).alpha = if (item.isEscaped || item.isManaged) 0.5f else 1f
    }
}
