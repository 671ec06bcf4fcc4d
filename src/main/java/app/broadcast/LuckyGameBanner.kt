/*
 * Renders a game-win banner. After filling empty sender fields from the user fields, it shows a
 * game icon chosen by message type, a golds icon with a "Win x" amount, the sender avatar and
 * name, and an ID badge colored by rank. The rank picks both the animation asset and the badge
 * color, and ranks 0 and 1 are treated alike in both. Tapping enters the broadcast's room through
 * RoomNavigator, with a game type derived from the message type.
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
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.SpanUtils
import app.util.ResourceUtils
import app.util.DensityUtils
import app.util.loadCropCircle
import app.format.NumberFormatter
import room.RoomNavigator
import app.util.ViewUtils

class LuckyGameBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerLuckyGameBinding>(context) {
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return when (data.rank) {
            // Rank 0 or 1 uses level 1 and rank 2 uses level 2. Everything else, including
            // negative ranks, uses level 3.
            0, 1 -> SOURCE_PREFIX + LUCKY_GAME_L1
            2 -> SOURCE_PREFIX + LUCKY_GAME_L2
            else -> SOURCE_PREFIX + LUCKY_GAME_L3
        }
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


        // Type 57 carries its own game icon URL; other types use a bundled icon
        if (data.type == 57) {
            requestManager.load(data.gameIconUrl)
                .placeholder(R.drawable.chat_room_icon_game)
                .into(binding.gameIcon)
        } else {
            // Types not listed here, such as 43, get a null drawable, which clears any icon the
            // view showed before.
            val drawable = when (data.type) {
                44 -> ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_slot)

                39 -> ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_fruit)

                41 -> ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_luckywheel)

                42 -> ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_elrerex)

                40 -> ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_foodie)

                49 -> ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_greedy)

                46 -> ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_game_candy)
                else -> null
            }

            binding.gameIcon.setImageDrawable(drawable)
        }

        binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_golds))
        var builder: SpannableStringBuilder = SpannableStringBuilder()
        builder.append("Win ")
        // The amount is prefixed with "x", so golds 1500 shows as "x" followed by whatever
        // NumberFormatter.formatCompact returns for "1500".
        builder.append(
            SpanUtils.createColorSpan(
                "x" + NumberFormatter.formatCompact(data.golds.toString()),
                ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
            )
        )
        binding.tvContent.text = builder

        requestManager.load(data.senderAvatar).circleCrop().into(binding.userAvatar)
        binding.nickname.text = data.senderName


        if (!TextUtils.isEmpty(data.sender_no) && !data.isRankHint) {
            binding.userNo.visibility = VISIBLE
            binding.userNo.text = StringUtils.format("ID:%s", data.sender_no)
            binding.userNo.background = getRankBackground(data.rank)
        } else {
            binding.userNo.visibility = GONE
        }
    }

    /**
     * This uses the same rank grouping as getSvgaSource, so the badge color and the animation
     * change at the same rank boundaries.
     */
    private fun getRankBackground(rank: Int): GradientDrawable? {
        val color = if (rank == 0 || rank == 1) {
            "#00451a"
        } else if (rank == 2) {
            "#00337d"
        } else {
            "#4e0091"
        }

        return RoundDrawableHelper.createRoundDrawableFromHex(DensityUtils.dp2px(8f).toFloat(), color)
    }

    /**
     * Overrides room entry so that a game type is passed along. Type 39 always sends 200 and type
     * 41 always sends 6, whatever gameType holds. Other types pass gameType when it is positive
     * and 0 otherwise, so type 44 with gameType -3 enters with 0, and type 44 with gameType 5
     * enters with 5.
     */
    override fun enterRoom(data: GiftBroadcastMessage) {
        // Fruit (39) and lucky wheel (41) broadcasts open fixed game types
        var gameType = 0
        if (data.type == 39) {
            gameType = 200
        } else if (data.type == 41) {
            gameType = 6
        } else {
            gameType = if (data.gameType > 0) data.gameType else 0
        }

        // The fifth argument is always true here, and the other values come straight from the
        // message.
        RoomNavigator.enterRoom(
            context,
            data.room_id,
            data.text_room,
            data.password,
            true,
            data.gameId,
            gameType
        )
    }

    companion object {
        private const val LUCKY_GAME_L1: String = "lucky_game_broadcast_l1.svga"
        private const val LUCKY_GAME_L2: String = "lucky_game_broadcast_l2.svga"
        private const val LUCKY_GAME_L3: String = "lucky_game_broadcast_l3.svga"
        private const val SOURCE_PREFIX: String = "svga_source/"
    }
}
