/*
 * Renders one podium card of a total ranking: a styled frame for places 1 to 3 plus the user's
 * name, ID, avatar, badges and score. The place style is read once from XML attributes at
 * construction and sets the background art, the headwear frame and the medal box colour. bind
 * fills the per-user data and picks one of two layouts by listType: 3 shows the room medal line,
 * and any other value shows sex, VIP and SVIP badges instead. Avatar taps are forwarded to the
 * caller's listener.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.ViewUtils
import com.turtalk.ziya.R.styleable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.ViewTotalRankTopBinding
import com.turtalk.ziya.R
import extensions.starNumHeart

class TotalRankingTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTotalRankTopBinding =
        ViewTotalRankTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, styleable.TotalRankingTopView)
            // Reads the first attribute of the TotalRankingTopView styleable with 1 as the
            // default, so an XML use without it gets the first-place style. A view built without
            // attrs never calls applyRankStyle.
            val theme = typedArray.getInt(0, 1)

            applyRankStyle(theme)
            typedArray.recycle()
        }
    }

    private fun applyRankStyle(typeIndex: Int) {
        // The rounded 12 dp drawable is always assigned to viewRoomMedal. For a typeIndex outside
        // 1 to 3 it keeps no fill colour, and the images stay as the layout set them.
        val drawable = GradientDrawable()
        drawable.cornerRadius = DensityUtils.dp2px(12f).toFloat()

        when (typeIndex) {
            1 -> {
                drawable.setColor(Color.parseColor("#be1d33"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top1_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top1_headwear))
            }

            2 -> {
                drawable.setColor(Color.parseColor("#1d5cbf"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top2_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top2_headwear))
            }

            3 -> {
                drawable.setColor(Color.parseColor("#a25535"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top3_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top3_headwear))
            }
        }

        // 应用到你的 viewRoomMedal
        binding.viewRoomMedal.background = drawable
    }

    private fun avatarClicked(
        listener: OnClickListener?, thisApply: ViewTotalRankTopBinding, it: View?,
    ) {

        // The listener always receives the binding's avatar view rather than the view passed in as
        // it.
        listener?.onClick(thisApply.avatar)
    }

    /**
     * Shows the honour spans followed by the money badge and the medal. The medal container and
     * text are hidden only when the money badge, the medal drawable and the honour spans are all
     * absent.
     */
    private fun bindRoomMedal(
        rank: Int, rankings: Rankings, textView: AppCompatTextView,
    ) {

        val honour = rankings.room_honour
        val moneyDrawable = LevelBadges.getMealDrawable(rankings.cost_money)
        // Third place uses the fixed level-1 game badge, while other places look up a monthly room
        // rank badge by user_id.
        val medalDrawable = if (rank == 3) {
            LevelBadges.gameLevelDrawable(1);
        } else {
            LevelBadges.roomMonthRankDrawable(rankings.user_id)
        }

        val sb = if (!honour.isNullOrEmpty()) {
            LevelBadges.buildMedalSpans(textView, honour, 22)
        } else {
            null
        }

        if (moneyDrawable == null && medalDrawable == null && sb == null) {
            binding.viewRoomMedal.visibility = View.GONE;
            textView.visibility = View.GONE;
        } else {
            binding.viewRoomMedal.visibility = View.VISIBLE;
            textView.visibility = View.VISIBLE
            // With no honour spans, an empty builder still lets the money and medal badges show on
            // their own. They are appended after any honour spans, in that order.
            val builder = sb ?: SpannableStringBuilder()
            if (moneyDrawable != null) {
                builder.append(ViewUtils.toImageSpan(moneyDrawable))
            }
            if (medalDrawable != null) {
                builder.append(ViewUtils.toImageSpan(medalDrawable))
            }
            textView.text = builder
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(listType: Int, rank: Int, rankings: Rankings, avatarClickListener: OnClickListener?) {
        val avatarSize = DensityUtils.dp2px(70f)
        //设置基础信息
        binding.name.setVipStyle(rankings.realVip, rankings.isRankHint);
        binding.name.text = rankings.nickname;

        // listType 3 uses a default_empty placeholder for the avatar and shows the room medal
        // line. Other types use the user number style and the badge row, and keep viewRoomMedal
        // hidden.
        if (listType == 3) {
            binding.tvId.text = "ID:${rankings.user_no}";
            ImageLoader2.loadAvatar(
                context, ImageUrlUtils.getFullUrl(rankings.avatar), avatarSize, binding.avatar, R.drawable.default_empty
            )
            bindRoomMedal(rank, rankings, binding.roomUrlMedal);
        } else {
            binding.tvId.setUserNo(rankings.user_no, rankings.realVip);
            ImageLoader2.loadAvatar(
                context, ImageUrlUtils.getFullUrl(rankings.avatar), avatarSize, binding.avatar
            )
            // When isRankHint is true, the sex icon and vipMedal stay cleared.
            binding.name.starNumHeart(null)
            binding.vipMedal.visibility = View.GONE
            if (!rankings.isRankHint) {
                binding.name.starNumHeart(UserHelper.getSexIcon(rankings.sex));
                val medalDrawable =
                    LevelBadges.medalDrawable(rankings.vip, rankings.vip_time)
                if (medalDrawable != null) {
                    binding.vipMedal.visibility = View.VISIBLE
                    binding.vipMedal.setImageDrawable(medalDrawable)
                } else {
                    binding.vipMedal.visibility = View.GONE
                }
            }
            (LevelBadges.setVipLevelIcon(binding.iconSvip, rankings.svip))
            binding.viewRoomMedal.visibility = View.GONE;
        }

        // Only rank 1 or lower shows the summy total; for example, rank 2 or 3 hides grossValue.
        if (rank > 1) {
            binding.grossValue.visibility = View.GONE;
        } else {
            binding.grossValue.visibility = View.VISIBLE;
            binding.grossValue.text = rankings.summy;
        }

        // Reassigned on each bind, so a rebound view always forwards taps to the latest listener.
        binding.avatar.setOnClickListener { avatarClicked(avatarClickListener, binding, it) }
    }

}
