package chat.socket

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.text.TextUtils
import app.broadcast2.BroadcastRefreshEvent
import app.chatroom.games.GamesControllerCompat
import app.dorvano.DorvaNoMatchPayload
import app.handler.HandlerRegistry
import app.util.GsonUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import app.videochat.VideoChatInfoHolder
import chatroom.ChatRoomManager
import chatroom.UserRole
import com.google.gson.reflect.TypeToken
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.feature.live.bean.LiveRoomCountInfo
import com.lorvofen.feature.live.event.EndLiveEvent
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.games.DorvaNoMatchInfo
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.receiver.NetworkStateReceiver
import com.lorvofen.liaoba.socket.bean.send.UnicastBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.turtalk.ziya.R
import groupchat.GroupSeqEvent
import groupchat.SpeakTypeEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import listener.ConnectionListener
import listener.SendChannel
import unread.UnreadRefreshEvent
import event.MatchSuccessEvent
import net.syrovel.NetworkChangeCallback
import counter.CustomerUnreadCounter
import counter.SayHiUnreadCounter
import counter.UnreadCounter
import gametype.GameTypeMapper
import app.popup.PopupInfo
import org.json.JSONObject
import controller.CommonControllerHost
import room.NotificationHelper
import common.ActivityTracker
import toast.ToastUtils
import skin.CacheManager
import org.greenrobot.eventbus.EventBus
import notice.ApplyNotice
import java.util.concurrent.TimeUnit
import analytics.Analytics
import notice.NoticeSummary

class ChatSocketManager private constructor(){
    private var initialized = false

    private var appContext: Context? = null

    private val topController: CommonControllerHost?
        get() {
            val act = ActivityTracker.getInstance().currentActivity
            return if (act is CommonControllerHost) act else null
        }

