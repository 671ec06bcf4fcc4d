/*
 * Live-room ViewModel that connects the room screen with HTTP live endpoints and a socket
 * connection. Requests are Rx calls built with RequestParamsBuilder. Suspend methods turn them
 * into results by resuming a continuation from the success or failure callback, and they register
 * each subscription with compositeDisposable, which onCleared disposes. initSocket registers this
 * instance as the socket's live message listener, and release removes it again. onPushMessage then
 * routes each incoming JSON by its numeric type into LiveData fields, or into newMessageListener
 * on the main thread. Outgoing chat lines go back through the socket, and the type 16 and 19
 * payloads built here are the same ones parsed on receipt.
 */
package com.welnotec.live.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.Beauty
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveChangeInfo
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.bean.LivePushConnect
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkSupportUser
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.bean.chatRoom.Message
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.BaseParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.socket.bean.send.ChatLiveBean
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.lorvofen.liaoba.api.LiveApi
import com.welnotec.live.bean.GiftAnimBean
import com.welnotec.live.bean.LiveRoomUser
import com.welnotec.live.bean.LiveScreenMsgPush
import com.welnotec.live.bean.MentionUser
import com.welnotec.live.message.AdminSetMessage
import com.welnotec.live.message.GiftMessage
import com.welnotec.live.message.MuteMessage
import com.welnotec.live.message.OperationMessage
import com.welnotec.live.message.TextMessage
import com.welnotec.live.message.base.MessageContent
import com.turtalk.ziya.R
import app.util.GsonUtils
import app.util.LevelBadges
import app.util.UserDataCache
import app.util.UserHelper
import com.tencent.qcloud.tuicore.util.ToastUtil
import app.network.utils.subscribeAndHandle
import app.network.utils.disposeWith
import app.network.utils.flowRequest
import app.network.utils.startIn
import com.lorvofen.liaoba.tencentIM.IMManager
import io.reactivex.disposables.CompositeDisposable
import listener.BeanListener
import chat.socket.SocketClient
import livedata.EventLiveData
import skin.CacheManager
import number.NumberParser
import room.RtcTokenUtils
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatLiveViewModel : LiveViewModel(), BeanListener {

    /**
     * Holds the Rx subscriptions registered through disposeWith in this class. It is created
     * lazily on first use and disposed in onCleared.
     */
    internal val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The single socket heartbeat loop. Once it is set, onJoinChannelResult will not start a
     * second loop, and nothing in this class resets it.
     */
    private var heartBeat: Job? = null
    /**
     * Set after the first follow notice is sent, so sendFollowMessage sends at most one per
     * ViewModel instance.
     */
    private var followMsgSent = false
    /**
     * In this class it is posted true when the network drops, and false after a successful socket
     * join or when joinAndGetLiveInfo sees that the live is not running.
     */
    private val isLoading: EventLiveData<Boolean> = EventLiveData()
    /**
     * Set true only when a type 12 push targets the current user. It is exposed through
     * isKickOut().
     */
    private val isKickOut: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the failure of joinAndGetLiveInfo before that same failure is thrown to the caller.
     */
    internal val joinRoomError: EventLiveData<ResponseThrowable> = EventLiveData()


    /** 创建流 */
    private fun buildStream(liveStreamInfo: com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo): LiveStreamInfo {
        // Copies only name, streamId, source and screen from the chat-room stream bean into the
        // live-feature LiveStreamInfo that getLiveStreamsList returns. Any other fields keep the
        // defaults of a new instance.
        val stream = LiveStreamInfo()
        stream.name = liveStreamInfo.name
        stream.streamId = liveStreamInfo.streamId
        stream.source = liveStreamInfo.source
        stream.screen = liveStreamInfo.screen
        return stream
    }

    private fun getGiftListParams(roomId: String?): Map<String, String> {
        // Builds the gift list request. A null roomId is sent as an empty room_id, and the map is
        // wrapped for the room_live module.
        val params = BaseParamsMapUtils.getDefaultParams()
        params["op"] = "gift_partition_list"
        params["room_id"] = roomId ?: ""
        return BaseParamsMapUtils.getRequestParamsMap("room_live", params)
    }

    /** 直播上报 */
    private fun liveReport() {
        // Reports only while this client has clientRole 1 and a room id is known, and the response
        // is not read. The heartbeat calls this on every third tick.
        val isLive = mLiveInfo?.clientRole == 1
        if (isLive && !mLiveInfo?.room_id.isNullOrEmpty()) {
            ApiClient.getInstance().create(CommonApi::class.java)
                    .postResult(
                            RequestParamsBuilder()
                                    .put("op", "live_report")
                                    .put("room_id", mLiveInfo?.room_id)
                                    .buildParam("room_live")
                    )
                    .subscribe()
                    .disposeWith(compositeDisposable)
        }
    }

    /**
     * 切换直播模式
     */
    override suspend fun changeLiveMode(otherId: String?, type: String?, open: Boolean): Boolean {
        // A null or empty type falls back to "1", and open is sent as "1" or "0". The function
        // returns true on success and throws the request error on failure, so callers never
        // receive false.
        return withContext(Dispatchers.IO) {
            return@withContext suspendCancellableCoroutine { continuation ->
                val call = ApiClient.getInstance().create(LiveApi::class.java)
                        .liveModeSet(
                                RequestParamsBuilder()
                                        .put("op", "live_mode_set")
                                        .put("other_id", otherId)
                                        .put("type", if (type.isNullOrEmpty()) "1" else type)
                                        .put("open", if (open) "1" else "0")
                                        .buildParam(H5constant.URI_LIVE)
                )
                call.subscribeAndHandle({
                    continuation.resume(true)
                },
                        {
                            continuation.resumeWithException(it)
                        })
                        .disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * 断开连麦
     */
    override suspend fun disconnectLiveLink(otherId: String?, pushId: String?, roomId: String?): Boolean {
        // Behaves like changeLiveMode: it returns true on success and throws the request error on
        // failure.
        return withContext(Dispatchers.IO) {
            return@withContext suspendCancellableCoroutine { continuation ->
                val call = ApiClient.getInstance().create(LiveApi::class.java)
                        .liveLink(
                                RequestParamsBuilder()
                                        .put("op", "live_disconnect")
                                        .put("other_id", otherId)
                                        .put("push_id", pushId)
                                        .put("room_id", roomId)
                                        .buildParam(H5constant.URI_LIVE)
                )
                call.subscribeAndHandle({
                    continuation.resume(true)
                },
                        {
                            continuation.resumeWithException(it)
                        })
                        .disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * Leaves the socket room first, then release drops the listener and cached room entry, and
     * only the owner also sends live_down. A null or non-numeric id becomes -1 in the socket call.
     * recordId is sent as other_id and socketId as room_id, and the live_down result is ignored.
     */
    @SuppressLint("CheckResult")
    override fun endLive(isOwner: Boolean, socketId: String?, recordId: String?) {
        SocketClient.instance.leaveRoomWithFlag(recordId?.toIntOrNull() ?: -1, UserHelper.getToken(), socketId?.toIntOrNull() ?: -1, true)
        release()
        if (isOwner) {
            ApiClient.getInstance().create(LiveApi::class.java)
                    .endLive(
                            RequestParamsBuilder()
                                    .put("op", "live_down")
                                    .put("other_id", recordId)
                                    .put("room_id", socketId)
                                    .buildParam("room_live")
                    )
                    .subscribeAndHandle({
                    }, {

                    })
        }
    }

    /**
     * 关注主播
     */
    override suspend fun followUser(liveId: String?): Pair<String, Int>? {
        // Sends a user_action of type 1. On success it returns liveId, or "" when liveId is null,
        // paired with 1, without reading the response body. Failures are thrown.
        return withContext(Dispatchers.IO) {
            return@withContext suspendCancellableCoroutine { continuation ->
                val call = ApiClient.getInstance().create(CommonApi::class.java)
                        .followUser(
                                RequestParamsBuilder()
                                        .put("op", "user_action")
                                        .put("other_id", liveId)
                                        .put("type", 1)
                                        .buildParam(H5constant.URI_HOME_DATA)
                )
                call.subscribeAndHandle({
                    continuation.resume(Pair(liveId ?: "", 1))
                },
                        {
                            continuation.resumeWithException(it)
                        })
                        .disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * 收藏主播
     */
    override suspend fun gatherUser(liveId: String?) {
        // Sends a collect request for liveId. Success returns Unit and failure throws.
        return withContext(Dispatchers.IO) {
            return@withContext suspendCancellableCoroutine { continuation ->
                val call = ApiClient.getInstance().create(CommonApi::class.java)
                        .potResultString(
                                RequestParamsBuilder()
                                        .put("op", "collect")
                                        .put("target_id", liveId)
                                        .buildParam(H5constant.URI_HOME_DATA)
                )
                call.subscribeAndHandle({
                    continuation.resume(Unit)
                },
                        {
                            continuation.resumeWithException(it)
                        })
                        .disposeWith(compositeDisposable)

            }
        }
    }


    override suspend fun getAgoraToken(targetId: String?, roomId: String?): Map<String, String>? {
        // Returns the string map from the RoomAgoraToken request in the room module as received,
        // or throws the request error.
        return suspendCoroutine { continuation ->
            ApiClient.getInstance().create(CommonApi::class.java)
                    .potResultStringMap(
                            RequestParamsBuilder()
                                    .put("op", "RoomAgoraToken")
                                    .put("target_id", targetId)
                                    .put("room_id", roomId)
                                    .buildParam("room")
                    )
                    .subscribeAndHandle({
                        continuation.resume(it)
                    }, {
                        continuation.resumeWithException(it)
                    })
                    .disposeWith(compositeDisposable)
        }
    }

    /**
     * Reads the saved beauty settings from the user cache under live_beauty_config, and falls back
     * to a new Beauty when nothing is stored.
     */
    override val beautyConfig: Beauty get() {
        //美颜默认参数
        return UserDataCache.getInstance().getObject("live_beauty_config", Beauty::class.java) ?: Beauty()
    }

    fun getContent(push: LiveScreenMsgPush?): String? {
        // Picks the push text that matches the app language code. Both "in" and "id" select
        // content_id, and any unlisted code selects content_en.
        val contentId = when (UserHelper.getLanguage2()) {
            "ar" -> push?.content_ar
            "es" -> push?.content_es
            "hi" -> push?.content_hi
            "pt" -> push?.content_pt
            "ru" -> push?.content_ru
            "tr" -> push?.content_tr
            "vi" -> push?.content_vi
            "ko" -> push?.content_ko
            "th" -> push?.content_th
            "ur" -> push?.content_ur
            "in", "id" -> push?.content_id
            else -> push?.content_en
        }
        // A null or empty localized text falls back to English. For example, language "ko" with an
        // empty content_ko returns content_en.
        return if (TextUtils.isEmpty(contentId)) push?.content_en else contentId
    }

    /**
     * 推荐直播间列表
     */
    override suspend fun getEndLiveRecommendList(page: Int): List<RecommendRoomInfo> {
        // Loads one page of recommended rooms from the room_live module and throws on failure.
        return suspendCoroutine { continuation ->
            ApiClient.getInstance().create(ChatRoomApi::class.java)
                    .getRecommendRoomInfoList(
                            RequestParamsBuilder()
                                    .put("op", "recommend_room")
                                    .put("page", page)
                                    .buildParam("room_live")
                    )
                    .subscribeAndHandle({
                        continuation.resume(it)
                    }, {
                        continuation.resumeWithException(it)
                    })
                    .disposeWith(compositeDisposable)
        }
    }

    /**
     * 获取当前直播信息用户信息
     */
    override suspend fun getEndLiveUserInfo(ownId: String?, roomId: String?): LiveUserInfoBean? {
        // Sends the same live_find request as getUserInfo, but returns the parsed
        // LiveUserInfoBean. Failures throw.
        return withContext(Dispatchers.IO) {
            return@withContext suspendCancellableCoroutine { continuation ->
                val call = ApiClient.getInstance().create(LiveApi::class.java)
                        .getUserInfo(
                                RequestParamsBuilder()
                                        .put("op", "live_find")
                                        .put("target_id", ownId)
                                        .put("room_id", roomId)
                                        .buildParam(H5constant.URI_LIVE)
                )
                call.subscribeAndHandle({
                    continuation.resume(it)
                },
                        {
                            continuation.resumeWithException(it)
                        })
                        .disposeWith(compositeDisposable)
            }
        }
    }

    override fun getGameList() {
        // Posts the hot game list to gameList, or null when the request fails. Collection runs in
        // viewModelScope.
        ApiGameImpl.getLiveHotGameList()
                .flowRequest(onError = {
                    gameList.postValue(null)
                })
                .onEach { list ->
                    gameList.postValue(list)
                }
                .startIn(viewModelScope)
    }

    fun getJoinRoomError(): EventLiveData<ResponseThrowable> {
        return joinRoomError
    }

    /**
     * The checks are ordered: a super admin account wins over a guild role, which wins over live
     * authorization. Here only guild role 1 maps to the guild URL, while getLiveRole accepts any
     * nonzero guild role. With no match the URL is null.
     */
    override val liveCenterUrl: String? get() {
        return when {
            UserHelper.isSuperAdminAccount() -> H5constant.URL_LIVE_CENTER_FOR_SUPER_ADMIN
            UserHelper.getGuildRole() == 1 -> H5constant.URL_LIVE_CENTER_FOR_LIVE_GUILD_PRESIDENT
            UserHelper.isLiveAuth() -> H5constant.URL_LIVE_CENTER_FOR_LIVE_ANCHOR
            else -> null
        }
    }

    override suspend fun getLiveGiftSetList(roomId: String?): ArrayList<LiveGift> {
        // Maps each returned gift to a LiveGift. A failed request resumes with an empty list
        // instead of throwing, so callers cannot tell a failure from having no gifts.
        return suspendCoroutine { continuation ->
            ApiClient.getInstance().build().create(ChatRoomApi::class.java)
                    .getGiftList(getGiftListParams(roomId))
                    .subscribeAndHandle({ gifts ->
                        continuation.resume(ArrayList(gifts.map { LiveGift(it) }))
                    }, {
                        continuation.resume(ArrayList())
                    })
                    .disposeWith(compositeDisposable)
        }
    }

    fun getLiveRole(): Int {
        // Returns 3, 2, 1 or 0 with the same precedence as liveCenterUrl. For example, a super
        // admin who also has guild role 1 gets 3.
        return when {
            UserHelper.isSuperAdminAccount() -> 3
            UserHelper.getGuildRole() != 0 -> 2
            UserHelper.isLiveAuth() -> 1
            else -> 0
        }
    }

    override suspend fun getLiveRoomList(): ArrayList<LiveRoomListItem> {
        // Success and failure both resume with the same list, so a failed request yields an empty
        // list rather than an error.
        return suspendCoroutine { continuation ->
            val list = ArrayList<LiveRoomListItem>()
            ApiClient.getInstance().create(LiveApi::class.java)
                    .getLiveRoomList(
                            RequestParamsBuilder()
                                    .put("op", "live_room_list")
                                    .buildParam("room_live")
                    )
                    .subscribeAndHandle({
                        list.addAll(it)
                        continuation.resume(list)
                    }, {
                        continuation.resume(list)
                    })
                    .disposeWith(compositeDisposable)
        }
    }

    override suspend fun getLiveStreamsList(videoLiveType: Int): List<LiveStreamInfo> {
        // videoLiveType is sent as the page parameter. Each element is asserted non-null and
        // converted with buildStream, and failures throw.
        return suspendCoroutine { continuation ->
            ApiClient.getInstance().create(ChatRoomApi::class.java)
                    .getLiveStreamList(
                            RequestParamsBuilder()
                                    .put("op", "live_stream")
                                    .put("page", videoLiveType)
                                    .buildParam("video_live")
                    )
                    .subscribeAndHandle({ list ->
                        val result = ArrayList<LiveStreamInfo>()
                        list.forEach {
                            result.add(buildStream(it!!))
                        }
                        continuation.resume(result)
                    }, {
                        continuation.resumeWithException(it)
                    })
                    .disposeWith(compositeDisposable)
        }
    }

    override fun getUnReadMessageCountChanged() {
        // Posts true when any of five unread counters is above zero: the stored system count and
        // four counters from CacheManager. Because it uses postValue, any thread may call it.
        val systemUnreadCount = UserHelper.getInt("news_system_unread_count", 0)
        val hasUnreadMsg = systemUnreadCount > 0 ||
                CacheManager.getInstance().noticeSummaryCount > 0 ||
                CacheManager.getInstance().friendUnreadCount > 0 ||
                CacheManager.getInstance().friendNoticeCount > 0 ||
                CacheManager.getInstance().groupUnreadCount > 0
        liveMsgCountData.postValue(hasUnreadMsg)
    }

    override suspend fun getUserInfo(targetId: String?, roomId: String?): Pair<String, Int>? {
        // Sends live_find, but on success returns targetId (or "" when null) paired with 1 without
        // reading the response. getEndLiveUserInfo returns the parsed body of the same request.
        // Failures throw.
        return withContext(Dispatchers.IO) {
            return@withContext suspendCancellableCoroutine { continuation ->
                val call = ApiClient.getInstance().create(LiveApi::class.java)
                        .getUserInfo(
                                RequestParamsBuilder()
                                        .put("op", "live_find")
                                        .put("target_id", targetId)
                                        .put("room_id", roomId)
                                        .buildParam(H5constant.URI_LIVE)
                )
                call.subscribeAndHandle({
                    continuation.resume(Pair(targetId ?: "", 1))
                },
                        {
                            continuation.resumeWithException(it)
                        })
                        .disposeWith(compositeDisposable)
            }
        }
    }

    fun initSocket() {
        // Registers this instance as the socket's live message listener. release removes it.
        SocketClient.instance.setLiveMessageListener(this)
    }

    fun isKickOut(): MutableLiveData<Boolean> {
        return isKickOut
    }

    fun isLoading(): EventLiveData<Boolean> {
        return isLoading
    }

    override fun isSuperAdmin(): Boolean {
        return UserHelper.isSuperAdmin()
    }

    override suspend fun joinAndGetLiveInfo(liveId: String?): LiveInfo? {
        // Joins the room over HTTP and stamps the response with the current user id, which type 13
        // pushes are compared against. It also replaces agoratoken_new with the value
        // RtcTokenUtils.buildToken returns. The socket room is joined only when live_info.status
        // is "1", and a non-numeric room id is sent as -1. Otherwise the loading flag is cleared
        // here.
        return suspendCoroutine { continuation ->
            ApiClient.getInstance().create(LiveApi::class.java)
                    .getLiveInfo(
                            RequestParamsBuilder()
                                    .put("op", "join_room")
                                    .put("room_id", liveId)
                                    .buildParam("room_live")
                    )
                    .subscribeAndHandle({
                        it.mUid = UserHelper.getUserId()
                        it.agoratoken_new = RtcTokenUtils.buildToken(it.agoratoken_new)
                        if ("1" == it.live_info?.status) {
                            SocketClient.instance.joinRoomWithFlag(it.room_id?.toIntOrNull() ?: -1, true)
                        } else {
                            isLoading.postValue(false)
                        }
                        continuation.resume(it)
                    }, {
                        // The error reaches observers of joinRoomError and is also thrown to the
                        // caller.
                        joinRoomError.postValue(it)
                        continuation.resumeWithException(it)
                    })
                    .disposeWith(compositeDisposable)
        }
    }

    /**
     * 设置直播信息
     */
    override suspend fun liveRoomSet(isJoin: String?, isUserInfo: String?, roomId: String?) {
        // Sends live_status with the three given values. Both callbacks are empty, so the outcome
        // is not reported.
        withContext(Dispatchers.IO) {
            val call = ApiClient.getInstance().create(LiveApi::class.java)
                    .liveRoomSet(
                            RequestParamsBuilder()
                                    .put("op", "live_status")
                                    .put("join_status", isJoin)
                                    .put("user_info", isUserInfo)
                                    .put("room_id", roomId)
                                    .buildParam(H5constant.URI_LIVE)
            )
            call.subscribeAndHandle({}, {})
                    .disposeWith(compositeDisposable)
        }
    }

    override suspend fun livePkOperate(op: String, roomId: String?) {
        // Sends the given op for the room. Success is ignored, and a failure shows its msg as a
        // short toast.
        withContext(Dispatchers.IO) {
            ApiClient.getInstance().create(LiveApi::class.java)
                    .postResult(
                            RequestParamsBuilder()
                                    .put("op", op)
                                    .put("room_id", roomId)
                                    .buildParam(H5constant.URI_LIVE)
                    )
                    .subscribeAndHandle({}, { ToastUtil.toastShortMessage(it.msg) })
                    .disposeWith(compositeDisposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the shared container stops pending requests that were added with disposeWith.
        // Coroutines such as the heartbeat end when viewModelScope is cancelled.
        compositeDisposable.dispose()
    }

    override fun onJoinChannelResult(socketId: Int, voiceId: Int) {
        // Acts only when socketId is 1. It clears loading and stores voiceId as the current live
        // id in LiveHouseManager.
        if (socketId == 1) {
            isLoading.postValue(false)
            LiveHouseManager.mInstance.liveId = voiceId.toString()
            // Repeated join results return here, so a second heartbeat is never started.
            if (heartBeat != null) {
                return
            }
            heartBeat = viewModelScope.launch(Dispatchers.IO) {
                var index = 0
                while (true) {
                    SocketClient.instance.sendPing()
                    // index starts at 0, so the first tick reports and then every third tick does.
                    // With the 30 second delay, a ping goes out every 30 seconds and a report at
                    // 0, 90, 180 seconds and so on.
                    if (index++ % 3 == 0) {
                        liveReport()
                    }
                    // The loop has no exit condition and ends only when its coroutine is
                    // cancelled.
                    delay(30 * 1000L)
                }
            }
        }
    }

    override fun onLeaveChannelResult(code: Int, userId: Int) {
        // Clears the stored live id whatever the code and user id are.
        LiveHouseManager.mInstance.liveId = null
    }

    override fun onNetWorkStateChange(isState: Boolean) {
        // Passes the state on. When the connection is lost, the screen is put back into loading
        // and false is posted once more.
        roomReConnectState.postValue(isState)
        if (!isState) {
            isLoading.postValue(true)
            roomReConnectState.postValue(false)
        }
    }

    @Throws(JSONException::class)
    override fun onPushMessage(msg: String?) {
        // A null message is ignored. JSONObject throws JSONException for text that is not a JSON
        // object, and the exception propagates to the caller.
        msg ?: return
        val json = JSONObject(msg)
        // optInt gives 0 when type is missing. 0, or any type not listed below, falls through the
        // when without effect.
        val type = json.optInt("type")
        when (type) {

            1 -> {
                // Type 1 parses the extension object and posts it as a live start event.
                val data = Gson().fromJson<LiveChangeInfo>(json.optString("extension"), LiveChangeInfo::class.java)
                roomLiveStartData.postValue(data)
            }

            3 -> {
                roomLiveEndData.postValue(json.optInt("user_id"))
            }

            4 -> {
                roomLiveStreamChange.postValue(Pair(json.optString("stream_url"), json.optString("user_id")))
            }

            // Types 5 and 6 share one parser. Type 5 marks the user as connected and type 6 as
            // disconnected.
            5, 6 -> {
                val item = Gson().fromJson(json.optString("extension"), LinkUserItem::class.java)
                item.isConnect = type == 5
                roomLiveConnectData.postValue(item)
            }

            7 -> {
                val roomId = json.optString("room_id")
                // Type 7 hands the room id to notifyOperationMessage on the main thread.
                viewModelScope.launch(Dispatchers.Main) {
                    notifyOperationMessage(roomId)
                }
            }

            8 -> {
                // Type 8 parses the whole push as a chat Message. The gift is shown both as a chat
                // line and as a gift animation.
                val message = GsonUtils.getGson().fromJson(msg, Message::class.java)
                val giftMessage = GiftMessage(message.message_content.gift)
                giftMessage.buildUser(message.message_content.user)
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(giftMessage)
                    newMessageListener?.onGiftMessage(GiftAnimBean(message.message_content.gift))
                }
            }

            9 -> {
                // Returns from onPushMessage entirely when mIsLivingUser holds no value, so
                // neither the online count nor the chat line is posted.
                val mySelfUserId = mIsLivingUser.value ?: return

                val item = OperationMessage(type)
                item.userId = json.optString("user_id")
                item.nick = json.optString("name")
                item.vip = LevelBadges.validLevel(json.optInt("vip"), json.optLong("vip_time"))
                item.superVip = json.optInt("s_vip")
                // A negative online_num is shown as 0; for example, -3 becomes 0.
                val onLine = maxOf(0, json.optInt("online_num"))
                roomLiveOnlineNumChange.postValue(onLine)
                // When the pushed user_id equals the value from mIsLivingUser, the online count
                // has already been posted and only the chat line is skipped.
                if (mySelfUserId == item.userId) {
                    return
                }
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(item)
                }
            }

            //禁言
            10 -> {
                // The mute notice is shown to every viewer. Only when the current user is the
                // target is the local mute time set from muteTime.
                val message = GsonUtils.getGson().fromJson(json.toString(), MuteMessage::class.java)
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(message)
                }
                if (message.targetId == UserHelper.getUserId()) {
                    setMutedTime(message.muteTime)
                }
            }

            //普通消息
            11 -> {
                val message = TextMessage()
                val user = GsonUtils.getGson().fromJson(json.optString("user"), LiveRoomUser::class.java)
                // optString returns "" when at_user is absent, so mention parsing runs only when
                // the field has content.
                val at = json.optString("at_user")
                if (at.isNotEmpty()) {
                    val mentionType = object : TypeToken<List<MentionUser>>() {}.type
                    val atUsers = GsonUtils.getGson().fromJson<List<MentionUser>>(at, mentionType)
                    message.mention = atUsers
                }
                message.buildUser(user)
                message.text = json.optString("text")
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(message)
                }

            }

            //踢出房间
            12 -> {
                val message = GsonUtils.getGson().fromJson<OperationMessage>(json.toString(), OperationMessage::class.java)
                // The kick notice is shown in chat for every viewer, and only the kicked user gets
                // isKickOut set.
                message.hintName = true
                if (message.targetId == UserHelper.getUserId()) {
                    isKickOut.postValue(true)
                }
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(message)
                }
            }

            //连麦
            13 -> {
                val pushResult = Gson().fromJson(json.optString("extension"), LivePushConnect::class.java)
                val liveId = pushResult?.live_id
                // Counts a connection only when live_id equals mLiveInfo.mUid, which
                // joinAndGetLiveInfo sets to the current user id.
                if (liveId == mLiveInfo?.mUid) {
                    mConnectNum++
                    roomLivePushConnectData.postValue(mConnectNum)
                }
            }

            //榜单
            14 -> {
                // The rank list is parsed through a generic TypeToken so that Gson builds RankUser
                // elements.
                val rankList = Gson().fromJson<ArrayList<RankUser>>(
                        json.optString("rank_list"),
                        object : TypeToken<ArrayList<RankUser>>() {}.type
                )
                roomLiveRankListData.postValue(rankList)
            }

            15 -> {
                val message = GsonUtils.getGson().fromJson(json.toString(), AdminSetMessage::class.java)
                if (message.targetId == UserHelper.getUserId()) {
                    // Operation 1 sets user_type to 2, and any other operation sets it to 1.
                    // sendFollowMessage sends user_type as the role.
                    mLiveInfo?.user_type = if (message.operation == 1) {
                        2
                    } else {
                        1
                    }
                }
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(message)
                }
            }
            //收到关注
            16 -> {
                // Type 16 reads the same keys that sendFollowMessage writes: user_id, name, vip,
                // vip_time, role and s_vip.
                val message = OperationMessage(type)
                message.userId = json.optString("user_id")
                message.nick = json.optString("name")
                message.vip = LevelBadges.validLevel(json.optInt("vip"), json.optLong("vip_time"))
                message.role = json.optInt("role")
                message.superVip = json.optInt("s_vip")
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(message)
                }
            }
            17 -> {
                // Decrements the connection count but never goes below 0; at 0 it stays 0.
                mConnectNum = (mConnectNum - 1).coerceAtLeast(0)
                roomLivePushConnectData.postValue(mConnectNum)
            }
            18 -> {
                // Types 18 and 20 read a nested extension object and do nothing when it is
                // missing.
                val extension = json.optJSONObject("extension")
                if (extension != null) {
                    roomLiveScreenChange.postValue(
                            Pair(extension.optInt("type"), extension.optString("operation"))
                    )
                }
            }
            19 -> {
                // Type 19 reads the user_id, name and subType keys that sendToIM writes.
                val message = OperationMessage(type)
                message.userId = json.optString("user_id")
                message.nick = json.optString("name")
                message.subType = json.optInt("subType")
                message.hintName = true
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(message)
                }
            }
            20 -> {
                val extension = json.optJSONObject("extension")
                if (extension != null) {
                    roomLiveOnlineNumChange.postValue(maxOf(0, extension.optInt("online_num")))
                }
            }
            21 -> {
                // Gson returns null for the empty string that optString gives when extension is
                // absent, and the push is then skipped. The text is localized through getContent
                // and becomes "" when no text exists.
                val push = Gson().fromJson(json.optString("extension"), LiveScreenMsgPush::class.java)
                if (push != null) {
                    val msgScreen = TextMessageBean().apply {
                        hintName = true
                        content = getContent(push) ?: ""
                    }
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(msgScreen)
                    }
                }
            }
            22 -> {
                // Types 22 and 23 post the parsed PK info or supporter only when extension yields
                // an object.
                val pk = Gson().fromJson(json.optString("extension"), PkInfo::class.java)
                if (pk != null) {
                    roomLivePkInfoData.postValue(pk)
                }
            }
            23 -> {
                val user = Gson().fromJson(json.optString("extension"), PkSupportUser::class.java)
                if (user != null) {
                    roomLivePkSupportUserData.postValue(user)
                }
            }
        }
    }


    fun release() {
        // Stops socket pushes from reaching this instance and removes the cached entry keyed by
        // the room id plus "_-1", for example "123_-1" for room 123. With no room id, only the
        // listener is cleared.
        SocketClient.instance.clearLiveMessageListener()
        mLiveInfo?.room_id?.let {
            CacheManager.getInstance().remove("${it}_-1")
        }
    }

    /**
     * 点击送礼物
     */
    override suspend fun selectLiveGift(extend: String?, giftSend: JSONArray) {
        // Sends live_send with the extend text and the gift JSON array. Both callbacks are empty,
        // so the outcome is not reported.
        withContext(Dispatchers.IO) {
            val call = ApiClient.getInstance().create(LiveApi::class.java)
                    .selectLiveGift(
                            RequestParamsBuilder()
                                    .put("op", "live_send")
                                    .put("extend", extend)
                                    .put("gift_send", giftSend)
                                    .buildParam(H5constant.URI_LIVE)
            )
            call.subscribeAndHandle({

            },
                    {
                    })
                    .disposeWith(compositeDisposable)
        }

    }

    override fun sendFollowMessage(userId: String, isFollow: Boolean) {
        // Sends only when the followed user is the room's creater and the action is a follow. It
        // is also stopped when no room id is known, and the flag limits it to one send per
        // instance.
        if (userId != mLiveInfo?.live_info?.creater) return
        if (!isFollow) return
        val roomId = mLiveInfo?.room_id ?: return
        if (!followMsgSent) {
            val msg = JSONObject()
            msg.put("vip", LevelBadges.getNobleLevel())
            msg.put("vip_time", LevelBadges.getNobleLevelTime())
            msg.put("s_vip", LevelBadges.getSvipLevel())
            // Role defaults to 1 when user_type is unknown. Type 16 pushes read these keys back.
            msg.put("role", mLiveInfo?.user_type ?: 1)
            msg.put("user_id", UserHelper.getUserId())
            msg.put("name", UserHelper.getUserName())
            msg.put("type", 16)
            val bean = ChatLiveBean()
            bean.send_user_id = UserHelper.getUserId()
            bean.room_id = roomId
            bean.content = msg.toString()
            SocketClient.instance.sendMessage(bean)
            followMsgSent = true
        }
    }

    /**
     * 发送公屏消息
     */
    fun sendMessage(msg: MessageContent) {
        // Drops the message without notice when no room id is known. The content sent is the JSON
        // that the message builds.
        val roomId = mLiveInfo?.room_id ?: return
        val bean = ChatLiveBean()
        bean.send_user_id = UserHelper.getUserId()
        bean.room_id = roomId
        bean.content = msg.buildJSON().toString()
        SocketClient.instance.sendMessage(bean)
    }

    fun sendToIM(type: Int) {
        // Builds a type 19 push carrying the given subType. Unlike sendMessage, a missing room id
        // is sent as an empty string.
        val msg = JSONObject()
        msg.put("user_id", UserHelper.getUserId())
        msg.put("name", UserHelper.getUserName())
        msg.put("type", 19)
        msg.put("subType", type)
        val bean = ChatLiveBean()
        bean.send_user_id = UserHelper.getUserId()
        bean.room_id = mLiveInfo?.room_id ?: ""
        bean.content = msg.toString()
        SocketClient.instance.sendMessage(bean)
    }

    override fun setMutedTimestamp(mute: Long) {
        // Turns an absolute mute end time into the remaining time by subtracting the server time.
        // For example, 1000 with a server time of 400 passes 600 to setMutedTime.
        setMutedTime(mute - LevelBadges.getServerTime())
    }

    /**
     * 分享C2C直播邀请
     */
    fun shareC2C(ids: List<String>, result: () -> Unit) {
        // Returns without calling result when no room id is known.
        if (mLiveInfo?.room_id.isNullOrEmpty()) {
            return
        }
        // Only live type 2 names the creator. Any other type, or an empty nickname, uses the
        // public live-house label.
        val liveType = NumberParser.parseInt(mLiveInfo?.live_info?.type)
        val creator = if (liveType == 2) mLiveInfo?.live_info?.nickname ?: "" else ""
        val message = LiveShareMessage(
                mLiveInfo?.room_id ?: "",
                1,
                creator.ifEmpty { UserHelper.getString(R.string.chat_room_live_public_live_house) },
                UserHelper.getString(R.string.chat_room_live_share_message_desc)
        )

        viewModelScope.launch(Dispatchers.IO) {
            // Blocks the IO thread until the send finishes and swallows errors. result runs on the
            // main thread whether the send succeeded or failed.
            IMManager.getInstance().sendToUsers(ids, message).blockingSubscribe({ }, { }); withContext(Dispatchers.Main) { result() }
        }
    }

    /**
     * 分享群聊直播邀请
     */
    fun shareGroup(groups: List<GroupBean>, result: () -> Unit) {
        // Uses the same guard and message as shareC2C, and leaves sending and calling result to
        // shareGroupMessages.
        if (mLiveInfo?.room_id.isNullOrEmpty()) {
            return
        }
        val liveType = NumberParser.parseInt(mLiveInfo?.live_info?.type)
        val creator = if (liveType == 2) mLiveInfo?.live_info?.nickname ?: "" else ""
        val message = LiveShareMessage(
                mLiveInfo?.room_id ?: "",
                1,
                creator.ifEmpty { UserHelper.getString(R.string.chat_room_live_public_live_house) },
                UserHelper.getString(R.string.chat_room_live_share_message_desc)
        )
        viewModelScope.launch(Dispatchers.IO) {
            shareGroupMessages(groups, message, result)
        }
    }

    /**
     * 开始直播
     */
    override suspend fun startLive(type: String?, streamUrl: String?, isGather: Boolean, roomId: String?): StartLiveInfo? {
        // The request is answered on the IO thread before startLiveRequest returns.
        return withContext(Dispatchers.IO) {
            // A null type defaults to "1", and a null room id or stream url becomes an empty
            // string before startLiveRequest runs on the IO dispatcher.
            startLiveRequest(type ?: "1", roomId ?: "", isGather, streamUrl ?: "")
        }
    }

    override fun startNewLiveFragment(liveId: String) {
        startNewLiveData.postValue(liveId)
    }


}
