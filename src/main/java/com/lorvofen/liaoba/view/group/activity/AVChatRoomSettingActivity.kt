/*
 * Settings screen for one group chat room, filled from the launching intent and sending every
 * change through GroupSettingViewModel. onInit reads the group id, name, avatar, introduction and
 * chat limit, shows them, and strips row images according to the caller's role. All row clicks go
 * to onClick, which checks the role again and then opens the avatar menu, a text editor, the
 * chat-limit dialog or another screen. Edited text returns through onActivityResult under the two
 * request codes, a picked avatar through onPictureSelectorImageResult, and a chat limit through
 * the dialog's confirm button. The chatLimit field is shared by the intent, the dialog and the
 * view model.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.group.GroupSettingViewModel
import com.bumptech.glide.Glide
import picker.MediaPicker
import app.ui.dialog.ConfirmDialog
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomSettingBinding
import com.lorvofen.liaoba.databinding.DialogAvChatRoomChatLimitBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.turtalk.ziya.R

class AVChatRoomSettingActivity :
    ModelMVVMPictureSelectorActivity<ActivityAvChatRoomSettingBinding, GroupSettingViewModel>() {
    override fun getLayout(): Int = R.layout.activity_av_chat_room_setting

    override fun getVariableId(): Int = 1

    /**
     * Read from the intent in onInit; lets a group admin who is not a super admin open the
     * admin-list and block-list rows.
     */
    private var isGroupAdmin = false

    override fun onInit() {
        isShowBroadcast = false
        val groupId: String?
        val groupName: String?
        val avatarUrl: String?
        isGroupAdmin = intent.getBooleanExtra("is_group_admin", false)

        intent.run {
            // This overwrites the field's initial 1. A missing extra gives 0, which matches no
            // radio in showChatLimitDialog, so the dialog then first opens with nothing checked.
            chatLimit = getIntExtra("chat_limit", 0)
            groupId = getStringExtra("group_id")
            groupName = getStringExtra("chat_name")
            avatarUrl = getStringExtra("chat_avatar")
            val introduce = getStringExtra("chat_introduce")
            // run is inline, so this return leaves onInit itself, and no listeners or backgrounds
            // are set up for a screen with no group.
            if (groupId.isNullOrEmpty() == true) {
                finish()
                return
            }
            viewModel.showSpeakTypeHint(chatLimit)
            viewModel.titleText.postValue(groupName)
            viewModel.introduceText.postValue(introduce)
            // Loads a 200 thumbnail with 10dp rounded corners; onPictureSelectorImageResult
            // reloads a new avatar the same way.
            Glide.with(this@AVChatRoomSettingActivity)
                .load(ImageUrlUtils.thumbUrl(avatarUrl, 200))
                .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10f)))
                .into(binding.groupAvatar)
            // onClick reads this id back when it opens the statistics and user-list screens.
            viewModel.groupId = groupId
        }
        // One handler serves all six rows and tells them apart by comparing the clicked view with
        // each binding field.
        binding.avatarModify.setOnClickListener(::onClick)
        binding.avChatRoomTitle.setOnClickListener(::onClick)
        binding.avChatRoomIntroduce.setOnClickListener(::onClick)
        binding.avChatRoomAdminList.setOnClickListener(::onClick)
        binding.avChatRoomChatLimit.setOnClickListener(::onClick)
        binding.avChatRoomBlockList.setOnClickListener(::onClick)
        val introductionBg = GradientDrawable()
        introductionBg.setColor(Color.parseColor("#222222"))
        introductionBg.setCornerRadius(DensityUtils.dp2px(5f).toFloat())
        binding.groupIntroduction.setBackground(introductionBg)
        val avatarBg = GradientDrawable()
        avatarBg.setCornerRadius(DensityUtils.dp2px(10f).toFloat())
        avatarBg.setStroke(DensityUtils.dp2px(1f), Color.parseColor("#8f8f8f"))
        binding.groupAvatar.setBackground(avatarBg)

        // Images are cleared on exactly the rows whose clicks onClick ignores for this user. A
        // group admin keeps the admin-list and block-list images; any other non-super-admin loses
        // all of them, and the avatar button is hidden.
        if (!UserHelper.isSuperAdmin()) {
            if (!isGroupAdmin) {
                binding.avChatRoomAdminList.setImageDrawable(null)
                binding.avChatRoomBlockList.setImageDrawable(null)
            }
            binding.avatarModify.visibility = View.GONE
            binding.avChatRoomTitle.setImageDrawable(null)
            binding.avChatRoomIntroduce.setImageDrawable(null)
            binding.avChatRoomChatLimit.setImageDrawable(null)

        }
    }

    /**
     * Built on first use and then reused, so the pending selection and checked radio persist
     * between openings.
     */
    private var chatLimitDialog: ConfirmDialog? = null
    /**
     * Kept so later openings can check the right radio without inflating the layout again.
     */
    private var chatLimitBinding: DialogAvChatRoomChatLimitBinding? = null
    /**
     * Code 1..4 once confirmed in the dialog; the same value goes to updateSpeakType.
     */
    private var chatLimit = 1

    /**
     * Each branch repeats the role check, because rows with cleared images still receive clicks.
     */
    fun onClick(view: View?) {
        // Inside run, this is the clicked view, and == compares it with each binding field; a null
        // view matches no branch.
        view.run {
            if (this == binding.avatarModify) {
                if(!UserHelper.isSuperAdmin()){
                    return
                }
                ItemMenuDialog.show(
                    this@AVChatRoomSettingActivity,
                    arrayListOf(
                        MenuItem(
                            1,
                            R.string.chat_room_operation_photo_graph
                        ),
                        MenuItem(
                            2,
                            R.string.chat_room_operation_photo_take
                        )
                    )
                ) { position, item ->
                    when (item.id) {
                        // Menu item 1 takes a new photo with the camera.
                        1 -> {
                            takePictureWithCamera()
                        }

                        2 -> {
                            // Menu item 2 picks a single existing image with a 600 by 600 crop and
                            // no camera entry.
                            openPictureSelectorWithConfig(
                                MediaPicker.Builder()
                                    .setCropSize(
                                        600,
                                        600
                                    ).setCrop(true).setMultiple(false).setShowCamera(false).build()
                            )
                        }

                        else -> {}
                    }
                }
            } else if (this == binding.avChatRoomTitle) {
                if(!UserHelper.isSuperAdmin()){
                    return
                }
                // The editor gets the title row's current content, and MODIFY_TITLE routes its
                // result to updateTitle.
                ChatRoomInfoEditActivity.startForResult(
                    this@AVChatRoomSettingActivity,
                    -1,
                    binding.avChatRoomTitle.getContent(),
                    MODIFY_TITLE
                )
            } else if (this == binding.avChatRoomIntroduce) {
                if(!UserHelper.isSuperAdmin()){
                    return
                }
                // Starts from the introduction text on screen; MODIFY_INTRODUCE routes the result
                // to updateIntroduce.
                ChatRoomInfoEditActivity.startForResult(
                    this@AVChatRoomSettingActivity,
                    -2,
                    binding.groupIntroduction.getText().toString(),
                    MODIFY_INTRODUCE
                )
            } else if (this == binding.avChatRoomAdminList) {
                if (!UserHelper.isSuperAdmin() && !isGroupAdmin) {
                    return
                }
                startActivity(
                    Intent(
                        this@AVChatRoomSettingActivity,
                        AVChatRoomStatisticsActivity::class.java
                    ).apply {
                        putExtra("group_id", viewModel.groupId)
                    }
                )
            } else if (this == binding.avChatRoomChatLimit) {
                if(!UserHelper.isSuperAdmin()){
                    return
                }
                // Passes the current limit so the dialog checks the matching radio.
                showChatLimitDialog(chatLimit)
            } else if (this == binding.avChatRoomBlockList) {
                if (!UserHelper.isSuperAdmin() && !isGroupAdmin) {
                    return
                }
                AVChatRoomUserListActivity.start(
                    this@AVChatRoomSettingActivity,
                    viewModel.groupId,
                    2
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the theme is in place when the window and views are
        // created.
        setTheme(R.style.TUIAVChatSettingTheme)
        super.onCreate(savedInstanceState)
    }

    private fun showChatLimitDialog(limit: Int) {
        if (chatLimitDialog == null) {
            val view =
                DialogAvChatRoomChatLimitBinding.inflate(LayoutInflater.from(this))
            view.radioChatLimit1.text = StringUtils.format(R.string.need_level_limit, "7")
            view.radioChatLimit24.text = StringUtils.format(R.string.need_level_limit, "15")
            // Captured by the listener and by the confirm handler for the life of the reused
            // dialog; it starts at the limit current when the dialog is first built.
            var selected = chatLimit
            // Radio ids map to codes out of order: limit_0 gives 4, limit_1 gives 1, limit_24
            // gives 2, admin gives 3. Any other id, such as -1 when the group's check is cleared,
            // gives 0.
            view.groupChatLimit.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radio_chat_limit_0 -> {
                        selected = 4
                    }

                    R.id.radio_chat_limit_1 -> {
                        selected = 1
                    }

                    R.id.radio_chat_limit_24 -> {
                        selected = 2
                    }

                    R.id.radio_chat_admin -> {
                        selected = 3
                    }

                    else -> {
                        selected = 0
                    }
                }
            }
            val gb = GradientDrawable()
            gb.setCornerRadius(DensityUtils.dp2px(14f).toFloat())
            gb.setColor(ResourceUtils.getColor(R.color.tim_av_chat_bg))

            chatLimitDialog = ConfirmDialog.Builder()
                .setContentView(view.root)
                .setCancelVisible(true)
                .build(this)
            chatLimitDialog?.setBaseViewBackground(gb)

            // This button leaves dismissing to the handler, so the handler calls dismiss. A
            // selection of 0 is dropped, leaving chatLimit and the view model untouched. Example:
            // with radio_chat_admin checked, selected is 3, so chatLimit becomes 3 and
            // updateSpeakType(3) runs.
            chatLimitDialog?.setConfirmResNoDismissButton(R.string.sure) { _ ->
                if (selected in 1..4) {
                    chatLimit = selected
                    viewModel.updateSpeakType(
                        chatLimit
                    )
                }
                chatLimitDialog?.dismiss()
            }
            chatLimitBinding = view
        }
        chatLimitBinding?.run {
            // This is the reverse of the listener's mapping. Checking a radio here also fires that
            // listener, which writes the same value to the pending selection. A limit outside 1..4 leaves
            // the previous selection checked.
            when (limit) {
                1 -> {
                    this@run.radioChatLimit1.isChecked = true
                }

                2 -> {
                    this@run.radioChatLimit24.isChecked = true
                }

                3 -> {
                    this@run.radioChatAdmin.isChecked = true
                }

                4 -> {
                    this@run.radioChatLimit0.isChecked = true
                }

                else -> {}
            }
        }

        // Shown on every call, whether the dialog was just built or reused.
        chatLimitDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing data intent, a missing extra and empty text all become an empty string and are
        // ignored, so a title or introduction edited down to nothing never reaches the view model.
        val result = data?.getStringExtra("chat_room_info_edit_content") ?: ""
        if (result.isEmpty()) return
        // Request codes other than the two below have no effect here.
        when (requestCode) {
            MODIFY_TITLE -> {
                viewModel.updateTitle(result)
            }

            MODIFY_INTRODUCE -> {
                viewModel.updateIntroduce(result)
            }
        }
    }

    override fun onPictureSelectorImageResult(path: String) {
        // The avatar view changes only when uploadAvatar calls back with the uploaded image's URL,
        // not with the local path.
        viewModel.uploadAvatar(path) { realUrl ->
            Glide.with(this@AVChatRoomSettingActivity)
                .load(ImageUrlUtils.thumbUrl(realUrl, 200))
                .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10f)))
                .into(binding.groupAvatar)
        }
    }

    companion object {
        /**
         * Request codes for ChatRoomInfoEditActivity; onActivityResult tells the two edits apart
         * by them.
         */
        private const val MODIFY_TITLE = 0x1001
        private const val MODIFY_INTRODUCE = 0x1002
    }
}
