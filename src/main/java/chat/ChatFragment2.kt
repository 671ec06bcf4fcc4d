/*
 * Runs a one-to-one chat screen on the Tencent IM chat presenter. It decides from the peer's
 * loaded profile whether the local user may send messages, and it wires the input toolbar, the
 * host's top-bar buttons and message taps to gifts, media, games, friend requests and video calls.
 * Setup runs through onInit, which reads the ChatInfo argument, resolves peerId, builds the
 * toolbar and then subscribes to the view model. The user-info observer later fills user,
 * isAllowed, isFriend and isConnected, and every send path checks those flags through
 * checkCanChat. Activity and permission results come back under request codes 257, 4097, 275 and
 * 4100.
 */
package chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import chat2.FriendViewModel
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentChatBinding
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.TextInfoEditActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.turtalk.ziya.R
import app.chatroom.gift.GiftDialog
import com.bumptech.glide.Glide
import number.NumberParser
import app.format.Router
import skin.CacheManager
import toast.ToastUtils
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper

/**
 * Chat fragment for a single peer that owns its own C2CChatPresenter and handles input-tool,
 * friend-request and recent-status clicks itself.
 */
class ChatFragment2 : ChatFragment<FragmentChatBinding, FriendViewModel>(), View.OnClickListener {
    companion object {

        /**
         * The ChatInfo is stored under the key "tim_chat_info", which onInit reads back; without
         * it the presenter and toolbar are never set up.
         */
        fun newInstance(chatInfo: ChatInfo): ChatFragment2 {
            val chatFragment = ChatFragment2()

            val args = Bundle()
            args.putSerializable("tim_chat_info", chatInfo)
            chatFragment.arguments = args

            return chatFragment
        }
    }


    /**
     * Set in onInit from the arguments. A null value makes onFirstVisible skip attaching the
     * presenter listener.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Null until userInfoLiveData delivers a profile; many actions return early, or show a loading
     * toast, while it is null.
     */
    private var user: User? = null
    /**
     * True for the fixed peer ids checked in onInit, whose input layout is removed. It enables the
     * pop menu and stops the user-info observer before the title update and the recent-status
     * load.
     */
    private var isChatRoom: Boolean = false
    private var isFriend: Boolean = false
    /**
     * Read before loading recent status; nothing in this class assigns it, so it stays false.
     */
    private var isFirstLoad: Boolean = false
    /**
     * Whether sending is permitted. The user-info observer sets it, status codes 9 and 2 clear it,
     * and a successful follow sets it again when isFriend is true.
     */
    private var isAllowed: Boolean = false
    /**
     * Remembered when a burn-after-reading photo is opened, so that result 275 can delete that
     * exact message.
     */
    private var currentMessage: TUIMessageBean? = null
    /**
     * Stays false until the first user-info result, even a null one, so checkCanChat shows the
     * connecting toast before then.
     */
    private var isConnected: Boolean = false
    private val chatPresenter: C2CChatPresenter = C2CChatPresenter()
    /**
     * Derived from the chat id in onInit, then replaced with user_id on each loaded profile;
     * follow, friend-request and game actions use it.
     */
    private var peerId: String = ""


    override val presenter: ChatPresenter get() {
        return chatPresenter
    }

    /**
     * The pop menu is enabled only for the fixed chat-room peers.
     */
    override fun isPopMenuEnabled(): Boolean {
        return isChatRoom
    }

    /**
     * The checks run in order: checkCanChat (which shows its own toast), then an unloaded profile
     * counts as active, then friends pass, and otherwise the cached chat_time_limit for this peer
     * must parse to a positive Int. A value that fails to parse is treated like a zero or negative
     * limit and ends in the toast and false.
     */
    override fun isChatActive(): Boolean {
        if (!checkCanChat()) {
            return false
        }

        user ?: return true

        if (isFriend || user!!.isFriend) {
            return true
        }

        try {
            // The key matches the one written in observeViewModel, where chatTime is also passed
            // as the cache lifetime. Example: chatTime 1800 stores "1800", which parses to 1800 >
            // 0, so chat is active.
            val chatTimeLimit = CacheManager.getInstance().getString("chat_time_limit_${user!!.user_id}").toInt()

            if (chatTimeLimit > 0) {
                return true
            }
        } catch (e: NumberFormatException) {
            // an unreadable limit counts as expired
        }

        ToastUtils.show(BaseApplication.context, R.string.chat_friend_request_tips_desc_1)

        return false
    }

