package app.chatroom.member

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.group.GroupSettingsViewModel
import com.lorvofen.liaoba.databinding.DialogGroupAnnouncementEditBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.turtalk.ziya.R

/**
 * Edits the group announcement. Shares the settings view model of the group setting screen (same
 * key), whose announcement the edit box is bound to both ways; confirm saves it.
 */
class AnnouncementDialog(activity: FragmentActivity) :
    BaseDialog<DialogGroupAnnouncementEditBinding, GroupSettingsViewModel>(activity) {

    override fun getLayout() = R.layout.dialog_group_announcement_edit

    override fun getViewModelKey() = "GroupSettingActivity"

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.dialog = this
        binding.setting = viewModel
    }

    fun confirm() {
        viewModel.saveAnnouncement()
        dismiss()
    }
}
