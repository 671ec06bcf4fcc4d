/*
 * Renders a gift pack banner on the lucky game layout. Empty sender avatar, name and number are
 * first filled from the user fields. The banner then hides the game icon and shows a fixed
 * gift-pack icon, a "Receive gift" line with the compact-formatted golds amount, the sender avatar
 * and name, and an ID badge. A click opens jumpUrl in a web view when there is no room id, and
 * otherwise defers to the base holder's handling.
 */
package app.broadcast

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerLuckyGameBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.SpanUtils
import app.util.ResourceUtils
import app.util.DensityUtils
import app.util.loadCropCircle
import app.format.NumberFormatter
import app.util.ViewUtils

class GiftPackBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerLuckyGameBinding>(context) {
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return SOURCE_PREFIX + GIFT_PACK
    }

    override fun render(data: GiftBroadcastMessage) {
        val binding = this.binding
        ViewUtils.reset(binding.nickname)

        // Fall back to the user fields when the sender fields are empty
        if (!TextUtils.isEmpty(data.avatar) && TextUtils.isEmpty(data.senderAvatar)) data.senderAvatar =
            data.avatar
        if (!TextUtils.isEmpty(data.nickname) && TextUtils.isEmpty(data.senderName)) data.setSenderName(
            data.nickname
        )
        if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) data.sender_no =
            data.user_no


        // The shared layout has a game icon slot, which this banner always hides.
        binding.gameIcon.visibility = GONE

        binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_gift_pack))
        var builder: SpannableStringBuilder = SpannableStringBuilder()
        builder.append("Receive gift ")
        // golds is turned into a string before formatting, so the text shows
        // NumberFormatter.formatCompact's output for that string.
        builder.append(
            SpanUtils.createColorSpan(
                NumberFormatter.formatCompact(data.golds.toString()),
                ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
            )
        )
        binding.tvContent.text = builder

        requestManager.load(data.senderAvatar).circleCrop().into(binding.userAvatar)
        binding.nickname.text = data.senderName


        // The badge color is fixed for this banner and is only assigned when the badge is visible.
        if (!TextUtils.isEmpty(data.sender_no) && !data.isRankHint) {
            binding.userNo.visibility = VISIBLE
            binding.userNo.text = StringUtils.format("ID:%s", data.sender_no)
            binding.userNo.background = getGiftBackground()
        } else {
            binding.userNo.visibility = GONE
        }
    }

    /**
     * Each call builds a new rounded drawable with an 8dp radius.
     */
    private fun getGiftBackground(): GradientDrawable? {
        return RoundDrawableHelper.createRoundDrawableFromHex(DensityUtils.dp2px(8f).toFloat(), "#D21E4B")
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        // The web view is used only when room_id is null or empty and jumpUrl is non-empty. A
        // message that has both a room id and a URL goes to super.handleClick instead.
        if (data.room_id.isNullOrEmpty() && !data.jumpUrl.isNullOrEmpty()) {
            WebViewActivity.start(context, data.jumpUrl)
        } else {
            super.handleClick(data)
        }
    }

    companion object {
        private const val GIFT_PACK: String = "gift_pack_broadcast.svga"
        private const val SOURCE_PREFIX: String = "svga_source/"
    }
}
