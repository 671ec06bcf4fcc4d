/*
 * Fills each transfer-record row from a TransferRecord: the recipient's avatar and nickname, the
 * user number in the ID format, the gold amount in the price format, and the creation time.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.widget.ImageView
import app.util.DateUtils
import app.util.StringUtils
import app.util.loadAvatar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The agent's transfers to its branches: who got how much, and when. */
class TransferBranchRecordNewAdapter :
    BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_branch_record_list) {

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        Glide.with(holder.itemView).loadAvatar(item.avatar).into(holder.getView<ImageView>(R.id.user_avatar))
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_id, StringUtils.format(R.string.user_id_format, item.user_no))
        // gold goes through toString() first, so the price format receives text like the other
        // amount lists.
        holder.setText(R.id.tv_money, StringUtils.format(R.string.mall_cost_number, item.gold.toString()))
        // Seconds are dropped; the time is shown from year down to minute, with dashes in the
        // date.
        holder.setText(R.id.tv_time, DateUtils.format(item.create_time, "yyyy-MM-dd HH:mm"))
    }
}
