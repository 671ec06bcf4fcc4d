/*
 * Group chat room screen built on ChatFragment, sharing one AVChatRoomViewModel with its host
 * activity. onAttach registers the result launchers, onInit registers on EventBus, builds the
 * presenter before super.onInit, styles the message list, wires the GroupInfo from the arguments
 * and starts the loads, and observeViewModel turns view model state into dialogs and host UI.
 * Outgoing messages pass through checkSendPermission before anything is sent. Typed text reaches
 * the server through clearInput, viewModel.checkText and SendResultCallback. Incoming custom tips,
 * text and skill messages update role, mute, chat limit and top-message state on the view model.
 */
package chat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelStoreOwner
import chat.group.CustomGroupChatPresenter
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.FragmentChatBinding
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.group.activity.AVChatRoomMemberActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.turtalk.ziya.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import event.OnlineMemberClickEvent
import event.OutOfRoomEvent
import app.chatroom.gift.GiftDialog
import app.group.AVChatRoomViewModel
import app.chatroom.member.AvChatRoomRecommendDialog
import app.chatroom.member.MemberInfoDialog
import app.chatroom.member.OnlineMemberDialog
import number.NumberParser
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import share.ShareUrlProvider
import toast.ToastUtils
import app.chatroom.tools.ChatRoomToolsDialog
import app.util.DateUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.activity.result.ActivityResultLauncher

/**
 * Its view model is stored in the activity under getViewModelKey, so anything else using that
 * activity and key gets the same instance and state.
 */
class GroupChatFragment : ChatFragment<FragmentChatBinding, AVChatRoomViewModel>() {

    /**
     * Created on first use by PresenterClickHandler and reused after that; the back callback
     * dismisses it before the activity is allowed to finish.
     */
    internal var menuDialog: OnlineMemberDialog? = null

    /**
     * Created on the first tap of the host action button in the groupDetail observer, then reused
     * for later taps.
     */
    internal var propsDialog: AvChatRoomRecommendDialog? = null

    /**
     * Created on the first targetMember that is not the current user, then reused for every later
     * member card.
     */
    private var userCardPanel: MemberInfoDialog? = null
    /**
     * Set to true on the first groupDetail emission and never set back to false in this class;
     * until then isChatActive shows a connecting toast and returns false.
     */
    private var connected = false

    /**
     * Assigned in onInit before super.onInit; any read before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: CustomGroupChatPresenter

    /**
     * Registered in onAttach and unregistered in onDestroy; results go to onMultiUserPicked, which
     * shares the group with the chosen users.
     */
    private var multiUserLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Registered in onAttach and unregistered in onDestroy; results go to onSingleUserPicked,
     * which inserts an @ mention into the input.
     */
    private var singleUserLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Enabled from the start and added in onInit with this fragment as lifecycle owner, so it
     * leaves the dispatcher when the fragment is destroyed. A back press first closes an open
     * member dialog and only otherwise finishes the whole activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (menuDialog?.isShowing == true) {
                menuDialog?.dismiss()
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Built on first access and cached; if the fragment has no activity at that moment, the null
     * result is cached as well and later calls get null.
     */
    private val giftDialog by lazy {
        activity?.let {
            GiftDialog(it, 6, UserHelper.getRegion(), viewModel.groupId)
                .apply {
                    // Each gift effect becomes a SendGiftMessage that is sent to the room; null
                    // URLs and a null user number are stored as empty strings.
                    setEffectListener { giftUrl, giftSvga, giftText, giftNumber, _, giftSender, giftReceiver, userNo ->
                        val giftMessage = SendGiftMessage().also { msg ->
                            msg.type = 1
                            msg.giftUrl = giftUrl ?: ""
                            msg.giftSvga = giftSvga ?: ""
                            // An empty sender falls back to the current user's avatar, and an
                            // empty receiver to the chatRoomUser avatar, or an empty string when
                            // no user is set.
                            msg.giftSender = if (giftSender.isNotEmpty()) giftSender else UserHelper.getAvatar()
                            msg.giftReceiver = if (giftReceiver.isNotEmpty()) giftReceiver else
                                viewModel.chatRoomUser.value?.avatar ?: ""
                            msg.receiverName = viewModel.chatRoomUser.value?.nickname ?: ""
                            msg.giftText = giftText
                            msg.giftUserNo = userNo ?: ""
                            msg.giftNumber = giftNumber
                        }
                        // The message is sent before the big effect is shown, and the effect is
                        // skipped when bigEffect is null or there is no host.
                        sendImMessage(giftMessage)
                        giftMessage.bigEffect?.also { effect -> chatHost?.showBigEffect(effect) }
                    }
                }
        }
    }

    companion object {

        /**
         * Stores the GroupInfo under "tim_chat_info", the key onInit reads; without it onInit
         * never sets groupId or attaches the presenter.
         */
        fun newInstance(groupInfo: GroupInfo): GroupChatFragment {
            return GroupChatFragment().let {
                val bundle = Bundle()
                bundle.putSerializable("tim_chat_info", groupInfo)
                it.arguments = bundle
                it
            }
        }

        /**
         * Acts only on RESULT_OK with both a non-empty ID and a non-empty name; the name, not the
         * ID, is what gets recorded in sentIds.
         */
        private fun onSingleUserPicked(fragment: GroupChatFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val tid = result.data?.getStringExtra("select_user_id")
                val tname = result.data?.getStringExtra("select_user_name")
                if (!tid.isNullOrEmpty() && !tname.isNullOrEmpty()) {
                    fragment.binding.chatView.inputLayout.updateInputText(listOf(tname), listOf(tid))
                    fragment.sentIds.add(tname)
                }
            }
        }

        /**
         * A missing or empty "uids" list shares nothing.
         */
        private fun onMultiUserPicked(fragment: GroupChatFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringArrayListExtra("uids")?.let { uid ->
                    if (uid.isNotEmpty()) {
                        fragment.viewModel.shareGroup(uid)
                    }
                }
            }
        }

