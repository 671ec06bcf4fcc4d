/*
 * Renders a crystal broadcast banner from the message's nested bean payload. The sender fields are
 * first copied from the bean onto the message. The avatar, nickname, fixed "Crystal Boom" text and
 * ID badge are then drawn from the message, and the icon comes from the bean's crystal_level. The
 * rank picks both the animation asset and the badge color, and no click handling is overridden.
 */
package app.broadcast

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerCommonBinding
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.SpanUtils
import app.util.ResourceUtils
import app.util.DensityUtils
import app.util.loadCropCircle
import app.util.ViewUtils

class CrystalBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerCommonBinding>(context) {
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        // Ranks 1 to 3 map to treasure assets (rank 2 to treasure level 3, rank 3 to treasure
        // level 4), and rank 4 maps to crystal level 4. Ranks 0, negative ranks and anything above
        // 4 fall to crystal level 5.
        return when (data.rank) {
            1 -> SOURCE_PREFIX + TREASURE_L1
            2 -> SOURCE_PREFIX + TREASURE_L3
            3 -> SOURCE_PREFIX + TREASURE_L4
            4 -> SOURCE_PREFIX + CRYSTAL_L4
            else -> SOURCE_PREFIX + CRYSTAL_L5
        }
    }

    override fun render(data: GiftBroadcastMessage) {
        val binding = this.binding
        ViewUtils.reset(binding.nickname)
        ViewUtils.reset(binding.tvContent)

        val bean = data.bean
        // When bean is null, only the two text views have been reset, so the avatar, icons and
        // badge keep whatever they held before.
        if (bean == null) {
            return
        }
        // Copy the sender details from the crystal payload onto the message
        data.senderAvatar = bean.user_avatar
        data.setSenderName(bean.sender_name)
        data.sender_no = bean.sender_no
        data.isRankHint = bean.isRankHint
        binding.giftIcon.setImageDrawable(getCrystalIcon(bean.crystal_level))
        binding.tvContent.text = SpanUtils.createColorSpan(
            "Crystal Boom",
            ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
        )

        // The badge background is assigned even when the badge ends up hidden below.
        binding.userNo.background = getRankBackground(data.rank)
        requestManager.load(data.senderAvatar).circleCrop().into(binding.userAvatar)
        binding.nickname.text = data.senderName

        // The ID badge shows only when sender_no is non-empty and isRankHint is false, and both
        // values were just copied from the bean.
        if (!TextUtils.isEmpty(data.sender_no) && !data.isRankHint) {
            binding.userNo.text = StringUtils.format("ID:%s", data.sender_no)
            binding.userNo.visibility = VISIBLE
        } else {
            binding.userNo.visibility = GONE
        }
    }

    /**
     * Levels 1 to 4 each have their own icon, while every other value, including 0, uses the level
     * 5 icon.
     */
    private fun getCrystalIcon(crystalLevel: Int): Drawable? {
        val iconResID = when (crystalLevel) {
            1 -> R.drawable.icon_broadcast_banner_crystal1
            2 -> R.drawable.icon_broadcast_banner_crystal2
            3 -> R.drawable.icon_broadcast_banner_crystal3
            4 -> R.drawable.icon_broadcast_banner_crystal4
            else -> R.drawable.icon_broadcast_banner_crystal5
        }

        return ResourceUtils.getDrawable(iconResID)
    }

    /**
     * Each call builds a new rounded drawable with an 8dp radius, and ranks 0, negative and above
     * 4 share the default color.
     */
    private fun getRankBackground(rank: Int): Drawable? {
        val color = when (rank) {
            1 -> "#00a63f"
            2 -> "#6c00c8"
            3 -> "#ff7200"
            4 -> "#3f11b1"
            else -> "#ff4800"
        }
        return RoundDrawableHelper.createRoundDrawableFromHex(DensityUtils.dp2px(8f).toFloat(), color)
    }

    companion object {
        private const val CRYSTAL_L4: String = "crystal_broadcast_l4.svga"
        private const val CRYSTAL_L5: String = "crystal_broadcast_l5.svga"
        private const val TREASURE_L1: String = "treasure_broadcast_l1.svga"
        private const val TREASURE_L3: String = "treasure_broadcast_l3.svga"
        private const val TREASURE_L4: String = "treasure_broadcast_l4.svga"
        private const val SOURCE_PREFIX: String = "svga_source/"
    }
}
