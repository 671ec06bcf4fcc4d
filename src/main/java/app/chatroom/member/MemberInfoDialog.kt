/*
 * Shows a bottom-anchored card for one chat room member and lets the viewer report, mention, gift,
 * open props or arena history, or, when permitted, manage or mute that member. showMember opens
 * the card, publishes the member to the view model's selfMember and requests full details; each
 * selfMember emission then runs bindMember, which fills the card and, for non-cached data only,
 * builds the operation list and clears suppressMuteChange. The operation button reveals a hidden
 * list whose clicks route by operation type. Mute results come back through setMuteState into the
 * observable memberIsMute flag, which re-marks the mute row.
 */
package app.chatroom.member

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.AVChatRoomViewModel
import app.snap.DurationPickerDialog
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.setBadgeIconRes
import app.util.setLevelIconRes
import app.util.setRankIconRes
import app.util.setRoundIcon
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.DialogAvChatRoomMemberInfoBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDismissListener
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserPkRecordAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import kotlin.properties.Delegates
import number.NumberParser

/**
 * Implements PickerDismissListener to receive onDismiss, which initView registers on the dialog
 * itself.
 */
class MemberInfoDialog(activity: FragmentActivity)
    : BaseDialog<DialogAvChatRoomMemberInfoBinding, AVChatRoomViewModel>(activity),
    PickerDismissListener {

    /**
     * Glide request manager bound to the host activity, reused for both avatar and country flag
     * loads.
     */
    private val imageLoader = Glide.with(activity)
    /**
     * Applied to avatar loads only; flag loads go without a placeholder.
     */
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    /**
     * Assigned in initView; every use goes through ?. and does nothing while it is unset.
     */
    private var pkRecordAdapter: AVChatRoomUserPkRecordAdapter? = null

    // Set while the member's details are still loading; clicks are ignored meanwhile
    private var suppressMuteChange = false

    /**
     * Both child dialogs are created on first use and reused on later opens.
     */
    private var durationDialog: DurationPickerDialog? = null
    private var managerDialog: RoomMemberManagerDialog? = null

    /**
     * Runs on every assignment, so a rebuilt list is re-marked. SVIP level 7 users with room role 3 lose the
     * operation button once the member is muted, because they may mute but not unmute. Otherwise
     * only the first mute entry (type 2) is re-marked and redrawn.
     */
    private var memberIsMute: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (LevelBadges.getSvipLevel() == 7 && viewModel.role.value == 3 && newValue)  {
            binding.userOperation.visibility = View.GONE
            return@observable
        }
        // Re-marking needs the adapter that initView installs; without it nothing is redrawn.
        val con = binding.recycler.adapter
        if (con is GroupMemberOperationAdapter) {
            // Stops at the first type 2 row; buildOperations never puts more than one in a list.
            con.data.forEachIndexed { index, bean ->
                if (bean.type == 2) {
                    bean.isSelected = newValue
                    con.notifyItemChanged(index)
                    return@observable
                }
            }
        }
    }

    /**
     * Anchors the dialog to the bottom of the view with id R.id.dialog and animates it from the
     * bottom.
     */
    override fun initOptions() {
        mPickerOptions.apply {
            gravity = Gravity.BOTTOM
            decorViewId = R.id.dialog
        }
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout() = R.layout.dialog_av_chat_room_member_info

    override fun getVariableId() = 10

    override fun getViewModelKey() = "av_chat_room_view_model"

    /**
     * Collapses the operation list so it starts hidden the next time the card opens.
     */
    override fun onDismiss(o: Any?) {
        binding.recycler.visibility = View.GONE
    }

    override fun initView() {
        setOnDismissListener(this)
        // Gives the layout's data binding a reference to this dialog.
        binding.dialog = this
        binding.recycler.let {
            // Rounded 5dp panel with a 0.5dp outline; dp2px yields an Int, so the radius is
            // multiplied by 1f to get the Float cornerRadius expects.
            val color = Color.parseColor("#52585e")
            val width = DensityUtils.dp2px(0.5f)
            val drawable = GradientDrawable().apply {
                setColor(ResourceUtils.getColor(R.color.tim_av_chat_bg))
                setStroke(width, color)
                cornerRadius = DensityUtils.dp2px(5f) * 1f
            }
            it.background = drawable
            it.layoutManager = LinearLayoutManager(it.context)
            val adapter = GroupMemberOperationAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                it.visibility = View.GONE
                val operation = adapter.getItem(position)
                // Type 1 opens the member manager and closes this card; type 2 mutes or unmutes.
                when (operation.type) {
                    1 -> {
                        showMemberManagerDialog()
                        dismiss()
                    }
                    2 -> {
                        // Becomes true only for a non-super-admin viewer at SVIP 7 whose target
                        // passes the check, and is forwarded to the duration picker.
                        var enable = false
                        // Non-super-admins cannot act on high SVIP targets: at viewer SVIP 7 any
                        // target above 1 is refused, otherwise targets at 4 or more. A target at
                        // SVIP 3 is refused for an SVIP 7 viewer but allowed for others.
                        if (!UserHelper.isSuperAdmin()) {
                            if (LevelBadges.getSvipLevel() == 7) {
                                val member = viewModel.selfMember.value
                                if (member != null && NumberParser.parseInt(member.getsVip()) > 1) {
                                    viewModel.onErrorAction.postValue(StringUtils.format(R.string.cant_operate_svip_user_format, "2"))
                                    return@setOnItemClickListener
                                }
                                enable = true
                            } else {
                                val member = viewModel.selfMember.value
                                if (member != null && NumberParser.parseInt(member.getsVip()) >= 4) {
                                    viewModel.onErrorAction.postValue(StringUtils.format(R.string.cant_operate_svip_user_format, "4"))
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        // A selected row means the member is muted, so the click unmutes with
                        // status 2 and clears the mark in the callback; otherwise a duration is
                        // picked first.
                        if (operation.isSelected) viewModel.setBlackStatus(2) {
                            setMuteState(false)
                        } else showDurationPicker(enable)
                    }
                    4 -> {
                        DialogUtils.showConfirmDialog(context, context.getString(R.string.sure), StringUtils.format(R.string.ban_broadcast_tips_hint, "12"), true) {
                            // Falls back to an empty user id when no member is set.
                            viewModel.banBroadcast(viewModel.selfMember.value?.userId?:"")
                        }
                    }
                    5 -> viewModel.setBlackStatus(1, 0L)
                }
            }
            it.adapter = adapter
            it.context.let { context ->
                val height = DensityUtils.dp2px(1f)
                // 1dp dividers between operation rows.
                val decoration = DividerItemDecoration(context, R.color.color_52585e, height, 0)
                it.addItemDecoration(decoration)
            }

            binding.pkHistoryRecycler.let { recyclerView ->
                val pkDrawable = GradientDrawable().apply {
                    setColor(ResourceUtils.getColor(R.color.black))
                    cornerRadius = DensityUtils.dp2px(5f) * 1f
                }
                // PK history sits on a black panel with the same 5dp corners.
                recyclerView.background = pkDrawable

                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

                pkRecordAdapter = AVChatRoomUserPkRecordAdapter(context)
                recyclerView.adapter = pkRecordAdapter
            }

            // Rebinds on every member update, including the value set in showMember; the avatar
            // listener is replaced each time so it opens the current member.
            viewModel.selfMember.observe(activity) { member ->
                bindMember(member)
                binding.userAvatar.setOnClickListener {
                    UserDetailActivity.start(it.context, member.userId)
                }
            }

            viewModel.skillRecords.observe(activity) {
                // Hands each emission to the adapter as page 1.
                this.pkRecordAdapter?.addDataWithPage(1, it)
            }

        }
    }

    /**
     * Type 1 gives role management plus mute, type 2 mute only, any other value an empty list.
     */
    private fun buildOperations(operationType: Int): List<OperationBean> {
        return when(operationType) {
            1 -> arrayListOf<OperationBean>().apply {
                add(OperationBean(1, R.drawable.icon_group_member_operation_role_black))
                add(OperationBean(2, R.drawable.icon_group_member_operation_mute_black))
            }
            2 -> arrayListOf<OperationBean>().apply {
                add(OperationBean(2, R.drawable.icon_group_member_operation_mute_black))
            }
            else -> arrayListOf()
        }
    }

    /**
     * Click handler for the card's views. Does nothing while details load or when no member is
     * set. The operation button only reveals the list and keeps the card open; every other branch,
     * including a view that matches none, ends in dismiss.
     */
    fun returnAndDismiss(view: View) {
        if (suppressMuteChange) return
        val member = viewModel.selfMember.value
        if (member != null) {
            when(view) {
                binding.userReport -> FeedBackActivity.start(view.context, "2", "4", member.userId, "")
                binding.userOperation -> {
                    binding.recycler.visibility = View.VISIBLE
                    return
                }
                binding.historyClick -> {
                    // Arena search needs a user number; without one the card still closes.
                    if (!TextUtils.isEmpty(member.userNo)) ArenaSquareActivity.start(activity, viewModel.groupId, searchId = member.userNo)
                }
                binding.userFun -> {
                    AVChatRoomPropsActivity.launchForResult(activity, AVChatRoomPropsActivity.buildBundle(member.userId, member.conversationName, member.avatar, 0), viewModel.groupId, 4097, false)
                }
                binding.userGift -> {
                    // Gift and mention only hand the member on through the view model for other
                    // observers to act on.
                    viewModel.chatRoomUser.setValue(ChatRoomUser(member.userId, member.conversationName, member.avatar))
                }
                binding.userMention -> viewModel.memberInfo.setValue(member)
            }
            dismiss()
        }
    }

    private fun bindMember(member: GroupMemberBean) {
        // Nice-number members get a leading icon; others have it cleared.
        binding.userId.setCompoundDrawablesRelativeWithIntrinsicBounds(if (member.isNiceNo) ResourceUtils.getDrawable(R.drawable.a_nice_number_icon) else null, null, null, null)
        imageLoader.load(if (member.isFunJoke == 1) "https://image.example/user/Joke.png" else member.avatar).apply(avatarOptions).into(binding.userAvatar)
        // Mute takes precedence over freeze; mask is true only when neither applies, which hides
        // the status icon.
        val mask = if(member.isFunMute == 1) {
            binding.userStatus.setImageResource(R.drawable.icon_av_chat_room_user_status_mute)
            false
        } else if(member.isFunFreeze == 1) {
            binding.userStatus.setImageResource(R.drawable.icon_av_chat_room_user_status_freeze)
            false
        } else true
        binding.userStatus.visibility = if (mask) View.GONE else View.VISIBLE
        binding.userName.text = member.getNameInGroup()
        binding.userId.text = StringUtils.format(R.string.user_id_format, member.userNo)
        binding.userSex.setImageDrawable(UserHelper.getSexIcon(member.sex))
        binding.userRole.visibility = if (member.type != 2) View.GONE else View.VISIBLE
        imageLoader.load(member.countryFlag).into(binding.userCountry)
        binding.userWealthLevel.setBadgeIconRes(member.wealthLevel)
        // Charm level 0 is passed whenever isCharmHint is set.
        binding.userCharmLevel.setRankIconRes(if (member.isCharmHint) 0 else member.charmLevel)
        binding.userActiveLevel.setLevelIconRes(member.activeLevel)
        binding.userVip.setRoundIcon(member.vip, member.vipTime.toLong())
        LevelBadges.setVipLevelIcon(binding.userSVip, NumberParser.parseInt(member.getsVip()))

        // Clears the previous member's PK records before new ones arrive.
        this.pkRecordAdapter?.addDataWithPage(1, null)
        // Cached data only fills the card; operations and the mute mark wait for non-cached data,
        // and clicks stay ignored until then.
        if (member.isCache) return
        suppressMuteChange = false
        val con = binding.recycler.adapter
        if (con is GroupMemberOperationAdapter) {
            val operation = binding.userOperation
            var visibility = View.GONE
            // A super admin viewing a non-admin gets role plus mute. Otherwise the target must be
            // neither type 2 nor admin, and the viewer needs room role 2 or SVIP 8 and up, or SVIP
            // 7 with the target unmuted; an SVIP 7 viewer sees no button for a muted member. Any
            // other case hides the button and leaves the previous list in place.
            if ((UserHelper.isSuperAdmin() && member.isAdmin != 1)) {
                con.setList(buildOperations(1))
                visibility = View.VISIBLE
            } else if (member.type != 2 && member.isAdmin != 1) {
                val role = viewModel.role.value
                if (role == 2 || LevelBadges.getSvipLevel() >= 8) {
                    con.setList(buildOperations(2))
                    visibility = View.VISIBLE
                } else if (LevelBadges.getSvipLevel() == 7 && member.isMute == 0) {
                    con.setList(buildOperations(2))
                    visibility = View.VISIBLE
                }
            }
            operation.visibility = visibility
            // Runs after the list is set so the observer marks the new mute row, and may hide the
            // button again for an SVIP 7 viewer with role 3.
            setMuteState(member.isMute != 0)
        }
    }

    /**
     * Shows the passed member at once, then requests full details for the same user.
     */
    fun showMember(member: GroupMemberBean) {
        show()
        viewModel.selfMember.setValue(member)
        this.suppressMuteChange = true
        this.viewModel.loadMemberDetail(member.userId)
    }

    private fun showDurationPicker(enable: Boolean) {
        // Created on first use and reused afterwards.
        if (durationDialog == null) durationDialog = DurationPickerDialog(activity)
        durationDialog?.showPicker(enable) {
            // Mutes for the picked duration and marks the row only once the callback reports
            // success.
            viewModel.setBlackStatus(1, it) {
                setMuteState(true)
            }
        }
    }

    /**
     * Goes through the delegate, so the observer runs on every call, even when the value is
     * unchanged.
     */
    private fun setMuteState(value: Boolean) { memberIsMute = value }

    private fun showMemberManagerDialog() {
        // Created on first use and reused afterwards.
        if (managerDialog == null) managerDialog = RoomMemberManagerDialog(activity)
        managerDialog?.show()
    }
}
