package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/**
 * Reward (income) records of a guild or a room: when each reward came in and how much, as the
 * backend words them.
 */
class RewardRecordListAdapter : BaseLoadMoreQuickAdapter<Record, BaseViewHolder>(R.layout.item_reward_record) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.tv_time, item.incomeTime)
        holder.setText(R.id.tv_money, item.incomeMoney)
    }
}
