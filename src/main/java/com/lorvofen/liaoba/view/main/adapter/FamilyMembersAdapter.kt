/*
 * Binds each User in a family member list into a data-bound row with level and VIP badges, a
 * circular avatar, a nickname tinted by VIP state, a room-state icon and a role tag. Taps on the
 * avatar and image_room_state are only registered as child clicks here, and whichever listener the
 * owner attaches handles them. The room-state icon depends on a flag set through setShowRoomState,
 * which only affects rows bound after the call.
 */
package com.lorvofen.liaoba.view.main.adapter

import number.NumberParser

import app.util.ResourceUtils

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.util.ImageLoader2
import app.util.LevelBadges
import app.util.DensityUtils
import app.util.UserHelper
import app.util.loadAvatar
import app.util.setAvatarRes
import app.util.setBadgeIconRes
import app.util.setRankIconRes
import app.util.setLevelIconRes
import app.util.setRoundIcon
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsMemberListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class FamilyMembersAdapter(private val mContext: Context) : BaseLoadMordDBAdapter<User, ItemFamilyDetailsMemberListBinding>(R.layout.item_family_details_member_list) {

    /**
     * Read once at construction, and convert compares each row against it to hide the room-state
     * icon on the current user's own row.
     */
    private val currentUserId = UserHelper.getUserId()
    private val requestManager: RequestManager = Glide.with(mContext)

    /**
     * Circle-crop options sized from 42dp converted to pixels, with a circular default avatar as
     * placeholder; built once and reused for every row.
     */
    private val avatarOptions = ImageLoader2.circleOptions(DensityUtils.dp2px(42f), R.drawable.default_avatar_circle)
    private var showRoomState = false

    init {
        addChildClickViewIds(R.id.avatar, R.id.image_room_state)

    }

    override fun convert(holder: BaseDataBindingHolder<ItemFamilyDetailsMemberListBinding>, item: User) {
        // With no binding the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.viewUserInfo.imageSex.setAvatarRes(NumberParser.parseInt(item.sex))
        binding.viewUserInfo.chatRoomWealth.setBadgeIconRes(item.wealth_level)
        // When isCharmHint is true the charm icon is given 0 instead of charm_level.
        binding.viewUserInfo.chatRoomCharm.setRankIconRes(if (item.isCharmHint) 0 else item.charm_level)
        binding.viewUserInfo.chatRoomActive.setLevelIconRes(item.active_level)
        binding.viewUserInfo.chatRoomNiceNum.isVisible = item.isNiceNumber
        binding.viewUserInfo.vipMedal.setRoundIcon(item.vip, item.vip_time.toLong())
        requestManager.loadAvatar(item.avatar)
                .apply(avatarOptions)
                .into(binding.viewUserInfo.avatar)
        LevelBadges.setVipLevelIcon(binding.viewUserInfo.iconSvip, item.svip_level,)
        binding.viewUserInfo.nickname.setTextColor(LevelBadges.levelColorForTime(
            item.vip,
            item.vip_time.toLong(),
            R.color.text_normal
        ))
        // Hidden if any condition holds: the row is the current user, room_id is null or empty, or
        // showRoomState is false. For example, another user with room_id "12" and the flag on
        // shows the icon, while the same row with the flag off hides it.
        binding.viewUserInfo.imageRoomState.isGone = item.user_id == currentUserId || item.room_id.isNullOrEmpty() || !showRoomState
        binding.viewUserInfo.nickname.text = item.nicknameOrRemark
        // Role 2 shows the admin headwear and tag, and 3 shows the founder ones. Every other value
        // hides both views, which also clears them on recycled rows that showed a role before.
        when(item.role){
            2 -> {
                binding.imageRole.isVisible = true
                binding.textRole.isVisible = true
                binding.imageRole.setImageDrawable(ResourceUtils.getDrawable(R.drawable.headwear_family_member_admin))
                binding.textRole.setText(R.string.chat_room_operation_auth_admin)
                binding.textRole.setTextColor(ResourceUtils.getColor(R.color.family_name_role_admin))
                binding.textRole.background = ResourceUtils.getDrawable(R.drawable.bg_family_details_member_role_admin)
            }
            3 -> {
                binding.imageRole.isVisible = true
                binding.textRole.isVisible = true
                binding.imageRole.setImageDrawable(ResourceUtils.getDrawable(R.drawable.headwear_family_member_founder))
                binding.textRole.setText(R.string.family_patriarch)
                binding.textRole.setTextColor(ResourceUtils.getColor(R.color.family_name_role_founder))
                binding.textRole.background = ResourceUtils.getDrawable(R.drawable.bg_family_details_member_role_founder)
            }
            else -> {
                binding.imageRole.isVisible = false
                binding.textRole.isVisible = false
            }
        }
    }

    fun setShowRoomState(show: Boolean) {
        // Nothing is redrawn here, so the owner must refresh the list before already bound rows
        // pick up the new value.
        showRoomState = show
    }
}