    private fun connectSocket() {
        SocketClient.instance.connect(NetWorkApi.WEBSOCKET_URLS[0])
        SocketClient.instance.setConnectionListener(object : ConnectionListener {
            override fun onConnected() {
                syncLiveState()
            }

            override fun onReconnected(success: Boolean) {
                syncLiveState()
            }

            override fun onConnectError(e: Throwable?) {}
            override fun onDisconnected(e: Throwable?) {
                setLoggedIn(false)
                ChatRoomManager.isJoined = false
            }
        })
        SocketClient.instance.setMessageListener(object : SendChannel {
            override fun onSocketError(error: String) {}
            override fun onSocketClosed() {}
            override fun onTreasureMessage(result: String) {
                val treasure =
                    GsonUtils.getGson().fromJson(result, TreasureBean::class.java)
                ChatRoomManager.getInstance().markHintShown(
                    1,
                    treasure.roomId
                )
                if (ChatRoomManager.getInstance().isRoomBlocked(treasure.roomId)) {
                    return
                }
                topController?.commonController?.postTreasure(treasure)
            }

            override fun onUnicastMessage(bean: UnicastBean) {
                when(bean.type){
                    1->{
                        recordUnicastUnread(bean)
                    }
                    2->{
                        recordCustomerUnread(bean)
                    }
                }
            }

            override fun onServerMessage(result: String) {
                handleServerMessage(appContext!!, result)
                ToastUtils.log("socket_broadcast", result)
            }

            override fun onLoginResult(result: Int) {
                when (result) {
                    1 -> {
                        setLoggedIn(true)
                        syncRoomState()
                    }

                    5 -> {
                        setLoggedIn(false)
                        syncLiveState()
                    }

                    6 -> {
                        ToastUtils.log("=====","onMessage:::token_异常")
                        try {
                            Observable.timer(1500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    object : Observer<Any> {
                                        override fun onSubscribe(d: Disposable) {}
                                        override fun onNext(o: Any) {
                                            //token_异常
                                            startLoginRedirect(
                                                (o as Number).toLong()
                                            )
                                        }

                                        override fun onError(e: Throwable) {}
                                        override fun onComplete() {}
                                    })
                        } catch (e: Exception) {
                        }
                        setLoggedIn(false)
                    }

                    else -> setLoggedIn(false)
                }
                Analytics.getInstance().logEvent(
                    if (result == 1)
                        "SC_Socket_Login_Success"
                    else
                        "SC_Socket_Login_Failure", null
                )
            }

            override fun onCrystalMessage(message: CrystalMessageStructBean) {
                /*
                 * 水晶消息
                 */
                if (message.region != 3) {
                    return
                }
                ChatRoomManager.getInstance().markHintShown(
                    1,
                    message.room_id
                )
                if (ChatRoomManager.getInstance().isRoomBlocked(message.room_id)) {
                    return
                }
                topController?.commonController?.showCrystalMessage(message)
            }

            override fun onVideoMessage(result: String) {
                try {
                    val root = JSONObject(result)
                    when (root.optInt("type")) {
                        1 -> {
                            val videoInfo = GsonUtils.getGson()
                                .fromJson(root.optString("video_info"), VideoChatInfoBean::class.java)
                            if (videoInfo != null) {
                                when (videoInfo.status) {
                                    0 -> {
                                        showVideoInvite(videoInfo)
                                    }
                                    1, 2, 3 -> {
                                        if (videoInfo.status == 2 || videoInfo.remainTime <= 0) {
                                            NotificationHelper.cancelChatNotification(
                                                BaseApplication.instance
                                            )
                                        }
                                        if (VideoChatActivity.isRunning()) {
                                            EventBus.getDefault()
                                                .post(VideoChatInfoHolder(videoInfo))
                                        }
                                    }

                                    4 -> {
                                        if (!VideoChatActivity.isRunning() && videoInfo.remainTime > 0 && UserHelper.getUserId() != videoInfo.inviterInfo?.id) {
                                            showVideoInvite(videoInfo)
                                        }
                                    }
                                }
                            }
                        }
                        2 -> {
                            val content = JSONObject(root.optString("message_content"))
                            val gift = GsonUtils.getGson()
                                .fromJson(content.optString("gift"), GiftGiveResult::class.java)
                            if(gift!=null){
                                val videoChatActivity = ActivityTracker.getInstance().currentActivity
                                if (videoChatActivity is VideoChatActivity) {
                                    videoChatActivity.onGiftResult(gift)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun onStartupHook(context: Context) {
    }

    private fun shouldSkipNewUserBroadcast(body: GatherBroadcastMessage): Boolean {
        if (body.getType() != 12
            && body.getType() != 13
            && body.getType() != 32
        ) {
            return false
        }
        val createTime = CacheManager.getInstance().user?.createTime ?: 0L
        val svrTime = LevelBadges.getServerTime()
        if (svrTime - createTime < 86400L) {
            if (UserHelper.getInt("new_user_broadcast_times_limit", 0)
                >= 5
            ) {
                return true
            }
            UserHelper.putInt(
                "new_user_broadcast_times_limit",
                UserHelper.getInt("new_user_broadcast_times_limit", 0) + 1
            )
        }
        return false
    }

    private fun syncRoomState() {
        if (ChatRoomManager.getInstance().isInRoom() && !ChatRoomManager.isJoined) {
            try {
                SocketClient.joining = true
                SocketClient.instance.joinRoom(
                    ChatRoomManager.getInstance().getRoomId().toInt()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (!TextUtils.isEmpty(LiveHouseManager.mInstance.liveId)) {
            try {
                SocketClient.joining = true
                SocketClient.instance.joinRoomWithFlag(
                    LiveHouseManager.mInstance.liveId.orEmpty().toInt(), true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun syncLiveState() {
        try {
            val userId = UserHelper.getUserId().toInt()
            val userToken = UserHelper.getToken()
            if (!TextUtils.isEmpty(userToken) && userId > 0) {
                SocketClient.instance.login(userId, userToken)
            }
        } catch (e: Exception) {
        }
    }

    private var networkReceiver: NetworkStateReceiver? = null
    private var networkCallback: NetworkChangeCallback? = null
    private fun registerNetworkCallback(context: Context) {
        try {
            if (BaseApplication.instance != null) {
                val connectivityManager = BaseApplication.instance
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkRequest: NetworkRequest = NetworkRequest.Builder()
                    .build()
                val callback = NetworkChangeCallback()
                connectivityManager.requestNetwork(networkRequest, callback)
                networkCallback = callback
            } else {
                networkReceiver = NetworkStateReceiver()
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                context.registerReceiver(networkReceiver, filter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showVideoInvite(videoInfo: VideoChatInfoBean) {
        if (BaseApplication.instance.isForeground) {
            topController?.commonController?.postVideoInvite(videoInfo)
        } else {
            NotificationHelper.showVideoCallNotification(
                BaseApplication.instance,
                videoInfo
            )
        }
    }

    private val pendingCallbacks = ArrayList<Triple<Int?, Long, String?>>()

    /** Dispatches a server broadcast to its handler by the message type. */
    private fun handleServerMessage(context: Context, text: String) {
        try {
            val root = JSONObject(text)
            val type = root.optInt("type")
            root.optString("region", "")
            val targetId = root.optString("target_id", "")
            val extension = root.optString("extension", "")
            if (!UserHelper.getBoolean("isLogin", false)) return
            when (type) {
                1, 10, 13, 14, 16, 17, 22, 23, 29, 32, 39, 40, 41, 42, 44, 46, 47, 48, 49, 53, 55, 57 -> {
                    handleGiftBroadcast(extension, type)
                }
                2, 26, 56 -> {
                    if (extension.isNotEmpty()) {
                        handleGatherBroadcast(extension, type)
                    }
                }
                3 -> {
                    // 广播刷新
                    if (targetId.isNotEmpty() && targetId == UserHelper.getUserId()) {
                        EventBus.getDefault().post(BroadcastRefreshEvent())
                    }
                }
                6 -> {
                    // 房间更新
                    val room =
                        GsonUtils.getGson().fromJson(extension, ChatRoom::class.java)
                    if (room != null) {
                        topController?.commonController?.postChatRoom(room)
                    }
                }
                20 -> {
                    //系统公告
                    if (extension.isNotEmpty()) {
                        val systemRoot = JSONObject(extension)
                        if (LevelBadges.isLevelVisible(systemRoot.optInt("visible_level", 0))) {
                            val title = systemRoot.optString("title", "")
                            val content = systemRoot.optString("content", "")
                            val createTime = systemRoot.optString("createtime", "")
                            postSystemNotice(title, content, createTime)
                        }
                    }
                }
                110 -> {
                    // 账号异地登录
                    if (targetId.isNotEmpty() && targetId == UserHelper.getUserId()) {
                        ToastUtils.show(
                            BaseApplication.instance,
                            R.string.server_error_code408
                        )
                        val activity = ActivityTracker.getInstance().currentActivity
                        activity?.startActivity(UserHelper.getResetLoginIntent())
                    }
                }
                3333 -> {
                    // 未读消息
                    if (root.optBoolean("is_new", false)) {
                        postUnreadRefresh()
                    }
                }
                12, 18 -> {
                    val notice = GsonUtils.getGson()
                        .fromJson(extension, ChatRoomNotice::class.java)
                    if (TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId())) return
                    if (type == 12 && notice.type == 9) {
                        noticeSent = true
                    }
                    if (TextUtils.isEmpty(notice.content) || !LevelBadges.isLevelVisible(notice.visibleLevel)) return
                    if (!GamesControllerCompat.isValidGameTypes(
                            notice.game_new_type,
                            notice.getH5Type()
                        )
                    ) return
                    val counterKey = when (notice.game_new_type) {
                        1 -> "box"
                        2 -> "wheel"
                        3 -> "slot"
                        4 -> "candy"
                        5 -> "greedy"
                        6 -> "super_car"
                        else -> null
                    }
                    if (counterKey != null) {
                        // 同一房间内，自己的消息不做限制
                        if (ChatRoomManager.getInstance().getMessageCount(counterKey) >= 1
                            && ChatRoomManager.getInstance().getRoomId() != notice.room_id
                            && UserHelper.getUserId() != notice.user_id
                        ) {
                            return
                        }
                        ChatRoomManager.getInstance().incrementMessageCount(counterKey)
                    }
                    val message = ChatRoomMessage(1.toByte(), null, "")
                    message.chatRoomNotice = notice
                    ChatRoomManager.getInstance().sendMessage(message)
                }
                15 -> {
                    // 分享应用消息
                    val roomId = ChatRoomManager.getInstance().getRoomId()
                    if (roomId.isNullOrEmpty()) return
                    if (ChatRoomManager.getInstance().userRole == UserRole.TOURIST.level) return
                    val share = GsonUtils.getGson()
                        .fromJson(extension, com.lorvofen.liaoba.bean.User::class.java)
                    if (share.room_id != ChatRoomManager.getInstance().getRoomId()) return
                    val user = ChatRoomUser(
                        share.user_id,
                        share.user_name,
                        share.avatar
                    )
                    val shareMessage = ChatRoomMessage(106.toByte(), user, "")
                    ChatRoomManager.getInstance().sendMessage(shareMessage)
                }
                24, 25 -> {
                    //匹配中
                    val roomId = root.optString("room_id")
                    if (!TextUtils.isEmpty(roomId)) {
                        val matchInfo = MatchInfoBean()
                        matchInfo.roomId = roomId
                        EventBus.getDefault().post(MatchSuccessEvent(1, matchInfo))
                    }
                }
                27 -> {
                    // 好友申请
                    if (extension.isNotEmpty()) {
                        val apply = JSONObject(extension)
                        val applyUserId = apply.optString("user_id", "")
                        val applyUserName = apply.optString("user_name", "")
                        notifyFriendApply(applyUserId, applyUserName)
                    }
                }
                28 -> {
                    // 好友打招呼
                    if (extension.isEmpty()) return
                    val say = JSONObject(extension)
                    UserHelper.putString(
                        "say_hi_notice_not_operate_last_message",
                        StringUtils.format(
                            R.string.friend_say_hi_notice_message_2,
                            say.optString("user_name", "")
                        )
                    )
                    CacheManager.getInstance().sayHiCount = CacheManager.getInstance().sayHiCount + 1
                    SayHiUnreadCounter.getInstance().setCount(CacheManager.getInstance().sayHiCount)
                }
                31 -> {
                    // 广播文本
                    val broadcast = GsonUtils.getGson().fromJson(extension, BroadcastBean::class.java)
                    if (broadcast != null) {
                        topController?.commonController?.postBroadcast(broadcast)
                    }
                }
                33, 37 -> {
                    // 游戏邀请
                    val gameInvite = GsonUtils.getGson().fromJson(extension, GameInviteMessageBean::class.java)
                    if (gameInvite != null) {
                        if (!TextUtils.isEmpty(gameInvite.getRoomId())
                            && TextUtils.equals(gameInvite.getRoomId(), ChatRoomManager.getInstance().getRoomId())
                        ) {
                            return
                        }
                        when (gameInvite.type) {
                            1, 2, 7, 8, 11, 12, 13, 14, 16 -> {}
                            else -> return
                        }
                        topController?.commonController?.postGameInvite(gameInvite)
                    }
                }
                34 -> {
                    val userId = root.optString("user_id")
                    if (!TextUtils.isEmpty(userId) && TextUtils.equals(
                            userId,
                            UserHelper.getUserId()
                        )
                    ) {
                        val vipLevel = root.optInt("s_vip", 0)
                        val outTime = root.optLong("out_time", 0L)
                        LevelBadges.saveSvipLevel(vipLevel, outTime)
                    }
                }
                35 -> {
                    if (extension.isNotEmpty()) {
                        val groupBroadcast =
                            GsonUtils.getGson().fromJson(extension, GroupNoticeBean::class.java)
                        if (groupBroadcast != null) {
                            notifyGroupApply(groupBroadcast)
                        }
                    }
                }
                36 -> {
                    if (extension.isEmpty()) return
                    val liveCount =
                        GsonUtils.getGson().fromJson(extension, LiveCountInfo::class.java)
                            ?: return
                    if (!TextUtils.equals(liveCount.roomId, ChatRoomManager.getInstance().getRoomId())) return
                    val liveHandler = HandlerRegistry.getTypeOneHandler()
                    liveHandler?.onLiveCount(liveCount)
                }
                38 -> {
                    if (extension.isNotEmpty()) {
                        val action = JSONObject(extension)
                        val status = action.optInt("status", 0)
                        val applyId = action.optString("user_id", "")
                        val applyName = action.optString("user_name", "")
                        val operationId = action.optString("operation_id", "")
                        val operationName = action.optString("operation_name", "")
                        notifyGroupAction(status, applyId, applyName, operationId, operationName)
                    }
                }
                43 -> {
                    //全体禁言
                    if (extension.isEmpty()) return
                    val speakRoot = JSONObject(extension)
                    val event = SpeakTypeEvent()
                    event.type = speakRoot.optInt("type", 0)
                    event.speakType = speakRoot.optInt("speak_type", 0)
                    event.id = speakRoot.optString("id", "")
                    EventBus.getDefault().post(event)
                }
                45 -> {
                    if (extension.isEmpty()) return
                    val session = GsonUtils.getGson().fromJson(extension, DorvaNoMatchInfo::class.java)
                    EventBus.getDefault().post(DorvaNoMatchPayload(1, session))
                }
                50 -> {
                    val seqRoot = JSONObject(extension)
                    val event = GroupSeqEvent()
                    event.seq = seqRoot.optLong("seq", 0L)
                    event.groupId = seqRoot.optString("group_id", "")
                    EventBus.getDefault().post(event)
                }
                51 -> {
                    val actionRoot = JSONObject(extension)
                    val h5GameType = actionRoot.optString("h5_game_type")
                    val gameName = actionRoot.optString("game_name")
                    val event = PopupInfo()
                    event.setLabel(gameName)
                    event.type = GameTypeMapper.toGameType(h5GameType)
                    if (event.type == 6) {
                        event.title = actionRoot.optString("channelId")
                        event.content = actionRoot.optString("agoratoken_new")
                    }
                    // 匹配页在前台时直接交给页面处理
                    if (ActivityTracker.getInstance().currentActivity is DorvaNoMatchActivity) {
                        val activity = ActivityTracker.getInstance().currentActivity as? DorvaNoMatchActivity
                        activity?.onGameActionEvents(event)
                        return
                    }
                    EventBus.getDefault().post(event)
                }
                52 -> {
                    if (extension.isEmpty()) return
                    val session = GsonUtils.getGson().fromJson(extension, DorvaNoMatchInfo::class.java)
                    EventBus.getDefault().post(DorvaNoMatchPayload(2, session))
                }
                54 -> {
                    //直播结束
                    if (extension.isEmpty()) return
                    val liveover = GsonUtils.getGson().fromJson(extension, LiveRoomCountInfo::class.java)
                    if (liveover != null) {
                        EventBus.getDefault().post(EndLiveEvent(liveover))
                    }
                }
                58 -> {
                    val holiday = JSONObject(extension)
                    if (TextUtils.equals(UserHelper.getUserId(), holiday.optString("user_id"))) {
                        UserHelper.putBoolean("user_sub_premium", true)
                    }
                }
                59 -> {
                    if (UserHelper.isGiftBroadcastNoticeOn() && extension.isNotEmpty()) {
                        handleGiftBroadcast(extension, type)
                    }
                }
                60 -> {
                    handleGiftBroadcast(extension, type, 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun notifyGroupAction(
        status: Int,
        applyId: String,
        applyName: String,
        operationId: String,
        operationName: String
    ) {
        val notifyMessage: String?
        try {
            notifyMessage = when (status) {
                1 -> StringUtils.format(R.string.family_join_request, applyName)
                5 -> if (operationId.isEmpty() || operationId == "0" || operationId == applyId) {
                    StringUtils.format(R.string.family_exit_notice, applyName)
                } else {
                    StringUtils.format(
                        R.string.group_notice_group_action_hint_out2,
                        applyName,
                        operationName
                    )
                }
                6 -> StringUtils.format(R.string.group_notice_group_action_hint_admin2, applyName)
                7 -> StringUtils.format(R.string.group_notice_group_action_hint_mem2, applyName)
                else -> return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            CacheManager.getInstance().applyNoticeCount = CacheManager.getInstance().applyNoticeCount + 1
            UserHelper.putString("application_notice_not_operate_last_message", notifyMessage)
            EventBus.getDefault().post(
                ApplyNotice(
                    applyName,
                    applyId,
                    notifyMessage,
                    1
                ).apply { type = 1 }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun postUnreadRefresh() {
        try {
            EventBus.getDefault().post(UnreadRefreshEvent())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun postSystemNotice(title: String, content: String, createTime: String) {
        try {
            CacheManager.getInstance().noticeSummaryCount = CacheManager.getInstance().noticeSummaryCount + 1
            EventBus.getDefault().post(
                NoticeSummary(
                    title,
                    content,
                    createTime,
                    1
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class CustomerUnreadListToken : TypeToken<MutableList<String?>?>()
    private fun recordCustomerUnread(bean: UnicastBean) {
        try {
            val unreadIdsJson = UserHelper.getString(
                "web_socket_uni_cast_unread_feedback_customer",
                "[]"
            )
            val messageIds = GsonUtils.getGson()
                .fromJson<MutableList<String>>(
                    unreadIdsJson,
                    CustomerUnreadListToken().type
                )
            var count = messageIds.size
            if (!messageIds.contains(bean.id)) {
                messageIds.add(bean.id)
                UserHelper.putString(
                    "web_socket_uni_cast_unread_feedback_customer",
                    GsonUtils.getGson().toJson(messageIds)
                )
                count++
            }
            CustomerUnreadCounter.getInstance().setCount(count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class UnreadListToken : TypeToken<MutableList<String?>?>()
    private fun recordUnicastUnread(bean: UnicastBean) {
        try {
            val unreadIdsJson =
                UserHelper.getString("web_socket_uni_cast_unread", "[]")
            val messageIds = GsonUtils.getGson()
                .fromJson<MutableList<String>>(
                    unreadIdsJson,
                    UnreadListToken().type
                )
            var count = messageIds.size
            if (!messageIds.contains(bean.id)) {
                messageIds.add(bean.id)
                UserHelper.putString(
                    "web_socket_uni_cast_unread",
                    GsonUtils.getGson().toJson(messageIds)
                )
                count++
            }
            UnreadCounter.getInstance().setCount(count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun notifyGroupApply(bean: GroupNoticeBean) {
        val message = bean.applicationContent
        UserHelper.putString("application_notice_not_operate_last_message", message)
        CacheManager.getInstance().groupApplyCount = CacheManager.getInstance().groupApplyCount + 1
        EventBus.getDefault().post(
            ApplyNotice(
                if (bean.applyUserName != null) bean.applyUserName else "",
                if (bean.applyUserId != null) bean.applyUserId else "",
                message,
                1
            ).apply { type = 4 })
    }

    private fun notifyFriendApply(userId: String, userName: String) {
        try {
            val message = StringUtils.format(R.string.friend_apply_request, userName)
            UserHelper.putString("application_notice_not_operate_last_message", message)
            CacheManager.getInstance().friendApplyCount = CacheManager.getInstance().friendApplyCount + 1
            EventBus.getDefault().post(
                ApplyNotice(
                    userName,
                    userId,
                    message,
                    1
                ).apply { type = 3 })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleGiftBroadcast(result: String?, type: Int, move: Int = 0) {
        if (!UserHelper.isGiftBroadcastNoticeOn() || null == result || result.isEmpty()) {
            return
        }
        if (!LevelBadges.isLevelVisible(JSONObject(result).optInt("visible_level", 0))) {
            return
        }
        try {
            val broadcastMessage =
                GsonUtils.getGson().fromJson(result, GiftBroadcastMessage::class.java)
            // 切使用于app
            if (broadcastMessage.region != 3) {
                return
            }

            if (ChatRoomManager.getInstance().isRoomBlocked(broadcastMessage.room_id)) {
                return
            }
            // 房间内礼物广播
            broadcastMessage.setType(type)
            topController?.commonController?.postGiftMessage(broadcastMessage, move)

            // 全局广播
            if (broadcastMessage.isShowInAllRoom && type != 55) {
                if (ChatRoomManager.getInstance().isInRoom()) {
                    val currentRoom = ChatRoomManager.getInstance().chatRoomRef
                    if (currentRoom?.room_id != broadcastMessage.room_id) {
                        ChatRoomManager.getInstance().showGiftBroadcast(broadcastMessage)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun handleGatherBroadcast(extension: String, type: Int) {
        try {
            val body = GsonUtils.getGson().fromJson(extension, GatherBroadcastMessage::class.java)
            if (type == 56) {
                body.isLive = true
            }
            if (shouldSkipNewUserBroadcast(body)) return

            // 群聚通知
            if (body.getType() == 32) {
                val notifyMessage = StringUtils.format(R.string.family_gather_request, body.getUser_name())
                val applyNotice = ApplyNotice(
                    body.getUser_name(),
                    body.getUser_id(),
                    notifyMessage,
                    1
                )
                applyNotice.type = 2
                CacheManager.getInstance().gatherCount = CacheManager.getInstance().gatherCount + 1
                EventBus.getDefault().post(applyNotice)
            }

            // 在房间中，过滤自己房间的聚通知
            val currentSession = ChatRoomManager.getInstance().rtcSession
            if (currentSession != null && currentSession.roomId == body.room_id) {
                return
            }

            topController?.commonController?.postGatherMessage(body)
        } catch (ignored: Exception) {
        }
    }

    private fun startLoginRedirect(timestamp: Long) {
        val activity = ActivityTracker.getInstance().currentActivity ?: return
        if (activity is ChoseLoginActivity) return
        if (BaseModuleApp.loginRedirecting) return
        BaseModuleApp.loginRedirecting = true
        activity.startActivity(UserHelper.getResetLoginIntent())
    }

    fun start(context: Context) {
        if (initialized) return
        appContext = context
        SocketClient.instance.registerMessageTypes()
        connectSocket()
        registerNetworkCallback(context)
        onStartupHook(context)
        initialized = true
    }

    fun release() {
        networkReceiver?.let { receiver ->
            try {
                appContext?.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
                // already unregistered
            }
        }
        networkCallback?.let { callback ->
            try {
                (BaseApplication.instance
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .unregisterNetworkCallback(callback)
            } catch (ignored: IllegalArgumentException) {
                // already unregistered
            }
            networkCallback = null
        }
        SocketClient.instance.clearConnectionListener()
        SocketClient.instance.disconnect()
        socketLoggedIn = false
        initialized = false
    }

    companion object {
        val instance: ChatSocketManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatSocketManager()
        }

        private var socketLoggedIn = false
        fun isLoggedIn() = socketLoggedIn
        fun setLoggedIn(loggedIn: Boolean) {
            socketLoggedIn = loggedIn
        }


        private var noticeSent = false
        fun isNoticeSent() = noticeSent
        fun setNoticeSent(sent: Boolean) {
            noticeSent = sent
        }

        private var lastRoomId = 0
        fun setLastRoomId(id: Int) {
            lastRoomId = id
        }
    }
}