    /**
     * Created on first use and then reused. If the fragment has no activity at that moment, the
     * lazy value is null, and because lazy keeps its first result, it stays null.
     */
    private val giftDialog: GiftDialog? by lazy {
        val act = activity ?: return@lazy null
        GiftDialog(act, 2, UserHelper.getRegion(), "")
            .apply {
                // Each gift sent from the dialog becomes a SendGiftMessage in this chat. An empty
                // sender or receiver falls back to the local avatar or the peer's avatar, and a
                // null url, svga or userNo becomes an empty string.
                this.setEffectListener { url, svga, text, parentId, childId, sender, receiver, userNo ->
                    val message = SendGiftMessage()
                    message.type = 0
                    message.giftUrl = url ?: ""
                    message.giftSvga = svga ?: ""
                    message.giftSender = if (sender.isEmpty()) UserHelper.getAvatar() else sender
                    message.giftReceiver = if (receiver.isEmpty()) user?.avatar ?: "" else receiver
                    message.giftText = text
                    message.giftUserNo = userNo ?: ""
                    message.giftNumber = parentId
                    sendImMessage(message)

                    // The big effect plays through the host only when easy mode is off and the
                    // message provides an effect.
                    val event = message.bigEffect
                    if (!ChatRoomManager.getInstance().isEasyModeOn) {
                        if (event != null) {
                            chatHost?.showBigEffect(event)
                        }
                    }
                }
            }
    }

    /**
     * Built once, from the user at first access; later profile updates do not change it. The gift
     * tool reads it only after checking that user is non-null.
     */
    private val chatRoomUser: ChatRoomUser by lazy { ChatRoomUser(user?.user_id, user?.nickname, user?.avatar) }

    /**
     * Confirming requests a follow for peerId. The result returns through followStateLiveData,
     * which opens sending only when isFriend is set.
     */
    private fun showFollowDialog() {
        context ?: return
        DialogUtils.showConfirmDialog(context, getString(R.string.follow), getString(R.string.user_data_go_after_with_follow_hint), true) {
            viewModel.setFollowState(peerId, true)
        }
    }

