/*
 * Binds foodie ranking rows in a load-more list. The top three positions show medal images and the
 * rest show a numeric rank. Every row also loads an avatar through one shared Glide manager and
 * shows the nickname and a compact value. Construction turns on the empty and loading states and
 * supplies a dark empty layout.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRank
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.loadAvatar
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import de.hdodenhof.circleimageview.CircleImageView

class FoodieRankingAdapter(context: Context) : MBaseLoadMoreQuickAdapter<HomeGameRank, BaseViewHolder>(R.layout.item_chat_room_foodie_ranking) {
    /**
     * A single manager built from the constructor's context and reused for every row's avatar.
     */
    private val requestManager: RequestManager = Glide.with(context)

    /**
     * The empty view is inflated from the constructor's context using the dark empty-view binding.
     */
    init {
        setShowEmptyView(true)
        setShowLoadingView(true)
        setEmptyView(EmptyViewDarkBinding.inflate(LayoutInflater.from(context)).root)
    }

    override fun convert(holder: BaseViewHolder, item: HomeGameRank) {
        val tvRank = holder.getView<TextView>(R.id.tvRank)
        val ivRank = holder.getView<ImageView>(R.id.ivRank)
        val civAvatar = holder.getView<CircleImageView>(R.id.civAvatar)
        val tvNickName = holder.getView<TextView>(R.id.tvNickName)
        val tvGold = holder.getView<TextView>(R.id.tvGold)
        // The rank comes straight from adapterPosition with no header offset. Positions 0 to 2 get
        // medals; otherwise the text shows position + 1, so position 3 reads "4". Each branch sets
        // both views' visibility because holders are recycled.
        when (holder.adapterPosition) {
            0 -> {
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_foodie_rank_1)
                tvRank.visibility = View.GONE
            }

            1 -> {
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_foodie_rank_2)
                tvRank.visibility = View.GONE
            }

            2 -> {
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_foodie_rank_3)
                tvRank.visibility = View.GONE
            }

            else -> {
                tvRank.visibility = View.VISIBLE
                ivRank.visibility = View.GONE
                tvRank.text = (holder.adapterPosition + 1).toString()
            }
        }
        requestManager.loadAvatar(item.avatar).into(civAvatar)
        tvNickName.text = item.nickName
        // The raw value is passed to the compact number formatter.
        tvGold.text = NumberFormatter.formatCompact(item.value)
    }

}