        /**
         * The chosen member comes back through singleUserLauncher; before onAttach the launcher is
         * null and the call does nothing.
         */
        private fun launchMemberList(fragment: GroupChatFragment) {
            val intent = Intent(fragment.requireContext(), AVChatRoomMemberActivity::class.java)
            intent.putExtra("group_id", fragment.viewModel.groupId)
            fragment.singleUserLauncher?.launch(intent)
        }

        /**
         * item.id selects the action: 1 copies, 2 reports, 3 deletes and 4 calls setSuperAdmin.
         * The ids must match the MenuItem ids built in onMessageLongClick.
         */
        private fun onMessageMenuClick(
            context: Context,
            msg: TUIMessageBean,
            fragment: GroupChatFragment,
            targetId: String,
            position: Int, item: MenuItem
        ) {
            when (item.id) {
                1 -> {
                    // Returns without copying if the clipboard service is not available.
                    val clipMan = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        ?: return
                    // The copied text depends on the message type, and any other type returns
                    // without copying.
                    val extra = when (msg) {
                        is TextMessageBean -> msg.selectText
                        is ReplyMessageBean -> msg.contentMessageBean?.extra
                        is SendBroadcastMessage -> msg.originalContent
                        else -> return
                    }
                    // Only non-empty text is copied, and the "copied" notice goes out through
                    // onErrorAction.
                    if (!extra.isNullOrEmpty()) {
                        clipMan.setPrimaryClip(ClipData.newPlainText("message", extra))
                        fragment.viewModel.onErrorAction.setValue(fragment.getString(R.string.copied))
                    }
                }

                2 -> {
                    FeedBackActivity.start(context, "2", "4", targetId, "")
                }

                // Deletes by the IM sequence number, falling back to 0 when the message has no
                // underlying V2TIMMessage.
                3 -> fragment.viewModel.deleteMessage(msg.v2TIMMessage?.seq ?: 0)
                4 -> fragment.viewModel.setSuperAdmin(targetId)
            }
        }

