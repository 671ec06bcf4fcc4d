/*
 * Shows a centered confirmation before a named group member is removed, with a checkbox whose
 * state is passed back to the caller. Callers register a ResultCallback with setListener and then
 * open the dialog with showForMember. onClick calls the listener only on confirm, and both buttons
 * dismiss.
 */
package app.chatroom.member

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogGroupMemberDeleteConfirmBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import app.util.StringUtils
import callback.ResultCallback

class GroupMemberDeleteDialog(activity: FragmentActivity) : BaseDialog<DialogGroupMemberDeleteConfirmBinding, BaseViewModel>(activity) {

    override fun getLayout() = R.layout.dialog_group_member_delete_confirm

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    private var listener: ResultCallback<Boolean>? = null

    override fun initView() {
        // Puts this dialog into the layout binding as its dialog variable.
        binding.dialog = this
    }

    fun onClick(view: View) {
        if(view == binding.confirm) {
            // The callback fires only for confirm and carries whether the checkbox was ticked.
            listener?.onResult(binding.checkBox.isChecked)
            dismiss()
        } else if(view == binding.cancel) {
            dismiss()
        }
    }

    fun setListener(listener: ResultCallback<Boolean>) {
        this.listener = listener
    }

    fun showForMember(name: String) {
        super.show()
        // The checkbox is reset after show so a reused instance does not carry the last tick over
        // to the next member.
        binding.checkBox.isChecked = false
        binding.text.text = StringUtils.format(R.string.group_member_manager_delete_confirm, name)
    }
}
