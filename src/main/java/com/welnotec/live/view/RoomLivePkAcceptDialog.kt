/*
 * A bottom sheet that shows a PK invitation. show() fills the left side from the incoming
 * PkUserInfo and the right side from the current user's stored profile, then wires the accept
 * button. initView() wires the apply-list rows: avatar taps publish the item to
 * viewModel.clickUser, and action taps by a broadcaster call agreeLink. The result of agreeLink
 * flows into updateApplyListStatus, which trims the list, lowers linkNum and closes the dialog
 * once a link is accepted.
 */
package com.welnotec.live.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.liaoba.databinding.DialogRoomLivePkAcceptBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.welnotec.live.adapter.RoomLiveApplyAdapter
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import com.turtalk.ziya.R
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.UserHelper
import toast.ToastUtils
import app.util.ViewUtils
import com.bumptech.glide.Glide

/**
 * Accepting only proceeds when mApplyListListener is non-null and returns true, and roomId is
 * passed unchanged to acceptPkMatch.
 */
class RoomLivePkAcceptDialog(
    activity: FragmentActivity,
    private val roomId: String?,
    private val mPkUserInfo: PkUserInfo?,
    private val mApplyListListener: (() -> Boolean)?
) : BaseDialog<DialogRoomLivePkAcceptBinding, RoomLivePkViewModel>(activity) {

    /**
     * Every use goes through safe calls, so list handling does nothing while this is null.
     */
    private var adapter: RoomLiveApplyAdapter? = null

    override fun getViewModelKey(): String {
        return "RoomLivePkViewModel"
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_pk_accept
    }

    /**
     * The dialog is anchored to the bottom, animates from the bottom and can be cancelled.
     */
    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        mPickerOptions.cancelable = true
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        // The role is read once here, so the row listener keeps using this value for the rest of
        // the dialog's life.
        val broadcaster: Boolean = viewModel.isBroadcaster(UserHelper.getUserId())
        binding.mIvHelp.setOnClickListener { dismiss() }
        adapter?.setOnItemChildClickListener { _, v, position ->
            adapter?.getItem(position)?.let {
                when (v.id) {
                    R.id.avatar -> {
                        viewModel.clickUser.setValue(it)
                        dismiss()
                    }
                    // A tap by a non-broadcaster is ignored. For a broadcaster, agreeLink's
                    // callback passes the same user id and the accept result on to
                    // updateApplyListStatus.
                    R.id.text_action -> if (!broadcaster) return@setOnItemChildClickListener else viewModel.agreeLink(it.userId) { isAccepted -> updateApplyListStatus(it.userId, isAccepted) }
                    else -> {}
                }
            }
        }
    }

    override fun show() {
        super.show()
        // When mPkUserInfo is null, this whole block is skipped, and that includes attaching the
        // accept click listener.
        mPkUserInfo?.apply {
            Glide.with(context).load(avatar).into(binding.mIvLeftAvatar)
            Glide.with(context).load(country_url).into(binding.mIvLeftArea)
            // A missing or non-numeric svipLevel falls back to level 0.
            LevelBadges.setVipLevelIcon(binding.mIvLeftVip, svipLevel?.toIntOrNull() ?: 0)
            binding.mTvLeftName.text = nickname
            binding.mTvLeftID.text = "ID:$userNo"
            binding.mIvLeftSex.setImageDrawable(UserHelper.getSexIcon(sex))
            // The raw value string is parsed, turned into a level index and then into a drawable
            // id. A result of 0 or less leaves the badge with whatever image it already had.
            val wl = LevelBadges.wealthLevelOf(LevelBadges.wealthLevelIndex(contributionValue?.toDoubleOrNull() ?: 0.0))
            if (wl > 0) {
                binding.chatRoomWealthLeft.setImageDrawable(ResourceUtils.getDrawable(wl))
            }
            val cl = LevelBadges.charmLevelOf(LevelBadges.charmLevelIndex(charmValue?.toDoubleOrNull() ?: 0.0))
            if (cl > 0) {
                binding.chatRoomCharmLeft.setImageDrawable(ResourceUtils.getDrawable(cl))
            }
            val al = LevelBadges.activeLevelOf(LevelBadges.activeLevelIndex(activeValue?.toDoubleOrNull() ?: 0.0))
            if (al > 0) {
                binding.chatRoomActiveLeft.setImageDrawable(ResourceUtils.getDrawable(al))
            }
            // The right-hand side describes the current user and comes from locally stored values,
            // not from PkUserInfo.
            Glide.with(context).load(UserHelper.getAvatar()).into(binding.mIvRightAvatar)
            Glide.with(context).load(UserHelper.getString("user_country_flag", "")).into(binding.mIvRightArea)
            LevelBadges.setVipLevelIcon(binding.mIvRightVip, LevelBadges.getSvipLevel())
            binding.mTvRightName.text = UserHelper.getUserName()
            binding.mTvRightID.text = "ID:${UserHelper.getUserNo()}"
            binding.mIvRightSex.setImageDrawable(UserHelper.getSexIcon(UserHelper.getSex()))
            val rwl = LevelBadges.wealthLevelOf(UserHelper.getWealthLevel())
            if (rwl > 0) {
                binding.chatRoomWealthRight.setImageDrawable(ResourceUtils.getDrawable(rwl))
            }
            val rcl = LevelBadges.charmLevelOf(UserHelper.getCharmLevel())
            if (rcl > 0) {
                binding.chatRoomCharmRight.setImageDrawable(ResourceUtils.getDrawable(rcl))
            }
            val ral = LevelBadges.activeLevelOf(UserHelper.getActiveLevel())
            if (ral > 0) {
                binding.chatRoomActiveRight.setImageDrawable(ResourceUtils.getDrawable(ral))
            }
            binding.mTvAccept.apply {
                setOnClickListener {
                    // ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // This is a per-view debounce. For clicks at 1000 ms and 1500 ms, the second
                    // is dropped because 500 is not above 800. The timestamp is saved even when
                    // the gate callback returns false.
                    if (currentTimeMillis - ViewUtils.getLastClickTime(this) > 800) {
                        if (mApplyListListener != null && mApplyListListener.invoke()) {
                            viewModel.acceptPkMatch(roomId, userId)
                            dismiss()
                        }
                        ViewUtils.setLastClickTime(this, currentTimeMillis)
                    }
                }
            }
        }
    }

    /**
     * The scan stops at the first row whose userId matches, with step tracking its position. For
     * example, with [A, B, C] and B, it removes index 1 and linkNum drops by one. With no match,
     * linkNum is written back unchanged.
     */
    fun updateApplyListStatus(updateUserId: String?, isAccepted: Boolean) {
        val value: Int = viewModel.linkNum.value ?: 0
        var step = 0
        var size: Int = value
        adapter?.apply {
            for (item in data) {
                if (updateUserId == item.userId) {
                    remove(step)
                    step++
                    size--
                    break
                } else step++
            }
            if (data.isEmpty()) {
                setEmptyView(emptyViewLayoutResId)
            }
        }
        viewModel.linkNum.setValue(size)
        // Only an accepted link shows the toast and closes the dialog, while a rejected one leaves
        // it open.
        if (isAccepted) {
            ToastUtils.show(context, R.string.action_success_tips)
            dismiss()
        }
    }

    private fun checkAudioPermission(): Boolean {
        var hasPermission = true
        // Below API 23, the check is skipped and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                activity, Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            hasPermission = false
            // Request code 1 is used, and the answer arrives later in the activity's permission
            // callback, so false here means only that permission is not granted yet.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
        }
        return hasPermission
    }
}
