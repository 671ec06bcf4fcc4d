/*
 * Shows a bottom-sheet card with a live-room user's profile and the moderation actions the viewer
 * may take on that user. show() puts a cached bean into the view model's live-user LiveData and
 * then asks for fresh info. The observer registered in initView redraws the profile for each bean.
 * Only when a non-cached bean arrives does it clear isLoading and build the operation list from
 * getOperation. Taps on operations go by type to the mute, kick, stop-live or manager dialogs,
 * while returnAndDismiss acts on a clicked profile view and ignores clicks while isLoading is
 * true. Follow and friend state pass through their own LiveData: the profile observer posts into
 * them and two more observers draw the buttons.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.LiveRoomNavigator
import app.snap.DurationPickerDialog
import app.ui.dialog.ConfirmDialog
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
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.DialogRoomLiveUserInfoBinding
import com.lorvofen.liaoba.databinding.ViewDialogFriendRequestBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ViewUtils
import number.NumberParser
import room.KeyboardUtils

/**
 * isPrivate changes who gets the member-manager operation in getOperation: in a private room only
 * the broadcaster gets it, otherwise only a viewer whose role is 4.
 */
class RoomLiveUserDialog(activity : FragmentActivity,
                private val isPrivate: Boolean) :
    BaseDialog<DialogRoomLiveUserInfoBinding, RoomLiveMemberViewModel>(activity) {
    private val options = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    /**
     * Created on the first mute or kick tap and then shared by both pickers for the life of this
     * dialog.
     */
    private var pickerHelper : DurationPickerDialog? = null

    /**
     * Created on first use and reused each time the manager operation is chosen.
     */
    private var memberDialog: RoomLiveUserManagerDialog? = null

    private var roomId : String? = null
    /**
     * Set to true in show() and cleared only when a non-cached bean reaches the observer;
     * returnAndDismiss does nothing while it is true.
     */
    private var isLoading = true

    /**
     * Anchors both the dialog and its animation to the bottom of the screen.
     */
    override fun initOptions() {
        mPickerOptions.apply {
            dialogStyle = 0
            gravity = Gravity.BOTTOM
        }
        animGravity = Gravity.BOTTOM
    }

    override fun getViewModelKey() = "RoomLiveMemberViewModel"

    override fun getLayout() = R.layout.dialog_room_live_user_info

    override fun initView() {
        binding.dialog = this
        binding.recycler.apply {
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#302D4D"))
            drawable.cornerRadius = DensityUtils.dp2px(5f).toFloat()
            background = drawable
            layoutManager = LinearLayoutManager(context)
            adapter = GroupMemberOperationAdapter().apply {
                // Every tap first collapses the operation list. item.type picks the action: 1
                // opens the manager, 2 toggles mute, 3 kicks, 6 stops the live; any other type
                // only collapses the list.
                setOnItemClickListener { _, _, position ->
                    binding.recycler.visibility = View.GONE
                    val item = getItem(position)
                    when (item.type) {
                        1 -> {
                            showMemberManagerDialog()
                        }
                        2 -> {
                            // isSelected on the mute item mirrors the current mute state from
                            // getOperation or updateMuteStatus, so a selected item unmutes by
                            // calling muteUser with a duration of 0 instead of opening the picker.
                            if (item.isSelected) {
                                viewModel.muteUser(0L) { isMute, _ ->
                                    updateMuteStatus(isMute)
                                }
                            } else {
                                showMuteTimeDialog()
                            }
                        }
                        3 -> {
                            showKickOutDialog()
                        }
                        6 -> {
                            showStopLiveDialog()
                        }
                    }
                }
            }
            addItemDecoration(DividerItemDecoration(context, R.color.color_3a365c, DensityUtils.dp2px(1), 0))
        }



        // Runs for the cached bean set in show() and again for the fresh one from getUserInfo, so
        // each profile field is written twice per opening.
        viewModel.getLiveUser().observe(activity) {
            binding.userName.text = it.nickname
            ViewUtils.styleNickname(binding.userName)
            binding.userSex.setImageDrawable(UserHelper.getSexIcon(it.sex))
            binding.userWealthLevel.setBadgeIconRes(it.wealthLevel)
            binding.userCharmLevel.setRankIconRes(it.charmLevel)
            binding.userActiveLevel.setLevelIconRes(it.activeLevel)
            binding.userVip.setRoundIcon(it.vip, it.vipTime)
            LevelBadges.setVipLevelIcon(binding.userSVip, it.sVip)
            binding.userId.text = StringUtils.format(R.string.user_id_format, it.userNo)
            Glide.with(binding.userCountry).load(it.countryFlag).into(binding.userCountry)
            Glide.with(binding.userAvatar).load(it.avatar).apply(options).into(binding.userAvatar)
            // userReturnRoom is visible when the user belongs to a room other than the current
            // one, and the operation button is then hidden. Otherwise the button shows only when
            // both roles are non-zero and the target's role is strictly lower: myRole 3 with
            // otherRole 2 shows it, while 2 with 2 hides it.
            binding.userOperation.visibility = if (binding.userReturnRoom.visibility == View.VISIBLE) {
                View.GONE
            } else {
                val myRole: Int = it.myRole
                val otherRole: Int = it.otherRole
                if (otherRole < myRole && otherRole != 0 && myRole != 0) View.VISIBLE else View.GONE
            }
            // The gift button appears only for a broadcaster who is not the viewer.
            binding.userGift.visibility = if (!viewModel.isBroadcaster(it.userId) || it.userId == UserHelper.getUserId()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val isOther = UserHelper.getUserId() != it.userId
            // Report is hidden for the viewer's own card and for targets with role 4.
            binding.userReport.visibility = if (isOther && it.otherRole != 4) View.VISIBLE else View.GONE
            binding.userFollow.visibility = if (isOther) View.VISIBLE else View.GONE
            binding.userAddFriend.visibility = if (isOther) View.VISIBLE else View.GONE

            binding.userRole.apply {
                var isShow = false
                // The badge uses the target's role, or the viewer's own role on their own card.
                // Role 4 is labelled host only if that user is the broadcaster, and every other
                // role gets no badge.
                when (if (isOther) it.otherRole else it.myRole) {
                    3 -> {
                        isShow = true
                        binding.userRole.setText(R.string.host)
                        binding.userRole.background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_founder)
                    }

                    2 -> {
                        isShow = true
                        binding.userRole.setText(R.string.chat_room_operation_auth_admin)
                        binding.userRole.background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_admin)
                    }

                    4 -> if (viewModel.isBroadcaster(it.userId)) {
                        isShow = true
                        binding.userRole.setText(R.string.host)
                        binding.userRole.background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_founder)
                    }
                }
                visibility = if (isShow) View.VISIBLE else View.GONE
            }
            // Any isFriend above 0 counts as a friend here, while isFollow must equal exactly 1.
            viewModel.getUserIsFriend().postValue(it.isFriend > 0)
            viewModel.getUserIsFollow().postValue(it.isFollow == 1)
            if (it.agencyName.isNullOrEmpty()) {
                binding.textLiveAgency.visibility = View.GONE
                binding.imageLiveAgency.visibility = View.GONE
            } else {
                binding.textLiveAgency.visibility = View.VISIBLE
                binding.imageLiveAgency.visibility = View.VISIBLE
                binding.textLiveAgency.text = it.agencyName
            }

            // The cached bean is shown first; operations wait for the fresh user info
            if (it.isCache) return@observe

            // The only place loading ends, so profile buttons stay inert until fresh data has
            // arrived.
            isLoading = false
            val adapter = binding.recycler.adapter
            if (adapter !is GroupMemberOperationAdapter) {
                return@observe
            }
            // A muteTime above 0 marks the target as muted, which preselects the mute item.
            adapter.setList(getOperation(it.otherRole, it.myRole, it.muteTime > 0L))
        }

        viewModel.getUserIsFollow().observe(activity) {
            binding.userFollow.isSelected = it
            binding.userFollow.setText(if (it) R.string.user_data_cancel_follow else R.string.user_data_follow)
        }
        viewModel.getUserIsFriend().observe(activity) {
            binding.userAddFriend.isSelected = it
            binding.userAddFriend.setText(if (it) R.string.user_data_send_msg else R.string.add_friend)
        }
    }

    /**
     * Finds the first item of type 2, sets its selected flag and refreshes only that row. If the
     * list has no mute item, nothing changes.
     */
    fun updateMuteStatus(isMute : Boolean) {
        val adapter = binding.recycler.adapter
        if (adapter !is GroupMemberOperationAdapter) {
            return
        }
        adapter.data.forEachIndexed { index, bean ->
            if (bean.type == 2) {
                bean.isSelected = isMute
                adapter.notifyItemChanged(index)

                return
            }
        }
    }

    fun show(bean : LiveUserBean, pkInfo: PkInfo?) {
        if (isShowing) return
        // Uses the PK side whose userId matches this user to pick the room id. A null pkInfo or a
        // user on neither side gives null.
        roomId = when (bean.userId) {
            pkInfo?.left_info?.userId -> pkInfo?.left_info?.roomId
            pkInfo?.right_info?.userId -> pkInfo?.right_info?.roomId
            else -> null
        }
        binding.userReturnRoom.visibility = if (viewModel.isCurrentRoom(roomId)) View.GONE else View.VISIBLE
        // Loading is reset and the bean is flagged as cached before it is published, so the
        // observer draws the profile but leaves operations alone until fresh data comes. The
        // add-friend button stays hidden until the observer works out its visibility again.
        isLoading = true
        bean.isCache = true
        binding.userAddFriend.visibility = View.GONE
        viewModel.getLiveUser().setValue(bean)
        viewModel.getUserInfo()
        super.show()
    }

    /**
     * Builds the actions from the target's role (userRole) and the viewer's role (myRole). For
     * example, myRole 4 with userRole 3 adds no manager because userRole is not below 3, adds
     * stop-live, and skips mute and kick because userRole is 3, giving [6]. myRole 2 with userRole
     * 1 in a non-private room gives [2, 3].
     */
    private fun getOperation(userRole : Int, myRole : Int, isMute: Boolean) : List<OperationBean> {
        val list = ArrayList<OperationBean>()
        if (userRole < 3) {
            if (if (isPrivate) viewModel.isBroadcaster(UserHelper.getUserId()) else myRole == 4) {
                list.add(OperationBean(1, R.drawable.icon_live_operation_role))
            }
        }
        if (myRole == 4 && userRole == 3) {
            list.add(OperationBean(6, R.drawable.icon_live_operation_stop_live))
        }
        if (myRole > 1 && userRole != 3) {
            val bean = OperationBean(2, R.drawable.drawable_live_operation_mute)
            bean.isSelected = isMute
            list.add(bean)
            list.add(OperationBean(3, R.drawable.icon_live_operation_kick_out))
        }
        return list
    }

    /**
     * Collapses the operation list so the next opening starts with it hidden.
     */
    override fun dismiss() {
        super.dismiss()
        binding.recycler.visibility = View.GONE
    }

    /** 禁言时间选择弹窗 */
    private fun showMuteTimeDialog() {
        // Durations are in seconds and line up with the labels by index, for example 60 min is
        // 3600.
        val list = arrayListOf("10 min", "60 min", "12 hour", "24 hour")
        val durations = arrayListOf(10L * 60, 60L * 60, 12L * 60 * 60, 24L * 60 * 60)
        if (pickerHelper == null) pickerHelper = DurationPickerDialog(activity)
        pickerHelper?.showPicker(list, durations) { time ->
            viewModel.muteUser(time) { isMute, _ ->
                updateMuteStatus(isMute)
            }
        }
    }

    /** 踢人时长选择弹窗 */
    private fun showKickOutDialog() {
        // The last label becomes the localized "forever" string, and its paired duration is ten
        // years in seconds (315,360,000).
        val list = arrayListOf("30 min", "60 min", "12 hour", "24 hour", "")
        list[list.size - 1] = context.getString(R.string.forever)
        val durations = arrayListOf(30L * 60, 60L * 60, 12L * 60 * 60, 24L * 60 * 60, 10L * 365 * 24 * 60 * 60)
        if (pickerHelper == null) pickerHelper = DurationPickerDialog(context)
        // Choosing a duration only opens a confirmation; kickOutUser runs after the user confirms.
        pickerHelper?.showPicker(list, durations) { time ->
            DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.room_live_kick_out_tip)) {
                viewModel.kickOutUser(time)
            }
        }
    }

    /** 显示结束直播弹窗 */
    private fun showStopLiveDialog() {
        // Menu id 1 calls endLive(1) and id 2 calls endLive(2); the view model decides what each
        // argument does.
        ItemMenuDialog.show(context, arrayListOf(
            MenuItem(1, R.string.chat_room_live_manager_stop),
            MenuItem(2, R.string.chat_room_live_manager_cancel_auth)
        )) { _, item ->
            when (item.id) {
                1 -> viewModel.endLive(1)
                2 -> viewModel.endLive(2)
            }
        }
    }

    /**
     * This card is dismissed before the manager dialog opens, so the two are never shown together.
     */
    private fun showMemberManagerDialog() {
        dismiss()
        if (memberDialog == null) {
            memberDialog = RoomLiveUserManagerDialog(activity)
        }
        memberDialog?.show()
    }

    /**
     * Acts on whichever view was clicked, using the latest bean. Most branches fall through to the
     * dismiss at the end, and the branches that return early keep the card open. For the avatar, a
     * viewer role of 0 returns without opening the detail page.
     */
    fun returnAndDismiss(v : View) {
        if (isLoading) return
        viewModel.getLiveUser().value?.apply {
            when (v) {
                binding.userAvatar -> {
                    if (myRole == 0) return
                    UserDetailActivity.start(v.context, userId)
                }
                binding.userReport -> FeedBackActivity.start(v.context, "2", "4", userId, "")
                binding.userAvatar -> UserDetailActivity.start(v.context, userId)
                binding.userFollow -> viewModel.followUser()
                binding.userAddFriend -> {
                    // An isFriend value of 0 or less means not a friend. A blacklist flag or a
                    // level below levelLimit posts an error and keeps the card open. Otherwise the
                    // request dialog opens without dismissing this card, and existing friends go
                    // straight to chat.
                    if (isFriend <= 0) {
                        if (meIsBlack == 1) {
                            viewModel.onErrorAction.setValue(UserHelper.getString(R.string.chat_black_hint))
                            return
                        }
                        // A null levelLimit is treated as "0".
                        val level = NumberParser.parseInt(levelLimit ?: "0")
                        if (!LevelBadges.isAnyLevelAtLeast(level)) {
                            viewModel.onErrorAction.setValue(StringUtils.format(R.string.auth_level, level.toString()))
                            return
                        }
                        showAddFriendDialog()
                        return
                    } else {
                        IMManager.getInstance().startChat(v.context, userId, "")
                    }
                    dismiss()
                }
                binding.userGift -> {
                    viewModel.getClickGift().setValue(ChatRoomUser(userId, nickname, avatar))
                }
                // Shows the operation list and returns so the card stays open.
                binding.userOperation -> {
                    binding.recycler.visibility = View.VISIBLE
                    return
                }
                // roomId is the PK room chosen in show().
                binding.userReturnRoom -> LiveRoomNavigator.enterRoomSimple(v.context, roomId, true)
            }
            dismiss()
        }
    }

    /**
     * Builds the friend-request dialog, prefilled with a message that includes the viewer's own
     * name, with its edit text disabled.
     */
    private fun showAddFriendDialog() {
        val view: ViewDialogFriendRequestBinding = ViewDialogFriendRequestBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        val inputView: InputLayoutView = view.root.findViewById(R.id.input_view)
        inputView.setText(StringUtils.format(R.string.friend_request_content, UserHelper.getUserName()))
        val dialog: ConfirmDialog =
            ConfirmDialog.Builder()
                .setContentView(view.root)
                .setCancelVisible(true)
                .build(context)
        val editText: EditText? = inputView.editText
        if (editText != null) {
            dialog.setResetFocusView(editText)
            editText.isEnabled = false
        }
        // The submit button does not dismiss on its own. Empty text keeps the dialog open, and
        // otherwise the request is sent and the dialog closed.
        dialog.setConfirmResNoDismissButton(
            R.string.submit
        ) { _ ->
            val text: String = inputView.text
            if (TextUtils.isEmpty(text)) {
                return@setConfirmResNoDismissButton
            }
            viewModel.addFriendRequest(text)
            dialog.dismiss()
        }
        // Hides the keyboard however the dialog is closed, since it is shown right after the
        // dialog appears.
        dialog.setOnDismissListener { _ -> KeyboardUtils.hideKeyboard(activity) }
        dialog.show()
        KeyboardUtils.showKeyboard(inputView.editText)
        inputView.editText?.setSelection(0)
    }
}
