/*
 * A small centred dialog with two options for changing a room member's role. Tapping the admin
 * option sends type 1 to the view model's updateUserByType, and tapping the member option sends
 * type 2. The dialog closes after either tap. initView sets the rounded dark background, text
 * colours and divider colour in code.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R
import app.util.DensityUtils

class RoomLiveUserManagerDialog(activity: FragmentActivity) : BaseDialog<DialogGroupMemberManagerBinding, RoomLiveMemberViewModel>(activity) {

    /**
     * The clicked view is compared with the two bound text views. Any other view sends no update,
     * but the dialog still closes.
     */
    fun adminOperation(view: View?) {
        if (view == binding.textAdmin) {
            viewModel.updateUserByType(1)
        } else if (view == binding.textMember) {
            viewModel.updateUserByType(2)
        }
        dismiss()
    }

    override fun getLayout(): Int {
       return R.layout.dialog_group_member_manager
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.parseColor("#232138"))
        // The dp2px result is multiplied by 1.0f because cornerRadius takes a float.
        gradientDrawable.cornerRadius = DensityUtils.dp2px(14f)*1.0f
        binding.viewGroup.background = gradientDrawable
        binding.textAdmin.setTextColor(Color.parseColor("#8B87B8"))
        binding.textMember.setTextColor(Color.parseColor("#8B87B8"))
        binding.textTitle.setTextColor(Color.WHITE)
        binding.line.setBackgroundColor(Color.parseColor("#2D2A47"))
        // Both options share one handler, which tells them apart by the view it receives.
        binding.textAdmin.setOnClickListener(::adminOperation)
        binding.textMember.setOnClickListener(::adminOperation)
    }

}
