/*
 * Renders a proposal banner in one of two layouts chosen by is_new. When is_new is 1, the
 * new-proposal group is shown with its own pair of avatars and both names. Otherwise the standard
 * group is shown with avatars and a ring image loaded from a 100-size thumbnail of propShow. The
 * same flag picks the animation asset, and cp_level only matters for proposals that are not new.
 * Clicks open the couple house screen for the sender.
 */
package app.broadcast

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerCoupleBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.turtalk.ziya.R
import gift.banner.BroadcastBannerHolder
import app.util.loadCropCircle
import app.util.ImageUrlUtils

class CoupleProposalBanner(context: Context) :
    BroadcastBannerHolder<ItemBroadcastBannerCoupleBinding>(context) {
    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        // A new proposal always uses the level 0 asset, whatever cp_level holds. Otherwise levels
        // 0 and 1 share the L1 asset, and any level above 4 or below 0 falls to L5, so cp_level 7
        // gives "svga_source/proposal_broadcast_l5.svga".
        return if (data.is_new == 1) {
            SOURCE_PREFIX + CP_L0
        } else {
            when (data.cp_level) {
                0, 1 -> SOURCE_PREFIX + CP_L1
                2 -> SOURCE_PREFIX + CP_L2
                3 -> SOURCE_PREFIX + CP_L3
                4 -> SOURCE_PREFIX + CP_L4
                else -> SOURCE_PREFIX + CP_L5
            }
        }
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        CoupleHouseActivity.start(context, data.senderId)
    }

    override fun render(data: GiftBroadcastMessage) {
        val binding = this.binding
        // Each branch sets the visibility of both groups, so only one group shows at a time. The
        // name views are written only in the new-proposal branch.
        if (data.is_new == 1) {
            binding.proposalContent.visibility = GONE
            binding.newProposalContent.visibility = VISIBLE
            requestManager.load(data.senderAvatar).circleCrop().into(binding.newProposalAvatar1)
            requestManager.load(data.acceptCpAvatar).circleCrop().into(binding.newProposalAvatar2)
            binding.name1.text = data.senderName
            binding.name2.text = data.accept_cp_nickname
        } else {
            binding.proposalContent.visibility = VISIBLE
            binding.newProposalContent.visibility = GONE
            requestManager.load(data.senderAvatar).circleCrop().into(binding.proposalAvatar1)
            requestManager.load(data.acceptCpAvatar).circleCrop().into(binding.proposalAvatar2)
            requestManager.load(ImageUrlUtils.thumbUrl(data.propShow, 100))
                .placeholder(R.color.transparent)
                .into(binding.proposalRing)
        }
    }

    companion object {
        private const val CP_L0 = "proposal_broadcast_l0.svga"
        private const val CP_L1 = "proposal_broadcast_l1.svga"
        private const val CP_L2 = "proposal_broadcast_l2.svga"
        private const val CP_L3 = "proposal_broadcast_l3.svga"
        private const val CP_L4 = "proposal_broadcast_l4.svga"
        private const val CP_L5 = "proposal_broadcast_l5.svga"
        private const val SOURCE_PREFIX: String = "svga_source/"
    }
}