    /**
     * The callback picks its action by item id, not list position, so the list can vary with the
     * friend, super and black flags. Example: a peer who is not a friend, not super and not
     * blacked gets ids 1, 6, 3, 5 in that order.
     */
    private fun showMoreMenu(v: View) {
        val target = user ?: return
        val menuList: MutableList<MenuItem> = ArrayList()

        if (target.isFriend) {
            menuList.add(MenuItem(0, R.string.remark))
        }

        menuList.add(MenuItem(1, R.string.chat_room_operation_member_detail))
        menuList.add(MenuItem(6, R.string.group_message_history_del))

        if (target.isFriend) {
            menuList.add(MenuItem(2, R.string.friend_cancel))
        }

        // Report and block entries are hidden for super users. The block entry toggles between
        // remove (4) and add (5) according to isBlack.
        if (!target.isSuper) {
            menuList.add(MenuItem(3, R.string.report))

            if (target.isBlack) {
                menuList.add(MenuItem(4, R.string.remove_from_black_list))
            } else {
                menuList.add(MenuItem(5, R.string.add_black_list))
            }
        }

        ItemMenuDialog.show(v.context, menuList) { _: Int, item: MenuItem ->
            when (item.id) {
                // Opens the text editor prefilled with the current nickname or remark; the edited
                // remark is read back in onActivityResult.
                0 -> TextInfoEditActivity.startFromFragment(this, getString(R.string.remark), target.nicknameOrRemark, "", 25)

                1 -> UserDetailActivity.start(context, target.user_id)

                2 -> DialogUtils.showConfirmDialog(context, getString(R.string.friend_cancel_hint)) {
                    viewModel.deleteBuddy(target.friendId, target.user_id)
                }

                3 -> {
                    FeedBackActivity.start(context, "2", "4", target.user_id, "")

                    // The report analytics event is logged only for conversations where neither
                    // flag marks the peer as a friend.
                    if (!target.isFriend && !isFriend) {
                        Analytics.getInstance().logEvent("SC_Social_SayHi_Receive_Report_Male", "SC_Social_SayHi_Receive_Report_Female")
                    }
                }

                4 -> viewModel.blockUser(target.user_id)

                5 -> {
                    viewModel.blockUserAndNotify(target.user_id)

                    if (!target.isFriend && !isFriend) {
                        Analytics.getInstance().logEvent("SC_Social_SayHi_Receive_Block_Male_Click", "SC_Social_SayHi_Receive_Block_Female_Click")
                    }
                }

                6 -> {
                    DialogUtils.showConfirmDialog(v.context, getString(R.string.group_message_del_tips_format)) {
                        // Local messages are cleared and the success tip is posted through
                        // onErrorAction only when the server reports success.
                        viewModel.clearHistory(target.user_id) {
                            if (it) {
                                chatPresenter.clearMessage()
                                viewModel.onErrorAction.setValue(UserHelper.getString(R.string.action_success_tips))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached after checkVideoPermission passes, or after both permissions are granted in
     * onRequestPermissionsResult. It uses requireContext, so the fragment must be attached.
     */
    private fun startVideoChat() {
        user ?: return
        VideoChatActivity.start(requireContext(), user!!.user_id, user!!.nicknameOrRemark, user!!.avatar)
    }

    /**
     * Accepts the invite carried by a SpecialRelationshipMessage on behalf of the loaded peer. An
     * empty uid, or a profile that has not loaded yet, does nothing.
     */
    private fun sendSpecialRelation(uid: String, type: Int) {
        if (TextUtils.isEmpty(uid)) {
            return
        }
        user ?: return

        viewModel.acceptSpecialInvite(uid, type, user!!.user_id)
    }

    /**
     * Small two-line, end-ellipsized label used for the recent-status text. It returns null once
     * the fragment is detached.
     */
    private fun createTextView(content: CharSequence): View? {

        val context = context ?: return null

        val textView = TextView(context)

        textView.textSize = 11.0f
        textView.setTextColor(ResourceUtils.getColor(R.color.text_normal))
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = content

        return textView
    }

    /**
     * Shared gate for the send button, toolbar tools, isChatActive and video checks; each false
     * path shows its own message. Not connected means no profile result has arrived yet. A
     * disallowed friend is asked to follow, and anyone else sees the friend-request tip.
     */
    private fun checkCanChat(): Boolean {
        if (!isConnected) {
            ToastUtils.show(BaseApplication.context, R.string.connecting)
            return false
        }

        if (!isAllowed) {
            if (isFriend) {
                showFollowDialog()
            } else {
                ToastUtils.show(BaseApplication.context, R.string.chat_friend_request_tips_desc_1)
            }

            return false
        }

        return true
    }

    /**
     * 检查视频聊天权限
     */
    private fun checkVideoPermission() {
        // The order matters: easy mode blocks first, then the chat gate, then runtime permissions.
        // Request code 4100 is answered in onRequestPermissionsResult, which starts the call once
        // both permissions are granted.
        val context = context ?: return

        if (ChatRoomManager.getInstance().isEasyModeOn) {
            ToastUtils.show(BaseApplication.context, R.string.video_not_allow_in_chat_room)
            return
        }

        if (!checkCanChat()) {
            return
        }

        // Below API 23, permissions are granted at install, so the call starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            val audioResult = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)

            if (cameraResult == PackageManager.PERMISSION_GRANTED && audioResult == PackageManager.PERMISSION_GRANTED) {
                startVideoChat()
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 4100)
            }
        } else {
            startVideoChat()
        }
    }

    /**
     * When hide is true (sending not allowed), the fixed tip is shown in place of the
     * date-formatted description. Both buttons route to this fragment's onClick.
     */
    private fun createFriendRequestView(name: String, date: String, hide: Boolean): View? {
        val context = context ?: return null
        // Inflated without a parent, so layout params are set explicitly below before the host
        // adds the view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_friend_request, null)

        (view.findViewById<View>(R.id.title) as TextView).text = StringUtils.format(R.string.chat_friend_request_tips_title, name)
        (view.findViewById<View>(R.id.desc) as TextView).text = if (hide) getString(R.string.chat_friend_request_tips_desc_1) else StringUtils.format(R.string.chat_friend_request_tips_desc, date)

        view.requireViewById<Button>(R.id.add).setOnClickListener(this)
        view.requireViewById<Button>(R.id.no).setOnClickListener(this)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return view
    }

    /**
     * Builds a horizontal row of at most four square, rounded, center-cropped avatars of size
     * pixels, with a 7dp gap before every image but the first. Example: six URLs give four images.
     */
    private fun createAvatarRow(avatars: List<String>, size: Int): View? {
        val context = context ?: return null

        val radius = DensityUtils.dp2px(5f)
        val space = DensityUtils.dp2px(7f)

        val avatarRow = LinearLayout(context)
        val chatImagesSize = avatars.size
        val maxCount = 4
        avatarRow.orientation = LinearLayout.HORIZONTAL

        val glide = Glide.with(context)

        // The loop bound is the smaller of the list size and maxCount.
        for (index in 0 until if (chatImagesSize > maxCount) maxCount else chatImagesSize) {
            val imageView = RoundRectImageView(context, radius.toFloat())
            val layoutParams = LinearLayout.LayoutParams(size, size)
            if (index > 0) {
                layoutParams.marginStart = space
            }

            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            glide.load(avatars[index])
                    .placeholder(R.drawable.default_preloading).into(imageView)
            avatarRow.addView(imageView, layoutParams)
        }

        return avatarRow
    }

    /**
     * Builds a card with a 30dp title bar holding a centered title and an end-aligned close
     * button, and below it, offset by the bar height, a content column. Tapping the content routes
     * through onChatEntryAction with this type and id; the close button passes the 15dp margin to
     * the host's setPageStyle.
     */
    private fun createRecentStatusView(type: Int, title: Int, name: CharSequence, avatars: List<String>, id: String): View? {
        val context = context ?: return null

        val padding = DensityUtils.dp2px(10f)
        val margin = DensityUtils.dp2px(15f)

        val tipsContainer = FrameLayout(context)
        tipsContainer.background = ResourceUtils.getDrawable(R.drawable.circular_rectangle)
        val height = DensityUtils.dp2px(30f)
        val titleLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        titleLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        val titleView = TextView(context)
        titleView.gravity = Gravity.CENTER
        titleView.setText(title)
        tipsContainer.addView(titleView, titleLayoutParams)
        val closeLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        closeLayoutParams.gravity = Gravity.END
        val close = ImageView(context)
        close.setPadding(padding, 0, padding, 0)
        close.scaleType = ImageView.ScaleType.CENTER
        close.setImageResource(R.drawable.icon_x_close)
        close.setOnClickListener {
            chatHost?.setPageStyle(margin)
        }
        tipsContainer.addView(close, closeLayoutParams)

        val tipsContentLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tipsContentLayoutParams.topMargin = height
        val tipsContentContainer = LinearLayout(context)
        tipsContentContainer.orientation = LinearLayout.VERTICAL

        val paramTips = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paramTips.bottomMargin = padding
        paramTips.marginStart = padding
        paramTips.marginEnd = padding
        // An empty name skips the text row, and an empty avatar list skips the avatar row, so the
        // content column can be empty.
        if (name.isNotEmpty()) {
            val tipsField = createTextView(name)
            tipsContentContainer.addView(tipsField, paramTips)
        }
        if (avatars.isNotEmpty()) {
            // Each avatar's size is the screen width minus 71dp, split four ways. Example: a
            // 1080px screen at density 3 gives (1080 - 213) / 4 = 216px in integer division.
            val avatarRow = createAvatarRow(avatars, (DensityUtils.getScreenWidth() - DensityUtils.dp2px(71f)) / 4)
            tipsContentContainer.addView(avatarRow, paramTips)
        }

        tipsContentContainer.setOnClickListener { onChatEntryAction(type, id) }
        tipsContainer.addView(tipsContentContainer, tipsContentLayoutParams)

        return tipsContainer
    }

    /**
     * Called from onInit only for peers outside the fixed chat-room set. It marks this chat as
     * current in IMManager and requests the profile, whose arrival drives the user-info observer.
     */
    private fun initChatToolbar(chatInfo: ChatInfo) {
        initInputLayout()

        chatHost?.dismissDialogs()
        chatHost?.setActionButton(R.drawable.icon_more_h, { v -> showMoreMenu(v) })

        // The video-call button is added unless the region is "1".
        if (UserHelper.getRegion() != "1") {
            chatHost?.setTopButton(R.drawable.icon_message_toolbar_video_call, { checkVideoPermission() })
        }

        IMManager.getInstance().setCurrentChat(chatInfo.id)

        viewModel.loadUserInfo(peerId)
    }

    private fun initInputLayout() {
        // The send button's click listener is replaced with one that runs checkCanChat, so a
        // blocked sender sees the reason.
        val btnSend = binding.chatView.inputLayout.requireViewById<Button>(R.id.send_btn)
        btnSend.setOnClickListener { checkCanChat() }

        val toolbarModule = arrayListOf(R.drawable.ic_input_gift, R.drawable.ic_input_picture, R.drawable.ic_input_camera, R.drawable.ic_input_flash_photo, R.drawable.game_im_tools_icon_games)

        val inputMoreAdapter = ToolAdapter(toolbarModule)
        // Every tool click first passes checkCanChat. The position maps to a drawable id through
        // getItem, and that id selects the action.
        inputMoreAdapter.setOnItemClickListener { _, _, position ->
            if (!checkCanChat()) return@setOnItemClickListener

            val resId: Int = inputMoreAdapter.getItem(position)

            when (resId) {
                R.drawable.game_im_tools_icon_games -> showMoreGroups(object : GameToolsFragment.GameToolsListener {
                    override fun onSheepSelected() {
                        DorvaNoMatchActivity.startWithCreateTarget(requireContext(), 1, peerId, 2)
                    }

                    override fun onSnakeSelected() {
                        DorvaNoMatchActivity.startWithCreateTarget(requireContext(), 2, peerId, 2)
                    }
                })

                R.drawable.ic_input_gift -> {
                    // The gift dialog needs a loaded profile for the receiver and chatRoomUser.
                    if (user == null) {
                        ToastUtils.show(BaseApplication.context, R.string.loading)
                        return@setOnItemClickListener
                    }

                    binding.chatView.inputLayout.hideSoftInput()
                    giftDialog?.chooseMemberAndShow(chatRoomUser)
                }

                R.drawable.ic_input_camera -> openCamera()

                R.drawable.ic_input_flash_photo -> {
                    // Flash photos need at least level 7; lower levels get a tip dialog instead of
                    // the picker.
                    if (!LevelBadges.isAnyLevelAtLeast(7)) {
                        DialogUtils.showTipDialog(context, StringUtils.format(R.string.auth_level, "7"), false)
                        return@setOnItemClickListener
                    }
                    pickMedia(true)
                }

                R.drawable.ic_input_picture -> pickMedia(false)

                com.turtalk.ziya.R.drawable.ic_input_video -> checkVideoPermission()
            }
        }

        val toolsRecycler = binding.chatView.inputLayout.toolRecycler
        toolsRecycler?.let {
            it.visibility = View.VISIBLE
            it.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            it.setAdapter(inputMoreAdapter)
        }
    }

    private fun observeViewModel() {
        // Central permission decision. A blacked state in either direction leaves isAllowed as it
        // was, but still marks the chat connected.
        viewModel.userInfoLiveData.observe(this) {
            chatHost?.showUserCard(it)
            chatHost?.refresh()

            var shouldLoad = false

            if (it != null) {
                user = it
                peerId = user!!.user_id

                chatHost?.showTip(user!!.nicknameOrRemark)

                if (!user!!.me_is_black && !user!!.isBlack) {
                    // First branch: the local user holds a staff role, either super admin or
                    // agent, or area admin or family agent in the peer's country or family.
                    // Sending is allowed, isFriend is set and recent status is loaded.
                    if (UserHelper.isSuperAdmin() || UserHelper.isAgent() || (UserHelper.isAreaAdmin() && TextUtils.equals(UserHelper.getCountryId(), user!!.country_id))
                        || (UserHelper.isFamilyAgent() && TextUtils.equals(UserHelper.getFamilyId(), user!!.family_id))) {
                        isAllowed = true
                        shouldLoad = true
                        isFriend = shouldLoad
                    } else {
                        // Second branch: the peer holds such a role. Sending depends on is_follow,
                        // and isFriend is set so that a later follow opens sending.
                        if (user!!.isSuper || user!!.isAgent || (user!!.isAdmin && TextUtils.equals(UserHelper.getCountryId(), user!!.country_id))
                            || (user!!.isGuildAgent && TextUtils.equals(UserHelper.getFamilyId(), user!!.family_id))) {
                            isAllowed = user!!.is_follow
                            shouldLoad = true
                            isFriend = shouldLoad
                        } else {
                            // For a non-friend, a positive chatTime opens a timed window and is
                            // cached under the peer's key. Example: chatTime 1800 is under 3600,
                            // so the request tip is sent as a text message and shown through
                            // onNewMessage, and sending is allowed. chatTime 0 leaves sending
                            // closed, and the request view shows the fixed tip.
                            if (!user!!.isFriend) {
                                val isTimeLimit: Boolean

                                if (user!!.chatTime > 0) {
                                    if (user!!.chatTime < 3600) {
                                        IMManager.getInstance().sendTextMessage(user!!.user_id, 0, getString(R.string.chat_friend_request_tips)) { v2TIMMessage: V2TIMMessage ->
                                            onNewMessage(v2TIMMessage)
                                        }
                                    }

                                    CacheManager.getInstance().put("chat_time_limit_${user!!.user_id}", user!!.chatTime.toString(), user!!.chatTime)
                                    isTimeLimit = true
                                } else {
                                    isTimeLimit = false
                                }

                                isAllowed = isTimeLimit

                                val name = user!!.nickname
                                val date = DateUtils.format(user!!.chatTime + LevelBadges.getServerTime(), "MM-dd HH:mm")
                                chatHost?.showFriendRequestView(createFriendRequestView(name, date, !isAllowed))
                            } else {
                                // For a friend, the peer is removed from the cached friend set,
                                // sending is allowed and the IM conversation is removed.
                                val friendSet = CacheManager.getInstance().friendSet
                                friendSet?.remove(user!!.user_id)

                                shouldLoad = true
                                isAllowed = shouldLoad
                                IMManager.getInstance().removeConversation(user!!.user_id)
                            }
                        }
                    }
                }
            }

            // Set even for a null or blacked profile, so checkCanChat moves past the connecting
            // toast.
            isConnected = true

            if (isAllowed) {
                binding.chatView.inputLayout.initSendButton()
            }

            // Chat rooms and null profiles stop here, before the title update and the
            // recent-status load.
            if (isChatRoom || it == null) {
                return@observe
            }

            chatHost?.updateTitle(it.isSuper, it.id)

            // Recent status is requested only for the staff and friend branches, where shouldLoad
            // is true.
            if (shouldLoad && !isFirstLoad) {
                viewModel.loadRecentStatus(it.user_id)
            }
        }

        // Status codes: 9 clears the friend flag and sending; 2 marks the peer blacked, stops
        // sending and hides the action panel; 5 unmarks the black flag; 8 hides the panel; 0
        // offers the mall opened with 7. Other codes do nothing.
        viewModel.statusLiveData.observe(this) {

            when (it) {
                9 -> {
                    user?.setIs_friend(0)
                    isAllowed = false
                }

                2 -> {
                    user?.setIs_black(1)
                    isAllowed = false
                    chatHost?.hideActionPanel()
                }

                5 -> user?.setIs_black(0)

                8 -> chatHost?.hideActionPanel()

                0 -> {
                    DialogUtils.showConfirmDialog(context, getString(R.string.special_relation_error3) + getString(R.string.mall_purchase_hint3)) {
                        PropMallActivity.start(requireContext(), 7)
                    }
                }
            }
        }

        // Null content or images become empty values, so createRecentStatusView skips those rows.
        viewModel.recentStatusLiveData.observe(this) {
            val text = it.content ?: ""
            val images = it.images ?: ArrayList<String>()

            chatHost?.showRecentStatus(createRecentStatusView(it.type, it.title, text, images, it.objectId))
        }

        // A successful follow reopens sending only when isFriend is set, which matches the dialog
        // shown by checkCanChat.
        viewModel.followStateLiveData.observe(this) {
            if (it && isFriend) {
                ToastUtils.show(BaseApplication.context, R.string.follow_success)
                isAllowed = true
                binding.chatView.inputLayout.initSendButton()
            }
        }

        // A confirmed remark updates the local user, the tip title and the IM remark; it is
        // ignored while no profile is loaded.
        viewModel.getRemarkLiveData().observe(this) {
            user?.let { user ->
                user.remarkName = it
                chatHost?.showTip(user.nicknameOrRemark)
                IMManager.getInstance().updateRemark(user.user_id, it)
            }
        }
    }

    /**
     * Parses the raw IM message into a bean and hands it to the presenter, so a message sent from
     * here shows up in the list.
     */
    private fun onNewMessage(message: V2TIMMessage) {
        chatPresenter.onRecvNewMessage(ChatMessageParser.parseMessage(message))
    }

    /**
     * The recent-status type selects the destination, and unknown types do nothing. Type 5 opens
     * the peer's detail page using peerId, not objectId.
     */
    private fun onChatEntryAction(type: Int, objectId: String) {
        val activity = context ?: return

        when (type) {
            1 -> Router.openRanking(activity, 1, 1)
            2 -> Router.openRanking(activity, 0, 1)
            3 -> ActivityDetailActivity.start(activity, objectId)
            4 -> PostDetailActivity.launchByIdString(activity, objectId, true)
            5 -> UserDetailActivity.start(activity, peerId)
        }
    }

    /**
     * Reached from operationType 2 of a SpecialRelationshipMessage; it refuses the invite for uid,
     * and an empty uid does nothing.
     */
    private fun searchChatHistory(uid: String) {
        if (TextUtils.isEmpty(uid)) {
            return
        }

        viewModel.refuseSpecialInvite(uid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Non-OK results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // A null intent or null content is skipped. Empty content is still passed on, and only
            // non-empty content has its line breaks removed first.
            257 -> {
                if (data != null) {
                    var content = data.getStringExtra("content")
                    if (content != null) {
                        if (!TextUtils.isEmpty(content)) {
                            content = UserHelper.removeLineBreaks(content)
                        }

                        viewModel.updateRemark(content, peerId)
                    }
                }
            }

            // A status of 0 sends nothing. Otherwise a type 2 PhotoAndTextMessage goes out, and
            // tapping such a message later routes to checkVideoPermission in onMessageClick.
            4097 -> {
                if (data != null) {
                    val statusCode = data.getIntExtra("status", 0)
                    val time = data.getLongExtra("time", 0)

                    if (statusCode != 0) {
                        val message = PhotoAndTextMessage()
                        message.type = 2
                        message.time = time
                        message.statusCode = statusCode
                        sendImMessage(message)
                    }
                }
            }

            // Deletes the burn-after-reading photo message that was stored in currentMessage when
            // the viewer opened.
            275 -> {
                chatPresenter.deleteMessage(currentMessage)
            }
        }
    }

    /**
     * Handles the two buttons from the friend-request view: add applies for friendship once the
     * local level meets the peer's levelLimit, and no hides the action panel.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add -> {
                val level = NumberParser.parseInt(user?.levelLimit ?: "")
                if (!LevelBadges.isAnyLevelAtLeast(level)) {
                    ToastUtils.show(requireContext(), StringUtils.format(R.string.auth_level, level.toString()))
                    return
                }

                viewModel.applyBuddy(peerId, "")
            }

            R.id.no -> {
                chatHost?.hideActionPanel()
            }
        }
    }

    /**
     * chatInfo is assigned in onInit, so a fragment created without arguments never attaches the
     * presenter listener.
     */
    override fun onFirstVisible() {
        if (chatInfo != null) {
            chatPresenter.initListener()
        }
    }

    /**
     * The order here matters: read the argument, give the chat view its presenter and info,
     * resolve peerId, choose the chat-room or toolbar path, and only then subscribe to the view
     * model.
     */
    override fun onInit() {
        super.onInit()

        val chatInfo = arguments?.getSerializable("tim_chat_info") as ChatInfo?
        this.chatInfo = chatInfo

        if (chatInfo != null) {
            binding.chatView.setPresenter(chatPresenter)
            chatPresenter.setChatInfo(chatInfo)
            binding.chatView.setChatInfo(chatInfo)
            peerId = IMManager.getInstance().toUserId(chatInfo.id)

            chatHost?.showTip(chatInfo.chatName)

            // These fixed peer ids get no input layout and are treated as chat rooms.
            when (peerId) {
                "10000", "100122", "100177", "100219" -> {
                    binding.chatView.inputLayout.removeAllViews()
                    isChatRoom = true
                }

                else -> {
                    isChatRoom = false
                    initChatToolbar(chatInfo)
                }
            }
        }

        // Observers are registered even when no ChatInfo was passed.
        observeViewModel()
    }

    /**
     * Taps are dispatched by message class, and within each class by its type or operationType;
     * unlisted values do nothing.
     */
    override fun onMessageClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        super.onMessageClick(view, position, messageInfo)

        when (messageInfo) {
            is PhotoAndTextMessage -> {
                when (messageInfo.type) {
                    // A type 1 photo opens privately with burn-after-reading. Request 275 then
                    // deletes it through currentMessage.
                    1 -> {
                        val intent = Intent(context, PhotoViewActivity::class.java)
                        intent.putExtra("is_private", true)
                        intent.putExtra("image", messageInfo.photo)
                        intent.putExtra("burn_after_reading", true)
                        currentMessage = messageInfo
                        startActivityForResult(intent, 275)
                        binding.chatView.inputLayout.hideInputMoreLayout()
                    }

                    2 -> {
                        checkVideoPermission()
                    }
                }
            }

            is FeedbackMessage -> {
                if (messageInfo.type == 15) {
                    Router.openInvitation(requireContext(), viewModel.disposables)
                }
            }

            is SpecialRelationshipMessage -> {
                when (messageInfo.operationType) {
                    1 -> {
                        sendSpecialRelation(messageInfo.uid, messageInfo.type)
                    }

                    2 -> {
                        searchChatHistory(messageInfo.uid)
                    }
                }
            }

            is GeneralMessage -> {
                // Opens the linked group chat and finishes the current activity.
                IMManager.getInstance().startGroupChat(requireContext(), messageInfo.groupID, messageInfo.groupName)
                requireActivity().finish()
            }

            is UniversalMessage -> {
                // operationType 1 and 2 send the jumpValue to setGuildOperate with true and false
                // respectively.
                when (messageInfo.operationType) {
                    1 -> {
                        viewModel.setGuildOperate(messageInfo.jumpValue, true)
                    }

                    2 -> {
                        viewModel.setGuildOperate(messageInfo.jumpValue, false)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 4100) {
            when {
                // Results arrive in the order requested in checkVideoPermission, camera then
                // audio; the camera hint takes precedence if both are denied. Any other result
                // count, such as an empty array from an interrupted request, shows the general
                // hint.
                grantResults.size == 2 -> {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_camera_hint)
                    } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_audio_hint)
                    } else {
                        startVideoChat()
                    }
                }

                else -> ToastUtils.show(BaseApplication.context, R.string.permission_apply_hint)
            }
        }
    }
}
