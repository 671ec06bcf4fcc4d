/*
 * Provides the shared base for a chat screen: it sets up the TUIKit chat view, routes outgoing
 * messages and reacts to incoming custom messages. Text and custom messages from the input view
 * and from the view model's message actions pass through messageHandler, which drops them while
 * isChatActive is false. They then go to sendChatMessage, which may stop a text message after a
 * content check. Incoming messages arrive through the presenter's new-message listener, which is
 * set in onInit and cleared in onDestroy, and are dispatched by type to chatHost or to overridable
 * hooks. Media picking shares pickerMode: each entry point sets it before the picker opens, and
 * onPictureSelectorImagesResult reads it to decide whether to send the results or preview one as a
 * flash photo.
 */
package chat

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.ArraySet
import app.ui.dialog.ConfirmDialog
import app.util.FileUtils2
import app.util.ResourceUtils
import app.util.UserHelper
import chat2.ChatViewModel
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.DialogFlashPhotoSelectBinding
import com.lorvofen.liaoba.databinding.FragmentChatBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorFragment
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import itemclick.IMClearFix
import overlay.HolidayGuideDialog
import toast.ToastUtils
import media.LocalMediaPathResolver
import picker.MediaPicker
/**
 * Subclasses supply the presenter, isChatActive and isPopMenuEnabled; the handlers below all reach
 * into the binding's chatView, messageLayout and inputLayout.
 */
