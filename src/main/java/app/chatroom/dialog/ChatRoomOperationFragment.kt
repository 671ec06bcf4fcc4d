/*
 * Shows a full-width, dimmed dialog at the bottom of the room with the room's chat settings. These
 * are admin-only switches for text muting and meeting mode, plus the user's own mic, in-ear
 * monitor, noise reduction and local gift and mount effect visibility. initView copies the current
 * state from ChatRoomManager, the RTC session and cached booleans into the switches.
 * observeErrorAction then wires listeners that write those caches, post EventBus ValueFlag events
 * or call the view model, whose LiveData results set the admin switches and may pop a confirm
 * dialog.
 */
package app.chatroom.dialog

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import app.chatroom.model.ValueFlag
import app.chatroom3.ChatRoomOperateViewModel
import app.click.ThrottledClickListener
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.LevelBadges
import app.util.UserDataCache
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.databinding.LayoutChatRoomOperationPickerBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.turtalk.ziya.R
import app.util.ViewUtils
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnCheckedChangeListener so the sound and noise-reduction switches share one
 * onCheckedChanged, which tells them apart by view id.
 */
class ChatRoomOperationFragment : BaseDialogFragment<LayoutChatRoomOperationPickerBinding, ChatRoomOperateViewModel>(), CompoundButton.OnCheckedChangeListener {
    override fun initView(savedInstanceState: Bundle?) {
        // 房间权限
        if (ChatRoomManager.getInstance().isAdmin || ChatRoomManager.getInstance().isCreator || UserHelper.isSuperAdmin()) {
            // setText checked means text is allowed, so a muted room leaves it unchecked; with no
            // room reference isMute counts as false and the switch is checked.
            val isMute: Boolean = ChatRoomManager.getInstance().chatRoomRef?.isMute == true
            binding.setText.isChecked = !isMute

            // 会议模式
            val isMeeting: Boolean = ChatRoomManager.getInstance().chatRoomRef?.isMeetingOn == true
            binding.setMeeting.isChecked = isMeeting
            // These rows are shown only for an admin, the creator or a super admin; for anyone
            // else they keep the layout's visibility.
            binding.rlMeeting.visibility = View.VISIBLE
            binding.rlText.visibility = View.VISIBLE
        }

        //设置radiobutton图片
        val normal = ResourceUtils.getDrawable(R.drawable.chat_room_icon_mic_nor)
        val pre = ResourceUtils.getDrawable(R.drawable.chat_room_icon_mic_pre)
        val stateListDrawable = StateListDrawable()
        // The selected state shows the nor icon and the unselected state shows the pre icon.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), normal)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), pre)
        binding.radioButtonMic.setCompoundDrawablesRelativeWithIntrinsicBounds(null, stateListDrawable, null, null)
        // Selected mirrors whether this user's own seat is muted.
        binding.radioButtonMic.setSelected(ChatRoomManager.getInstance().isSeatMuted(UserHelper.getUserId()))
        val session = ChatRoomManager.getInstance().rtcSession
        // Without an RTC session the sound switch keeps its layout default.
        if (session != null) {
            binding.radioButtonSound.setChecked(session.isMuted())
        }

        //获取缓存的数据
        val giftEffectHidden = UserHelper.getBoolean("chat_room_gift_effect_hide", false)
        binding.setGiftEffect.setChecked(!giftEffectHidden)
        val mountEffectHidden = UserHelper.getBoolean("hint_mount_effect_in_room", false)
        binding.setMountEffect.setChecked(!mountEffectHidden)

        //获取降噪数据
        val enable = UserDataCache.getInstance().getBoolean("chat_room_noise_reduction_enable", false)
        binding.radioButtonNoiseReduction.setChecked(enable)
    }

