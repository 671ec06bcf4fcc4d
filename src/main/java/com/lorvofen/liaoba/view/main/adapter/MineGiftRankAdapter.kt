/*
 * Binds the gift ranking rows of the mine page, giving each row the user's avatar with the default
 * gift-rank drawable passed to loadAvatar, a country flag, the nickname and a rank badge chosen by
 * position.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Rankings
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import permission.SVipPrivilegeManager
import app.util.ResourceUtils
import app.util.loadAvatar
import app.util.loadPlaceholder
/**
 * 我的页面礼物排行
 */
class MineGiftRankAdapter : BaseQuickAdapter<Rankings, BaseViewHolder>(R.layout.item_mine_gift_rank) {
    override fun convert(holder: BaseViewHolder, item: Rankings) {
        Glide.with(context)
            .loadAvatar(item.getMineAvatar(), R.drawable.icon_mine_gift_rank_default)
            .into(holder.getView<ImageView>(R.id.avatar))
        Glide.with(context)
            .loadPlaceholder(item.countryFlag)
            .into(holder.getView<ImageView>(R.id.country_flag))
        holder.setText(R.id.nickname, item.nickname)
        // Position 0 gets the top1 badge and position 1 the top2 badge; every later position, for
        // example 2 or 5, gets the top3 badge.
        holder.setImageDrawable(
            R.id.rank, ResourceUtils.getDrawable(
                context, when (holder.adapterPosition) {
                    0 -> R.drawable.icon_mine_gift_rank_top1
                    1 -> R.drawable.icon_mine_gift_rank_top2
                    else -> R.drawable.icon_mine_gift_rank_top3
                }
            )
        )
        // The flag is hidden when it is null or empty, or when SVipPrivilegeManager.canUseRankHint
        // returns true for the user's SVIP value and rank_hint.
        holder.setGone(R.id.country_flag, item.countryFlag.isNullOrEmpty() || SVipPrivilegeManager.canUseRankHint(item.getSVIP(), item.rank_hint))
    }
}
