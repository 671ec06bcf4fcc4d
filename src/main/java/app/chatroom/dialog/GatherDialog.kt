/*
 * A full-width, dimmed bottom dialog fragment with three buttons. Each button opens
 * BroadcastSquareActivity with its own mode number: 2 for members, 1 for fans and 3 for guild. The
 * member and guild buttons are gated, and a failed check shows a toast and leaves the dialog open.
 * The dialog dismisses only after a successful launch. initView is empty. The click listeners are
 * wired in observeErrorAction, after the base class has set up the binding.
 */
package app.chatroom.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.lorvofen.liaoba.databinding.ViewChatRoomGatherDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

import app.util.UserHelper

import toast.ToastUtils

import chatroom.ChatRoomManager

class GatherDialog : BaseDialogFragment<ViewChatRoomGatherDialogBinding, BaseViewModel>() {

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.isMatchParentWidth = true
        config.isDimmed = true
        config.gravity = Gravity.BOTTOM
        return config
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun observeErrorAction() {
        super.observeErrorAction()

        binding.gatherMember.setOnClickListener { onGatherMemberClick(it) }
        binding.gatherFans.setOnClickListener { onGatherFansClick(it) }
        binding.gatherGuild.setOnClickListener { onGatherGuildClick(it) }
    }

    // region click

    private fun onGatherMemberClick(view: View) {
        // A userRole below 2 gets only the hint toast. Any higher role opens the square in mode 2.
        if (ChatRoomManager.getInstance().userRole < 2) {
            ToastUtils.show(view.context, R.string.chat_room_gather_member_hint)
        } else {
            BroadcastSquareActivity.start(view.context, 2)
            // The dialog is dismissed after the activity starts, so a failed check leaves it open
            // for another choice.
            dismiss()
        }
    }

    private fun onGatherFansClick(view: View) {
        // The fans option has no precondition. It always opens mode 1 and closes the dialog.
        BroadcastSquareActivity.start(view.context, 1)
        dismiss()
    }

    private fun onGatherGuildClick(view: View) {
        // A null or empty family id counts as not belonging to one, so mode 3 is never opened
        // without an id.
        if (TextUtils.isEmpty(UserHelper.getFamilyId())) {
            ToastUtils.show(view.context, R.string.chat_room_gather_family_hint)
        } else {
            BroadcastSquareActivity.start(view.context, 3)
            dismiss()
        }
    }

    // endregion
}
