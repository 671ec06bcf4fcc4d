/*
 * Renders a couple-gift banner showing both partners' avatars, the gift and ring images, the count
 * and the sender's ID badge colored by couple level. render may swap the two partner slots on the
 * message before drawing, and handleClick later reads acceptId from that same message. The
 * animation and the badge color bucket cp_level the same way.
 */
package app.broadcast

import app.util.SpanUtils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.ViewUtils
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerCoupleBlessBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder

class CoupleBlessBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerCoupleBlessBinding>(context) {

    override fun render(message: GiftBroadcastMessage) {
        // When the sender is one of the two partners, the ids and avatars of the two slots are
        // swapped in place on the message. E.g. senderId 5, acceptId 5, acceptCpId 9 ends as
        // acceptId 9, acceptCpId 5. Because the swap is written back, rendering the same message
        // again swaps the slots again.
        if (message.senderId == message.acceptId || message.senderId == message.acceptCpId) {
            val id = message.acceptCpId
            val avatar = message.acceptCpAvatar
            val id2 = message.acceptId
            val avatar2 = message.acceptAvatar
            message.acceptId = id
            message.acceptAvatar = avatar
            message.acceptCpId = id2
            message.acceptCpAvatar = avatar2
        }

        requestManager.load(message.acceptAvatar).into(binding.userAvatar1)
        requestManager.load(message.acceptCpAvatar).into(binding.userAvatar2)

        requestManager
            .load(ImageUrlUtils.thumbUrl(message.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder)
            .into(binding.giftIcon)

        // The ring image comes from propShow and uses a transparent placeholder, so nothing shows
        // until it loads.
        requestManager
            .load(ImageUrlUtils.thumbUrl(message.propShow, 100))
            .placeholder(R.color.transparent)
            .into(binding.coupleRing)

        binding.tvNum.text = StringUtils.format("x%s", "" + message.gift_number)
        binding.userNo.background = getCpBackground(message.cp_level)

        ViewUtils.reset(binding.nickname)
        binding.nickname.text = message.senderName
        binding.userNo.text = StringUtils.format("ID:%s", message.sender_no)
        // Only the rank hint hides the badge here; sender_no is not checked for emptiness as in
        // the common banner.
        binding.userNo.visibility = when {
            message.isRankHint -> View.GONE
            else -> View.VISIBLE
        }

        ViewUtils.reset(binding.tvContent)
        val builder = SpannableStringBuilder()
        builder.append("Send to CP ")
            .append(SpanUtils.createColorSpan(message.accept_name, ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)))

        binding.tvContent.text = builder
    }

    /**
     * Levels 0 and 1 share the first animation and 2 to 4 each have their own. Any other value,
     * including a negative one, gets l5.
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return when (data.cp_level) {
            0, 1 -> "svga_source/couple_broadcast_l1.svga"
            2 -> "svga_source/couple_broadcast_l2.svga"
            3 -> "svga_source/couple_broadcast_l3.svga"
            4 -> "svga_source/couple_broadcast_l4.svga"
            else -> "svga_source/couple_broadcast_l5.svga"
        }
    }

    /**
     * Uses the same level buckets as getSvgaSource, with corners of 8 dp converted to pixels.
     */
    private fun getCpBackground(cpLevel: Int): GradientDrawable? {
        val color = when (cpLevel) {
            0, 1 -> "#3e75f1"
            2 -> "#f02c68"
            3 -> "#ff6e00"
            4 -> "#d5009e"
            else -> "#eb2b2b"
        }
        val solid = color
        val radius = DensityUtils.dp2px(8f).toFloat()
        return RoundDrawableHelper.createRoundDrawableFromHex(radius, solid)
    }

    /**
     * An empty room_id or "0" opens the couple house for acceptId. If render already ran on this
     * message, that is the value after the swap.
     */
    override fun handleClick(data: GiftBroadcastMessage) {
        if (TextUtils.isEmpty(data.room_id) || TextUtils.equals(data.room_id, "0")) {
            CoupleHouseActivity.start(context, data.acceptId)
        } else {
            super.handleClick(data)
        }
    }
}
