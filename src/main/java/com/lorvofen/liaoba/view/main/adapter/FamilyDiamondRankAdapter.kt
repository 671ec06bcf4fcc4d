/*
 * Binds a family diamond ranking through data binding. convert draws a rank medal for the first
 * three positions and a rank number for every row, then fills the avatar, name, badges, ID and
 * diamond stats. Avatar taps are reported as child clicks. Whether the diamond and support counts
 * show is decided in onCreateDefViewHolder, so setShowDiamondStats must be called before holders
 * are created.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ItemFamilyDiamondRankBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import number.NumberParser
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.loadAvatar
import app.util.setAvatarRes
import app.util.setRoundIcon
import java.util.Locale

class FamilyDiamondRankAdapter(mContext: Context) : BaseLoadMordDBAdapter<User, ItemFamilyDiamondRankBinding>(R.layout.item_family_diamond_rank) {
    private val requestManager: RequestManager = Glide.with(mContext)
    private var showDiamondStats = false

    init {
        addChildClickViewIds(R.id.avatar)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemFamilyDiamondRankBinding>, item: User) {
        val dataBinding = holder.dataBinding ?: return
        // Positions 0 to 2 get the first, second and third medal images, and from position 3 on
        // the image is hidden. tvRank is still set to the position plus one, so position 4 reads
        // 5.
        if (holder.adapterPosition > 2) {
            dataBinding.imgRank.visibility = View.GONE
        } else {
            dataBinding.imgRank.setImageDrawable(ResourceUtils.getDrawable(when (holder.adapterPosition) {
                0 -> R.drawable.family_diamond_rank_num1
                1 -> R.drawable.family_diamond_rank_num2
                else -> R.drawable.family_diamond_rank_num3
            }))
            dataBinding.imgRank.visibility = View.VISIBLE
        }
        dataBinding.tvRank.text = (holder.adapterPosition + 1).toString()

        requestManager.loadAvatar(item.avatar).into(dataBinding.avatar)
        dataBinding.tvNickname.text = item.nicknameOrRemark
        dataBinding.tvNickname.setTextColor(LevelBadges.levelColorForTime(item.vip, item.vip_time, R.color.text_normal))
        dataBinding.iconSex.setAvatarRes(NumberParser.parseInt(item.sex))
        dataBinding.vipMedal.setRoundIcon(item.vip, item.vip_time)
        LevelBadges.setVipLevelIcon(dataBinding.iconSvip, item.svip_level)
        dataBinding.tvId.setUserNo(item.user_no, item.realVip)
        // Because the locale is fixed to Locale.ENGLISH, the number format does not depend on the
        // device locale.
        dataBinding.tvDiamond.text = NumberFormatter.formatCompact(item.value, Locale.ENGLISH)
        dataBinding.tvSupportCount.text = StringUtils.format(R.string.room_activity_total_supports, item.support_count)
    }

    fun setShowDiamondStats(showDiamondStats: Boolean) {
        this.showDiamondStats = showDiamondStats
    }

    /**
     * Visibility is set once per new holder, not on each bind, so changing showDiamondStats later
     * does not affect holders that already exist.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemFamilyDiamondRankBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.let {
            it.tvDiamond.visibility = if (showDiamondStats) View.VISIBLE else View.GONE
            it.tvSupportCount.visibility = if (showDiamondStats) View.VISIBLE else View.GONE
        }
        return holder
    }
}
