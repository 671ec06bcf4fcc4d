/*
 * Binds the bet-amount chips for the foodie game, showing a shortened amount and a selected or
 * normal background, and lets one chip be marked as selected.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieJettonBean
import com.turtalk.ziya.R

class FoodieJettonAdapter : BaseQuickAdapter<FoodieJettonBean, BaseViewHolder>(R.layout.item_chat_room_foodie_bet_choice) {

    /**
     * Integer division truncates the amount. 1,500,000 gives "1M", 25,500 gives "25k", and 10,000
     * is not above the threshold so it stays "10000".
     */
    private fun formatAmount(amount: Int): String {
        return if (amount > 999999) "${amount / 1000000}M"
        else if (amount > 10000) "${amount / 1000}k"
        else "$amount"
    }

    override fun convert(holder: BaseViewHolder, item: FoodieJettonBean) {
        holder.setText(R.id.tvBet, formatAmount(item.gold))
        if (item.isSelect)
            holder.setBackgroundResource(R.id.rlContainer, R.drawable.ic_foodie_bet_choice_selected)
        else
            holder.setBackgroundResource(R.id.rlContainer, R.drawable.ic_foodie_bet_choice_normal)
    }

    /**
     * Only indices 0 to 4 are accepted; any other index leaves the current selection as it is. A
     * valid index marks exactly that item, clears the rest, and rebinds the whole list.
     */
    fun selectIndex(index: Int) {
        if (index < 0 || index >= 5) return
        data.forEachIndexed { currentIndex, item ->
            item.isSelect = currentIndex == index
        }
        notifyDataSetChanged()
    }

}
