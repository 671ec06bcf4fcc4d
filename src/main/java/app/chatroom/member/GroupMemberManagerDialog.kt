/*
 * Offers a centered choice between two roles for a group member and writes the choice into
 * GroupDetailViewModel. BaseDialog looks up that view model under the key from getViewModelKey.
 * Either option sets the role and then closes the dialog.
 */
package app.chatroom.member

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.turtalk.ziya.R
import app.group.GroupDetailViewModel

class GroupMemberManagerDialog(activity: FragmentActivity): BaseDialog<DialogGroupMemberManagerBinding, GroupDetailViewModel>(activity) {

    override fun getLayout() = R.layout.dialog_group_member_manager

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun getViewModelKey() = "group_view_model"

    override fun initView() {
        binding.textAdmin.setOnClickListener(this::adminOperation)
        binding.textMember.setOnClickListener(this::adminOperation)
    }

    fun adminOperation(v:View) {
        if(v == binding.textAdmin) {
            // textAdmin passes true and textMember passes false.
            viewModel.setMemberRole(true)
        } else if(v == binding.textMember) {
            viewModel.setMemberRole(false)
        }
        // Runs for any view passed in, so a view that is neither option closes the dialog without
        // setting a role.
        dismiss()
    }
}
