/*
 * Binds LiveUserBean entries into room member rows, with the integer type choosing the variant:
 * types 2 and 4 add a rank column and a score column, while types 1 and 3 hide them.
 * onCreateDefViewHolder fixes that layout once per holder, since type never changes for an
 * adapter. convert then fills the per-item content: avatar, nickname or remark, and sex, VIP,
 * SVIP, wealth, charm and activity icons. Type 4 also keeps the loading view and shows support
 * score instead of gold value.
 */
package com.welnotec.live.adapter

import app.format.NumberFormatter

import app.util.LevelBadges

import app.util.DensityUtils

import app.util.ResourceUtils

import app.util.ImageUrlUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.welnotec.live.bean.LiveUserBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.setAvatarRes
import app.util.setBadgeIcon
import app.util.setLevelIcon
import app.util.setRankIcon
import app.util.setRoundIcon
import app.util.ViewUtils
import java.util.Locale

class RoomLiveMemberAdapter(context: Context, private val type: Int) : BaseLoadMordDBAdapter<LiveUserBean, ItemRoomLiveMemberBinding>(R.layout.item_room_live_member) {
    private val requestManager = Glide.with(context)
    private val requestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle)

    init {
        // Only type 4 keeps the base adapter's loading view; every other type turns it off.
        if (type != 4) setShowLoadingView(false)
        setDefEmptyView(EmptyViewDarkBinding.inflate(LayoutInflater.from(context)).root)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRoomLiveMemberBinding>, item: LiveUserBean) {
        val binding = holder.dataBinding ?: return
        if (type == 2 || type == 4) {
            // Rank comes from the holder's position minus the header rows, so with one header the
            // row at adapter position 1 is rank index 0 and gets the first-place badge.
            when (holder.adapterPosition - headerLayoutCount) {
                0 -> {
                    // Text is cleared for the top three because a recycled holder may still carry
                    // a number from a lower row.
                    binding.textIndex.text = ""
                    binding.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_1)
                }

                1 -> {
                    binding.textIndex.text = ""
                    binding.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_2)
                }

                2 -> {
                    binding.textIndex.text = ""
                    binding.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_3)
                }

                else -> {
                    // Ranks past the top three show a 1-based number, so index 3 shows 4, and any
                    // badge left over from recycling is dropped.
                    binding.textIndex.text = (holder.adapterPosition - headerLayoutCount + 1).toString()
                    binding.textIndex.background = null
                }
            }
        }
        requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
            .apply(requestOptions)
            .into(binding.viewUser.avatar)
        binding.viewUser.nickname.text = item.getNicknameOrRemark()
        binding.viewUser.imageSex.setAvatarRes(item.sex)
        binding.viewUser.imageVip.setRoundIcon(item.vip, item.vipTime)
        LevelBadges.setVipLevelIcon(binding.viewUser.imageSvip, item.sVip)
        binding.viewUser.imageWealth.setBadgeIcon(item.contributionValue)
        binding.viewUser.imageCharm.setRankIcon(item.charmValue)
        binding.viewUser.imageActive.setLevelIcon(item.activeValue)
        // Type 4 shows supportScore and every other type goldValue, both in compact form with the
        // English locale so the output does not vary by device.
        if (type == 4) binding.textGold.text = NumberFormatter.formatCompact(item.supportScore, Locale.ENGLISH)
        else binding.textGold.text = NumberFormatter.formatCompact(item.goldValue, Locale.ENGLISH)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemRoomLiveMemberBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val binding = holder.dataBinding ?: return holder
        binding.viewUser.nickname.setTextColor(Color.WHITE)
        binding.viewUser.nickname.run { ViewUtils.enableMarquee(this) }
        if (type == 2 || type == 4) {
            binding.textGold.visibility = View.VISIBLE
            binding.frameIndex.visibility = View.VISIBLE
            // The user block is shifted 29.5dp from the start to make room for the rank column;
            // layout params that are not margin params are left unchanged.
            val params = binding.viewUser.root.layoutParams
            (params as? ViewGroup.MarginLayoutParams)?.marginStart = DensityUtils.dp2px(29.5F)
        } else if (type == 1 || type == 3) {
            // Types 1 and 3 hide score and rank; any other type value keeps the layout's own
            // visibility.
            binding.textGold.visibility = View.GONE
            binding.frameIndex.visibility = View.GONE
        }
        return holder
    }
}
