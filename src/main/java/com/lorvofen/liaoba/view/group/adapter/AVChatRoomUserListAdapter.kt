/*
 * Binds each online chat room member into a data-bound row with avatar, a nickname coloured by VIP
 * state, a sex icon and a row of level badges. One Glide request manager is created from the
 * constructor context and reused for every row. Styling that does not depend on the member (the
 * bold nickname) is applied once per holder in onCreateDefViewHolder. convert rewrites every
 * per-member view on each bind, so a recycled row never keeps a previous member's values.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.LevelBadges
import app.util.loadWithPlaceholder
import app.util.setAvatarRes
import app.util.setBadgeIconRes
import app.util.setLevelIconRes
import app.util.setRankIconRes
import app.util.setRoundIcon
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ViewUtils
import number.NumberParser

class AVChatRoomUserListAdapter(mContext: Context) : BaseLoadMordDBAdapter<ChatRoomOnlineMember, ItemAvChatRoomUserListBinding>(R.layout.item_av_chat_room_user_list) {
    private val requestManager: RequestManager = Glide.with(mContext)

    init {
        setShowLoadingView(true)
        setShowEmptyView(true)
        setEmptyViewLayoutResId(R.layout.empty_view_dark)
        // Registers the avatar as a child-click target, so taps on it reach the adapter's child
        // click listener rather than only the item click.
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAvChatRoomUserListBinding>, item: ChatRoomOnlineMember) {
        holder.dataBinding?.let { binding ->
            requestManager.loadWithPlaceholder(item.avatar).into(binding.avatar)
            // The colour is derived from both vip and vip_time, with white passed in as the
            // fallback colour.
            binding.nickname.setTextColor(LevelBadges.levelColorForTime(item.vip,item.vip_time, R.color.white))
            binding.nickname.text = item.getNicknameOrRemark()
            binding.imageSex.setAvatarRes(NumberParser.parseInt(item.sex))
            //svip、财富、魅力、等级
            LevelBadges.setVipLevelIcon(binding.iconSvip, item.getsVIP())
            binding.iconWealth.setBadgeIconRes(item.wealthLevel)
            // When isCharmHint is set, the badge is given 0 instead of the member's charm level.
            binding.iconCharm.setRankIconRes(if (item.isCharmHint) 0 else item.charmLevel)
            binding.iconActive.setLevelIconRes(item.activeLevel)
            // Only is_admin == 1 shows the role tag; any other value hides it, so a recycled row
            // cannot keep a tag from an admin shown earlier.
            binding.userRole.visibility = if (item.is_admin == 1) View.VISIBLE else View.GONE
            binding.vipMedal.setRoundIcon(item.vip, item.vip_time)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomUserListBinding> {
        return super.onCreateDefViewHolder(parent, viewType).also {
            // Bolding here runs once per created holder rather than on every bind.
            it.dataBinding?.nickname?.let { nickname -> ViewUtils.setBold(nickname) }
        }
    }
}
