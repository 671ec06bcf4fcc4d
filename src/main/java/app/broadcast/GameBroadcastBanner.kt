/*
 * Renders banners for game and treasure broadcasts. render first calls bindGiftMessage, which
 * fills in missing sender fields and, depending on the message type, rewrites the gift icon
 * resource, the count and the rank hint on the message itself before it builds the text. Only
 * after that does render read the sender name, avatar, number and rank hint. getSvgaSource picks a
 * treasure animation by rank for type -2 and otherwise uses the base holder's choice.
 */
package app.broadcast

import app.util.SpanUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.ViewUtils
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerChatRoomGamesBinding
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder

class GameBroadcastBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerChatRoomGamesBinding>(context) {

    override fun render(data: GiftBroadcastMessage) {
        ViewUtils.reset(binding.nickname)
        // This call must come before the lines below, because bindGiftMessage may replace
        // senderName, senderAvatar, sender_no and isRankHint, which those lines read.
        binding.tvContent.bindGiftMessage(data)
        requestManager.load(data.senderAvatar).into(binding.userAvatar)
        binding.nickname.text = data.senderName
        // The rank background is set only when the badge is shown.
        if (!TextUtils.isEmpty(data.sender_no) && !data.isRankHint) {
            binding.userNo.text = StringUtils.format("ID:%s", data.sender_no)
            binding.userNo.background = getRankBackground(data.rank)
            binding.userNo.visibility = View.VISIBLE
        } else {
            binding.userNo.visibility = View.GONE
        }
    }

    /**
     * Ranks 0 and 1 share a color, and any value outside 0 to 3 takes the last color.
     */
    private fun getRankBackground(rank: Int): Drawable? {
        val color = when (rank) {
            0, 1 -> "#00a63f"
            2 -> "#6c00c8"
            3 -> "#ff7200"
            else -> "#005ee5"
        }
        val solid = color
        val radius = DensityUtils.dp2px(8f).toFloat()
        return RoundDrawableHelper.createRoundDrawableFromHex(radius, solid)
    }

    /**
     * For type -2, rank 2 maps to l3, rank 3 to l4, and any rank outside 0 to 3 to l2. E.g. rank 5
     * plays treasure_broadcast_l2.
     */
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return if (data.type == -2) {
            when (data.rank) {
                0, 1 -> "svga_source/treasure_broadcast_l1.svga"
                2 -> "svga_source/treasure_broadcast_l3.svga"
                3 -> "svga_source/treasure_broadcast_l4.svga"
                else -> "svga_source/treasure_broadcast_l2.svga"
            }
        } else super.getSvgaSource(data)
    }

    private fun TextView.bindGiftMessage(message: GiftBroadcastMessage) {
        val sb = SpannableStringBuilder()
        var gameIcon = 0
        // Each fallback fills a sender field only when that field is empty and the alternate field
        // has a value, so a sender value that is already present is never overwritten here.
        if (TextUtils.isEmpty(message.senderName) && !TextUtils.isEmpty(message.nickname)) {
            message.setSenderName(message.nickname)
        }
        if (TextUtils.isEmpty(message.senderAvatar) && !TextUtils.isEmpty(message.avatar)) {
            message.senderAvatar = message.avatar
        }
        if (TextUtils.isEmpty(message.sender_no) && !TextUtils.isEmpty(message.user_no)) {
            message.sender_no = message.user_no
        }
        when (message.type) {
            -2 -> {
                // Type -2 replaces the sender fields with the treasure's values unconditionally,
                // so a null treasure leaves them null and sets the count to 0. rankHint must equal
                // 1 to hide the badge.
                message.senderAvatar = message.treasure?.senderAvatar
                message.setSenderName(message.treasure?.senderName)
                message.sender_no = message.treasure?.senderNo
                message.giftRes = R.drawable.icon_broadcast_banner_game_treasure
                message.gift_number = message.treasure?.number ?: 0
                message.isRankHint = message.treasure?.rankHint == 1
                sb.append("Send ").append(
                    SpanUtils.createColorSpan(
                        "treasure ",
                        ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
                    )
                )
            }

            10 -> {
                sb.append("Win ")
                gameIcon = R.drawable.icon_broadcast_banner_game_pk
            }

            13 -> {
                sb.append("Win gift ")
                gameIcon = R.drawable.broadcast_mora
            }

            14 -> {
                sb.append("Start ")
                gameIcon = R.drawable.icon_broadcast_banner_game_wheel
            }

            // Types 16, 17, 22 and 23 show a golds icon and use golds as the count. E.g. golds 500
            // gives "Win x500".
            16 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = message.golds
                sb.append("Win ")
                gameIcon = R.drawable.broadcast_ludo
            }

            17 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = message.golds
                sb.append("Win ")
                gameIcon = R.drawable.broadcast_domino
            }

            22 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = message.golds
                sb.append("Win ")
                gameIcon = R.drawable.broadcast_okey
            }

            23 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = message.golds
                sb.append("Win ")
                gameIcon = R.drawable.broadcast_dump
            }

            29 -> {
                sb.append("Gift ")
                gameIcon = R.drawable.icon_broadcast_banner_game_prize
            }
        }

        // A local resource set above takes precedence; otherwise the gift thumbnail is loaded from
        // gift_url. giftRes stays on the message, so a later bind of that message keeps it.
        if (message.giftRes != 0) {
            binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable(message.giftRes))
        } else {
            requestManager
                .load(ImageUrlUtils.thumbUrl(message.gift_url, 100))
                .placeholder(R.drawable.icon_gift_placeholder)
                .into(binding.giftIcon)
        }

        // Type -2, and any type not listed above, leaves gameIcon at 0, which hides the game icon.
        if (gameIcon != 0) {
            binding.gameIcon.visibility = View.VISIBLE
            binding.gameIcon.setImageDrawable(ResourceUtils.getDrawable(gameIcon))
        } else {
            binding.gameIcon.visibility = View.GONE
        }

        // A count of 0 or less adds no "x" span, so a treasure without a number reads only "Send
        // treasure ".
        if (message.gift_number > 0) {
            sb.append(
                SpanUtils.createColorSpan(
                    "x" + message.gift_number,
                    ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
                )
            )
        }

        text = sb
    }
}
