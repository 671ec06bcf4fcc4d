/*
 * Renders a gift broadcast banner for one message. render fills the sender avatar, nickname and ID
 * badge, while bindContent writes the "Send <receiver> gift x<count>" line and loads the gift
 * icon. Both the badge color and the animation depend first on the VIP level from
 * LevelBadges.validLevel, with rank or message type as the fallback. A click enters a live room
 * when the message is flagged live and otherwise goes to the base holder.
 */
package app.broadcast

import app.util.SpanUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.format.LiveRoomNavigator
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.UserHelper
import app.util.ViewUtils
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerCommonBinding
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder

class CommonBroadcastBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerCommonBinding>(context) {

    override fun render(data: GiftBroadcastMessage) {
        // Both text views are reset before any new text is written, so the reset cannot clear what
        // this render sets.
        ViewUtils.reset(binding.nickname)
        ViewUtils.reset(binding.tvContent)

        when (data.type) {
            1, 55 -> {
                binding.tvContent.bindContent(data)
                binding.userNo.background = getBackground(data.rank, LevelBadges.validLevel(data.vip, data.vip_time))
            }

            // Type 32 writes receiver_name back onto the message, so the change stays on that
            // object; giftType values other than 1 and 2 keep the received name. Its badge passes
            // rank 4, which gets the last rank color when the VIP level is below 6.
            32 -> {
                when (data.giftType) {
                    1 -> data.receiver_name = UserHelper.getString(R.string.all_mic)
                    2 -> data.receiver_name = UserHelper.getString(R.string.all_online)
                }
                binding.userNo.background = getBackground(4, LevelBadges.validLevel(data.vip, data.vip_time))
                binding.tvContent.bindContent(data)
            }

            else -> {
                binding.tvContent.bindContent(data)
                binding.userNo.background = getBackground(data.rank, LevelBadges.validLevel(data.vip, data.vip_time))
            }
        }

        requestManager.load(data.senderAvatar).into(binding.userAvatar)
        binding.nickname.text = data.senderName
        // The badge is shown only with a non-empty sender_no and no rank hint; its background was
        // already set above in either case.
        if (!TextUtils.isEmpty(data.sender_no) && !data.isRankHint) {
            binding.userNo.text = StringUtils.format("ID:%s", data.sender_no)
            binding.userNo.visibility = View.VISIBLE
        } else {
            binding.userNo.visibility = View.GONE
        }
    }

    /**
     * The VIP checks run for every type except -1. E.g. a type 32 message at VIP level 7 plays the
     * vip7 animation, not the all-guest one, and a type -1 message at VIP level 8 goes to the base
     * choice.
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        if (data.type != -1) {
            when {
                LevelBadges.validLevel(data.vip, data.vip_time) > 7 -> return "svga_source/gift_broadcast_vip8.svga"
                LevelBadges.validLevel(data.vip, data.vip_time) > 6 -> return "svga_source/gift_broadcast_vip7.svga"
            }
        }
        return if (data.type == 32) {
            "svga_source/gift_broadcast_all_guest.svga"
        } else super.getSvgaSource(data)
    }

    /**
     * VIP beats rank: above 7 gives one color and 6 or 7 another. Only below 6 does rank choose,
     * with 0 and 1 sharing a color and any value outside 0 to 3 taking the last. E.g. VIP 6 with
     * rank 3 yields the VIP 6–7 color.
     */
    private fun getBackground(rank: Int, vip: Int): Drawable? {
        val color = when {
            vip > 7 -> "#653200"
            vip >= 6 -> "#940000"
            else -> when (rank) {
                0, 1 -> "#00a63f"
                2 -> "#6c00c8"
                3 -> "#ff7200"
                else -> "#005ee5"
            }
        }
        val solid = color
        val radius = DensityUtils.dp2px(8f).toFloat()
        return RoundDrawableHelper.createRoundDrawableFromHex(radius, solid)
    }

    /**
     * Besides setting this view's text, it also loads the gift thumbnail, requested at size 100,
     * into the binding's gift icon.
     */
    private fun TextView.bindContent(message: GiftBroadcastMessage) {
        val sb = SpannableStringBuilder()
        sb.append("Send ")
        sb.append(
            SpanUtils.createColorSpan(
                message.receiver_name, ResourceUtils.getColor(
                    R.color.broadcast_banner_target_text_color
                )
            )
        )
        sb.append(" gift ")
        sb.append(
            SpanUtils.createColorSpan(
                "x" + message.gift_number,
                ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
            )
        )
        text = sb
        requestManager
            .load(ImageUrlUtils.thumbUrl(message.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder)
            .into(binding.giftIcon)
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        if (data.isLive == 1) {
            val options = LiveRoomNavigator.EnterOptions(LiveRoomNavigator.RoomType.LIVE_HOUSE)
            options.autoJoin = true
            LiveRoomNavigator.enterRoom(
                context, data.room_id, options
            )
        } else {
            super.handleClick(data)
        }
    }
}
