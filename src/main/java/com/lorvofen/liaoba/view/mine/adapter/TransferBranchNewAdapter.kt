/*
 * Binds one branch agent per row of a paged list: avatar, formatted user number, three level
 * badges and two amounts. A full bind goes through the two-argument convert, which ends by filling
 * the amounts. A partial bind with payload 1 runs only bindAmounts, so a changed balance is
 * redrawn while the avatar, name and badges are left as they are.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.widget.ImageView
import app.util.LevelBadges
import app.util.StringUtils
import app.util.loadAvatar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/**
 * The agent's branches: who they are, their levels, their balance (credit4) and what was transferred
 * to them (transferTotalGold). Taps on the avatar and the transfer button go to the child-click
 * listener; payload 1 redraws the two amounts only.
 */
class TransferBranchNewAdapter :
    BaseLoadMoreQuickAdapter<TransferBranchInfoBean, BaseViewHolder>(R.layout.item_transfer_branch_list_new) {

    init {
        addChildClickViewIds(R.id.userAvatar, R.id.toTransfer)
    }

    override fun convert(holder: BaseViewHolder, item: TransferBranchInfoBean) {
        // Glide is tied to the row's own view, not to a stored context, so the request follows the
        // lifecycle of the screen holding that view.
        Glide.with(holder.itemView).loadAvatar(item.avatar).into(holder.getView<ImageView>(R.id.userAvatar))
        holder.setText(R.id.text_nickname, item.nickname)
        holder.setText(R.id.text_user_no, StringUtils.format(R.string.user_id_format, item.userNo))
        holder.getView<ImageView>(R.id.image_wealth_level).setImageResource(LevelBadges.wealthLevelOf(item.wealthLevel))
        holder.getView<ImageView>(R.id.image_charm_level).setImageResource(LevelBadges.charmLevelOf(item.charmLevel))
        holder.getView<ImageView>(R.id.image_active_level).setImageResource(LevelBadges.activeLevelOf(item.activeLevel))
        bindAmounts(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: TransferBranchInfoBean, payloads: List<Any>) {
        // Any payload list that holds 1 takes the short path, even if other payloads come with it.
        // An empty list (a full rebind) or only other payloads fall back to the full convert.
        if (payloads.contains(1)) {
            bindAmounts(holder, item)
        } else {
            convert(holder, item)
        }
    }

    private fun bindAmounts(holder: BaseViewHolder, item: TransferBranchInfoBean) {
        // A null balance or total is shown as 0 in the price format rather than a blank or the
        // text null.
        holder.setText(R.id.text_credit, StringUtils.format(R.string.mall_cost_number, item.credit4 ?: "0"))
        holder.setText(R.id.text_transfer_total, StringUtils.format(R.string.mall_cost_number, item.transferTotalGold ?: "0"))
    }
}
