/*
 * Binds the weekly reward tiers as data-binding rows. Each row is styled by its index among the
 * data rows: the first and second rows have their own colours, and every later row shares a third.
 * Claim state, the reward image and the value text are set by item type. Two progress bars join
 * the tiers: progressbar shows lastProgress only on the first row, and progressbar2 shows
 * nextProgress on every row except the last. Bar widths are derived from the screen width and a
 * column count capped at 3.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexReward
import com.lorvofen.liaoba.databinding.ItemChatRoomElreRexRewardBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 周奖励
 */
class ElreRexWeekRewardAdapter protected constructor() : BaseDBAdapter<ElreRexReward, ItemChatRoomElreRexRewardBinding>(0) {
    /**
     * This is reassigned from the row's view on every convert, so it is always set before it is
     * used.
     */
    private lateinit var requestManager: RequestManager

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomElreRexRewardBinding>, item: ElreRexReward) {
        val binding: ItemChatRoomElreRexRewardBinding? = holder.dataBinding
        requestManager = Glide.with(holder.itemView)

        if (binding != null) {
            // The header count is subtracted so that styling and the progress bars depend only on
            // the position within the data.
            val index = holder.adapterPosition - headerLayoutCount

            // Index 0 and index 1 each get their own background, badge and text colour. Every
            // other index, including the one after any extra header, falls into the third style.
            when (index) {
                0 -> {
                    binding.imgRewardBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_lucky_box_reward_bg1))
                    binding.tvTime.background = ResourceUtils.getDrawable(R.drawable.bg_chat_room_lucky_box_num1)
                    binding.tvTime.setTextColor(Color.parseColor("#653500"))
                }

                1 -> {
                    binding.imgRewardBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_lucky_box_reward_bg2))
                    binding.tvTime.background = ResourceUtils.getDrawable(R.drawable.bg_chat_room_lucky_box_num2)
                    binding.tvTime.setTextColor(Color.parseColor("#194296"))
                }

                else -> {
                    binding.imgRewardBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_lucky_box_reward_bg3))
                    binding.tvTime.background = ResourceUtils.getDrawable(R.drawable.bg_chat_room_lucky_box_num3)
                    binding.tvTime.setTextColor(Color.parseColor("#692a00"))
                }
            }

            // The claim button shows only for an unclaimed tier whose lastProgress has reached
            // 100. For example, 100 and unclaimed shows it, 99 hides it, and a claimed tier always
            // hides it.
            binding.tvStatusGet.visibility = if (item.isClaimed() || item.lastProgress < 100) View.GONE else View.VISIBLE
            binding.tvTimes.text = item.level.toString()
            // The status label is the opposite case: it is visible only once the tier is claimed.
            binding.tvStatus.visibility = if (item.isClaimed()) View.VISIBLE else View.GONE

            // Type 1 shows "x<value>". Type 4 shows the raw value and falls back to the default
            // gold drawable when showUrl is empty. Every other type shows "<value>d".
            when (item.type) {
                1 -> {
                    binding.tvTime.text = "x${item.value}"
                    requestManager.load(ImageUrlUtils.thumbUrl(item.showUrl, 200)).placeholder(R.color.transparent).error(R.color.transparent).into(binding.imgReward)
                }

                4 -> {
                    if (TextUtils.isEmpty(item.showUrl))
                        binding.imgReward.setImageDrawable(ResourceUtils.getDrawable(R.drawable.winning_gold_default))
                    else
                        requestManager.load(ImageUrlUtils.thumbUrl(item.showUrl, 200)).placeholder(R.color.transparent).error(R.color.transparent).into(binding.imgReward)
                    binding.tvTime.text = item.value
                }

                else -> {
                    binding.tvTime.text = "${item.value}d"
                    requestManager.load(ImageUrlUtils.thumbUrl(item.showUrl, 200)).placeholder(R.color.transparent).error(R.color.transparent).into(binding.imgReward)
                }
            }

            // The first row shows both bars, but hides the second when there is only one item. The
            // last row shows neither bar. Middle rows show only the second. A single-item list
            // takes the first branch.
            if (index == 0) {
                binding.progressbar.visibility = View.VISIBLE
                binding.progressbar2.visibility = if (1 == data.size) View.GONE else View.VISIBLE
            } else if (index == data.size - 1) {
                binding.progressbar.visibility = View.GONE
                binding.progressbar2.visibility = View.GONE
            } else {
                binding.progressbar.visibility = View.GONE
                binding.progressbar2.visibility = View.VISIBLE
            }

            binding.progressbar.progress = item.lastProgress
            binding.progressbar2.progress = item.nextProgress

            // The column count is the data size when that size is 1 or 2, and 3 otherwise. An
            // empty list therefore also gives 3, which keeps the division below away from zero.
            var line = if (3 > data.size && 0 != data.size)
                data.size
            else
                3

            // This is the reserved width in dp. With 3 columns it is 168 + 114 - 24 = 258; with 2
            // columns it is 112 + 114 - 16 = 210.
            val leftPadding = 56f * line + 114f - line * 8f
            val containWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(leftPadding)
            // Each bar gets an equal share of the remaining width. For example, a 1080 px screen
            // with 258 dp equal to 774 px leaves 306 px, so each bar is 102 px.
            val lineWidth = (containWidth / line)
            var params = binding.progressbar.layoutParams
            params.width = lineWidth
            binding.progressbar.layoutParams = params
            params = binding.progressbar2.layoutParams
            params.width = lineWidth
            binding.progressbar2.layoutParams = params
            val rewardParams = binding.imgReward.layoutParams
            (rewardParams as? ViewGroup.MarginLayoutParams)?.marginEnd = if (0 == binding.progressbar2.visibility) lineWidth - DensityUtils.dp2px(8f) else DensityUtils.dp2px(24f)
            binding.imgReward.layoutParams = rewardParams
        }
    }
}
