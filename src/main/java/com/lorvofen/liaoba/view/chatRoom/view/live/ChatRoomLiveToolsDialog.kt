/*
 * Bottom-sheet dialog of live-room tools with two panels, picked in showLiveTools: an anchor panel
 * (mic, camera switch, clarity, close live and, on the EMULATOR channel, orientation) and a viewer
 * panel with a video on/off switch. Clicks call ChatRoomManager, the rtc engine, VideoManager or
 * LiveRoomViewModel. LiveData observers set up in initView redraw the button icons when the view
 * model changes. showLiveTools seeds those values on each call, and a downStatus code of 200
 * closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.databinding.DialogChatRoomLiveToolsBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.turtalk.ziya.R
import chat.live.LiveRoomViewModel
import galrivan.FruitConfirmDialog
import toast.ToastUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.UserHelper
import video.VideoManager
import app.util.ViewUtils

class ChatRoomLiveToolsDialog(activity: FragmentActivity) : BaseDialog<DialogChatRoomLiveToolsBinding, LiveRoomViewModel>(activity) {

    override fun initView() {

        // This button uses a 3000 ms debounce, while the other debounced buttons use 800 ms.
        binding.micState.onClick(3000L) {
            toggleMic()
        }
        viewModel.gatherEnabled.observe(activity) { enabled: Boolean ->
            ViewUtils.setTextDrawable(binding.micState, ResourceUtils.getDrawable(if (enabled) R.drawable.icon_tool_mic_open else R.drawable.icon_tool_mic_close))
        }

        binding.switchCamera.onClick(800L) {
            ChatRoomManager.getInstance().rtcEngine?.switchCamera()
        }

        /**
         * Shows the current video height and its clarity icon
         */
        viewModel.videoHeight.observe(activity) { height: Int? ->
            binding.changeClarity.setText("${height}P")
            // Only a height of exactly 180 gets the 180 icon; any other value, null included, gets
            // the 360 icon.
            ViewUtils.setTextDrawable(
                binding.changeClarity,
                ResourceUtils.getDrawable(if (height == 180) R.drawable.icon_tool_live_180 else R.drawable.icon_tool_live_360)
            )
        }
        binding.changeClarity.onClick(800L) {
            viewModel.adjustEncoderResolution()
        }

        binding.closeLive.onClick(800L) {
            // stopLive runs only after the user confirms, and its result comes back through
            // downStatus.
            DialogUtils.showConfirmDialog(activity, UserHelper.getString(R.string.chat_room_live_close_hint)) {
                viewModel.stopLive()
            }
        }

        // first holds a status code and second the message that is shown as a toast when the code
        // is not 200.
        viewModel.downStatus.observe(activity) {
            if (it.first == 200) {
                dismiss()
            } else {
                ToastUtils.show(context, it.second)
            }
        }

        // The orientation button is made visible and given a handler only on this channel;
        // elsewhere it keeps its layout state and has no click action.
        if (TextUtils.equals(NetWorkApi.CHANNEL, "EMULATOR")) {
            binding.changeOrientation.setVisibility(View.VISIBLE)
            binding.changeOrientation.onClick(800L) {
                viewModel.toggleOrientation()
            }
        }

        viewModel.switchState.observe(activity) {
            ViewUtils.setTextDrawable(
                binding.videoSwitch,
                ResourceUtils.getDrawable(
                    if (it) R.drawable.chat_room_live_icon_video_on else R.drawable.chat_room_live_icon_video_off
                )
            )
        }
        // This button has no debounce. The state is read back from LiveRoomHelper rather than
        // flipped, so the icon follows the real video state, even when currentController() is null
        // and nothing was toggled.
        binding.videoSwitch.setOnClickListener {
            VideoManager.currentController()?.toggleVideo()
            viewModel.switchState.value = LiveRoomHelper.isVideoOn()
        }


    }

    private fun toggleMic() {
        // Off-seat users get a hint toast and the mic state is left unchanged.
        if (!ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            ToastUtils.show(context, R.string.chat_room_please_in_seat_hint)
            return
        }
        val mute = ChatRoomManager.getInstance().isSeatMuted(UserHelper.getUserId())
        // An unmuted seat, or a stored live_mic_close_tips flag, calls setSeatVoiceStatus at once
        // with !mute. If the context is not a ChatRoomActivity, the safe cast makes this a silent
        // no-op.
        if (!mute || UserHelper.getBoolean("live_mic_close_tips", false)) {
            (context as? ChatRoomActivity)?.setSeatVoiceStatus(UserHelper.getUserId(), !mute)
        } else {
            val confirmDialog = FruitConfirmDialog(context)
            // setSeatVoiceStatus runs whether or not the box is ticked; ticking only stores the
            // flag, so later calls skip this dialog.
            confirmDialog.setResultCallback { checked: Boolean ->
                if (checked) {
                    UserHelper.putBoolean("live_mic_close_tips", true)
                }
                (context as? ChatRoomActivity)?.setSeatVoiceStatus(UserHelper.getUserId(), !mute)
            }
            confirmDialog.showContent(UserHelper.getString(R.string.chat_room_live_mic_close_hint))
        }
    }

    fun getLiveViewModel(): LiveRoomViewModel {
        return viewModel
    }

    fun showLiveTools(isAnchor: Boolean) {
        show()
        if (isAnchor) {
            binding.livingTools.setVisibility(View.VISIBLE)
            binding.videoTools.setVisibility(View.GONE)
            // gatherEnabled receives the seat's muted flag, so the mic observer shows the open
            // icon when isSeatMuted returns true.
            viewModel.gatherEnabled.value = ChatRoomManager.getInstance().isSeatMuted(UserHelper.getUserId())
            viewModel.videoHeight.value = LiveRoomHelper.getVideoHeight()
        } else {
            binding.livingTools.setVisibility(View.GONE)
            binding.videoTools.setVisibility(View.VISIBLE)
            viewModel.switchState.value = LiveRoomHelper.isVideoOn()
        }
    }

    override fun initOptions() {
        // The dialog sits at the bottom of the screen over a transparent background.
        mPickerOptions.gravity = Gravity.BOTTOM
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout(): Int {
        return R.layout.dialog_chat_room_live_tools
    }

}

/**
 * Runs [action] on click, ignoring clicks that come within [interval] ms of the last handled one.
 */
private inline fun View.onClick(interval: Long, crossinline action: () -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The strict > with a per-view stored time means that, at an 800 ms interval after a click
        // handled at 1000, clicks at 1700 and 1800 are ignored and one at 1900 runs. Ignored
        // clicks do not reset the window.
        if (currentTimeMillis - ViewUtils.getLastClickTime(this) > interval) {
            action()
            ViewUtils.setLastClickTime(this, currentTimeMillis)
        }
    }
}