        /**
         * Opens the user chooser; the chosen IDs come back through multiUserLauncher to
         * onMultiUserPicked.
         */
        private fun openUserPicker(fragment: GroupChatFragment, s: String) {
            val intent = Intent(fragment.requireContext(), ChoseUserActivity::class.java)
            fragment.multiUserLauncher?.launch(intent)
        }
    }

    /**
     * A null msg goes straight to super. A blocked permission check or a failed text check returns
     * before super, so nothing is sent. Messages that pass get their cloudCustomData rebuilt and
     * then go to super.
     */
    override fun sendChatMessage(msg: TUIMessageBean?) {
        msg?.let { sendingMsg ->
            if (checkSendPermission(sendingMsg)) {
                return
            }
            // Kotlin's when takes the first match, so an at-message always takes the first branch.
            // After its mention message is sent it still falls through to the cloud data step and
            // super.
            when (sendingMsg) {
                is TextAtMessageBean -> {
                    val textInput = sendingMsg.text
                    if (!viewModel.canSendText(textInput)) {
                        return
                    }
                    // groupAtUserList holds IM IDs, which are converted to app user IDs before the
                    // mention is sent.
                    val atList = sendingMsg.v2TIMMessage.groupAtUserList.map { v2Id ->
                        IMManager.getInstance().toUserId(v2Id)
                    }
                    viewModel.sendMentionMessage(atList, textInput)
                }

                is TextMessageBean -> {
                    val textInput = sendingMsg.text
                    if (!viewModel.canSendText(textInput)) {
                        return
                    }
                }
            }
            // A null field is parsed as "{}", and malformed JSON becomes an empty object.
            // buildCloudCustomData then gets a valid object either way, and its result replaces
            // the field.
            val customJson = try {
                val jsonObject = sendingMsg.v2TIMMessage.cloudCustomData ?: "{}"
                JSONObject(jsonObject)
            } catch (e: JSONException) {
                JSONObject()
            }
            sendingMsg.v2TIMMessage.cloudCustomData = viewModel.buildCloudCustomData(customJson)
        }
        // Runs for null messages too; every early return above skips it.
        super.sendChatMessage(msg)
    }

    /**
     * Must stay the same across instances so they all find the same view model in the activity's
     * store.
     */
    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Long presses are handled in onMessageLongClick, which shows ItemMenuDialog.
     */
    override fun isPopMenuEnabled(): Boolean {
        return false
    }

    /**
     * connected only turns true after group detail has loaded, so until then this returns false
     * and shows a toast.
     */
    override fun isChatActive(): Boolean {
        if (!connected) {
            ToastUtils.show(requireContext(), R.string.connecting)
            return false
        }
        return true
    }

    /**
     * Sends through the base class and skips this class's permission check, text check and cloud
     * data rebuild; SendResultCallback uses it after clearInput has already done those steps.
     */
    internal fun dispatchMessageToSuper(msg: TUIMessageBean) {
        super.sendChatMessage(msg)
    }

    /**
     * Registering here keeps both launchers ahead of the STARTED state, which the activity result
     * API requires. Each result handler gets this fragment passed in.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        multiUserLauncher = registerForActivityResult(StartActivityForResult()) { res -> onMultiUserPicked(this, res) }
        singleUserLauncher = registerForActivityResult(StartActivityForResult()) { res -> onSingleUserPicked(this, res) }
    }

    override fun onDestroy() {
        super.onDestroy()
        multiUserLauncher?.unregister()
        singleUserLauncher?.unregister()
    }

    /**
     * Pairs with the register call in onInit; the guard avoids unregistering when the fragment was
     * never registered.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber is
     * registered twice, and onInit can run again for the same fragment.
     */
    override fun onInit() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // The presenter is built here, before super.onInit, so the lateinit property is already
        // set for anything super.onInit reaches through it.
        presenter = CustomGroupChatPresenter(viewModel)
        super.onInit()
        val messageLayout = binding.chatView.messageLayout
        // Styles the message list: the right-side name is hidden and both sides use the same
        // bubble. The level and VIP badge resources come from LevelBadges.
        if (messageLayout != null) {
            messageLayout.rightNameVisibility = View.GONE
            messageLayout.rightBubble = ResourceUtils.getDrawable(R.drawable.bg_av_chat_bubble)
            messageLayout.leftBubble = ResourceUtils.getDrawable(R.drawable.bg_av_chat_bubble)
            messageLayout.setBackgroundResource(R.color.tim_av_chat_bg)
            messageLayout.setGroupLevelResource(
                LevelBadges.wealthLevels,
                LevelBadges.charmLevels,
                LevelBadges.activeLevels
            )
            messageLayout.setVipLevelResource(
                LevelBadges.vipIconIds,
                LevelBadges.medalIconIds
            )
        }
        val inputView = binding.chatView.inputLayout
        // The input's start-activity hook opens the member list for picking a user to mention.
        inputView?.setStartActivityListener { Companion.launchMemberList(this) }
        // Without a GroupInfo argument, groupId stays unset and the presenter is never attached,
        // but the observers and the three loads below still run.
        val chatInfo = arguments?.getSerializable("tim_chat_info") as? GroupInfo
        chatInfo?.let { info ->
            viewModel.groupId = info.id
            val chatView = binding.chatView
            chatView.setPresenter(presenter)
            presenter.setGroupInfo(info)
            presenter.initListener()
            chatView.setChatInfo(info)
        }
        observeViewModel()
        viewModel.loadTopMessage()
        viewModel.loadGroupDetail()
        viewModel.loadH5GameList()
    }

    /**
     * Only SkillUseMessage gets extra handling here, and only on the user image or the skill
     * image.
     */
    override fun onMessageClick(view: View?, position: Int, msg: TUIMessageBean?) {
        super.onMessageClick(view, position, msg)
        msg ?: return
        when (msg) {
            is SkillUseMessage -> {
                val viewId = view?.id
                when (viewId) {
                    // Tapping the other party's avatar shows their member card via targetMember,
                    // unless that party is the current user.
                    R.id.image_user -> {
                        msg.let {
                            if (it.otherId == UserHelper.getUserId()) {
                                return
                            }
                            GroupMemberBean().apply {
                                this.userId = it.otherId
                                this.avatar = it.otherAvatar
                                this.nickname = it.otherName
                                viewModel.targetMember.setValue(this)
                            }
                        }
                    }

                    // Tapping the skill icon on someone else's message opens the props screen
                    // aimed at that sender. view!! holds because a null view gives a null viewId,
                    // which matches neither branch.
                    R.id.image_skill -> {
                        msg.let {
                            if (it.isSelf) {
                                return
                            }
                            it.v2TIMMessage?.let { data ->
                                AVChatRoomPropsActivity.launch(
                                    view!!.context,
                                    AVChatRoomPropsActivity.buildBundle(
                                        IMManager.getInstance().toUserId(data.sender),
                                        data.nickName,
                                        data.faceUrl,
                                        0
                                    ),
                                    viewModel.groupId,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the long-press menu from the message type, its owner and the user's role. Example: a
     * role 3 user long-pressing another user's image message gets only Report; a super admin
     * pressing their own text gets Copy and Delete.
     */
    override fun onMessageLongClick(view: View?, position: Int, msg: TUIMessageBean?) {
        val ctx = view?.context ?: return
        msg ?: return
        val targetId = IMManager.getInstance().toUserId(msg.sender)
        val dataList = arrayListOf<MenuItem>()
        val showDelete: Boolean
        when {
            msg is TextMessageBean -> {
                dataList.add(
                    MenuItem(
                        1,
                        R.string.copy
                    )
                )
            }

            msg is ReplyMessageBean -> {
                dataList.add(
                    MenuItem(
                        1,
                        R.string.copy
                    )
                )

            }

            msg is SendBroadcastMessage -> {
                dataList.add(
                    MenuItem(
                        1,
                        R.string.copy
                    )
                )
            }

            else -> {
            }
        }
        // Report is offered only for other users' messages.
        if (!msg.isSelf) {
            dataList.add(
                MenuItem(
                    2,
                    R.string.report
                )
            )
        }
        // Delete is shown for role 2 or a super admin; a null role counts as not 2.
        viewModel.role.value.also {
            showDelete = (it == 2 || UserHelper.isSuperAdmin())
        }
        if (showDelete) {
            dataList.add(
                MenuItem(
                    3,
                    R.string.delete
                )
            )
        }
        // No dialog is shown when no item applies, for example a non-text message of your own seen
        // by a user without delete rights.
        if (dataList.isEmpty()) {
            return
        }
        // The chosen item goes to onMessageMenuClick along with the sender's app user ID.
        ItemMenuDialog.show(ctx, dataList) { index, menu ->
            onMessageMenuClick(ctx, msg, this, targetId, index, menu)
        }
        binding.chatView.inputLayout.hideSoftInput()
    }

    /**
     * Selecting text opens the same menu as a long press.
     */
    override fun onTextSelected(view: View?, position: Int, msg: TUIMessageBean?) {
        onMessageLongClick(view, position, msg)
    }

    /**
     * The member is built from the message's own data, and the targetMember observer then opens
     * the card or the user's own detail screen.
     */
    override fun onUserIconClick(view: View?, position: Int, msg: TUIMessageBean?) {
        msg ?: return
        binding.chatView.inputLayout.hideSoftInput()
        viewModel.targetMember.setValue(buildMemberFromMessage(msg))
    }

    /**
     * Long-pressing another user's avatar inserts an @ mention; the group name card, if non-empty,
     * takes the place of the nickname. Your own messages and senderless messages are ignored.
     */
    override fun onUserIconLongClick(view: View?, position: Int, msg: TUIMessageBean?) {
        super.onUserIconLongClick(view, position, msg)
        val message = msg?.v2TIMMessage ?: return
        if (message.isSelf) {
            return
        }
        val identity = message.sender ?: return
        var name = message.nickName
        val card = message.nameCard
        if (!card.isNullOrEmpty()) {
            name = card
        }
        binding.chatView.inputLayout.addInputText(name, identity)
        sentIds.add(name)
    }

    /**
     * Returns true when sending must be blocked, after showing why. Group gift custom messages
     * always pass. Super admins skip the chat limit and admin mute checks, but the user mute check
     * at the end applies to everyone.
     */
    private fun checkSendPermission(sendingMsg: TUIMessageBean?): Boolean {
        sendingMsg?.let {
            // group gift messages skip the sending restrictions
            if (sendingMsg.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    // Custom data that is not valid JSON is ignored, and such a message goes on
                    // through the normal checks.
                    val jsonStr = String(sendingMsg.v2TIMMessage.customElem.data, Charsets.UTF_8)
                    val jsonObj = JSONObject(jsonStr)
                    val type = jsonObj.optString("sys_type")
                    if (type == "SendGroupGift") {
                        return false
                    }
                } catch (e: JSONException) {
                }
            }
            // The chat limit is checked level by level. A value outside 1 to 4, including null
            // before it is loaded, blocks with the update_version notice; for example, a chatLimit
            // of 7 or null is blocked.
            if (!UserHelper.isSuperAdmin()) {
                val limitLevel = viewModel.chatLimit.value
                if (limitLevel == 1) {
                    // Failing LevelBadges.checkLevelCondition(6, 1) blocks with the auth_level tip
                    // formatted with "7"; level 2 does the same with 14 and "15".
                    if (!LevelBadges.checkLevelCondition(6, 1)) {
                        DialogUtils.showTipDialog(context, StringUtils.format(R.string.auth_level, "7"), true)
                        return true
                    }
                } else if (limitLevel == 2) {
                    if (!LevelBadges.checkLevelCondition(14, 1)) {
                        DialogUtils.showTipDialog(context, StringUtils.format(R.string.auth_level, "15"), true)
                        return true
                    }
                } else if (limitLevel == 3) {
                    val detailBean = viewModel.groupDetail.value
                    // At limit 3, only a group detail with role 2 passes; a null detail also
                    // blocks.
                    if (detailBean?.role != 2) {
                        viewModel.onErrorAction.setValue(getString(R.string.group_chat_setting_limit_toast_1))
                        return true
                    }
                } else if (limitLevel == 4) {
                    // no extra restriction at this level
                } else {
                    viewModel.onErrorAction.setValue(getString(R.string.update_version))
                    return true
                }
                val adminMuteLimit = viewModel.adminMuteBuff.value
                // An active admin mute blocks the send; a negative endTime is shown as "forever",
                // otherwise as a formatted date.
                if (adminMuteLimit?.status == true) {
                    viewModel.onErrorAction.setValue(
                        StringUtils.format(
                            R.string.av_chat_room_user_chat_limit_toast_1,
                            if (adminMuteLimit.endTime < 0) getString(R.string.forever) else DateUtils.format(
                                adminMuteLimit.endTime,
                                "yyyy.MM.dd HH:mm"
                            )
                        )
                    )
                    return true
                }
            }
            // An active user mute blocks with a notice whose help button opens the user picker.
            val userMuteLimit = viewModel.muteBuff.value
            if (userMuteLimit?.status == true) {
                showNotice(
                    StringUtils.format(
                        R.string.av_chat_room_user_chat_limit_toast,
                        userMuteLimit.user,
                        ShareUrlProvider.getShareUrl(2),
                        DateUtils.format(
                            userMuteLimit.endTime,
                            "yyyy.MM.dd HH:mm"
                        )
                    )
                )
                return true
            }
        }
        return false
    }

    private fun getGiftEffectDialog(): GiftDialog? {
        return giftDialog
    }

    /**
     * Null strings become empty, sex is parsed with NumberParser, the group card is left empty and
     * the bean is marked as cached.
     */
    internal fun buildMemberFromOnline(bean: ChatRoomOnlineMember): GroupMemberBean {
        return GroupMemberBean().also {
            it.userId = bean.user_id ?: ""
            it.avatar = bean.avatar ?: ""
            it.sex = NumberParser.parseInt(bean.sex)
            it.wealthLevel = bean.wealthLevel
            it.charmLevel = bean.charmLevel
            it.activeLevel = bean.activeLevel
            it.nickname = bean.nickname ?: ""
            it.groupCard = ""
            it.friendRemark = bean.nicknameOrRemark ?: ""
            it.isCache = true
        }
    }

    /**
     * Reads role, sex and the three levels from the message's cloudCustomData, defaulting to 3 and
     * 0. Malformed JSON keeps every default. Example: {"role":2,"sex":1} gives type 2, sex 1 and
     * all levels 0.
     */
    private fun buildMemberFromMessage(msg: TUIMessageBean): GroupMemberBean {
        val customData = msg.v2TIMMessage.cloudCustomData
        var role = 3
        var sex = 0
        var wealthLevel = 0
        var charmLevel = 0
        var activeLevel = 0
        try {
            JSONObject(customData ?: "{}").also {
                role = it.optInt("role", 3)
                sex = it.optInt("sex", 0)
                wealthLevel = it.optInt("wealth", 0)
                charmLevel = it.optInt("charm", 0)
                activeLevel = it.optInt("active", 0)
            }
        } catch (e: JSONException) {

        }
        return GroupMemberBean().also {
            it.userId = IMManager.getInstance().toUserId(msg.sender)
            it.avatar = msg.faceUrl ?: ""
            it.sex = sex
            it.wealthLevel = wealthLevel
            it.charmLevel = charmLevel
            it.activeLevel = activeLevel
            it.type = role
            it.nickname = msg.nickName ?: ""
            it.groupCard = msg.nameCard ?: ""
            it.friendRemark = msg.friendRemark ?: ""
            it.isCache = true
        }
    }

    /**
     * Must run after onInit has set up the binding, since the observers use viewLifecycleOwner and
     * binding.
     */
    private fun observeViewModel() {
        // Choosing a gift receiver is refused while an admin mute or a user mute is active, and an
        // admin mute is checked first. Otherwise the gift dialog opens for that user, if it could
        // be built.
        viewModel.chatRoomUser.observe(viewLifecycleOwner, { user ->
            viewModel.adminMuteBuff.value?.also { info ->
                if (info.status) {
                    viewModel.onErrorAction.setValue(
                        StringUtils.format(
                            R.string.av_chat_room_user_chat_limit_toast_1,
                            if (info.endTime < 0) getString(R.string.forever) else DateUtils.format(
                                info.endTime,
                                "yyyy.MM.dd HH:mm"
                            )
                        )
                    )
                    return@observe
                }
            }
            viewModel.muteBuff.value?.also { sendMute ->
                if (sendMute.status) {
                    showNotice(
                        StringUtils.format(
                            R.string.av_chat_room_user_chat_limit_toast,
                            sendMute.user,
                            ShareUrlProvider.getShareUrl(2),
                            DateUtils.format(
                                sendMute.endTime,
                                "yyyy.MM.dd HH:mm"
                            )
                        )
                    )
                    return@observe
                }
            }
            getGiftEffectDialog()?.chooseMemberAndShow(user)
        })
        // Each group detail emission marks the room connected, caches the props prices and the
        // group title and avatar in UserHelper, and rebuilds the host buttons. The settings button
        // is only added for super admins or role 2.
        viewModel.groupDetail.observe(viewLifecycleOwner, { bean ->
            connected = true
            UserHelper.putString("av_chat_room_props_upgrade_gold", bean.upgradeGold.toString())
            UserHelper.putString("av_chat_room_props_attack_gold", bean.attackGold.toString())
            UserHelper.putString("av_chat_room_props_rescue_gold", bean.rescueGold.toString())
            UserHelper.putString("av_chat_room_group_name", bean.groupTitle)
            UserHelper.putString("av_chat_room_group_avatar", bean.groupAvatar)
            chatHost?.also { host ->
                val settingClick = SettingClickHandler(this)
                // The title shows the group name with the message count, for example "Lobby(42)".
                host.showTip(String.format("%s(%s)", bean.groupTitle, bean.messageCount.toString()))
                host.setActionButton(R.drawable.icon_av_chat_more) {
                    if (propsDialog == null) {
                        propsDialog = AvChatRoomRecommendDialog(requireActivity())
                    }
                    propsDialog?.show()
                }
                if (UserHelper.isSuperAdmin() || (bean.role == 2)) {
                    host.setTopButton(R.drawable.icon_av_chat_room_setting, settingClick)
                }
                // Only a ChatRoomHost gets the group avatar, announcement, action sheet, rank
                // avatars and avatar click.
                if (host is ChatRoomHost) {
                    host.showGroupName(bean.groupAvatar)
                    host.showAnnouncement(bean.groupIntroduce)
                    host.showActionSheet(
                        ArenaClickHandler(this),
                        PresenterClickHandler(this),
                        PropsClickHandler(this)
                    )
                    host.showMemberList(bean.rankAvatarList, RankingClickHandler(this))
                    host.setOnAvatarClick(settingClick)
                }
            }
            // The introduction dialog may open on any emission for which shouldShowIntroduce
            // returns true.
            if (viewModel.shouldShowIntroduce()) {
                showIntroductionDialog()
            }
            // A pinned message in the detail is pushed into topMessage, which the observer below
            // passes to the host.
            bean.messageTopInfo?.also { info ->
                viewModel.topMessage.setValue(info)
            }
        })
        // Each member emission inserts an @ mention with that member's conversation name and ID.
        viewModel.memberInfo.observe(viewLifecycleOwner, { member ->
            binding.chatView.inputLayout.addInputText(member.getConversationName(), member.userId)
        })
        viewModel.topMessage.observe(viewLifecycleOwner, { topMsg ->
            chatHost?.also { host ->
                if (host is ChatRoomHost) {
                    host.showTopMessage(topMsg)
                }
            }
        })
        // Null members are ignored. The current user goes to their own detail screen, and anyone
        // else gets the reused member card.
        viewModel.targetMember.observe(viewLifecycleOwner, { member ->
            member ?: return@observe
            if (member.userId == UserHelper.getUserId()) {
                UserDetailActivity.start(requireContext(), UserHelper.getUserId())
            } else {
                if (userCardPanel == null) {
                    userCardPanel = MemberInfoDialog(requireActivity())
                }
                userCardPanel?.showMember(member)
            }
        })
        // An empty list leaves the game dialog listener unset; a non-empty list installs a
        // listener that opens ChatRoomToolsDialog.
        viewModel.h5Games.observe(viewLifecycleOwner, { games ->
            if (games.isEmpty()) {
                return@observe
            }
            val inputLayout = binding.chatView.inputLayout
            inputLayout.setShowGameDialogListener {
                ChatRoomToolsDialog().show(childFragmentManager, ChatRoomToolsDialog::class.java.simpleName)
            }
        })
    }

    /**
     * Hides the keyboard first so the dialog is not covered; the dialog's help button opens the
     * user picker.
     */
    private fun showNotice(content: String) {
        binding.chatView.inputLayout.hideSoftInput()
        DialogUtils.showTipDialog(
            requireContext(),
            getString(R.string.chat_room_set_notice),
            content,
            R.string.av_chat_room_help,
            true
        ) { n -> openUserPicker(this, n) }
    }

    /**
     * Does nothing until group detail has loaded.
     */
    internal fun showIntroductionDialog() {
        viewModel.groupDetail.value?.also { bean ->
            DialogUtils.showTipDialog(
                requireContext(),
                getString(R.string.chat_room_set_notice),
                bean.groupIntroduce,
                R.string.read,
                false,
                null
            )
        }
    }

    /**
     * Runs on the main thread. Events for other groups are ignored; for this group the message
     * with that sequence number is removed and the number is stored in historySeq.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun killOutOfRoom(killEvent: OutOfRoomEvent) {
        if (viewModel.groupId != killEvent.groupId) {
            return
        }
        presenter.removeMessageBySeq(killEvent.seq)
        viewModel.historySeq.setValue(killEvent.seq)
    }

    /**
     * Closes the member dialog, then opens the card of the clicked online member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLineUserClick(event: OnlineMemberClickEvent) {
        menuDialog?.dismiss()
        viewModel.targetMember.setValue(buildMemberFromOnline(event.member))
    }

    /**
     * Types 2 and 3 set the current user's role when they are listed, type 8 starts a mute timer
     * for them, and type 10 updates the room's chat limit. Other types are ignored.
     */
    override fun onCustomTipsMessage(msg: CustomTipsMessage) {
        when (msg.type) {
            2 -> {
                msg.users?.let {
                    if (it.any { user -> user.user_id == UserHelper.getUserId() }) {
                        viewModel.role.setValue(2)
                    }
                }
            }

            3 -> {
                msg.users?.let {
                    if (it.any { user -> user.user_id == UserHelper.getUserId() }) {
                        viewModel.role.setValue(3)
                    }
                }
            }

            8 -> {
                msg.users?.let {
                    if (it.any { user -> user.user_id == UserHelper.getUserId() }) {
                        // A negative shutUpTime gives an endTime of -1, which the mute notices
                        // show as "forever". Otherwise endTime is the message timestamp plus the
                        // duration, for example 1000 + 600 = 1600.
                        val endTime = if (msg.shutUpTime < 0) -1L else
                            msg.v2TIMMessage.timestamp + msg.shutUpTime
                        viewModel.startMuteTimer(msg.shutUpTime, endTime)
                    }
                }
            }

            10 -> {
                viewModel.chatLimit.setValue(msg.chatLimit)
            }
        }
    }

    override fun onCustomTextMessage(msg: CustomTextMessage) {
        when (msg.type) {
            // Only type 1 custom text is added to the top messages.
            1 -> {
                viewModel.addTopMessage(AVChatRoomTopMessageBean(msg))
            }
        }
    }

    override fun onSkillUseMessage(msg: SkillUseMessage) {
        // The big effect, if any, is shown first.
        msg.bigEffect?.also { effect -> chatHost?.showBigEffect(effect) }
        // Status changes apply only when the current user is the target and hit equals 2. Type 5
        // clears the mute by passing zeros and an empty name.
        if (msg.otherId == UserHelper.getUserId() && msg.hit == 2) {
            when (msg.type) {
                2 -> {
                    viewModel.setMuteStatus(msg.holdTime, msg.time, msg.userName)
                }

                3 -> {
                    viewModel.setJokeStatus(msg.holdTime)
                }

                5 -> {
                    viewModel.setMuteStatus(0, 0, "")
                }
            }
        }
    }

    /**
     * Builds a local type 1 CustomTextMessage with its cloud data set, and stops if
     * checkSendPermission blocks it. Otherwise it hands the text to viewModel.checkText, and
     * SendResultCallback does the sending once the check calls back.
     */
    override fun clearInput(msg: String, sendList: MutableList<String>?) {
        val im = IMManager.getInstance()
        val localMsg = im.toMessageBean(CustomTextMessage().also {
            it.type = 1
            it.msg = msg
        })
        localMsg.v2TIMMessage.cloudCustomData = viewModel.buildCloudCustomData(JSONObject())
        if (checkSendPermission(localMsg)) {
            return
        }
        viewModel.checkText(msg, SendResultCallback(sendList, this, msg, localMsg))
    }

}
