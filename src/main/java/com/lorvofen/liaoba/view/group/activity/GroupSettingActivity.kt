/*
 * Shows and edits one group's settings, seeded from the GroupBean passed in the "group_info" extra
 * and kept in the view model's groupInfo2 LiveData. Each emission of groupInfo2 runs bindGroup,
 * which sets row visibility by group type, fills a one-row member grid and, after a delay,
 * attaches the three switch listeners. Row clicks from the layout reach returnBlocked, which opens
 * sub-screens; several of them are started for a result and handled in onActivityResult by request
 * code. The toolbar share icon opens a reusable share dialog, and the chat-limit row opens a
 * reusable radio dialog whose choice goes to updateChatLimit.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupSettingBinding
import com.lorvofen.liaoba.databinding.DialogGroupChatLimitBinding
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInSettingAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.PersonBlackListActivity
import app.group.GroupSettingsViewModel
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.ui.dialog.ConfirmDialog
import app.chatroom.member.AnnouncementDialog
import dialogs.ShareDialog
import toast.ToastUtils
import share.ShareTarget
import com.turtalk.ziya.R

class GroupSettingActivity : ModelMVVMActivity<ActivityGroupSettingBinding, GroupSettingsViewModel>(), CompoundButton.OnCheckedChangeListener {

    /**
     * Request codes tell apart the results that come back to onActivityResult. ChoseUserActivity
     * is opened both for inviting members (4101) and for sharing to friends (4097), so only the
     * code decides which view model call runs.
     */
    companion object {
        private const val REQ_ADD_USER = 4097
        private const val REQ_CHOOSE_GROUP = 4098
        private const val REQ_GROUP_QUESTION = 4099
        private const val REQ_GROUP_VERIFY = 4100
        private const val REQ_INVITE_MEMBER = 4101
    }

    /**
     * Created on the first showLoading call and reused after that.
     */
    private var mLoading: AnnouncementDialog? = null
    private var mShareDialog: ShareDialog? = null

    /**
     * Chat-limit choice from the dialog's radio group: 1 to 4 for the four options, 0 for any
     * other id; it is sent to updateChatLimit on confirm.
     */
    private var mChatLimit = 0
    /**
     * Kept so a later showChatLimitDialog call can set the radio buttons on the dialog that is
     * already built.
     */
    private var binding_: DialogGroupChatLimitBinding? = null
    private var mRoomSettingDialog: ConfirmDialog? = null

    override fun getViewModelKey(): String {
        return "GroupSettingActivity"
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.group_set)
                .showImageRight(R.drawable.but_activity_share) {
                    showShareDialog()
                }
                .build(this)
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled sub-screen changes nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            REQ_GROUP_VERIFY -> {
                // A missing intent or extra gives 0 for both values.
                val joinApproval = data?.getIntExtra("join_approval", 0) ?: 0
                val levelLimit = data?.getIntExtra("level_limit", 0) ?: 0
                // Posting this also drives the question row's visibility through the observer set
                // up in onInit.
                viewModel.announcementUpdated.postValue(joinApproval == 1)
                viewModel.groupInfo2.value?.run {
                    groupVerify = joinApproval
                    groupJoinLevelCondition = levelLimit
                }
            }
            REQ_INVITE_MEMBER -> {
                val uids = data?.getStringArrayListExtra("uids")
                if (!uids.isNullOrEmpty()) {
                    viewModel.groupInfo2.value?.run {
                        // Two caps apply to an invite. The group may hold at most 500 members, and
                        // one invite may add at most 20. With memberAmount 490 and 15 uids, 15 >
                        // 10 gives the limit toast. With memberAmount 100 and 25 uids, the first
                        // test passes (25 ≤ 400) but 25 > 20 gives the 20-user toast, and nothing
                        // is sent.
                        if (uids.size > 500 - memberAmount) {
                            ToastUtils.show(applicationContext, R.string.group_invite_user_limit)
                        } else if (uids.size > 20) {
                            ToastUtils.show(applicationContext, StringUtils.format(R.string.group_select_user_limit, "20"))
                        } else {
                            viewModel.inviteMembers(uids)
                        }
                    }
                }
            }
            REQ_GROUP_QUESTION -> {
                viewModel.groupInfo2.value?.run {
                    // Replaces the question list in place on the current bean and then redraws the
                    // question row from it; groupInfo2 is not re-emitted.
                    questionList = data?.getParcelableArrayListExtra("question_list")
                    binding.textGroupQuestion.setContent(groupQuestion)
                }
            }
            REQ_CHOOSE_GROUP -> {
                val groupList = data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                // An empty or missing selection ends the handler without sharing.
                if (groupList.isNullOrEmpty()) {
                    return
                }
                viewModel.shareToGroups(groupList)
            }
            REQ_ADD_USER -> {
                val uids = data?.getStringArrayListExtra("uids")
                if (!uids.isNullOrEmpty()) {
                    viewModel.shareToFriends(uids)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //修改主题 
        setTheme(R.style.TUIChatSettingTheme)
        // The theme is set before super.onCreate so that it applies when the views are created.
        super.onCreate(savedInstanceState)
    }

    /**
     * Each switch sets its result flag to false before it asks the view model for the change.
     * bindGroup's delayed step is what sets all three flags to true.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == binding.switchShowProfile) {
            viewModel.adminSetResult.value = false
            viewModel.toggleAdminType(isChecked)
        } else if (buttonView == binding.switchShowRoom) {
            viewModel.muteResult.value = false
            viewModel.toggleMuteType(isChecked)
        } else if (buttonView == binding.switchMuteGroup) {
            viewModel.muteAllResult.value = false
            viewModel.setMuteGroup(isChecked)
        }
    }

    /**
     * Runs the action for whichever row was clicked. Every branch except the clear-history one
     * does nothing while groupInfo2 holds null.
     */
    fun returnBlocked(v: View) {
        v.run {
            if (v == binding.textGroupBlocked) {
                viewModel.groupInfo2.value?.run {
                    val intent = Intent(this@GroupSettingActivity, PersonBlackListActivity::class.java).apply {
                        putExtra("group_id", id)
                    }
                    startActivity(intent)
                }

            } else if (v == binding.textGroupMemberAmount) {
                viewModel.groupInfo2.value?.run {
                    GroupMemberManagerActivity.start(this@GroupSettingActivity, id, groupId, groupType)
                }
            } else if (v == binding.textGroupVerify) {
                viewModel.groupInfo2.value?.run {
                    val intent = Intent(this@GroupSettingActivity, GroupJoinVerifyActivity::class.java).apply {
                        putExtra("group_id", id)
                        putExtra("join_approval", groupVerify)
                        putExtra("level_limit", groupJoinLevelCondition)
                    }
                    startActivityForResult(intent, REQ_GROUP_VERIFY)
                }
            } else if (v == binding.textGroupQuestion) {
                viewModel.groupInfo2.value?.run {
                    val intent = Intent(this@GroupSettingActivity, GroupQuestionActivity::class.java).apply {
                        putExtra("group_id", id)
                        putParcelableArrayListExtra("question_list", questionList)
                    }
                    startActivityForResult(intent, REQ_GROUP_QUESTION)
                }
            } else if (v == binding.textGroupMessageDel) {
                // Clearing history needs no group data and is asked only after the user confirms.
                DialogUtils.showConfirmDialog(this@GroupSettingActivity, getString(R.string.group_message_del_tips_format)) {
                    viewModel.clearHistory()
                }
            } else if (v == binding.textGroupReport) {
                viewModel.groupInfo2.value?.run {
                    // The report text is four resource strings joined with blank lines. It is
                    // passed as a plain String, so no spans are kept.
                    val builder = SpannableStringBuilder(getString(R.string.group_report_hint))
                            .append("\n\n")
                            .append(getString(R.string.group_report_hint1))
                            .append("\n\n")
                            .append(getString(R.string.group_report_hint2))
                            .append("\n\n")
                            .append(getString(R.string.group_report_hint3))
                    DialogUtils.showConfirmDialog(this@GroupSettingActivity, getString(R.string.report), builder.toString(), true) {
                        FeedBackActivity.launch(this@GroupSettingActivity, id, REQ_GROUP_VERIFY)
                    }
                }
            } else if (v == binding.imageDetailMore) {
                viewModel.groupInfo2.value?.run {
                    GroupInfoDetailsActivity.start(this@GroupSettingActivity, id, true)
                }
            }else if (v == binding.textGroupChatSetting) {
                viewModel.groupInfo2.value?.run {
                    showChatLimitDialog(chatLimit)
                }
            }
        }
    }

    /**
     * Asks for confirmation, then removes the current user from the group.
     */
    fun showExitDialog() {
        viewModel.run {
            DialogUtils.showConfirmDialog(this@GroupSettingActivity, getString(R.string.group_exit_hint)) {
                removeMember(UserHelper.getUserId(), false)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_setting
    }

    override fun getVariableId(): Int {
        return 21
    }

    /**
     * The intent extra is set on groupInfo2 before the observers are added. The observer then
     * receives that first value once the activity starts, before loadGroupDetail brings any newer
     * data.
     */
    override fun onInit() {
        binding.activity = this
        viewModel.run {
            groupInfo2.value = intent.getParcelableExtra<GroupBean>("group_info")
            groupInfo2.observe(this@GroupSettingActivity) { bean ->
                bindGroup(bean!!)
            }
            announcementUpdated.observe(this@GroupSettingActivity) { updated ->
                binding.textGroupQuestion.visibility = if (updated!!) View.VISIBLE else View.GONE
            }
            // A true value on editFlag closes the screen.
            editFlag.observe(this@GroupSettingActivity) { op ->
                if (op!!) {
                    finish()
                }
            }
            loadGroupDetail()
        }
    }

    /**
     * Runs again on every groupInfo2 update. Each run builds a new adapter and queues another
     * delayed listener hookup.
     */
    private fun bindGroup(bean: GroupBean) {

        // Type 1 shows the verify, blocked and chat-setting rows and hides exit and report. For
        // this type the question row follows groupVerify through announcementUpdated. Type 2 shows
        // exit, blocked and report. Every other type hides editing, verify, question, blocked and
        // chat settings.
        when (bean.groupType) {
            1 -> {
                binding.imageEditAnnouncement.visibility = View.VISIBLE
                binding.textGroupExit.visibility = View.GONE
                binding.textGroupVerify.visibility = View.VISIBLE
                binding.textGroupBlocked.visibility = View.VISIBLE
                viewModel.announcementUpdated.value = bean.groupVerify == 1
                binding.textGroupReport.visibility = View.GONE
                binding.textGroupChatSetting.visibility = View.VISIBLE
            }
            2 -> {
                binding.imageEditAnnouncement.visibility = View.VISIBLE
                binding.textGroupExit.visibility = View.VISIBLE
                binding.textGroupVerify.visibility = View.GONE
                binding.textGroupQuestion.visibility = View.GONE
                binding.textGroupBlocked.visibility = View.VISIBLE
                binding.textGroupReport.visibility = View.VISIBLE
                binding.textGroupChatSetting.visibility = View.GONE
            }
            else -> {
                binding.imageEditAnnouncement.visibility = View.GONE
                binding.textGroupExit.visibility = View.VISIBLE
                binding.textGroupVerify.visibility = View.GONE
                binding.textGroupQuestion.visibility = View.GONE
                binding.textGroupBlocked.visibility = View.GONE
                binding.textGroupReport.visibility = View.VISIBLE
                binding.textGroupChatSetting.visibility = View.GONE
            }
        }

        binding.recyclerGroupMember.run {

            // The column count is how many 58dp cells fit in the screen width less 15dp, using
            // integer division. For example, at 1080px wide and density 3 this is (1080 − 45) /
            // 174 = 5.
            val amount = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(15f)) / DensityUtils.dp2px(58f)
            layoutManager = GridLayoutManager(this@GroupSettingActivity, amount)
            adapter = GroupMemberInSettingAdapter(context).apply {
                var data = bean.memberList ?: mutableListOf()
                // For every type except 3, an add button is placed as the footer and uses one
                // cell. With 5 columns this leaves 4 member avatars; type 3 shows up to 5.
                if (bean.groupType != 3) {
                    footerViewAsFlow = true
                    val addView = ImageView(this@run.context).apply {
                        setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_group_avatar_add))
                        layoutParams = ViewGroup.LayoutParams(
                                DensityUtils.dp2px(43f),
                                DensityUtils.dp2px(43f)
                        )
                        // Opens user selection for this group; the picked uids come back under
                        // REQ_INVITE_MEMBER.
                        setOnClickListener {
                            val intent = Intent(this@GroupSettingActivity, ChoseUserActivity::class.java).apply {
                                putExtra("group_id", bean.id)
                            }
                            this@GroupSettingActivity.startActivityForResult(intent, REQ_INVITE_MEMBER)
                        }
                    }
                    setFooterView(addView)
                    // one grid cell is taken by the add button
                    if (data.size > amount - 1) {
                        data = data.subList(0, amount - 1)
                    }
                } else {
                    if (data.size > amount) {
                        data = data.subList(0, amount)
                    }
                }
                setList(data)
                // Tapping any avatar opens the full member manager, not that member's page.
                setOnItemClickListener { _, _, _ ->
                    viewModel.groupInfo2.value?.run {
                        GroupMemberManagerActivity.start(this@GroupSettingActivity, id, groupId, groupType)
                    }

                }
            }
        }

        // The switch listeners are attached 500ms after binding. Checked-state changes made before
        // then do not reach onCheckedChanged, so they send no request to the view model.
        binding.root.postDelayed({
            viewModel.run {
                adminSetResult.value = true
                muteResult.value = true
                muteAllResult.value = true
            }
            binding.run {
                switchShowProfile.setOnCheckedChangeListener(this@GroupSettingActivity)
                switchShowRoom.setOnCheckedChangeListener(this@GroupSettingActivity)
                switchMuteGroup.setOnCheckedChangeListener(this@GroupSettingActivity)
            }

        }, 500)
    }

    fun showLoading() {
        if (mLoading == null) {
            mLoading = AnnouncementDialog(this)
        }
        mLoading?.show()
    }

    /**
     * Only values 1 to 4 can be shown. Any other value, including 0, shows the update-version
     * toast and opens no dialog.
     */
    private fun showChatLimitDialog(value: Int) {

        when (value) {
            1, 2, 3, 4 -> {
            }
            else -> {
                ToastUtils.show(this, R.string.update_version)
                return
            }
        }
        // The dialog and its binding are built on the first call only; later calls reuse them and
        // only reset the selection.
        if (mRoomSettingDialog == null) {
            val chatLimitPickerView = DialogGroupChatLimitBinding.inflate(LayoutInflater.from(this))
            chatLimitPickerView.radioChatLimit1.text =
                    StringUtils.format(R.string.group_chat_setting_condition_3,"1")
            chatLimitPickerView.radioChatLimit24.text =
                    StringUtils.format(R.string.group_chat_setting_condition_3,"24")
            // Holds the radio-to-value mapping; the preselect block below uses the reverse
            // mapping, value to radio.
            chatLimitPickerView.groupChatLimit.setOnCheckedChangeListener { group, checkedId ->
                mChatLimit = when (checkedId) {

                    R.id.radio_chat_all -> {
                        1
                    }
                    R.id.radio_chat_admin -> {
                        2
                    }
                    R.id.radio_chat_limit_1 -> {
                        3
                    }
                    R.id.radio_chat_limit_24 -> {
                        4
                    }
                    else -> {
                        0
                    }
                }
            }
            mRoomSettingDialog = ConfirmDialog.Builder()
                    .setContentView(chatLimitPickerView.root)
                    .setCancelVisible(true)
                    .build(this)
            mRoomSettingDialog?.setBaseViewBackgroundResource(R.drawable.bg_white_radius14)
            // The button does not dismiss the dialog by itself, so the update is sent first and
            // then the dialog is dismissed here.
            mRoomSettingDialog?.setConfirmResNoDismissButton(R.string.sure) {
                viewModel.updateChatLimit(mChatLimit)
                mRoomSettingDialog?.dismiss()
            }
            binding_ = chatLimitPickerView
        }
        // Setting a radio to checked runs the group listener above, so mChatLimit follows the
        // current value. For example, value 3 checks radioChatLimit1 and mChatLimit becomes 3. The
        // listener does not run if that radio is already checked.
        when (value) {
            1 -> {
                binding_?.radioChatAll?.apply {
                    isChecked = true
                }
            }
            2 -> {
                binding_?.radioChatAdmin?.apply {
                    isChecked = true
                }
            }
            3 -> {
                binding_?.radioChatLimit1?.apply {
                    isChecked = true
                }
            }
            4 -> {
                binding_?.radioChatLimit24?.apply {
                    isChecked = true
                }
            }
        }
        mRoomSettingDialog?.show()
    }

    /**
     * The dialog is built once with three targets and reused. Sharing to a group or to friends
     * comes back through onActivityResult. Sharing to a room starts HomeRoomRecentActivity with
     * this group's id and expects no result.
     */
    private fun showShareDialog() {
        if (mShareDialog == null) {
            val list: MutableList<CommonShareBean> = ArrayList()
            list.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
            list.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
            list.add(CommonShareBean(ShareTarget.GROUP, R.string.groups, R.drawable.icon_group_share))
            mShareDialog = ShareDialog(this)
            mShareDialog?.run {
                setShareList(list, 3)
                setResultCallback { shareTarget: ShareTarget? ->
                    when (shareTarget) {
                        ShareTarget.GROUP -> {
                            MyGroupActivity.startForResult(this@GroupSettingActivity, REQ_CHOOSE_GROUP, true)
                        }
                        ShareTarget.FANS -> {
                            val intent = Intent(this@GroupSettingActivity, ChoseUserActivity::class.java)
                            startActivityForResult(intent, REQ_ADD_USER)
                        }
                        ShareTarget.ROOM -> {
                            val intent = Intent(this@GroupSettingActivity, HomeRoomRecentActivity::class.java)
                            intent.putExtra("shareType", 2)
                            intent.putExtra("groupId", viewModel.groupInfo2.value?.id)
                            startActivity(intent)
                        }
                        else -> {
                        }
                    }
                }
            }

        }
        mShareDialog?.show()
    }

}