    override fun observeErrorAction() {
        super.observeErrorAction()

        // Clicks are throttled to one per 3000 ms and need the user on a seat. The request flips
        // the current seat mute. The button then stays unclickable until refreshMicState runs. If
        // the host activity is not ChatRoomActivity, nothing happens.
        binding.radioButtonMic.setOnClickListener(ThrottledClickListener(3000) {
            //如果没上麦
            if (!ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
                viewModel.showToast(R.string.chat_room_please_in_seat_hint)
            } else {
                val activity = activity
                if (activity != null && activity is ChatRoomActivity) {
                    activity.setSeatVoiceStatus(UserHelper.getUserId(), !ChatRoomManager.getInstance().isSeatMuted(UserHelper.getUserId()))
                    binding.radioButtonMic.setClickable(false)
                }
            }
        })

        // Stores the inverse of isChecked, matching how initView reads the key back.
        binding.setMountEffect.setOnCheckedChangeListener { buttonView, isChecked ->
            UserHelper.putBoolean("hint_mount_effect_in_room", !isChecked)
            if (isChecked) {
                viewModel.showToast(R.string.mount_effect_on)
            } else {
                viewModel.showToast(R.string.mount_effect_off)
            }
        }

        binding.setGiftEffect.setOnCheckedChangeListener { buttonView, isChecked ->
            // 控制显示关闭礼物效果
            EventBus.getDefault().post(ValueFlag(2,isChecked))
            UserHelper.putBoolean("chat_room_gift_effect_hide", !isChecked)

            if (isChecked) {
                viewModel.showToast(R.string.gift_effect_on)
            } else {
                viewModel.showToast(R.string.gift_effect_off)
            }
        }

        binding.meetingClick.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val tag = ViewUtils.getLastClickTime(binding.meetingClick)
            // An 800 ms debounce keyed on a last-click time kept on the view. The time is recorded
            // even when no request is sent, so a refused click also starts the window.
            if (currentTime - tag > 800) {
                val session = ChatRoomManager.getInstance().rtcSession
                // Needs role level 3 or higher, or no session. It asks for the opposite of the
                // switch, but the switch itself changes only when meetingStateLiveData emits.
                if (session == null || session.getRole().level >= 3) {
                    viewModel.setRoomMeetingState(ChatRoomManager.getInstance().roomId, !binding.setMeeting.isChecked())
                }
                ViewUtils.setLastClickTime(binding.meetingClick, currentTime)
            }
        }

        binding.textClick.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val tag = ViewUtils.getLastClickTime(binding.textClick)
            if (currentTime - tag > 800) {
                val session = ChatRoomManager.getInstance().rtcSession
                if (session == null || session.getRole().level >= 3) {
                    // Passes the current checked state, so a checked (text allowed) switch sends
                    // true and asks to mute; an unchecked one sends false.
                    viewModel.muteRoomScreen(ChatRoomManager.getInstance().roomId, binding.setText.isChecked())
                } else {
                    ToastUtils.show(binding.textClick.context, R.string.chat_room_screen_text_mute_tip)
                }
                ViewUtils.setLastClickTime(binding.textClick, currentTime)
            }
        }

        viewModel.meetingStateLiveData.observe(viewLifecycleOwner) { state ->
            setMeetingChecked(state.first)
            // Remaining hours are the end time minus server time over 3600, e.g. a difference of
            // 7200 shows "2".
            if (state.first) {
                val meetingHint: String = StringUtils.format(
                    R.string.chat_room_meeting_mode_desc_1, ((state.second.meetingEndTime - LevelBadges.getServerTime()) / 3600).toString()
                )
                val tips: String = StringUtils.format(
                    "%s %s", getString(R.string.chat_room_meeting_mode_desc), meetingHint
                )
                DialogUtils.showConfirmDialog(true, false, tips, childFragmentManager, null)
            }
        }

        viewModel.muteStateLiveData.observe(viewLifecycleOwner) { state ->
            setTextChecked(state)
            if (state) {
                val tips: String = getString(R.string.chat_room_screen_text_mute_desc)
                DialogUtils.showConfirmDialog(true, false, tips, childFragmentManager, null)
            }
        }

        binding.radioButtonSound.setOnCheckedChangeListener(this)
        binding.radioButtonNoiseReduction.setOnCheckedChangeListener(this)
    }

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.isMatchParentWidth = true
        config.gravity = Gravity.BOTTOM
        config.isDimmed = true
        return config
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            // The in-ear monitor state is posted as flag 0 and is not cached, so initView rereads
            // it from the session.
            R.id.radio_button_sound ->
                // 耳返
                EventBus.getDefault().post(ValueFlag(0,isChecked))

            R.id.radio_button_noise_reduction -> {
                // 降噪
                UserDataCache.getInstance().putBoolean("chat_room_noise_reduction_enable", isChecked)
                ChatRoomManager.getInstance().configureNoiseReduction(isChecked)
            }
        }
    }

    /**
     * Inverted because the switch shows "text allowed".
     */
    fun setTextChecked(isForbiden: Boolean) {
        binding.setText.setChecked(!isForbiden)
    }

    fun setMeetingChecked(isMeeting: Boolean) {
        binding.setMeeting.setChecked(isMeeting)
    }

    /**
     * Undoes the unclickable state left by a mic click and re-reads the seat mute for the icon.
     */
    fun refreshMicState() {
        binding.radioButtonMic.setClickable(true)
        binding.radioButtonMic.setSelected(ChatRoomManager.getInstance().isSeatMuted(UserHelper.getUserId()))
    }
}
