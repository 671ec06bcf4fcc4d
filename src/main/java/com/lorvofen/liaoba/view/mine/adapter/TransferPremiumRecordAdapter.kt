/*
 * Binds one premium record per row of a paged list: avatar, nickname, user number, plan title and
 * creation time. No child clicks are registered, so taps go only to the adapter's row-level
 * listeners.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.loadAvatar

/** The premium subscriptions given through transfers, paged: who, which plan and when. */
class TransferPremiumRecordAdapter :
    BaseLoadMoreQuickAdapter<TransferPremiumRecord, BaseViewHolder>(R.layout.item_transfer_premium_record) {

    override fun convert(holder: BaseViewHolder, item: TransferPremiumRecord) {
        Glide.with(holder.itemView).loadAvatar(item.avatar).into(holder.getView(R.id.avatar))
        holder.setText(R.id.nickname, item.nickname)
        // The user number is shown raw here, without the user_id_format wrapper the other transfer
        // lists use.
        holder.setText(R.id.user_no, item.userNo)
        holder.setText(R.id.title, item.title)
        // Dates here use slashes, not the dashes of the branch record list.
        holder.setText(R.id.time, DateUtils.format(item.createTime, "yyyy/MM/dd HH:mm"))
    }
}
