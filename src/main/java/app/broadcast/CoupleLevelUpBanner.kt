/*
 * Renders a banner announcing that a couple has reached a new level. It shows the sender and
 * partner avatars and names, a level medal, and an "Upgrade to" line that ends in the colored
 * level name. The animation asset is chosen only by layout direction. A click opens the couple
 * house screen for the sender. render, getSvgaSource and handleClick are overrides, so
 * BroadcastBannerHolder decides when each one runs.
 */
package app.broadcast

import android.content.Context
import android.text.SpannableStringBuilder
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerCoupleLevelUpBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder
import app.util.LevelBadges
import app.util.UserHelper
import app.util.ResourceUtils
import app.util.SpanUtils
import app.util.loadCropCircle
import app.util.ViewUtils

class CoupleLevelUpBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerCoupleLevelUpBinding>(context) {
    /**
     * RTL layouts get the mirrored asset, so in RTL this returns
     * "svga_source/couple_broadcast_level_up_mirror.svga" and otherwise
     * "svga_source/couple_broadcast_level_up.svga".
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return if (UserHelper.isRtlLayout) {
            SOURCE_PREFIX + CP_LEVEL_UP_RTL
        } else {
            SOURCE_PREFIX + CP_LEVEL_UP
        }
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        CoupleHouseActivity.start(context, data.senderId)
    }

    override fun render(data: GiftBroadcastMessage) {
        val binding = this.binding
        ViewUtils.reset(binding.name1)
        ViewUtils.reset(binding.name2)
        requestManager.load(data.senderAvatar).circleCrop().into(binding.avatar1)
        requestManager.load(data.acceptCpAvatar).circleCrop().into(binding.avatar2)

        binding.name1.text = data.senderName
        binding.name2.text = data.accept_cp_nickname
        binding.iconLevel.setImageDrawable(LevelBadges.coupleMedalIcon(data.cp_level))
        val builder = SpannableStringBuilder("Upgrade to ")
        builder.append(
            SpanUtils.createColorSpan(
                getCpLevelName(data.cp_level),
                ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
            )
        )
        binding.tvContent.text = builder
    }

    /**
     * Levels 1 to 5 map to localized level names. Any other value, such as 0 or 6, maps to resId 0
     * and returns the literal "CP" without a resource lookup.
     */
    private fun getCpLevelName(cpLevel: Int): String {
        val resId = when (cpLevel) {
            1 -> R.string.love_cp
            2 -> R.string.sweet_cp
            3 -> R.string.loyal_cp
            4 -> R.string.hot_cp
            5 -> R.string.glory_cp
            else -> 0
        }

        if (0 == resId) {
            return "CP"
        }

        return UserHelper.getString(resId)
    }

    companion object {
        private const val CP_LEVEL_UP: String = "couple_broadcast_level_up.svga"
        private const val CP_LEVEL_UP_RTL: String = "couple_broadcast_level_up_mirror.svga"
        private const val SOURCE_PREFIX: String = "svga_source/"
    }
}
