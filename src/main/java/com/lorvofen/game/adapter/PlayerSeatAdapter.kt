package com.lorvofen.game.adapter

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
 * The seats of a Sud game's waiting view: one item a seat, an empty Player (no userId) being a free
 * seat. The game's creator is marked, the user's own seat too, and a manager sees the kick mark on
 * the other players.
 */
class PlayerSeatAdapter(private val gameKind: Int, private val ctx: Context) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.item_game_player_seat) {

    private var selfId: String? = null
    private var creatorId: String? = null
    private var manageable: Boolean = false

    fun setSelfId(id: String?) {
        selfId = id
    }

    fun setCreatorId(id: String?) {
        creatorId = id
        notifyDataSetChanged()
    }

    fun setManageable(manageable: Boolean) {
        this.manageable = manageable
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        val avatar: ImageView = holder.getView(R.id.seat_avatar)
        if (TextUtils.isEmpty(item.userId)) {
            Glide.with(ctx).clear(avatar)
            avatar.setImageResource(R.drawable.chat_room_seat_icon_mic)
            // Free seats are numbered from 1.
            holder.setText(R.id.seat_name, (holder.bindingAdapterPosition + 1).toString())
            holder.setVisible(R.id.seat_creator, false)
            holder.setVisible(R.id.seat_self, false)
            holder.setVisible(R.id.seat_kick, false)
            return
        }
        Glide.with(ctx).load(ImageUrlUtils.avatarUrl(item.avatar)).placeholder(R.drawable.chat_room_seat_icon_mic).into(avatar)
        holder.setText(R.id.seat_name, item.nickname)
        holder.setVisible(R.id.seat_creator, item.userId == creatorId)
        holder.setVisible(R.id.seat_self, item.userId == selfId)
        holder.getView<View>(R.id.seat_kick).visibility =
            if (manageable && item.userId != selfId) View.VISIBLE else View.GONE
    }
}
