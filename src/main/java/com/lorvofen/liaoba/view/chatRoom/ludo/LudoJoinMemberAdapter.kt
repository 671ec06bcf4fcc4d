package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import app.util.ImageUrlUtils
import app.util.UserHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.turtalk.ziya.R

/**
 * The places of an H5 room game's join view (ludo, domino, okey, duck; [gameType] is the room game
 * type): a player without a user id is a free place. The game's creator is marked.
 */
class LudoJoinMemberAdapter(private val ctx: Context, private val gameType: Int = 1) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.item_ludo_join_member) {

    private var creatorId: String? = null

    fun setCreatorId(id: String?) {
        creatorId = id
        notifyDataSetChanged()
    }

    /** The players who took a place. */
    val joinedCount: Int
        get() = data.count { !TextUtils.isEmpty(it.userId) }

    /** Whether the current user took one of the places. */
    fun containsSelf(): Boolean = data.any { it.userId == UserHelper.getUserId() }

    override fun convert(holder: BaseViewHolder, item: Player) {
        val avatar: ImageView = holder.getView(R.id.ludo_member_avatar)
        if (TextUtils.isEmpty(item.userId)) {
            avatar.setImageResource(R.drawable.ludo_member_join)
            holder.setText(R.id.ludo_member_name, "")
            holder.setGone(R.id.ludo_member_creator, true)
            return
        }
        Glide.with(ctx).load(ImageUrlUtils.avatarUrl(item.avatar)).placeholder(R.drawable.default_avatar).into(avatar)
        holder.setText(R.id.ludo_member_name, item.nickname)
        holder.setGone(R.id.ludo_member_creator, item.userId != creatorId)
    }
}
