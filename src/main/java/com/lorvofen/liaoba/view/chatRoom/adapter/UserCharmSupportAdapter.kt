/*
 * Shows a ranked list of users with each user's avatar, nickname, rank number, whole-number cost
 * value and, for the first three rows, a crown image. The rank is taken from the row's adapter
 * position, so the order of the supplied list alone decides who ranks where. Avatars load through
 * one Glide request manager and one shared set of options. An empty view with a transparent
 * background is turned on when the adapter is built.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.util.ResourceUtils

/**
 * 用户魅力值支持
 */
class UserCharmSupportAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<User, BaseViewHolder>(R.layout.item_chat_room_user_support) {
    /**
     * Built once from the constructor's context and reused for every row's avatar load, so all
     * loads are bound to that context.
     */
    private val requestManager = Glide.with(context)

    // skip memory cache off, disk cache strategy, then placeholder and error avatar
    private val avatarOptions = RequestOptions()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(R.drawable.default_avatar)
        .error(R.drawable.default_avatar)

    init {
        // The empty view is enabled and its content background set transparent, so an empty list
        // shows whatever lies behind the adapter's view.
        setShowEmptyView(true)
        val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context))
        emptyViewBinding.emptyContent.setBackgroundResource(R.color.transparent)
        setEmptyView(emptyViewBinding.root)
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setText(R.id.user_name, item.nickname)
        // Rank is the adapter position plus one, so the first row shows "1" and the fifth shows
        // "5".
        holder.setText(R.id.user_rank, (holder.adapterPosition + 1).toString())
        // The value is turned into an Int and printed with %d, which adds no grouping separators,
        // so 1500 shows as "1500".
        val costValue = item.costValue.toInt()
        holder.setText(R.id.support_gold, String.format("%d", costValue))

        requestManager
            .load(item.avatar)
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.user_avatar))
        // Every branch sets the visibility again because holders are reused: a holder that showed
        // the position 0 crown and is rebound at position 7 would otherwise keep the crown.
        holder.getView<ImageView>(R.id.rank_img).apply {
            when (holder.adapterPosition) {
                0 -> {
                    setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_vote_king1))
                    visibility = View.VISIBLE
                }
                1 -> {
                    setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_vote_king2))
                    visibility = View.VISIBLE
                }
                2 -> {
                    setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_vote_king3))
                    visibility = View.VISIBLE
                }
                else -> visibility = View.GONE
            }
        }
    }
}
