/*
 * Binds the end-of-game member list: avatar, nickname, gold amount and a status tag for each
 * Player. Gold is shown only when positive, and the status tag shows the escaped state first, else
 * the managed state, else is hidden.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

class LudoResultMemAdapter(mContext: Context) : BaseQuickAdapter<Player, BaseViewHolder>(
    R.layout.ludo_end_member_item
) {


    private var viewContext: Context
    private val imageLoader: RequestManager
    private val imageOptions: RequestOptions
    
    init {
        viewContext = mContext
        imageLoader = Glide.with(mContext)
        imageOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        imageLoader.load(ImageUrlUtils.getFullUrl(item.getAvatar()))
            .apply(imageOptions).into(holder.getView<ImageView>(R.id.mem_avatar))
        // Zero or negative golds hide the field; 150 shows "150".
        if (item.getGolds() > 0) {
            holder.setGone(R.id.tv_gold, false)
            holder.setText(R.id.tv_gold, item.getGolds().toString() + "")
        } else {
            holder.setGone(R.id.tv_gold, true)
        }
        // Escaped is checked before managed, so a player who is both shows only the runaway tag.
        if (item.isEscaped()) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_left)
            holder.setText(R.id.tv_status, R.string.games_runaway)
        } else if (item.isManaged()) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_auto)
            holder.setText(R.id.tv_status, R.string.games_auto)
        } else {
            holder.setGone(R.id.tv_status, true)
        }
        holder.setText(R.id.nickname, item.getNickname())
    }
}
