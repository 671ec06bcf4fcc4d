/*
 * Renders a banner announcing that an SVIP user is online. The avatar, nickname, ID and content
 * text come from the message's user fields, not the sender fields that the other banners use. The
 * s_vip level picks the animation asset, mirrored or normal by layout direction, and also the
 * badge color. A click opens that user's detail screen when user_id is present and does nothing
 * otherwise.
 */
package app.broadcast

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerSvipOnlineBinding
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import gift.banner.BroadcastBannerHolder
import app.util.RoundDrawableHelper
import app.util.StringUtils
import app.util.UserHelper
import app.util.DensityUtils
import app.util.loadCropCircle
import app.util.ViewUtils

class SvipOnlineBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerSvipOnlineBinding>(context) {
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        return if (UserHelper.isRtlLayout) {
            // Levels 7, 8 and 9 have their own assets. Any other level, including 10 and anything
            // below 7, uses the level 10 asset, so s_vip 3 in RTL gives
            // "svga_source/svip_online_banner_notice_10_rtl.svga".
            when (data.s_vip) {
                7 -> SOURCE_PREFIX + SVIP_ONLINE_7_RTL
                8 -> SOURCE_PREFIX + SVIP_ONLINE_8_RTL
                9 -> SOURCE_PREFIX + SVIP_ONLINE_9_RTL
                else -> SOURCE_PREFIX + SVIP_ONLINE_10_RTL
            }
        } else {
            when (data.s_vip) {
                7 -> SOURCE_PREFIX + SVIP_ONLINE_7
                8 -> SOURCE_PREFIX + SVIP_ONLINE_8
                9 -> SOURCE_PREFIX + SVIP_ONLINE_9
                else -> SOURCE_PREFIX + SVIP_ONLINE_10
            }
        }
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        if (!data.user_id.isNullOrEmpty()) {
            UserDetailActivity.start(context, data.user_id)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun render(data: GiftBroadcastMessage) {
        val binding = this.binding
        ViewUtils.reset(binding.nickname)
        ViewUtils.reset(binding.tvContent)
        requestManager.load(data.avatar).circleCrop().into(binding.userAvatar)
        binding.userNo.background = getSvipBackground(data.s_vip)
        binding.nickname.text = data.nickname

        // The badge background was set above regardless, but the badge only shows for a non-empty
        // user_no when isRankHint() is false.
        if (!TextUtils.isEmpty(data.user_no) && !data.isRankHint()) {
            binding.userNo.text = StringUtils.format("ID:%s", data.user_no)
            binding.userNo.visibility = VISIBLE
        } else {
            binding.userNo.visibility = GONE
        }
        // The level number is joined directly into fixed English text, so s_vip 9 reads
        // "Honourable SVIP9 is online" with no space before the number.
        binding.tvContent.text = "Honourable SVIP" + data.s_vip + " is online"
    }

    private fun getSvipBackground(svipLevel: Int): Drawable? {
        // Only levels 7 and 8 get distinct colors, and levels 9, 10 and all others share the
        // default. Each call builds a new drawable with an 8dp radius.
        val color = when (svipLevel) {
            7 -> "#424062"
            8 -> "#C8221E"
            else -> "#000000"
        }

        return RoundDrawableHelper.createRoundDrawableFromHex(DensityUtils.dp2px(8f).toFloat(), color)
    }

    companion object {
        private const val SVIP_ONLINE_10: String = "svip_online_banner_notice_10.svga"
        private const val SVIP_ONLINE_10_RTL: String = "svip_online_banner_notice_10_rtl.svga"

        private const val SVIP_ONLINE_9: String = "svip_online_banner_notice_9.svga"
        private const val SVIP_ONLINE_9_RTL: String = "svip_online_banner_notice_9_rtl.svga"

        private const val SVIP_ONLINE_8: String = "svip_online_banner_notice_8.svga"
        private const val SVIP_ONLINE_8_RTL: String = "svip_online_banner_notice_8_rtl.svga"

        private const val SVIP_ONLINE_7: String = "svip_online_banner_notice_7.svga"
        private const val SVIP_ONLINE_7_RTL: String = "svip_online_banner_notice_7_rtl.svga"

        private const val SOURCE_PREFIX: String = "svga_source/"
    }
}
