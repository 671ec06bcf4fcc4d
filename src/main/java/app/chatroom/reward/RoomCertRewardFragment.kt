/*
 * Shows a chat room's certification rewards and lets the user claim them, edit the support-admin
 * list or quit supporting. Arguments supply the room id and an initial RoomCertInfo, which
 * onRoomCertInfo renders and caches for the later claim checks. Clicks either reach the presenter
 * directly or first pass through dialogs and checks. The presenter's answers come back through
 * onCallBackResult, getOfficialInfo and onEditSupportAdminList, and each of these first dismisses
 * the loading HUD that showHUD opened before the request. Editing admins goes through
 * RoomSupportAdminListActivity, and its result returns to onActivityResult.
 */
package app.chatroom.reward

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentChatRoomCertRewardBinding
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.activity.RoomSupportAdminListActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertSupportListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.chatroom.dialog.CertBonusDialog
import app.util.DialogUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.format.NumberFormatter
import app.util.ViewUtils
import number.NumberParser
import toast.ToastUtils
import java.util.ArrayList
import java.util.Calendar

class RoomCertRewardFragment : BaseVBFragment<FragmentChatRoomCertRewardBinding, RoomCertLogic,
        RoomCertPresenterImp>(), RoomCertContract.View {

    /**
     * Read from the arguments in onInitView, falling back to empty when missing, and sent with
     * every presenter request.
     */
    private var roomId: String = ""
    /**
     * Created in onInitView; it stays null until then, which is why every later use is a safe
     * call.
     */
    private var supportAdapter: ChatRoomCertSupportListAdapter? = null
    /**
     * Cached by onRoomCertInfo so that receiveReward, which runs after a click or a dialog, checks
     * the latest info rather than the copy a listener captured.
     */
    private var roomCertInfo: RoomCertInfo? = null
    /**
     * Replaced as a whole, never changed in place: by a copy of the server list in onRoomCertInfo
     * and by the edited list in onEditSupportAdminList. Each time, it is handed to the adapter
     * again.
     */
    private var supportAdminList = ArrayList<ChatRoomOnlineMember>()

    override fun onInitView(savedInstanceState: Bundle?) {
        val bundle = arguments
        roomId = bundle?.getString(KEY_ROOM_ID).orEmpty()
        viewBinding?.apply {
            // Support admins are laid out two per row, with 14dp gaps from the transparent
            // divider.
            recyclerSupport.layoutManager = GridLayoutManager(context, 2)
            recyclerSupport.addItemDecoration(
                DividerItemDecoration(context, R.color.transparent, DensityUtils.dp2px(14f), 0)
            )
            supportAdapter = ChatRoomCertSupportListAdapter(context!!).apply {
                setList(supportAdminList)
                // A click on an item's child view opens that member's user detail page, looked up
                // by adapter position.
                setOnItemChildClickListener { _, _, position ->
                    UserDetailActivity.start(this@RoomCertRewardFragment.context, getItem(position).user_id)
                }
            }
            recyclerSupport.adapter = supportAdapter
        }

        arguments?.apply {
            // Renders the cert info passed in the arguments right away, so the page is filled
            // without waiting for a request.
            getParcelable<RoomCertInfo>(KEY_CERT_INFO)?.let(::onRoomCertInfo)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        roomCertInfo = certInfo
        viewBinding?.apply {
            // The room creator sees the edit button and the combined owner-plus-weekly reward.
            // Everyone else sees only their admin reward, and the same button becomes a plain
            // "quit" button with its icons removed.
            if (UserHelper.getUserId() == certInfo.creater) {
                adminEdit.isVisible = true
                adminEdit.setOnClickListener { onAdminEditClick(certInfo, this@RoomCertRewardFragment, it) }
                val ownerRewardInt = NumberParser.parseDouble(certInfo.ownerReward)
                val rewardInt = NumberParser.parseDouble(certInfo.weekReward)
                // A whole-number sum drops its fraction: "100" + "50" gives 150.0 and is shown as
                // 150, while "100" + "50.5" is shown as 150.5. The two terms are shown as the raw
                // strings.
                tvRewardGold.text =
                    "${getString(R.string.last_week_reward)}: ${certInfo.ownerReward} + ${certInfo.weekReward} = ${(ownerRewardInt + rewardInt).let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }}"
            } else {
                tvRewardGold.text = "${getString(R.string.last_week_reward)}: ${certInfo.adminReward}"
                adminEdit.isVisible = true
                adminEdit.setText(R.string.quit)
                adminEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                adminEdit.setOnClickListener { onQuitSupportClick(certInfo, this@RoomCertRewardFragment, it) }
            }
            // When the info has no support list, the current list and adapter are left untouched.
            certInfo.adminSupportList?.apply {
                supportAdminList = ArrayList(this)
                supportAdapter?.setList(supportAdminList)
            }
            // The trophy rule opens the bonus dialog only when reward info is present; otherwise
            // no click listener is set.
            certInfo.rewardInfo?.let { rewardInfo ->
                trophyRule.setOnClickListener {
                    context?.let { CertBonusDialog(it).setLevelData(rewardInfo) }
                }
            }

            tvTrophyCount.text = NumberFormatter.formatCompact(certInfo.weekCost)
            tvThisWeekCount.text = NumberFormatter.formatCompact(certInfo.thisWeekCost)
            tvTrophyRewardCount.text = certInfo.thisWeekReward
            tvRewardOwner.text = StringUtils.format(R.string.chat_room_cert_owner_collection, certInfo.ownerReward)
            tvRewardAdmin.text = StringUtils.format(R.string.chat_room_cert_admin_collection, certInfo.adminReward)
            btnReceive.setOnClickListener { onReceiveClick(certInfo, this@RoomCertRewardFragment, it) }

            // Claiming is enabled only when both flags are 0. When disabled, the label reads
            // "received" only for isReceive == 1; any other case, such as an editable state, keeps
            // the "receive" label.
            if ((certInfo.isReceive == 0 && certInfo.isEdit == 0)) {
                btnReceive.isEnabled = true
                btnReceive.setText(R.string.receive)
            } else {
                btnReceive.isEnabled = false
                if (certInfo.isReceive == 1) {
                    btnReceive.setText(R.string.received)
                } else {
                    btnReceive.setText(R.string.receive)
                }
            }

            // Builds four rule lines; only the third is filled in, with the admin support level.
            tvRewardRule.text = "${getString(R.string.chat_room_cert_reward_rule1)}\n" +
                    "${getString(R.string.chat_room_cert_reward_rule2)}\n" +
                    "${StringUtils.format(R.string.chat_room_cert_reward_rule3, certInfo.adminSupportLevel.toString())}\n" +
                    getString(R.string.chat_room_cert_reward_rule4)

            tvWeekTrophy.text = StringUtils.format(R.string.room_cert_week_trophy_task,
                    NumberFormatter.formatCompact(certInfo.thisWeekCost),
                    NumberFormatter.formatCompact(certInfo.weekTrophyTaskValue))
            val totalTrophy = NumberParser.parseFloat(certInfo.weekTrophyTaskValue)
            // A task target of zero, or one that fails to parse, hides the task text, hint and
            // progress bar, which also avoids dividing by zero below.
            if (totalTrophy == 0f) {
                tvWeekTrophy.isVisible = false
                tvWeekTrophyHint.isVisible = false
                trophyProgress.isVisible = false
            } else {
                val weekTrophy = NumberParser.parseFloat(certInfo.thisWeekCost)
                // The percentage is capped at 100. For example, 300 of 1200 gives 25, while 1500
                // of 1200 gives 100, which switches in the completed icon and the second hint.
                val progress = Math.min(weekTrophy / totalTrophy * 100, 100f)
                trophyProgress.setCurrentProgress(progress)
                if (progress >= 100f) {
                    ViewUtils.setTextDrawables(
                            tvWeekTrophy,
                            ResourceUtils.getDrawable(R.drawable.room_cert_icon_week_trophy),
                            end = ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_reward_status1)
                    )
                    tvWeekTrophyHint.setText(R.string.room_cert_week_trophy_task_hint2)
                }
            }
        }
    }

    override fun onCallBackResult(code: Int, status: Int, errMsg: String?, userStatus: Boolean) {
        // The HUD is dismissed whatever the result code; codes other than 2 and 4 do nothing more.
        dismiss()
        when (code) {
            //领取奖励结果
            2 -> {
                // On success, errMsg carries the amount shown in the toast, and the button is
                // locked to "received" without reloading the info.
                if (status == 200) {
                    ToastUtils.show(context, StringUtils.format(R.string.chat_room_cert_reward_golds_receive, errMsg))
                    viewBinding?.btnReceive?.apply {
                        isEnabled = false
                        setText(R.string.received)
                    }
                    // The host page's status is refreshed only when the host is
                    // RoomCertificationActivity.
                    if (userStatus) {
                        //已申请变成已认证
                        activity?.let {
                            if (it is RoomCertificationActivity) {
                                it.refreshCertStatus()
                            }
                        }
                    }
                } else {
                    // On failure, the user may ask to contact customer service. That fetches the
                    // official account, whose answer arrives in getOfficialInfo.
                    DialogUtils.showConfirmDialog(context, getString(R.string.contact_customer_service),
                        errMsg, true) {
                        showHUD(R.string.loading)
                        mPresenter?.getOfficialAdmin()
                    }
                }
            }
            //编辑成功或者退出成功
            4 -> {
                ToastUtils.show(context, R.string.action_success_tips)
                activity?.finish()
            }
        }
    }

    override fun getOfficialInfo(data: OfficialUserBean) {
        dismiss()
        // A chat is opened only for a non-empty official id that is not the current user's own id.
        if (!TextUtils.isEmpty(data.userId)
            && !TextUtils.equals(UserHelper.getUserId(), data.userId)) {
            context?.let {
                IMManager.getInstance().startChat(it, data.userId, "")
            }
        }
    }

    override fun onEditSupportAdminList(dataList: ArrayList<ChatRoomOnlineMember>) {
        ToastUtils.show(context, R.string.action_success_tips)
        dismiss()
        // The list from the presenter replaces the local list outright.
        supportAdminList = dataList
        supportAdapter?.setList(supportAdminList)
    }

    override fun getViewImp(): BaseView<*> = this

    override fun onEvent() {
    }

    // 时间戳(秒)是否晚于本月1日的当前时刻
    private fun isBeforeCurrentMonth(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        calendar.set(Calendar.DATE, 1)
        // The calendar time is in milliseconds and is divided by 1000 to compare in seconds. For
        // example, if the first of the month at the current time is 1,700,000,000 s, a timestamp
        // of 1,700,000,001 gives true.
        return (calendar.time.time / 1000 < timestamp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful return from the admin-list editor started by onAdminEditClick;
        // a missing list sends nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CODE_EDIT_SUPPORT) {
            data?.apply {
                getParcelableArrayListExtra<ChatRoomOnlineMember>(KEY_DATA)?.apply {
                    showHUD(R.string.loading)
                    mPresenter?.editSupportAdminList(roomId, this)
                }
            }
        }
    }

    private fun onReceiveClick(certInfo: RoomCertInfo, certRewardFragment: RoomCertRewardFragment, v: View) {
        // The cumulative week cost is checked against the task target here, not this week's cost;
        // while the target is higher, only a hint is shown.
        val thisWeekCost = NumberParser.parseDouble(certInfo.weekCost)
        //任务目标值
        val weekTrophyTaskValue = NumberParser.parseDouble(certInfo.weekTrophyTaskValue)
        if (weekTrophyTaskValue > thisWeekCost) {
            ToastUtils.show(certRewardFragment.context, R.string.room_cert_week_trophy_task_finish_hint)
            return
        }

        // If the task is finished or the timestamp check passes, the reward is claimed at once;
        // otherwise the user must confirm a warning first.
        if (certInfo.isTaskFinished || isBeforeCurrentMonth(certInfo.timestamp)) {
            receiveReward()
        } else {
            DialogUtils.showConfirmDialog(certRewardFragment.context, certRewardFragment.getString(R.string.sure),
                    certRewardFragment.getString(R.string.chat_room_cert_task_finish_hint),
                    false) {
                receiveReward()
            }
        }
    }

    private fun receiveReward() {
        if (roomCertInfo == null) {
            return
        }
        context?.let {context->
            roomCertInfo?.let {roomCertInfo->
                roomCertInfo.levelList?.let {levelInfoList ->

                    val baseLevelInfo = levelInfoList.firstOrNull { it.itemType == 0 }
                    // The base entry (itemType 0) sets the minimum creator SVIP level to claim at
                    // all, defaulting to 2 when there is no base entry or no value.
                    val needSVIPLevel = baseLevelInfo?.needSVIPLevel ?: 2

                    if (roomCertInfo.creatorSvipLevel < needSVIPLevel) {
                        ToastUtils.show(context,StringUtils.format(R.string.room_cert_get_reward_svip_level_limit,needSVIPLevel.toString()))
                        return
                    }

                    // With no entry for the room's current level, the method returns without any
                    // message.
                    val levelInfo = levelInfoList.firstOrNull { it.level == roomCertInfo.level } ?: return
                    if (roomCertInfo.creatorSvipLevel < levelInfo.needSVIPLevel) {
                        if (UserHelper.getUserId() == roomCertInfo.creater) {
                            // For a creator below the level's requirement, the highest level their
                            // SVIP still unlocks is offered instead. For example, if the room is
                            // level 3 needing SVIP 5 and the creator has SVIP 3, the last entry
                            // needing exactly 3 (say level 2) gives "two star". With no such
                            // entry, "one star" is used.
                            val lastHighestLevelInfo = levelInfoList.lastOrNull { it.needSVIPLevel == roomCertInfo.creatorSvipLevel }
                            val levelStr = when(lastHighestLevelInfo?.level) {
                                2 -> getString(R.string.two_star)
                                3 -> getString(R.string.three_star)
                                4 -> getString(R.string.four_star)
                                5 -> getString(R.string.five_star)
                                else -> getString(R.string.one_star)
                            }

                            DialogUtils.showConfirmDialog(context,getString(R.string.downgrade_receive),
                                StringUtils.format(R.string.room_cert_owner_get_reward_svip_level_limit, levelInfo.needSVIPLevel, roomCertInfo.creatorSvipLevel,levelStr), true,
                                {
                                    showHUD(R.string.loading)
                                    mPresenter?.getReward(roomId, true)
                                })

                            return
                        }

                        // A non-creator below the requirement gets only a toast with the needed
                        // level.
                        ToastUtils.show(context,StringUtils.format(R.string.room_cert_get_reward_svip_level_limit, levelInfo.needSVIPLevel))

                        return
                    }

                    showHUD(R.string.loading)
                    mPresenter?.getReward(roomId, false)
                }
            }
        }
    }

    private fun onQuitSupportClick(certInfo: RoomCertInfo, certRewardFragment: RoomCertRewardFragment, v: View) {
        // Quitting is refused with a hint while isEdit is 0; otherwise a tip dialog must be
        // confirmed.
        if (certInfo.isEdit == 0) {
            ToastUtils.show(context, R.string.support_admin_apply_quit_tips)
            return
        }
        DialogUtils.showTipDialog(context, getString(R.string.room_support_tips)) {
            showHUD(R.string.loading)
            mPresenter?.quitSupport(roomId)
        }
    }

    private fun onAdminEditClick(certInfo: RoomCertInfo, certRewardFragment: RoomCertRewardFragment, v: View) {
        // Editing is refused while isEdit is 0, the same flag that disables the claim button.
        if (certInfo.isEdit == 0) {
            ToastUtils.show(context, R.string.chat_room_cert_admin_list_edit_hint)
            return
        }
        activity?.let {
            val intent = Intent(certRewardFragment.context, RoomSupportAdminListActivity::class.java)
            intent.apply {
                putExtra("roomId", roomId)

                putExtra("max_member", certInfo.adminNum)
                putExtra("adminLevel",certInfo.adminSupportLevel)

                // Only current members with is_admin == 1 are passed as the preselected entries,
                // alongside the maximum count and the admin level.
                val selectedData = ArrayList<ChatRoomOnlineMember>()
                for (member in supportAdminList) {
                    if (member.is_admin == 1) {
                        selectedData.add(member)
                    }
                }
                putParcelableArrayListExtra(KEY_DATA, selectedData)
            }
            // Starting the activity from the fragment routes the result to this fragment's
            // onActivityResult, where the same request code is checked.
            it.startActivityFromFragment(certRewardFragment, intent, RESULT_CODE_EDIT_SUPPORT)
        }
    }

    companion object {

        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_DATA = "data"
        private const val KEY_CERT_INFO = "cert_info"
        /**
         * Request code for the admin-list editor; it is checked in onActivityResult.
         */
        private const val RESULT_CODE_EDIT_SUPPORT = 4353
    }
}