abstract class ChatFragment<V : FragmentChatBinding, VM : ChatViewModel> : ModelMVVMPictureSelectorFragment<V, VM>(),
    OnItemClickListener {

    /**
     * Callbacks implemented by the hosting UI; this class reaches it only through the nullable
     * chatHost, so every call here becomes a no-op while no host is set.
     */
    interface ChatHost {
        fun showBigEffect(effect: BigEffect)
        fun setActionButton(textRes: Int, listener: View.OnClickListener)
        fun setTopButton(textRes: Int, listener: View.OnClickListener?)
        fun showTip(tip: String)
        fun setUnreadCount(count: Long)
        fun hideActionPanel()
        fun updateTitle(isOnline: Boolean, title: String)
        fun showUserCard(user: User)
        fun dismissDialogs()
        fun addTextAction(text: String, listener: View.OnClickListener)
        fun getContainer(): ViewGroup
        fun refresh()
        fun setPageStyle(style: Int)
        fun showFriendRequestView(view: View?)
        fun showRecentStatus(view: View?)
    }

    /**
     * Extends ChatHost with extra display and click hooks; a host implementing it still satisfies
     * every ChatHost call made in this class.
     */
    interface ChatRoomHost : ChatHost {
        fun showTopMessage(message: AVChatRoomTopMessageBean)
        fun showGroupName(name: String)
        fun setOnAvatarClick(listener: (View) -> Unit)
        fun showActionSheet(
            onFirst: (View) -> Unit,
            onSecond: (View) -> Unit,
            onThird: (View) -> Unit
        )
        fun showAnnouncement(announcement: String)
        fun showMemberList(member: List<String>, onclick: (View) -> Unit)
    }

    /**
     * Should be set before onInit runs; otherwise bindInputView receives null and unread counts
     * are not forwarded to any host.
     */
    var chatHost: ChatHost? = null

    abstract val presenter: ChatPresenter
    
    /**
     * Passed to the view model on every send in sendChatMessage; it lives as long as the fragment,
     * so whatever the view model adds to it accumulates across sends.
     */
    protected val sentIds = ArraySet<String>()
    /**
     * Bridge that the input view calls into; both send paths return early while isChatActive is
     * false, so input in an inactive chat is neither sent nor cleared.
     */
    private val messageHandler = object : InputView.MessageHandler {
        override fun scrollToEnd() {
            binding.chatView.scrollToEnd()
        }

        override fun sendMessage(message: TUIMessageBean?) {
            if (!isChatActive()) return
            sendChatMessage(message)
        }

        override fun showGame() {
            super.showGame()
        }

        // A null msg is passed on as an empty string; the default clearInput ignores both
        // arguments.
        override fun sendBroadcast(msg: String?, list: MutableList<String>?) {
            if (!isChatActive()) return
            clearInput(msg ?: "", list)
        }
    }

    /**
     * For msgType 1 the extra field's text is checked first: when isAllowed returns true, a toast
     * is shown, checkTextContent runs with the current user id and nothing is sent. Any exception
     * in that check is swallowed, and the message then goes out as normal. Sending runs in order:
     * the view model send, then emptying the input box, then rendering in the chat view with false
     * as the second flag.
     */
    protected open fun sendChatMessage(message: TUIMessageBean?) {
        if (message == null) return
        if (message.msgType == 1) {
            try {
                val text = message.extra.toString()
                val allow = viewModel.isAllowed(text)
                if (allow) {
                    ToastUtils.show(BaseApplication.context, R.string.contains_sensitive_words)
                    val userId = UserHelper.getUserId()
                    viewModel.checkTextContent(userId, text)
                    return
                }
            } catch (e: Exception) {
                // ignore
            }
        }
        // The third argument is true for every subclass except ChatFragment2 and its subclasses.
        viewModel.sendTextWithoutMentions(message, sentIds, this !is ChatFragment2)
        binding.chatView.inputLayout?.inputText?.setText("")
        binding.chatView.sendMessage(message, false)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_chat
    }

    override fun onDestroy() {
        presenter.setOnNewMessageListener(null)
        super.onDestroy()
    }

    override fun onInit() {
        // A missing arguments bundle or a missing key both give 0.
        val unreadCount = arguments?.getInt("tim_chat_unread_count", 0) ?: 0
        binding.chatView.run {
            titleBar.visibility = View.GONE
            initDefault()
            setToBottomDrawable(ResourceUtils.getDrawable(R.drawable.bg_chat_view_to_bottom))
            setToNewMessageDrawable(ResourceUtils.getDrawable(R.drawable.bg_chat_view_new_msg))

            // messageLayout is null-checked, so if it is absent the styling and the item click
            // listener are both skipped.
            messageLayout?.apply {
                setBackgroundResource(R.color.tim_chat_bg)
                setAvatar(R.drawable.default_avatar)
                setAvatarRadius(100)
                setRightBubble(ResourceUtils.getDrawable(R.drawable.bg_chat_bubble_meself))
                setLeftBubble(ResourceUtils.getDrawable(R.drawable.bg_chat_bubble_other))
                setRightNameVisibility(View.VISIBLE)
                // Routes item clicks to the OnItemClickListener overrides below.
                setOnItemClickListener(this@ChatFragment)
            }

            // Hooks the input view to messageHandler and turns off its capture, photo, file and
            // video-record actions.
            inputLayout.apply {
                setMessageHandler(messageHandler)
                disableCaptureAction(true)
                disableSendPhotoAction(true)
                disableSendFileAction(true)
                disableVideoRecordAction(true)
            }
            setUnreadCount(unreadCount)
        }

        // Dispatches incoming messages by type and ignores other types. A gift message without a
        // bigEffect is skipped. The other three custom types go to overridable hooks that do
        // nothing by default.
        presenter.setOnNewMessageListener {
            when (it) {
                is SendGiftMessage -> {
                    val effect = it.bigEffect ?: return@setOnNewMessageListener
                    chatHost?.showBigEffect(effect)
                }

                is SkillUseMessage -> {
                    onSkillUseMessage(it)
                }

                is CustomTipsMessage -> {
                    onCustomTipsMessage(it)
                }

                is CustomTextMessage -> {
                    onCustomTextMessage(it)
                }
            }
        }

        viewModel.bindInputView(chatHost?.getContainer())
        
        // Chat type 3 registers no unread listener and forwards no counts. Every other type
        // observes viewModel.unreadCount for the lifetime of the view.
        if (presenter.getChatType() != 3) {
            viewModel.registerUnreadListener()
            viewModel.unreadCount.observe(viewLifecycleOwner) { count ->
                chatHost?.setUnreadCount(count)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        with(viewModel) {
            // Goes through messageHandler rather than straight to sendChatMessage, so the
            // isChatActive gate applies.
            messageAction.observe(viewLifecycleOwner) {
                messageHandler.sendMessage(it)
            }

            customMessageAction.observe(viewLifecycleOwner) {
                sendImMessage(it)
            }

            // URIs for which buildVideoMessage returns null are dropped; for example, three URIs
            // with one failure send a list of two. This path bypasses messageHandler, so
            // isChatActive is not checked.
            videoUris.observe(viewLifecycleOwner) {
                val messages = it.mapNotNull { uri ->
                    binding.chatView.inputLayout.buildVideoMessage(uri)
                }
                viewModel.sendMessageList(messages)
            }
            onErrorAction2.observe(viewLifecycleOwner) {
                // The tag lookup stops repeated errors from stacking a second dialog while one is
                // showing; if newInstance returns null, nothing is shown.
                if (childFragmentManager.findFragmentByTag("HolidayGuideDialog") == null) {
                    HolidayGuideDialog.newInstance(it)
                        ?.showAllowingStateLoss(childFragmentManager, "HolidayGuideDialog")
                }
            }
        }
    }

    /**
     * Saves the input draft, marks the chat as not showing for the presenter and stops any audio
     * playback; onResume sets the flag back to true.
     */
    override fun onPause() {
        super.onPause()
        binding.chatView.inputLayout.setDraft()
        presenter.setChatFragmentShow(false)
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Each request code demands an exact result count with every entry granted; a wrong count or
     * any denied entry shows a toast and stops. 4097 and 4099 expect two results and open the
     * media picker with true and false respectively, while 4098 expects three and opens the
     * camera. Any other code is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            4097 ->
                if (grantResults.size == 2) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_sd_card_hint)
                        return
                    } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    openMediaPicker(true)
                } else {
                    ToastUtils.show(BaseApplication.context, R.string.permission_apply_hint)
                }

            4098 ->
                if (grantResults.size == 3) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_camera_hint)
                        return
                    } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    getPictureWithCamera()
                } else {
                    ToastUtils.show(BaseApplication.context, R.string.permission_apply_hint)
                }

            4099 ->
                if (grantResults.size == 2) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_sd_card_hint)
                        return
                    } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(BaseApplication.context, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    openMediaPicker(false)
                } else {
                    ToastUtils.show(BaseApplication.context, R.string.permission_apply_hint)
                }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.setChatFragmentShow(true)
    }

    override fun onMessageClick(view: View?, position: Int, message: TUIMessageBean?) {
        IMClearFix.onMessageClick(this, view, position, message)
    }

    /**
     * A null message does nothing; otherwise the sender is converted through IMManager before the
     * profile page opens.
     */
    override fun onUserIconClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        val imManager = IMManager.getInstance()
        val userId = imManager.toUserId(message.sender)

        UserDetailActivity.start(context, userId)
    }

    override fun onUserIconLongClick(view: View?, position: Int, message: TUIMessageBean?) {
    }

    /**
     * Only msgType 1 messages are restored, and their text is appended to what is already in the
     * input box rather than replacing it.
     */
    override fun onReEditRevokeMessage(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        if (message.msgType == 1) {
            val text = message.v2TIMMessage.textElem.text
            binding.chatView.inputLayout.appendText(text)
        }
    }

    override fun onSendFailBtnClick(
        view: View?,
        position: Int,
        message: TUIMessageBean?
    ) {
        IMClearFix.resend(this, view, position, message)
    }

    /**
     * A reply without an original message id is ignored; otherwise the list jumps to that original
     * message.
     */
    override fun onReplyMessageClick(view: View?, position: Int, replyBean: ReplyMessageBean?) {
        val messageLayout = binding.chatView.messageLayout
        val originMessageId = replyBean?.originMsgId ?: return
        messageLayout.locateOriginMessage(originMessageId)
    }

    /**
     * Behaves like onReEditRevokeMessage: msgType 1 text is appended to the input and other types
     * are ignored.
     */
    override fun onRecallClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        if (message.msgType == 1) {
            binding.chatView.inputLayout.appendText(message.v2TIMMessage.textElem.text)
        }
    }

    /**
     * The popup receives position minus one, so a long click reported at position 5 opens the menu
     * for index 4; isPopMenuEnabled is passed as the fourth argument.
     */
    override fun onMessageLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        val view = view ?: return
        binding.chatView.messageLayout.showItemPopMenu(
            position - 1, message, view, isPopMenuEnabled(), false
        )
    }

    /**
     * Opens the same popup as a long click, but first marks the clicked position as selected
     * without the shift, while the menu itself gets position minus one.
     */
    override fun onTextSelected(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        val anchor = view ?: return
        binding.chatView.messageLayout.setSelectedPosition(position)
        binding.chatView.messageLayout.showItemPopMenu(
            position - 1, message, anchor, isPopMenuEnabled(), false
        )
    }

    /**
     * Built on the first flash photo and reused for every later one.
     */
    private var morePopup: ConfirmDialog? = null
    /**
     * Preview view taken from the dialog layout when morePopup is built.
     */
    private var flashImage: ImageView? = null
    /**
     * Created on the first showMoreGroups call and kept, so later calls reuse it with the listener
     * from that first call.
     */
    private var moreGroupsFragment: GameToolsFragment? = null
    /**
     * Holds the latest picked flash photo; the reused dialog's send button reads it at click time,
     * so it sends the most recent pick.
     */
    private lateinit var flashMedia: LocalMedia
    // 1, 2: send the picked media; 3: flash photo
    private var pickerMode = 0
    /**
     * Gates both send paths in messageHandler.
     */
    abstract fun isChatActive(): Boolean

    /**
     * Empty results are ignored. Modes 1 and 2 hand the whole list to the view model, and mode 3
     * previews only the first item. Any other mode, including the initial 0, drops the result.
     */
    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        if (result.isEmpty()) return
        when (pickerMode) {
            1, 2 -> {
                viewModel.handleSelectedMedia(result)
            }

            3 -> {
                showFlashPhoto(result[0])
            }
        }
    }

    /**
     * The mode is set before the camera is requested, so the result is sent rather than previewed.
     * With no context attached the mode still changes but nothing opens.
     */
    protected fun openCamera() {
        pickerMode = 1
        if (context != null) {
            getPictureWithCamera()
        }
    }

    /**
     * Without a context nothing changes. A flash pick sets mode 3, which openMediaPicker reads to
     * restrict the picker to a single image.
     */
    protected fun pickMedia(flash: Boolean) {
        context ?: return
        pickerMode = if (flash) 3
        else 1
        openMediaPicker(true)
    }

    /**
     * Default only empties the input box; overrides receive the broadcast text and list.
     */
    protected open fun clearInput(msg: String, list: MutableList<String>?) {
        binding.chatView.inputLayout?.inputText?.setText("")
    }

    /**
     * Converts a custom message to a TUIKit bean and sends it through messageHandler, so it goes
     * through the isChatActive gate and then sendChatMessage.
     */
    protected fun sendImMessage(message: BaseCustomMessage) {
        val messageBean = IMManager.getInstance().toMessageBean(message)
        messageHandler.sendMessage(messageBean)
    }

    /**
     * Default hooks for incoming custom messages do nothing; subclasses override the ones they
     * need.
     */
    protected open fun onCustomTipsMessage(message: CustomTipsMessage) {

    }

    protected open fun onCustomTextMessage(message: CustomTextMessage) {

    }

    protected open fun onSkillUseMessage(message: SkillUseMessage) {

    }

    /**
     * The picker setup follows pickerMode: mode 3 allows a single image, and any other mode allows
     * up to nine images or videos. Both setups hide the camera.
     */
    protected fun openMediaPicker(isMedia: Boolean) {
        if (pickerMode == 3) {
            getPicture(
                MediaPicker.Builder()
                    //判断选择的是图片还是视频
                    .setMimeType(SelectMimeType.ofImage())
                    //设置多选的时候最大数量
                    .setMaxSelectNum(1)
                    //设置是否可以显示相机
                    .setShowCamera(false)
                    .build()
            )
        } else {
            getPicture(
                MediaPicker.Builder()
                    //判断选择的是图片还是视频
                    .setMimeType(SelectMimeType.ofAll())
                    //设置多选的时候最大数量
                    .setMaxSelectNum(9)
                    //设置是否可以显示相机
                    .setShowCamera(false)
                    .build()
            )
        }
    }

    /**
     * Hides the soft keyboard and reveals the more_groups container inside inputLayout, then
     * places the fragment there through the activity's fragment manager.
     */
    protected fun showMoreGroups(listener: GameToolsFragment.GameToolsListener) {
        moreGroupsFragment ?: run {
            moreGroupsFragment =
                GameToolsFragment.newInstance(listener)
        }
        binding.chatView.inputLayout.hideSoftInput()
        binding.chatView.inputLayout.findViewById<View>(R.id.more_groups)?.visibility = View.VISIBLE
        requireActivity().supportFragmentManager.run {
            beginTransaction().replace(R.id.more_groups, moreGroupsFragment!!).commit()
        }
    }

    /**
     * A null media is ignored. If the fragment is not added, flashMedia is still updated but no
     * dialog appears. The send button uploads the resolved path when there is one and dismisses
     * the dialog either way. If flashImage is null, the preview load and the show are skipped.
     */
    private fun showFlashPhoto(media: LocalMedia?) {
        media ?: return
        flashMedia = media
        if (!isAdded) return
        if (morePopup == null) {
            val layout = DialogFlashPhotoSelectBinding.inflate(LayoutInflater.from(requireContext())).apply {
                flashImage = image
            }
            morePopup = ConfirmDialog.Builder()
                .setContentView(layout.root)
                .setCancelVisible(true).build(requireContext())
                .apply {
                    setConfirmResNoDismissButton(R.string.send) {
                        val path = LocalMediaPathResolver.getPath(flashMedia)
                        if (path != null) {
                            viewModel.uploadImage(path)
                        }
                        morePopup?.dismiss()
                    }
                }
        }
        Glide.with(this).load(FileUtils2.mediaPathHelper(flashMedia.realPath))
            .into(flashImage ?: return)
        morePopup?.show()
    }

    /**
     * Passed to showItemPopMenu by both the long-click and the text-selection handlers.
     */
    abstract fun isPopMenuEnabled(): Boolean
}
