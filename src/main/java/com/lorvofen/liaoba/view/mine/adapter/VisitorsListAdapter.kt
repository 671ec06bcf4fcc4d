/*
 * Binds visitor records into list rows and handles taps on a row's avatar and room icon. The
 * constructor's unmasked flag governs both parts. When it is false, taps are ignored, the avatar
 * is drawn as a circle crop with a placeholder, the nickname mask is shown and the room icon is
 * hidden. Rows whose visitor_hint is 1 get a hidden nickname and a fixed avatar URL, and their sex
 * and level info are hidden. One Glide request manager, built from the constructor's context,
 * serves every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.LevelBadges

import app.util.DateUtils

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ItemVisitorsListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ImageUrlUtils
import app.util.UserHelper
import app.util.loadAvatar
import app.util.loadCropCircle
import app.util.setAvatarRes
import app.util.setBadgeIconRes
import app.util.setLevelIconRes
import app.util.setRankIconRes
import app.util.setRoundIcon
import io.reactivex.disposables.CompositeDisposable
import delegate.ILoadingDelegate
import number.NumberParser
import permission.SVipPrivilegeManager
import room.RoomNavigator

class VisitorsListAdapter(
    mContext: Context,
    private val unmasked: Boolean,
    requestDisposable: CompositeDisposable?
) : BaseLoadMordDBAdapter<User, ItemVisitorsListBinding>(R.layout.item_visitors_list) {
    /**
     * Built once from the constructor context and reused by every convert call, instead of
     * creating a request manager per row.
     */
    private val requestManager: RequestManager = Glide.with(mContext)

    init {
        // Only these two child ids reach the listener below.
        addChildClickViewIds(R.id.avatar, R.id.image_room_state)
        setOnItemChildClickListener { _, view, i ->
            if (!unmasked) return@setOnItemChildClickListener
            val item = getItem(i)
            when (view.id) {
                R.id.avatar -> {
                    // A true result means the privilege check handled the tap, so the detail
                    // screen is not started.
                    if (SVipPrivilegeManager.checkAndShowUsedHint(
                            context,
                            15,
                            item.getSVIP(),
                            item.visitor_hint
                        )
                    ) return@setOnItemChildClickListener
                    UserDetailActivity.start(context, item.id)
                }
                // The loading UI depends on the host type. A context that is neither a
                // BaseVBActivity nor an ILoadingDelegate matches no branch, so the tap does
                // nothing.
                R.id.image_room_state -> when (val activity = context) {
                    is BaseVBActivity<*, *, *> -> {
                        activity.showHUD(UserHelper.getString(R.string.loading))
                        // The trailing callback closes the HUD shown on the line above, so each
                        // show is paired with one dismiss when enterRoom invokes it.
                        RoomNavigator.enterRoom(context, item.id, item.room_id, requestDisposable) {
                            activity.dismiss()
                        }
                    }
                    is ILoadingDelegate -> {
                        activity.onLoading(UserHelper.getString(R.string.loading))
                        RoomNavigator.enterRoom(context, item.id, item.room_id, requestDisposable) {
                            activity.onLoadingDismiss()
                        }
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVisitorsListBinding>, item: User) {
        val binding = holder.dataBinding
        binding?.run {
            var profileNickname = item.nicknameOrRemark
            var profileAvatar = item.avatar
            // Only the value 1 is a hidden visit; every other value, including 0, takes the else
            // branch.
            when (item.visitor_hint) {
                // 隐身访问：隐藏昵称、性别、等级信息并使用默认头像
                1 -> {
                    profileNickname = SVipPrivilegeManager.getHiddenNickname()
                    imageSex.setImageDrawable(null)
                    llLevelInfo.visibility = View.GONE
                    imageSex.visibility = View.GONE
                    // In unmasked mode this URL is loaded as-is, while masked mode passes it
                    // through ImageUrlUtils.getFullUrl first.
                    profileAvatar =
                        "https://image.app.example/user/default_picture/svip_avatar_hide_def.png"
                }
                else -> {
                    // Rows are recycled, so this branch must restore visibility that an earlier
                    // hidden-visit row may have set to GONE.
                    llLevelInfo.visibility = View.VISIBLE
                    imageSex.visibility = View.VISIBLE
                    imageSex.setAvatarRes(NumberParser.parseInt(item.sex))
                    chatRoomWealth.setBadgeIconRes(item.wealth_level)
                    // When the charm hint is set, level 0 is passed no matter what charm_level
                    // holds.
                    chatRoomCharm.setRankIconRes(
                        if (item.isCharmHint) 0 else item.charm_level
                    )
                    chatRoomActive.setLevelIconRes(item.active_level)
                    chatRoomNiceNum.visibility =
                        if (item.isNiceNumber) View.VISIBLE else View.GONE
                    vipMedal.setRoundIcon(item.vip, item.vip_time.toLong())
                }
            }
            // Unmasked rows load through loadAvatar. Masked rows use loadCropCircle with size 50
            // and a circular default placeholder, and show nicknameMask over the name.
            if (unmasked) {
                requestManager.loadAvatar(profileAvatar).into(avatar)
                nicknameMask.visibility = View.GONE
            } else {
                requestManager
                    .loadCropCircle(
                        ImageUrlUtils.getFullUrl(profileAvatar),
                        50,
                        R.drawable.default_avatar_circle
                    ).into(avatar)
                nicknameMask.visibility = View.VISIBLE
            }
            LevelBadges.setVipLevelIcon(iconSvip, item.getSVIP())
            chatRoomIsSeat.visibility = View.GONE
            nickname.setTextColor(
                LevelBadges.levelColorForTime(
                    item.vip,
                    item.vip_time,
                    R.color.text_normal
                )
            )
            // The value is 0 only when the row is unmasked and room_id is neither empty nor "0".
            // For example, room_id "123" gives 0 and a visible room icon, while "0", "" or masked
            // mode give 1 and hide it.
            val isOnRoom =
                if (unmasked && !TextUtils.isEmpty(item.room_id) && "0" != item.room_id) 0 else 1
            (if (isOnRoom == 0) View.VISIBLE else View.GONE).let {
                imageRoomState.visibility = it
            }
            textVisitor.visibility = View.VISIBLE
            textTime.visibility = View.VISIBLE
            // The difference between server time and seeTime is narrowed to Int before formatting,
            // so both values must be in the same unit.
            val timeStr = DateUtils.formatTimeAgo(
                (LevelBadges.getServerTime() - item.seeTime.toLong()).toInt()
            )
            // For example, visitor_number 3 gives "<timeStr> | 3 Times"; a count of 0 or less
            // shows the time alone.
            val totalTime =
                if (item.visitor_number > 0) timeStr + " | " + item.visitor_number + " Times"
                else timeStr
            textVisitor.text = totalTime
            // The second argument is true only for hidden visits, so the VIP styling can treat
            // them differently.
            nickname.setVipStyle(item.realVip, item.visitor_hint == 1)
            nickname.text = profileNickname
        }
    }

}
