/*
 * Renders a banner for a couple gift sent by a third party. It shows the couple's two avatars, the
 * sender's avatar, nickname and ID badge, the gift with its count, and a couple-level medal.
 * Unlike CoupleBlessBanner, the partner slots are never swapped, and the badge color and animation
 * are fixed. A click always opens the couple house.
 */
package app.broadcast

import app.util.SpanUtils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.View
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.ViewUtils
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerCoupleBelssByOtherBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder

class CoupleBlessByOtherBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerCoupleBelssByOtherBinding>(context) {

    override fun render(data: GiftBroadcastMessage) {
        requestManager.load(data.acceptAvatar).into(binding.cpAvatar1)
        requestManager.load(data.acceptCpAvatar).into(binding.cpAvatar2)

        requestManager
            .load(ImageUrlUtils.thumbUrl(data.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder)
            .into(binding.giftIcon)

        requestManager
            .load(ImageUrlUtils.thumbUrl(data.gift_url, 100))
            .placeholder(R.color.transparent)
            .into(binding.giftIcon)

        binding.tvNum.text = StringUtils.format("x%s", "" + data.gift_number)
        binding.userNo.background = getCpBackground()

        requestManager.load(data.senderAvatar).into(binding.senderAvatar)
        ViewUtils.reset(binding.nickname)
        binding.nickname.text = data.senderName
        binding.userNo.text = StringUtils.format("ID:%s", data.sender_no)
        // Only the rank hint hides the badge; sender_no is not checked for emptiness.
        binding.userNo.visibility = when {
            data.isRankHint -> View.GONE
            else -> View.VISIBLE
        }

        ViewUtils.reset(binding.tvContent)
        val builder = SpannableStringBuilder()
        builder.append("Send to CP ")
            .append(SpanUtils.createColorSpan(data.accept_name, ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)))

        binding.tvContent.text = builder

        // Here cp_level chooses only the medal icon, not the badge color or the animation.
        binding.iconCpLevel.setImageDrawable(LevelBadges.coupleMedalIcon(data.cp_level))
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return "svga_source/couple_broadcast_bless_by_other.svga"
    }

    /**
     * One fixed color for every level, with 8 dp corners converted to pixels.
     */
    private fun getCpBackground(): GradientDrawable? {
        val solid = "#d5009e"
        val radius = DensityUtils.dp2px(8f).toFloat()
        return RoundDrawableHelper.createRoundDrawableFromHex(radius, solid)
    }

    /**
     * Opens the couple house for acceptId whatever room_id holds, with no fallback to the base
     * holder.
     */
    override fun handleClick(data: GiftBroadcastMessage) {
        CoupleHouseActivity.start(context, data.acceptId)
    }
}
