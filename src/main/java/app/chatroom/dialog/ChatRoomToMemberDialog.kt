/*
 * Centered dialog that asks the user to become a member of the current chat room for the price in
 * roomInfo.member_gold, and calls viewModel.toMember() on confirm. Results come back through the
 * messageResult LiveData, which is observed from initView and detached in dismiss.
 */
package app.chatroom.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chatroom3.RoomMemberViewModel
import number.NumberParser
import toast.ToastUtils
import app.util.StringUtils
import app.util.ViewUtils
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.databinding.DialogChatRoomToMemberHintBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.turtalk.ziya.R

class ChatRoomToMemberDialog(context: FragmentActivity) : BaseDialog<DialogChatRoomToMemberHintBinding,RoomMemberViewModel>(context) {

    override fun getLayout()=R.layout.dialog_chat_room_to_member_hint

    override fun initOptions() {
        
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER

    }

    override fun initView() {
        viewModel.messageResult.observe(activity){
            // A code of 0 is ignored; any other code shows its message, and only 200 closes the
            // dialog.
            if(it.first==0) return@observe
            ToastUtils.show(context,it.second)
            if(it.first==200){
                dismiss()
            }
        }
        // Without a current room, the price text and both click listeners stay unset.
        val roomInfo = ChatRoomManager.getInstance().chatRoomRef ?: return
        binding.toMember.text = StringUtils.format(R.string.chat_room_to_be_member,NumberParser.parseDouble(roomInfo.member_gold))
        val toMember: View = binding.toMember
        // Ignore repeated taps within 800 ms
        toMember.setOnClickListener {
            val now = System.currentTimeMillis()
            // The last-click time kept through ViewUtils is updated only after a request goes out,
            // so taps at 1000 and 1500 ms send one request.
            if (now - ViewUtils.getLastClickTime(toMember) > 800L) {
                viewModel.toMember()
                ViewUtils.setLastClickTime(toMember, now)
            }
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removes every observer this activity holds on messageResult, so the observer added in
        // initView stops receiving results once the dialog closes.
        viewModel.messageResult.removeObservers(activity)
    }
}
