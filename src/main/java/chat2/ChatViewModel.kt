package chat2

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.util.StarChatCache
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import livedata.EventLiveData
import org.json.JSONObject
import upload.ImageUploader

/**
 * What every chat screen (private chat, group chat, voice-room group chat) shares: the messages to
 * send (text, media, custom messages), the sensitive-word check on text, the total unread count of
 * the other conversations, and the sender's details attached to each message.
 */
open class ChatViewModel : BaseViewModel() {

    /** A message the screen sends through its chat view. */
    val messageAction = EventLiveData<TUIMessageBean>()

    /** A custom message the screen sends. */
    val customMessageAction = EventLiveData<BaseCustomMessage>()

    /** Videos picked to send; the screen builds their messages. */
    val videoUris = EventLiveData<List<Uri>>()

    /** The activity page to show when a send is refused for an activity (holiday) reason. */
    val onErrorAction2 = EventLiveData<String>()

    /** Unread messages over all conversations. */
    val unreadCount = MutableLiveData<Long>()

    private var inputContainer: ViewGroup? = null
    private var unreadListener: V2TIMAdvancedMsgListener? = null

    /** True when the text holds one of the sensitive words of the app config. */
    fun isAllowed(text: String): Boolean {
        val words = StarChatCache.getInstance().getList(SENSITIVE_KEY, String::class.java) ?: return false
        return words.any { it.isNotEmpty() && text.contains(it, ignoreCase = true) }
    }

    /** Logs a refused text with its sender. */
    fun checkTextContent(userId: String, text: String) {
        Log.w(TAG, "sensitive text from $userId: $text")
    }

    /** Checks a text before sending; callback gets true when it may be sent. */
    fun checkText(text: String, callback: (Boolean) -> Unit) {
        if (isAllowed(text)) {
            checkTextContent(UserHelper.getUserId(), text)
            callback(false)
        } else {
            callback(true)
        }
    }

    /** Records a message as sent by this screen (so its echo is not shown twice). */
    fun sendTextWithoutMentions(message: TUIMessageBean, sentIds: MutableSet<String>, group: Boolean) {
        message.id?.let { sentIds.add(it) }
        if (group) {
            message.v2TIMMessage?.cloudCustomData = buildCloudCustomData(JSONObject())
        }
    }

    /** The sender's details sent along with a message (cloud custom data), added to json. */
    fun buildCloudCustomData(json: JSONObject): String {
        json.put("user_id", UserHelper.getUserId())
        json.put("nickname", UserHelper.getUserName())
        json.put("avatar", UserHelper.getAvatar())
        json.put("wealth_level", UserHelper.getWealthLevel())
        json.put("charm_level", UserHelper.getCharmLevel())
        return json.toString()
    }

    /** The view the input panels (mentions, emoji) open in. */
    fun bindInputView(container: ViewGroup?) {
        inputContainer = container
    }

    /** Keeps unreadCount up to date: counted now and again on every new message. */
    fun registerUnreadListener() {
        if (unreadListener != null) return
        countUnread()
        val listener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                countUnread()
            }
        }
        unreadListener = listener
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)
    }

    private fun countUnread() {
        V2TIMManager.getConversationManager().getConversationList(0, 1000, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                unreadCount.value = t.conversationList.sumOf { it.unreadCount.toLong() }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /** Sends each message in turn. */
    fun sendMessageList(messages: List<TUIMessageBean>) {
        messages.forEach { messageAction.value = it }
    }

    /** Picked media: videos go to videoUris, images are uploaded and sent as photo messages. */
    fun handleSelectedMedia(result: List<LocalMedia>) {
        val videos = ArrayList<Uri>()
        for (media in result) {
            val path = media.realPath ?: media.path ?: continue
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                videos.add(Uri.parse(path))
            } else {
                uploadImage(path)
            }
        }
        if (videos.isNotEmpty()) videoUris.value = videos
    }

    /** Uploads a photo and sends it as a photo message (type 1). */
    fun uploadImage(path: String) {
        isLoading(true)
        BaseApplication.instance.imageUploader.upload(path, "chat/", object : ImageUploader.UploadCallback {
            override fun onSuccess(url: String, qnImgUrl: String?) {
                isLoading(false)
                val message = PhotoAndTextMessage()
                message.type = 1
                message.photo = url
                customMessageAction.postValue(message)
            }

            override fun onFailure(error: String?) {
                isLoading(false)
                onError(ResponseThrowable("", error ?: "upload fail"))
            }

            override fun onProgress(progress: Int) {
            }
        })
    }

    /** Clears the private chat with a user; callback gets true once it is cleared. */
    fun clearHistory(userId: String, callback: (Boolean) -> Unit) {
        IMManager.getInstance().deleteConversation(userId)
        callback(true)
    }

    override fun onCleared() {
        unreadListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        unreadListener = null
        inputContainer = null
        super.onCleared()
    }

    companion object {
        private const val TAG = "ChatViewModel"
        private const val SENSITIVE_KEY = "application_sensitive_info"
    }
}
