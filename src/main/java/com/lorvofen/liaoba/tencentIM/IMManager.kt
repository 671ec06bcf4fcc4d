package com.lorvofen.liaoba.tencentIM

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import io.reactivex.Observable
import skin.CacheManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's side of Tencent IM: login and logout, the mapping between app user ids and IM user ids
 * (the server's user tag followed by the user id), opening private, group and voice-room group
 * chats, and sending the app's custom messages.
 */
class IMManager private constructor() {

    private var userTag = ""
    private var currentChatId = ""
    private var editingUserId = ""

    /** Set by NetWorkApi for the server in use; it prefixes every IM user id. */
    fun setUserTag(tag: String) {
        userTag = tag
    }

    /** The IM user id of an app user id; an id that already carries the tag is returned as it is. */
    fun toImUserId(userId: String): String {
        if (userTag.isNotEmpty() && userId.startsWith(userTag)) return userId
        return userTag + userId
    }

    /** The app user id of an IM user id (the sender of a message, a chat's peer). */
    fun toUserId(imUserId: String?): String {
        if (imUserId == null) return ""
        return if (userTag.isNotEmpty()) imUserId.removePrefix(userTag) else imUserId
    }

    /** The IM conversation id of the private chat with an app user. */
    fun getConversationId(userId: String): String = "c2c_" + toImUserId(userId)

    /** Logs the app user in to IM with the signature the server issued, after registering the custom messages. */
    fun login(userId: String, userSig: String) {
        registerCustomMessages()
        V2TIMManager.getInstance().login(toImUserId(userId), userSig, object : V2TIMCallback {
            override fun onSuccess() {
                Log.i(TAG, "IM login ${toImUserId(userId)}")
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "IM login failed $code $desc")
            }
        })
    }

    fun logout() {
        currentChatId = ""
        V2TIMManager.getInstance().logout(null)
    }

    private fun registerCustomMessages() {
        val service = TUIChatService.getInstance()
        service.addCustomMessageType(CustomTextMessage.objectName, CustomTextMessage::class.java)
        service.addCustomMessageType(CustomLinkMessage.objectName, CustomLinkMessage::class.java)
        service.addCustomMessageType(GroupShareMessage.objectName, GroupShareMessage::class.java)
        service.addCustomMessageType(LiveShareMessage.objectName, LiveShareMessage::class.java)
        service.addCustomMessageType(SendGiftMessage.objectName, SendGiftMessage::class.java)
        service.addCustomMessageType(SkillUseMessage.objectName, SkillUseMessage::class.java)
        service.addCustomMessageType(SendBroadcastMessage.objectName, SendBroadcastMessage::class.java)
        service.addCustomMessageType(SpecialRelationshipMessage.objectName, SpecialRelationshipMessage::class.java)
        service.addCustomMessageType(PhotoAndTextMessage.objectName, PhotoAndTextMessage::class.java)
        service.addCustomMessageType(GeneralMessage.objectName, GeneralMessage::class.java)
        service.addCustomMessageType(FeedbackMessage.objectName, FeedbackMessage::class.java)
        service.addCustomMessageType(UniversalMessage.objectName, UniversalMessage::class.java)
        service.addCustomMessageType(GameInviteMessage.objectName, GameInviteMessage::class.java)
    }

    /** The chat the user has open (its IM id), set by the chat screen. */
    fun setCurrentChat(chatId: String) {
        currentChatId = chatId
    }

    /** The user whose card is being edited (remark, conversation) on the user page. */
    fun setEditingUserId(userId: String) {
        editingUserId = userId
    }

    /** Opens the private chat with an app user (or the chat of a group, by its IM group id); name is the chat's title. */
    fun startChat(context: Context, userId: String, name: String?) {
        if (userId.startsWith(GROUP_ID_PREFIX)) return startGroupChat(context, userId, name)
        openChat(context, CHAT_ACTIVITY, TYPE_C2C, toImUserId(userId), name)
    }

    /** Opens the chat of a conversation from the conversation list. */
    fun startChat(context: Context, info: ConversationInfo) {
        if (info.isGroup) {
            startGroupChat(context, info.id, info.title)
        } else {
            openChat(context, CHAT_ACTIVITY, TYPE_C2C, info.id, info.title)
        }
    }

    /** Opens a group's chat; callback runs once the chat is opened. */
    @JvmOverloads
    fun startGroupChat(context: Context, groupId: String, name: String?, callback: (() -> Any?)? = null) {
        openChat(context, CHAT_ACTIVITY, TYPE_GROUP, groupId, name)
        callback?.invoke()
    }

    /** Opens a voice chat room group; callback runs once the room is opened. */
    @JvmOverloads
    fun openChatRoom(context: Context, groupId: String, name: String?, callback: (() -> Any?)? = null) {
        openChat(context, AV_CHAT_ACTIVITY, TYPE_GROUP, groupId, name)
        callback?.invoke()
    }

    private fun openChat(context: Context, activity: String, type: Int, id: String, title: String?) {
        val bundle = Bundle()
        bundle.putInt("tim_chat_type", type)
        bundle.putString("tim_chat_id", id)
        bundle.putString("tim_chat_title", title ?: "")
        val intent = Intent().setClassName(context, activity).putExtra("tim_chat_info", bundle)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Deletes the private conversation with an app user. */
    fun deleteConversation(userId: String) {
        V2TIMManager.getConversationManager().deleteConversation(getConversationId(userId), null)
    }

    /** Takes a friend's chat out of the say-hi conversations: it is a plain conversation now. */
    fun removeConversation(userId: String) {
        CacheManager.getInstance().sayHiList?.removeAll(listOf(getConversationId(userId), toImUserId(userId)))
    }

    /** Gives a custom message its IM message, ready to show and send. */
    fun <T : BaseCustomMessage> toMessageBean(message: T): T {
        message.setCommonAttribute(V2TIMManager.getMessageManager().createCustomMessage(message.encode()))
        return message
    }

    /** Sends a text message (a CustomTextMessage of the given type) to an app user; callback gets the sent message. */
    @JvmOverloads
    fun sendTextMessage(userId: String, type: Int, text: String, callback: ((V2TIMMessage) -> Unit)? = null) {
        val message = CustomTextMessage()
        message.type = type
        message.msg = text
        send(message.encode(), toImUserId(userId), "", object : SendResult {
            override fun onResult(sent: V2TIMMessage?) {
                if (sent != null) callback?.invoke(sent)
            }
        })
    }

    /** Sends a custom message to one app user. */
    fun sendCustomMessage(message: BaseCustomMessage, userId: String) {
        send(message.encode(), toImUserId(userId), "", null)
    }

    /** Sends a custom message to each app user; emits the number sent so far after each one, then completes. */
    fun sendToUsers(userIds: List<String?>, message: BaseCustomMessage): Observable<Int> =
        sendEach(userIds.filterNotNull().map { toImUserId(it) to "" }, message)

    /** Sends a custom message to each group; emits the number sent so far after each one, then completes. */
    fun sendToGroups(groupIds: List<String>, message: BaseCustomMessage): Observable<Int> =
        sendEach(groupIds.map { "" to it }, message)

    private fun sendEach(targets: List<Pair<String, String>>, message: BaseCustomMessage): Observable<Int> {
        return Observable.create { emitter ->
            if (targets.isEmpty()) {
                emitter.onComplete()
                return@create
            }
            val data = message.encode()
            val sent = AtomicInteger()
            val left = AtomicInteger(targets.size)
            for ((receiver, groupId) in targets) {
                send(data, receiver, groupId, object : SendResult {
                    override fun onResult(sent2: V2TIMMessage?) {
                        if (sent2 != null && !emitter.isDisposed) emitter.onNext(sent.incrementAndGet())
                        if (left.decrementAndGet() == 0 && !emitter.isDisposed) emitter.onComplete()
                    }
                })
            }
        }
    }

    private interface SendResult {
        fun onResult(sent: V2TIMMessage?)
    }

    private fun send(data: ByteArray, receiver: String, groupId: String, result: SendResult?) {
        val manager = V2TIMManager.getMessageManager()
        val message = manager.createCustomMessage(data)
        manager.sendMessage(message, receiver, groupId, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}

            override fun onSuccess(t: V2TIMMessage) {
                result?.onResult(t)
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "IM send failed $code $desc")
                result?.onResult(null)
            }
        })
    }

    /** Puts an app user on the IM blacklist. */
    fun addToBlacklist(userId: String) {
        V2TIMManager.getFriendshipManager().addToBlackList(listOf(toImUserId(userId)), null)
    }

    /** Emits whether an app user is on the IM blacklist. */
    fun isInBlacklist(userId: String): Observable<Boolean> = Observable.create { emitter ->
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) {
                emitter.onNext(t.any { it.userID == toImUserId(userId) })
                emitter.onComplete()
            }

            override fun onError(code: Int, desc: String?) {
                emitter.tryOnError(IllegalStateException(desc ?: "IM error $code"))
            }
        })
    }

    /** Emits a group's IM profile (avatar, receive option). */
    fun getImGroupInfo(groupId: String): Observable<V2TIMGroupInfo> = Observable.create { emitter ->
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(groupId), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(t: List<V2TIMGroupInfoResult>) {
                val info = t.firstOrNull()?.groupInfo
                if (info != null) {
                    emitter.onNext(info)
                    emitter.onComplete()
                } else {
                    emitter.tryOnError(IllegalStateException("no group $groupId"))
                }
            }

            override fun onError(code: Int, desc: String?) {
                emitter.tryOnError(IllegalStateException(desc ?: "IM error $code"))
            }
        })
    }

    /** Leaves a group's IM chat; emits the group id once left. */
    fun quitGroup(groupId: String): Observable<String> = Observable.create { emitter ->
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                if (currentChatId == groupId) currentChatId = ""
                emitter.onNext(groupId)
                emitter.onComplete()
            }

            override fun onError(code: Int, desc: String?) {
                emitter.tryOnError(IllegalStateException(desc ?: "IM error $code"))
            }
        })
    }

    /** Mutes (received without notice) or unmutes a group; emits the new mute state. */
    fun setGroupRecvOpt(groupId: String, isMute: Boolean): Observable<Boolean> = Observable.create { emitter ->
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, if (isMute) 2 else 0, object : V2TIMCallback {
            override fun onSuccess() {
                emitter.onNext(isMute)
                emitter.onComplete()
            }

            override fun onError(code: Int, desc: String?) {
                emitter.tryOnError(IllegalStateException(desc ?: "IM error $code"))
            }
        })
    }

    /** Sets the remark shown for an app user in the chats. */
    fun updateRemark(userId: String, remark: String) {
        val info = V2TIMFriendInfo()
        info.userID = toImUserId(userId)
        info.friendRemark = remark
        V2TIMManager.getFriendshipManager().setFriendInfo(info, null)
    }

    /** Sets the logged-in user's IM nickname and avatar. */
    fun updateProfile(nickname: String, avatar: String) {
        val info = V2TIMUserFullInfo()
        info.setNickname(nickname)
        info.faceUrl = avatar
        V2TIMManager.getInstance().setSelfInfo(info, null)
    }

    companion object {
        private const val TAG = "IMManager"
        private const val TYPE_C2C = 1
        private const val TYPE_GROUP = 2
        /** How the IM begins the ids of the groups it makes. */
        private const val GROUP_ID_PREFIX = "@TGS#"
        private const val CHAT_ACTIVITY = "com.lorvofen.liaoba.tencentIM.ChatActivity"
        private const val AV_CHAT_ACTIVITY = "com.lorvofen.liaoba.tencentIM.AVChatActivity"

        private val INSTANCE by lazy { IMManager() }

        @JvmStatic
        fun getInstance(): IMManager = INSTANCE
    }
}
