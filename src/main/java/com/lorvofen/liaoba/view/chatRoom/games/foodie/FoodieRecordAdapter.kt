/*
 * Binds foodie round records in a load-more list. Each row shows a time and round label, the
 * winning food image, the total of winGold across the round's bets, and one inflated sub-row per
 * bet with its image and amount. Construction sets up the empty and loading states, with the empty
 * content's background removed.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieRecordBean
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.StringUtils
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import foodie.FoodImages

class FoodieRecordAdapter(context: Context) : MBaseLoadMoreQuickAdapter<FoodieRecordBean, BaseViewHolder>(R.layout.item_chat_room_foodie_record) {
    init {
        setLimitItemCount(9)
        setShowEmptyView(true)
        setShowLoadingView(true)
        val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context))
        // The empty view's content area is shown without its background.
        emptyViewBinding.emptyContent.background = null
        setEmptyView(emptyViewBinding.root)
    }

    override fun convert(holder: BaseViewHolder, item: FoodieRecordBean) {
        // The date and the time appear on separate lines, with the formatted round text on a third
        // line.
        val tvStartTime = DateUtils.format(item.createTime, "yyyy-MM-dd\nHH:mm:ss") + "\n" +
                StringUtils.format(R.string.lucky_fruit_round_count_1, item.round)
        holder.setText(R.id.tvTime, tvStartTime)
        // winType is converted to Int to choose the winning food image.
        Glide.with(context).load(FoodImages.INSTANCE.imageUrlFor(item.winType.toInt())).into(holder.getView<ImageView>(R.id.ivReward))

        // This sums winGold over the bet list; a null list gives 0. For example, bets with winGold
        // 100 and 250 show 350.
        var totalBet = 0
        item.list?.forEach {
            totalBet += it.winGold
        }
        holder.setText(R.id.tvGold, NumberFormatter.formatCompact(totalBet))
        // Old bet sub-rows are removed first so that a recycled holder does not keep the previous
        // record's bets. After that, one view is inflated and added for each entry.
        holder.getViewOrNull<LinearLayout>(R.id.llBet)?.let { betLayout ->
            betLayout.removeAllViews()
            item.list?.forEach {
                // The sub-row is inflated with no parent before it is added to the container.
                val view = LayoutInflater.from(context).inflate(R.layout.item_chat_room_foodie_bet, null)
                val betIv = view.findViewById<ImageView>(R.id.bet)
                view.findViewById<TextView>(R.id.bet_gold).text = NumberFormatter.formatCompact(it.gold)
                Glide.with(context).load(FoodImages.INSTANCE.imageUrlFor(it.type.toInt())).into(betIv)
                betLayout.addView(view)
            }
        }
    }

}
