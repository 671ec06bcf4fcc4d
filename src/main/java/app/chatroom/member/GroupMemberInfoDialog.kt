/*
 * Shows a bottom-anchored dialog with one group member's profile and the actions the viewer can
 * take on them, all driven by a shared view model. showMember opens the dialog, sets
 * selectedMember and asks the view model to load that member; the selectedMember observer set up
 * in initView then fills the profile through bindMember, which also writes follow and mute state
 * and picks which operation rows the list offers. Operation rows, profile buttons and the
 * join-detail link either post to view-model LiveData, call view-model actions, or open child
 * dialogs that are built on first use and then reused. The operation list stays hidden until the
 * operation button is tapped, and is hidden again on every row tap and on dismiss.
 */
package app.chatroom.member

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.DialogGroupMemberInfoBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDismissListener
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.group.GroupDetailViewModel
import app.snap.DurationPickerDialog
import app.ui.dialog.ConfirmDialog
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.setBadgeIcon
import app.util.setLevelIcon
import app.util.setRankIcon
import app.util.setRoundIcon
import number.NumberParser
import room.KeyboardUtils

/**
 * Registers itself as its own dismiss listener, so onDismiss below runs whenever this dialog
 * closes.
 */
class GroupMemberInfoDialog(activity: FragmentActivity) :
    BaseDialog<DialogGroupMemberInfoBinding, GroupDetailViewModel>(activity), PickerDismissListener {

    /**
     * One Glide request manager scoped to the activity serves both the avatar and the country-flag
     * loads in bindMember.
     */
    private val requestManager = Glide.with(activity)
    private val avatarPlaceholder = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    /**
     * Child dialogs are created lazily and kept, so listeners attached at creation, such as the
     * kick confirmation, are set only once.
     */
    private var memberManagerDialog: GroupMemberManagerDialog? = null
    private var remarkDialog: GroupMemberDeleteDialog? = null
    private var muteTimeDialog: DurationPickerDialog? = null
    private var joinDetailDialog: GroupJoinDetailDialog? = null

    override fun getLayout(): Int {
        return R.layout.dialog_group_member_info
    }

    override fun getVariableId(): Int {
        return 10
    }

    override fun getViewModelKey(): String {
        return "group_view_model"
    }

    /**
     * Anchors both the dialog and its show/hide animation to the bottom of the screen.
     */
    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        setOnDismissListener(this)
        // Gives the layout binding this dialog, so layout expressions can reach the public
        // handlers returnAndDismiss and onJoinDetailClick.
        binding.dialog = this
        // Observers use the activity as lifecycle owner, so they stay registered across dialog
        // dismissals. Each new member rebinds the profile and replaces the avatar click, so a tap
        // always opens the member currently shown.
        viewModel.selectedMember.observe(
            activity,
            FunctionObserver { member ->
                bindMember(member)
                binding.userAvatar.setOnClickListener { view ->
                    UserDetailActivity.start(view.context, member.userId)
                }
            }
        )
        // followState is written by bindMember from isFollow; this only mirrors it into the
        // button's selected state and label.
        viewModel.followState.observe(
            activity,
            FunctionObserver { follow ->
                binding.userFollow.isSelected = follow
                binding.userFollow.setText(if (follow) R.string.user_data_cancel_follow else R.string.user_data_follow)
            }
        )
        // Marks the first row of type 2 (the mute row) selected so the row click handler knows
        // whether to unmute; if no adapter or no such row exists, nothing changes.
        viewModel.muteState.observe(activity,
            FunctionObserver { mute ->
                val adapter = binding.recycler.adapter
                if (adapter is GroupMemberOperationAdapter) {
                    for ((position, bean) in adapter.data.withIndex()) {
                        if (bean.type == 2) {
                            bean.isSelected = mute
                            adapter.notifyItemChanged(position)
                            break
                        }
                    }
                }
            })


        // Gives the operation list a white, rounded card background with a thin grey border.
        val recyclerView = binding.recycler
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        drawable.setStroke(DensityUtils.dp2px(0.5f), Color.parseColor("#c0c0cc"))
        // Multiplying by 1f makes the pixel value the Float that cornerRadius takes.
        drawable.cornerRadius = DensityUtils.dp2px(5f) * 1f
        recyclerView.background = drawable
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = GroupMemberOperationAdapter()
        // Any row tap hides the list first. Row types match buildOperations: 1 opens the role
        // manager and closes this dialog, 2 toggles mute, 3 asks to confirm a kick.
        adapter.setOnItemClickListener { _, _, position ->
            recyclerView.visibility = View.GONE
            val bean = adapter.getItem(position)
            when (bean.type) {
                1 -> {
                    showMemberManagerDialog()
                    dismiss()
                }

                2 -> {
                    // isSelected is kept in step with muteState, so a selected row means the
                    // member is muted and muteMember is called with 0 instead of opening the
                    // duration picker.
                    if (bean.isSelected) {
                        viewModel.muteMember(0)
                    } else {
                        showMuteTimeDialog()
                    }
                }

                3 -> {
                    showRemarkDialog()
                }
            }
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                R.color.main_bg_new,
                DensityUtils.dp2px(1f),
                0
            )
        )
        // Link label is the localized text followed by " >>".
        binding.userJoinDetail.text =
            StringUtils.format("%s >>", UserHelper.getString(R.string.join_detail))
    }

    private fun showRemarkDialog() {
        if (remarkDialog == null) {
            // viewModel is qualified with this@GroupMemberInfoDialog because inside apply the new
            // dialog is the nearer receiver for name lookup; the confirmation result is forwarded
            // to kickMember.
            remarkDialog = GroupMemberDeleteDialog(activity).apply {
                setListener { confirmed ->
                    this@GroupMemberInfoDialog.viewModel.kickMember(confirmed)
                    dismiss()
                }
            }
        }
        // With no selected member the confirmation dialog is still created but not shown.
        val member = viewModel.selectedMember.value
        member?.let {
            remarkDialog?.showForMember(it.nickname)
        }
    }

    private fun showMemberManagerDialog() {
        if (memberManagerDialog == null) {
            memberManagerDialog = GroupMemberManagerDialog(activity)
        }
        memberManagerDialog?.show()
    }

    private fun showMuteTimeDialog() {
        if (muteTimeDialog == null) {
            muteTimeDialog = DurationPickerDialog(activity)
        }
        // The picker's callback value, the chosen duration, goes straight to muteMember.
        muteTimeDialog?.showPicker(false) {
            viewModel.muteMember(it)
        }
    }

    /**
     * Setting selectedMember notifies the observer registered in initView, which binds whatever
     * the passed bean already holds; loadGroupMember is then asked for this member by userId.
     */
    fun showMember(member: GroupMemberBean) {
        show()
        viewModel.selectedMember.value = member
        viewModel.loadGroupMember(member.userId)
    }

    private fun bindMember(member: GroupMemberBean) {
        requestManager.load(member.avatar)
            .apply(avatarPlaceholder)
            .into(binding.userAvatar)
        binding.userName.text = member.nameInGroup
        binding.userId.text = StringUtils.format(R.string.user_id_format, member.userNo)
        binding.userSex.setImageDrawable(UserHelper.getSexIcon(member.sex))
        // Role icon by member type: 1 owner, 2 admin, 3 member; any other value, including 0,
        // clears the icon.
        binding.userRole.setImageDrawable(
            when (member.type) {
                1 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_owner_s)
                2 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_admin_s)
                3 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_member_s)
                else -> null
            }
        )
        requestManager.load(member.countryFlag).into(binding.userCountry)
        // Level values arrive as strings and are parsed to numbers before the badge helpers pick
        // an icon.
        binding.userWealthLevel.setBadgeIcon(NumberParser.parseDouble(member.contributionValue))
        binding.userCharmLevel.setRankIcon(NumberParser.parseDouble(member.charmValue))
        binding.userActiveLevel.setLevelIcon(NumberParser.parseDouble(member.activeValue))
        binding.userVip.setRoundIcon(member.vip, member.vipTime.toLong())
        LevelBadges.setVipLevelIcon(binding.userSVip, NumberParser.parseInt(member.getsVip()))


        // A positive isFriend turns the button into "send message"; otherwise it offers "add
        // friend". returnAndDismiss uses the same test to decide what a tap does.
        if (member.isFriend > 0) {
            binding.userFriend.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.icon_group_message),
                null,
                null
            )
            binding.userFriend.setText(R.string.user_data_send_msg)
        } else {
            binding.userFriend.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.icon_group_add_friend),
                null,
                null
            )
            binding.userFriend.setText(R.string.add_friend)
        }

        // Writing these LiveData values triggers the follow and mute observers in initView.
        viewModel.followState.value = member.isFollow == 1

        // Rows are chosen only once group info is loaded and the adapter exists; if groupInfo is
        // null the list and button stay as they were. Type 0 hides the operation button and leaves
        // the list untouched.
        val groupInfo = viewModel.groupInfo.value
        groupInfo?.let { detail ->
            val adapter = binding.recycler.adapter
            if (adapter is GroupMemberOperationAdapter) {
                if (member.type == 0) {
                    binding.userOperation.visibility = View.GONE
                } else {
                    // Example: groupType 2 with member type 2 builds list type 3, which is empty,
                    // and hides the button; groupType 2 with member type 3 offers mute and kick;
                    // groupType 1 offers all three rows.
                    when (detail.groupType) {
                        1 -> {
                            binding.userOperation.visibility = View.VISIBLE
                            adapter.setList(buildOperations(1))
                        }
                        2 -> {
                            if (member.type == 3) {
                                binding.userOperation.visibility = View.VISIBLE
                                adapter.setList(buildOperations(2))
                            } else {
                                binding.userOperation.visibility = View.GONE
                                adapter.setList(buildOperations(3))
                            }
                        }
                        else -> {
                            binding.userOperation.visibility = View.GONE
                            adapter.setList(buildOperations(3))
                        }
                    }
                }
            }
        }

        viewModel.muteState.value = member.isMute != 0

        // Cached members hide the join info with INVISIBLE, keeping its layout space. A null
        // groupType fails the range test and falls to the last branch, which also hides it.
        if (member.isCache) {
            binding.userJoinTime.visibility = View.INVISIBLE
            binding.userJoinDetail.visibility = View.INVISIBLE
        } else if (viewModel.groupInfo.value?.groupType in 1..2) {
            binding.userJoinTime.visibility = View.VISIBLE
            // A type 0 member gets the exit hint with an empty argument, and the detail link is
            // removed with GONE.
            if (member.type == 0) {
                binding.userJoinTime.text =
                    StringUtils.format(R.string.group_notice_group_action_hint_exit, "")
                binding.userJoinDetail.visibility = View.GONE
            } else {
                binding.userJoinTime.text =
                    StringUtils.format(
                        "%s: %s",
                        UserHelper.getString(R.string.join_time),
                        DateUtils.format(member.joinTime, "yyyy.MM.dd")
                    )
                binding.userJoinDetail.visibility = View.VISIBLE

            }
        } else {
            binding.userJoinTime.visibility = View.INVISIBLE
            binding.userJoinDetail.visibility = View.INVISIBLE
        }
    }

    /**
     * Type 1 yields rows 1, 2, 3; type 2 yields rows 2, 3; type 3 yields an empty list.
     */
    private fun buildOperations(type: Int): MutableList<OperationBean> {
        val operations = ArrayList<OperationBean>()
        if (type == 1) {
            operations.add(OperationBean(1, R.drawable.icon_group_member_operation_role))
        }
        if (type != 3) {
            operations.add(OperationBean(2, R.drawable.icon_group_member_operation_mute))
        }
        if (type != 3) {
            operations.add(OperationBean(3, R.drawable.icon_group_member_operation_kick_out))
        }
        return operations
    }

    /**
     * Builds a confirm dialog around the request layout, prefilled with text containing the
     * current user's name.
     */
    private fun showAddFriendDialog() {
        val addFriendView = LayoutInflater.from(activity)
            .inflate(R.layout.view_dialog_friend_request, null)
        val inputView = addFriendView.requireViewById<InputLayoutView>(R.id.input_view)

        inputView.setText(
            StringUtils.format(
                R.string.friend_request_content,
                UserHelper.getUserName()
            )
        )
        val dialog = ConfirmDialog.Builder().setContentView(addFriendView)
            .setCancelVisible(true).build(activity)
        inputView.editText?.let {
            dialog.setResetFocusView(it)
            it.isEnabled=false
        }
        // The submit button does not dismiss by itself: empty text leaves the dialog open,
        // otherwise the request is sent and the dialog closed.
        dialog.setConfirmResNoDismissButton(R.string.submit,
            View.OnClickListener { v ->
                val content = inputView.text
                if (TextUtils.isEmpty(content)) {
                    return@OnClickListener
                }
                viewModel.addFriendRequest(content)
                dialog.dismiss()
            })
        // Dismissing the request dialog in any way also hides the keyboard.
        dialog.setOnDismissListener {
            KeyboardUtils.hideKeyboard(activity)
        }

        dialog.show()

        // Runs after show so the input is on screen when the keyboard is requested; the cursor is
        // put at the start.
        KeyboardUtils.showKeyboard(inputView.editText)
        inputView.editText?.setSelection(0)
    }

    /**
     * Does nothing without a selected member. Report, mention and gift end in dismissal below;
     * mention and gift for a type 0 member post an error instead of an event but still dismiss.
     * Any view not matched here simply dismisses.
     */
    fun returnAndDismiss(view: View) {
        val memberBean = viewModel.selectedMember.value
        memberBean?.let { bean ->
            if (view == binding.userReport) {
                FeedBackActivity.start(view.context, "2", "4", bean.userId, "")
            } else if (view == binding.userMention) {
                if (bean.type == 0) {
                    viewModel.onErrorAction.value = UserHelper.getString(R.string.group_member_no_in_group_tips)
                } else {
                    viewModel.memberEvent.value = bean
                }
            } else if (view == binding.userGift) {
                if (bean.type == 0) {
                    viewModel.onErrorAction.value = UserHelper.getString(R.string.group_member_no_in_group_tips)
                } else {
                    viewModel.chatRoomUserEvent.value =
                        ChatRoomUser(
                            bean.userId,
                            bean.conversationName,
                            bean.avatar
                        )
                }
            } else if (view == binding.userFriend) {
                // Friends go straight to chat, closing both this dialog and the activity. For
                // others the branch returns without dismissing, so a failed check leaves the
                // profile open.
                if (bean.isFriend > 0) {
                    IMManager.getInstance().startChat(view.context, bean.userId, "")
                    dismiss()
                    activity.finish()
                } else {
                    if (bean.meIsBlack == 1) {
                        viewModel.onErrorAction.value = UserHelper.getString(R.string.chat_black_hint)
                        return
                    }
                    // A null levelLimit is passed on as an empty string; the parsed level is
                    // checked against the user's levels and shown in the message when none reaches
                    // it.
                    val level = NumberParser.parseInt(bean.levelLimit ?: "")
                    if (!LevelBadges.isAnyLevelAtLeast(level)) {
                        viewModel.onErrorAction.value =
                            StringUtils.format(
                                R.string.auth_level,
                                level.toString()
                            )
                        return
                    } else {
                        showAddFriendDialog()
                    }
                }
                return
            } else if (view == binding.userOperation) {
                binding.recycler.visibility = View.VISIBLE
                return
            }
            dismiss()
        }
    }

    /**
     * A null questionList is treated as data still loading, so only a message is shown; otherwise
     * the reused detail dialog shows this member.
     */
    fun onJoinDetailClick(view: View?) {
        val member = viewModel.selectedMember.value
        member?.let { item ->
            if (view == binding.userJoinDetail) {
                if (item.questionList == null) {
                    // 提示加载中
                    viewModel.onErrorAction.value = UserHelper.getString(R.string.loading)
                    return
                }
                if (joinDetailDialog == null) {
                    joinDetailDialog = GroupJoinDetailDialog(activity)
                }
                joinDetailDialog?.showDetail(item)
            }
        }
    }

    /**
     * Collapses the operation list so the next showing starts with it hidden.
     */
    override fun onDismiss(p: Any?) {
        binding.recycler.visibility = View.GONE
    }

    /**
     * Wraps a lambda as a LiveData Observer, forwarding each value unchanged.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    }
}
