/*
 * Displays a card for one ranked couple: two avatars with names, a formatted value, a couple medal
 * and a decorative ring. The rank set in XML through the view's styleable attribute picks matching
 * headwear and background drawables at construction. setData fills the card from a
 * RankingsCoupleBean and sets click listeners that open CoupleHouseActivity. onAttachedToWindow
 * starts the ring animation only if a drawable is already set.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.format.NumberFormatter
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.loadRounded
import com.turtalk.ziya.R.styleable
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.databinding.ViewTotalRankingCpTopBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import java.util.Locale

class TotalRankingCPTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val requestManager = Glide.with(context)
    private val binding = ViewTotalRankingCpTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.also { set ->
            val obtainStyledAttributes = context.obtainStyledAttributes(set, styleable.TotalRankingCPTopView)
            // Reads index 0 of the styleable array, default 1. Values other than 1, 2 or 3 keep
            // the layout's own drawables.
            val rankStyle = obtainStyledAttributes.getInt(0, 1) // 从1开始
            when(rankStyle) {
                1 -> {
                    binding.headwear1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear1))
                    binding.headwear2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear1))
                    binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_bg1))
                }
                2 -> {
                    binding.headwear1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear2))
                    binding.headwear2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear2))
                    binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_bg2))
                }
                3 -> {
                    binding.headwear1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear3))
                    binding.headwear2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear3))
                    binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_bg3))
                }
            }
            // Recycle returns the TypedArray and must come after all reads from it.
            obtainStyledAttributes.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a ring drawable the start is skipped and the ring stays still.
        if (binding.svgaRing.drawable != null) {
            // 开启展示
            binding.svgaRing.startAnimation()
        }
    }

    fun setData(data: RankingsCoupleBean) {
        // Both avatars use the same 50dp rounding size and the circular default avatar as
        // placeholder.
        val roundedRectSize = DensityUtils.dp2px(50f)
        // A null side leaves that avatar and name with whatever an earlier call set.
        data.leftInfo?.let {
            requestManager.loadRounded(
                ImageUrlUtils.getFullUrl(it.avatar),
                roundedRectSize,
                R.drawable.default_avatar_circle
            ).into(binding.avatar1)
            // The name style follows the level that LevelBadges.validLevel derives from vip and
            // vipTime.
            binding.name1.setNameStyle(LevelBadges.validLevel(it.vip, it.vipTime))
            binding.name1.text = it.nickname
        }
        data.rightInfo?.let {
            requestManager.loadRounded(
                ImageUrlUtils.getFullUrl(it.avatar),
                roundedRectSize,
                R.drawable.default_avatar_circle
            ).into(binding.avatar2)
            binding.name2.setNameStyle(LevelBadges.validLevel(it.vip, it.vipTime))
            binding.name2.text = it.nickname
        }
        // Compact formatting uses the English locale, so the text does not follow the device
        // language.
        binding.tvValue.text = NumberFormatter.formatCompact(data.value, Locale.ENGLISH)
        // Listeners are set even when the matching side info is null. The left avatar and the
        // medal open the house for userId; the right avatar opens it for otherUserId.
        binding.avatar1.setOnClickListener {
            CoupleHouseActivity.start(context, data.userId)
        }
        binding.avatar2.setOnClickListener {
            CoupleHouseActivity.start(context, data.otherUserId)
        }
        // The medal icon comes only from cpLevel, independent of either side's info.
        binding.coupleMedal.setImageDrawable(LevelBadges.coupleMedalIcon(data.cpLevel))
        binding.coupleMedal.setOnClickListener {
            CoupleHouseActivity.start(context, data.userId)
        }
    }

}
