/*
 * Reuses the group member manager layout for an AV chat room and restyles it in code, with fixed
 * colors and rounded corners, before wiring the two options. BaseDialog gets AVChatRoomViewModel
 * under the key from getViewModelKey. Each option passes true or false to setGroupJoinMode, and
 * the dialog then closes.
 */
package app.chatroom.member

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.group.AVChatRoomViewModel

class RoomMemberManagerDialog(activity: FragmentActivity): BaseDialog<DialogGroupMemberManagerBinding, AVChatRoomViewModel>(activity) {

    override fun getLayout() = R.layout.dialog_group_member_manager

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun getViewModelKey() = "av_chat_room_view_model"

    override fun initView() {
        // Swaps the layout background for a rounded shape. dp2px turns 14 dp into pixels, and
        // multiplying by 1.0f makes the value the Float that cornerRadius needs.
        binding.viewGroup.background = GradientDrawable().apply {
            setColor(Color.parseColor("#E61E1E1E"))
            cornerRadius = DensityUtils.dp2px(14.0f) * 1.0f
        }
        binding.textAdmin.setTextColor(Color.WHITE)
        binding.textMember.setTextColor(Color.WHITE)
        binding.textTitle.setTextColor(Color.WHITE)
        binding.line.setBackgroundColor(Color.parseColor("#333538"))
        binding.textAdmin.setOnClickListener(this::adminOperation)
        binding.textMember.setOnClickListener(this::adminOperation)
    }

    /**
     * The option views match GroupMemberManagerDialog, but here textAdmin sends true and
     * textMember sends false to setGroupJoinMode, not to a role setter.
     */
    fun adminOperation(v:View) {
        if(v == binding.textAdmin) {
            viewModel.setGroupJoinMode(true)
        } else if(v == binding.textMember) {
            viewModel.setGroupJoinMode(false)
        }
        dismiss()
    }
}
