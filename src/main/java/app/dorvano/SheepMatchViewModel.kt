/*
 * Runs a two-player mini-game match, from starting or accepting a match to the end-of-game result,
 * plus a voice channel for the two players. beginMatch picks a flow by mode, targetUid and
 * matchId. Each flow posts the two players to creatorLive and acceptorLive, starts a countdown
 * that turns a timeout into an error on errorLive, and sends one server request. EventBus match
 * payloads then move statusLive on as an opponent joins, the game is entered or it ends. gameType
 * must be set first, because it filters incoming payloads and supplies the key passed to every
 * request's buildParam.
 */
package app.dorvano

import android.util.Log
import io.reactivex.schedulers.Schedulers
import app.format.LiveRoomNavigator
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import number.NumberParser
import rtc.RtcEventListener
import timer.RxTimer
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import chat.socket.SocketClient
import chatroom.ChatRoomManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.bean.games.DorvaNoMatchInfo
import com.lorvofen.liaoba.bean.games.DorvaNoUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.EmojiPlayItem
import room.RtcTokenUtils

class SheepMatchViewModel : BaseViewModel(), RtcEventListener {

    // 1: 公共 发起人是自己
    // 2: 公共 根据id邀请指定人 发起人是自己
    // 3: 群消息 发起人是自己
    // 4: 房间游戏 根据id邀请指定人 发起人是自己
    // otherwise: 加入游戏
    var mode: Int = 0
    /**
     * The setter keeps gameKey in step: 1 maps to "sheep", 2 to "snake", and any other value to an
     * empty key. onGameInfoCallback also drops payloads whose code is not this value.
     */
    var gameType: Int = 0
        set(value) {
            field = value
            gameKey = when (field) {
                1 -> "sheep"
                2 -> "snake"
                else -> ""
            }
        }
    /**
     * Set true by onAcceptorJoined. Reset to false whenever a countdown starts or runs out.
     */
    var pending = false
    var matchInfo: DorvaNoMatchInfo? = null
    /**
     * When non-empty and neither earlier branch of beginMatch applies, the match is joined through
     * acceptInvite. startMatch overwrites it with each server response's id.
     */
    var matchId = ""
    /**
     * Read only by the invite flows. Together with a positive mode other than 1 it selects
     * requestMatchConfirm, and in mode 2 it is the IM recipient of the invite.
     */
    var targetUid = ""
    private var gameKey = ""

    /**
     * Only its groupId is read, as the destination of the mode 3 group invite.
     */
    val group = GroupBean()

    private val creatorInfo = EventLiveData<DorvaNoUserInfo?>()
    private val acceptorInfo = EventLiveData<DorvaNoUserInfo?>()
    val creatorLive: EventLiveData<DorvaNoUserInfo?>
        get() = creatorInfo
    val acceptorLive: EventLiveData<DorvaNoUserInfo?>
        get() = acceptorInfo
    /**
     * Countdown value at which a robot opponent is requested. startMatch sets it to 31 minus a
     * random 6 to 8, so it lies between 23 and 25.
     */
    private var remainingSeconds = 0
    /**
     * Public-match response that did not yet have a status of 1 or 2. It is cleared at each new
     * public match, and its matchId is what sendRobotMatch sends.
     */
    private var pendingMatch: DorvaNoMatchInfo? = null
    val countdownLive = EventLiveData<Int>()
    /**
     * Default countdown length. It is also added to a match's createTime to work out how much time
     * is left when a match is resumed.
     */
    private val timeoutSeconds = 31L

    /**
     * Ticker from startCountdown. The request started by startMatch is kept separately in
     * confirmDisposable, so that stopTimer can cancel both.
     */
    private var countdownDisposable: Disposable? = null
    private var confirmDisposable: Disposable? = null
    //游戏状态
    val statusLive = EventLiveData<Int>()
    val errorLive = EventLiveData<ResponseThrowable>()

    /**
     * Registration lets onGameInfoCallback receive payloads. The isRegistered guard is needed
     * because EventBus throws when the same subscriber registers twice.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Chooses the timeout error: 0 posts code 10000, 1 posts 10003, 2 posts 10002, and any other
     * value posts 10001.
     */
    private var failureReason = 0
    private val rtcManager
        get() = BaseApplication.instance.appComponent
    private val channelInfo
        get() = BaseApplication.instance.appComponent.channelInfo
    private val rtcEngine
        get() = BaseApplication.instance.appComponent.rtcEngine
    /**
     * Channel this view model joined. leaveRtcChannel and setAudioMuted compare it with the
     * engine's current channel before acting.
     */
    private var channelName = ""
    /**
     * Starts true. onJoinChannelSuccess re-applies an unmute when it is false, and onUserJoined
     * mutes or unmutes each newly joined remote user to match it.
     */
    private var isMuted = true
    private var roleInitialized = false

    /**
     * Always drops back to the audience role. The remaining audio settings run only once per view
     * model, which roleInitialized enforces.
     */
    private fun configureRtcEngine() {
        rtcEngine?.let { engine ->
            engine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        }
        if (roleInitialized) {
            return
        }
        roleInitialized = true
        rtcEngine?.apply {
            if (ChatRoomManager.getInstance().isMeetingOn) {
                enableLocalAudio(true)
            }
            setDefaultMuteAllRemoteAudioStreams(false)
            adjustRecordingSignalVolume(100)
            setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            enableAudioVolumeIndication(1200, 3, false)
            setParameters("{\"che.audio.SL.outStereo\":false}")
            setAudioProfile(2, 1)
        }
    }

    override fun onFirstRemoteAudio() {
    }

    /**
     * Unregisters from EventBus and stops the countdown, so no timeout error is posted after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        stopTimer()
    }

    /**
     * Runs on the main thread. Type 1 is an opponent asking to match, type 2 is entering the game
     * and type 3 is the game ending. Inside apply, bare names such as matchId, creatorId and
     * winnerId refer to the payload's match info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameInfoCallback(event: DorvaNoMatchPayload) {
        if (event.code != gameType) return
        event.matchInfo.apply {
            when (type) {
                //请求匹配
                1 -> {
                    // Once a match id is known, a join request that carries a different id is
                    // ignored.
                    if (this@SheepMatchViewModel.matchId.isNotEmpty() && matchId != this@SheepMatchViewModel.matchId) return
                    matchInfo = event.matchInfo
                    // Passing the creator's id returns the other party. For example, with creator
                    // "7" and acceptor "9" in the payload, the result is user "9" with status 1. A
                    // null result leaves the state unchanged.
                    val info = buildJoinedUserInfo(matchInfo, creatorInfo.value?.userId, 1)
                    if (info != null) onAcceptorJoined(info)
                }
                //进入游戏
                2 -> {
                    // Entering the game is acted on only when the current status is 3. It then
                    // moves the status to 2.
                    if (statusLive.value != 3) return
                    matchInfo = this
                    statusLive.postValue(2)
                }
                //游戏结束
                3 -> {
                    // Results for any match other than the stored one are ignored. The voice
                    // channel is left before the results are shown.
                    if (this.matchId != matchInfo?.matchId) return
                    leaveRtcChannel()
                    matchInfo = this
                    var creatorUid = creatorInfo.value?.userId
                    var acceptorUid = acceptorInfo.value?.userId
                    // If either player was never posted, both are rebuilt from the payload. The
                    // locals carry the payload ids so the winner step below works whether or not
                    // the stored infos were set.
                    if (creatorUid.isNullOrEmpty() || acceptorUid.isNullOrEmpty()) {
                        buildUserInfo(this, creatorId)?.let { creatorInfo.postValue(it) }
                        buildUserInfo(this, acceptorId)?.let { acceptorInfo.postValue(it) }
                        creatorUid = creatorId
                        acceptorUid = acceptorId
                    }

                    buildUserInfo(this, creatorUid)?.let {
                        // A player is marked as winner when winnerId equals their id. A winnerId
                        // of "0" marks both players.
                        if (winnerId == it.userId || winnerId == "0") it.isWin = true
                        creatorInfo.postValue(it)
                    }
                    buildUserInfo(this, acceptorUid)?.let {
                        if ((winnerId == it.userId || winnerId == "0") ) it.isWin = true
                        acceptorInfo.postValue(it)
                    }
                    statusLive.postValue(3)
                }
            }
        }

    }

    /**
     * statusLive
     * 1
     */
    private fun onAcceptorJoined(info: DorvaNoUserInfo) {
        stopTimer()
        pending = true
        acceptorInfo.postValue(info)
        statusLive.postValue(1)
    }

    /**
     * 比赛与邀请公共函数
     */
    fun startCountdown(seconds: Long = timeoutSeconds, failure: Int) {
        stopTimer()
        failureReason = failure
        if (timeoutSeconds <= 2) return
        pending = false
        countdownDisposable = RxTimer.countdown(seconds, initialDelay = 0L, period = 1000L) { elapsed ->
            val remaining = (seconds - elapsed - 1).toInt()
            countdownLive.postValue(remaining)
            if (remaining <= 0) {
                stopTimer()
                pending = false
                // If the status is 2 when time runs out, the invite-ended error is posted
                // regardless of failureReason.
                if (statusLive.value == 2) {
                    errorLive.postValue(
                        ResponseThrowable(
                            10002,
                            UserHelper.getString(R.string.game_sheep_invite_is_end),
                            ""
                        )
                    )
                    return@countdown
                }
                when (failureReason) {
                    //匹配失败
                    0 -> errorLive.postValue(
                        ResponseThrowable(
                            10000,
                            UserHelper.getString(R.string.game_match_failure_hint),
                            ""
                        )
                    )
                    1 -> errorLive.postValue(
                        ResponseThrowable(
                            10003,
                            UserHelper.getString(R.string.game_sheep_target_match_failure_tips),
                            ""
                        )
                    )
                    //游戏邀请过期
                    2 -> errorLive.postValue(
                        ResponseThrowable(
                            10002,
                            UserHelper.getString(R.string.game_sheep_invite_is_end),
                            ""
                        )
                    )
                    //匹配失败
                    else -> errorLive.postValue(
                        ResponseThrowable(
                            10001,
                            UserHelper.getString(R.string.game_match_failure_hint),
                            ""
                        )
                    )
                }
            } else if (mode == 1 && pendingMatch != null) {
                // During public matching, the robot request is sent only on the tick whose
                // remaining value equals remainingSeconds. It is skipped if the pending match
                // already has a status of 2 or more, or the status is no longer 0.
                if ((pendingMatch?.status ?: 0) >= 2 || remainingSeconds != remaining || statusLive.value != 0) return@countdown
                sendRobotMatch()
            }
        }
    }

    /**
     * 指定id邀请
     *
     */
    private fun requestMatchConfirm() {
        startCountdown(failure = 1)
        creatorInfo.postValue(
            DorvaNoUserInfo(
                UserHelper.getUserId(),
                UserHelper.getUserNo(),
                UserHelper.getAvatar(),
                UserHelper.getUserName(),
                UserHelper.getSex()
            )
        )
        val observable = ApiClient.getInstance().create(GamesApi::class.java)
            .getDorvaNoMatchInfo(
                RequestParamsBuilder()
                    .put("op", "match_confirm")
                    .buildParam(gameKey)
            )
        observable.subscribeAndHandle(
            success = { response ->
                val message = GameInviteMessage().apply {
                    gameId = response.matchId
                    gameUrl = response.gameUrl
                    gameType = this@SheepMatchViewModel.gameType
                    creatorId = UserHelper.getUserId()
                    creatorAvatar = UserHelper.getAvatar()
                    creatorName = UserHelper.getUserName()
                }
                when (mode) {
                    // Mode 2 messages targetUid directly, mode 3 sends to the group, and mode 4
                    // posts into the room chat. Any other mode creates the match but sends no
                    // invite.
                    2 -> IMManager.getInstance().sendCustomMessage(message, targetUid)
                    3 -> {
                        val disposable = IMManager
                            .getInstance().sendToGroups(listOf(group.groupId), message)
                            .subscribe()
                        disposable.disposeWith(compositeDisposable)
                    }
                    4 -> {
                        // In a room, the invite is sent only if the user may currently speak
                        // there.
                        if (!ChatRoomManager.getInstance().canSpeak()) return@subscribeAndHandle
                        SocketClient.instance.sendChatMessage(
                            EmojiPlayItem.createMatchGame(gameType, response.matchId)
                        )
                    }
                }
            },
            error = { responseError ->
                if (responseError.code == 540) errorLive.postValue(responseError)
                else onErrorAction.postValue(responseError.msg)
            }
        ).disposeWith(compositeDisposable)
    }

    /**
     * 恢复游戏加入的时候会用到
     */
    private fun updateMatchUsers(response: DorvaNoMatchInfo, immediate: Boolean) {
        if (!response.creatorId.isNullOrEmpty()) creatorInfo.postValue(buildUserInfo(response, response.creatorId))
        if (!response.acceptorId.isNullOrEmpty()) acceptorInfo.postValue(buildUserInfo(response, response.acceptorId))
        //进入游戏
        if (response.status == 2 && !response.creatorId.isNullOrEmpty() && !response.acceptorId.isNullOrEmpty()) {
            statusLive.postValue(1)
        } else if (response.status == 1 && UserHelper.getUserId() == response.creatorId) {//创建匹配
            // Time left treats createTime and the server time as seconds. For example, createTime
            // 1000 and server time 1020 give 1000 + 31 − 1020 = 11 seconds.
            val leftTime = (NumberParser.parseLong(response.createTime) + timeoutSeconds - LevelBadges.getServerTime())
            if (leftTime > 0) {
                // A match that already names an acceptor times out as failure 1. A match with no
                // acceptor yet times out as failure 0.
                startCountdown(leftTime, if (!response.acceptorId.isNullOrEmpty()) 1 else 0)
            } else {
                // From startMatch, with immediate false, an expired match is dropped silently.
                // From acceptInvite it posts code 615.
                if (!immediate) return
                this.errorLive.postValue(
                    ResponseThrowable(
                        615,
                        UserHelper.getString(R.string.game_sheep_invite_is_end),
                        ""
                    )
                )
            }
        } else {//超时失败
            this.errorLive.postValue(
                ResponseThrowable(
                    615,
                    UserHelper.getString(R.string.game_sheep_invite_is_end),
                    ""
                )
            )
        }
    }


    /**
     * Returns the creator's or acceptor's fields, depending on which id userId equals, with the
     * creator checked first. It returns null for a null response or an id that matches neither.
     */
    private fun buildUserInfo(
        response: DorvaNoMatchInfo?,
        userId: String?
    ): DorvaNoUserInfo? {
        if (response == null) return null
        when (userId) {
            response.creatorId -> {
                return DorvaNoUserInfo(response.creatorId, response.creatorNo, response.creatorAvatar, response.creatorName, response.creatorSex, countryFlag = response.creatorCountryFlag, winNum = response.creatorWinNum)
            }

            response.acceptorId -> {
                return DorvaNoUserInfo(response.acceptorId, response.acceptorNo, response.acceptorAvatar, response.acceptorName, response.acceptorSex, countryFlag = response.acceptorCountryFlag, winNum = response.acceptorWinNum)
            }
        }
        return null
    }

    /**
     * True when the current user matches either stored match id or either posted player.
     * joinRtcChannel needs this before it joins.
     */
    fun isCurrentUserInMatch(): Boolean {
        return UserHelper.getUserId() == matchInfo?.creatorId
                || UserHelper.getUserId() == matchInfo?.acceptorId
                || UserHelper.getUserId() == creatorInfo.value?.userId
                || UserHelper.getUserId() == acceptorInfo.value?.userId
    }

    override fun onStateReset() {

    }

    /**
     * Leaves any channel this view model is in first. It then joins only when the match has a
     * channel name and a token for the current user's side, picking the creator token if the user
     * is the creator and the acceptor token otherwise.
     */
    fun joinRtcChannel() {
        leaveRtcChannel()
        if (!isCurrentUserInMatch()) return
        val channelName = matchInfo?.channelName
        val rtcToken = if (matchInfo?.creatorId == UserHelper.getUserId()) {
            matchInfo?.creatorToken
        } else {
            matchInfo?.acceptorToken
        }

        if (channelName.isNullOrEmpty() || rtcToken.isNullOrEmpty()) return

        rtcManager?.eventDispatcher?.addListener(this)
        Log.d("game_sheep", "join_$channelName")
        this.channelName = channelName

        // Leaves any live room the user is in before joining the game channel.
        LiveRoomNavigator.exitCurrentRoom()
        configureRtcEngine()
        channelInfo?.let { info ->
            info.uid = NumberParser.parseInt(UserHelper.getUserId())
            rtcManager?.joinChannel(
                channelName,
                info.uid,
                RtcTokenUtils.buildToken(rtcToken)
            )
        }
    }

    /**
     * Acts only when the engine's current channel is the one this view model joined, so a channel
     * joined elsewhere is left untouched.
     */
    fun leaveRtcChannel() {
        if (channelName != channelInfo?.channelName) {
            return
        }
        rtcManager?.eventDispatcher?.removeListener(this)
        rtcEngine?.enableLocalAudio(false)
        channelInfo?.channelName?.let { rtcManager?.leaveChannel(it) }
    }

    /**
     * Unmuting while not in this view model's channel records the wish and joins instead.
     * onJoinChannelSuccess then calls back here with false, and once the channel names match, that
     * call switches to the broadcaster role.
     */
    fun setAudioMuted(muted: Boolean) {
        if (!muted) {
            if (channelName != (channelInfo?.channelName ?: "")) {
                isMuted = false
                joinRtcChannel()
                return
            }
            // Catches the case where neither side has a channel. An empty channelName and a null
            // engine channel compare equal in the check above.
            if (channelName.isEmpty() && channelInfo?.channelName.isNullOrEmpty()) {
                isMuted = false
                joinRtcChannel()
                return
            }
        }
        // Muted means the audience role with local and remote audio off. Unmuted means the
        // broadcaster role with both audio directions on.
        rtcEngine?.let { engine ->
            engine.setClientRole(
                if (muted) {
                    Constants.CLIENT_ROLE_AUDIENCE
                } else {
                    Constants.CLIENT_ROLE_BROADCASTER
                }
            )
            engine.muteLocalAudioStream(muted)
            engine.muteAllRemoteAudioStreams(muted)
            isMuted = muted
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        if (!isMuted) {
            setAudioMuted(false)
        }
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {

    }

    override fun onRejoinChannel(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        rtcEngine?.muteRemoteAudioStream(uid, isMuted)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onLastMileQuality(quality: Int, uid: Int) {
    }

    override fun onRemoteUserInfo(userInfo: String?) {
    }

    override fun onConnectionStateChanged() {
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int) {
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
    }

    override fun onRemoteVideoEnabled(uid: Int) {
    }

    override fun onAudioVolumeIndication(
        infos: Array<IRtcEngineEventHandler.AudioVolumeInfo>,
        totalVolume: Int
    ) {
    }

    /**
     * With status 2, the stored match is accepted and the status moves to 1. Otherwise the status
     * is set to -1, the other party of the stored match is posted as acceptor, and a direct invite
     * is sent to them through startMatch.
     */
    fun acceptOrJoinMatch() {
        when (statusLive.value) {
            2 -> {
                ApiClient.getInstance().create(GamesApi::class.java).getDorvaNoMatchInfo(
                    RequestParamsBuilder()
                        .put("op", "sheep_accept")
                        .put("match_id", matchInfo?.matchId)
                        .buildParam(gameKey)
                ).subscribeAndHandle(
                    success = { response ->
                        matchInfo = response
                        statusLive.postValue(1)
                    },
                    error = { onErrorAction.postValue(it.msg) }
                ).disposeWith(compositeDisposable)
            }
            else -> {
                matchInfo?.let { info ->
                    statusLive.postValue(-1)
                    // The result is the party opposite the current user, built with status 2. If
                    // there is none, the method stops after posting -1.
                    val acceptorUserInfo = buildJoinedUserInfo(info, UserHelper.getUserId(), 2) ?: return
                    acceptorInfo.postValue(acceptorUserInfo)
                    startMatch(acceptorUserInfo.userId)

                }
            }
        }
    }

    /**
     * Returns the party opposite userId, tagged with the given status. For example, with creator
     * "7", acceptor "9" and userId "9", it returns user "7". It returns null when that party's id
     * is empty or userId matches neither id.
     */
    fun buildJoinedUserInfo(
        response: DorvaNoMatchInfo?,
        userId: String?,
        status: Int = 0
    ): DorvaNoUserInfo? {
        if (response == null) return null
        when (userId) {
            response.acceptorId -> {
                if (!response.creatorId.isNullOrEmpty()) return DorvaNoUserInfo(
                    response.creatorId,
                    response.creatorNo,
                    response.creatorAvatar,
                    response.creatorName,
                    response.creatorSex,
                    status,
                    countryFlag = response.creatorCountryFlag
                )
            }
            response.creatorId -> {
                if (!response.acceptorId.isNullOrEmpty()) return DorvaNoUserInfo(
                    response.acceptorId,
                    response.acceptorNo,
                    response.acceptorAvatar,
                    response.acceptorName,
                    response.acceptorSex,
                    status,
                    countryFlag = response.acceptorCountryFlag
                )
            }
        }
        return null
    }

    /**
     * Asks the server to pair the pending public match with a robot. The result is not handled
     * here.
     */
    fun sendRobotMatch() {
        val matchId = pendingMatch?.matchId ?: return
        if (matchId.isEmpty()) return
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "match_robot")
                    .put("match_id", matchId)
                    .buildParam(gameKey)
            )
        observable.subscribeAndHandle().disposeWith(compositeDisposable)
    }


    /**
     * Does nothing without a match id. Success is shown only when the returned count equals the
     * number of uids, so a partial send shows nothing.
     */
    fun sendInviteToUsers(uids: List<String?>) {
        if (matchInfo?.matchId.isNullOrEmpty()) {
            return
        }

        val message = GameInviteMessage().apply {
            gameId = matchInfo?.matchId
            gameType = this@SheepMatchViewModel.gameType
            gameUrl = matchInfo?.gameUrl
            creatorId = matchInfo?.creatorId
            creatorName = matchInfo?.creatorName
            creatorAvatar = matchInfo?.creatorAvatar
        }

        IMManager.getInstance().sendToUsers(uids, message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple({ response ->
                if (response != null && response == uids.size) {
                    onErrorAction.postValue(UserHelper.getString(R.string.share_success))
                }
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * Branches are tried in order: mode 1 always means public matching, then a target with a
     * positive mode means a direct invite, then a known matchId means joining. If none applies,
     * nothing starts.
     */
    fun beginMatch() {
        //公共匹配
        when {
            mode == 1 -> {
                startMatch()
            }
            targetUid.isNotEmpty() && mode > 0 -> {
                requestMatchConfirm()
            }
            matchId.isNotEmpty() -> {
                acceptInvite()
            }
        }
    }

    /**
     * An empty audienceId means public matching, which clears the acceptor slot, sets status 0 and
     * runs the countdown with failure 0. A non-empty one confirms a match naming that user as
     * acceptor, runs the countdown with failure 1 and sends them an invite.
     */
    fun startMatch(audienceId: String? = "") {
        creatorInfo.postValue(
            DorvaNoUserInfo(
                UserHelper.getUserId(),
                UserHelper.getUserNo(),
                UserHelper.getAvatar(),
                UserHelper.getUserName(),
                UserHelper.getSex()
            )
        )
        if (audienceId.isNullOrEmpty()) {
            acceptorInfo.postValue(DorvaNoUserInfo())
        }
        startCountdown(failure = if (audienceId.isNullOrEmpty()) 0 else 1)
        val observable = if (audienceId.isNullOrEmpty()) {
            statusLive.postValue(0)
            pendingMatch = null
            ApiClient.getInstance().create(GamesApi::class.java)
                .getDorvaNoMatchInfo(
                    RequestParamsBuilder()
                        .put("op", "sheep_match")
                        .buildParam(gameKey)
                )
        } else {
            ApiClient.getInstance().create(GamesApi::class.java)
                .getDorvaNoMatchInfo(
                    RequestParamsBuilder()
                        .put("op", "match_confirm")
                        .put("accepter", audienceId)
                        .buildParam(gameKey)
                )
        }


        val disposable = observable.subscribeAndHandle(
            success = { response ->
                if (audienceId.isNullOrEmpty()) {
                    matchId = response.matchId
                    val status = response.status
                    // Status 1 or 2 means the server already paired the players. The countdown is
                    // stopped and the players are posted through updateMatchUsers.
                    if (status == 1 || status == 2) {
                        stopTimer()
                        matchInfo = response
                        updateMatchUsers(response, false)
                    } else {
                        // Otherwise the match stays pending, and the countdown later requests a
                        // robot opponent when it reaches remainingSeconds.
                        pendingMatch = response
                        // 倒计时走到该秒数时请求机器人匹配
                        remainingSeconds = timeoutSeconds.toInt() - ((1 + Math.random() * 3).toInt() + 5)
                    }
                } else {
                    matchId = response.matchId
                    val message = GameInviteMessage().apply {
                        gameType = this@SheepMatchViewModel.gameType
                        gameId = response.matchId
                        creatorId = UserHelper.getUserId()
                        creatorName = UserHelper.getUserName()
                        creatorAvatar = UserHelper.getAvatar()
                    }

                    IMManager.getInstance().sendCustomMessage(message, audienceId ?: "")
                }
            },
            error = { responseError ->
                if (!audienceId.isNullOrEmpty()) onError(responseError)
            }
        )


        // Kept so that stopTimer can take this request out of compositeDisposable once the match
        // is settled.
        confirmDisposable = disposable
        compositeDisposable.add(disposable)
    }

    /**
     * Joins an invited match by matchId. Passing true to updateMatchUsers makes an already-expired
     * invite post code 615.
     */
    private fun acceptInvite() {
        ApiClient.getInstance().create(GamesApi::class.java).getDorvaNoMatchInfo(
            RequestParamsBuilder()
                .put("op", "sheep_accept")
                .put("match_id", matchId)
                .buildParam(gameKey)
        ).subscribeAndHandle(
            success = { info ->
                matchInfo = info
                updateMatchUsers(info, true)
            },
            error = { responseError ->
                when (responseError.code) {
                    // Codes 615, 540 and 504 go to errorLive, and 615's message is replaced with
                    // the invite-ended text. Other errors use the shared onError path.
                    615, 540, 504 -> {
                        if (responseError.code == 615) {
                            responseError.msg =
                                UserHelper.getString(R.string.game_sheep_invite_is_end)
                        }
                        errorLive.postValue(responseError)

                    }
                    else -> {
                        onError(responseError)
                    }
                }
            }
        ).disposeWith(compositeDisposable)
    }

    /**
     * 倒计时
     */
    fun stopTimer() {
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
            countdownDisposable = null
        }
        confirmDisposable?.let { compositeDisposable.remove(it) }
    }

    /**
     * Sends a friend request whose text includes the current user's name. The result is not
     * handled here.
     */
    fun sendFriendRequest(uid: String) {
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "buddy_apply")
                .put("other_id", uid)
                .put("content", StringUtils.format(R.string.friend_request_content, UserHelper.getUserName()))
                .put("op", "buddy_apply")
                .buildParam("buddy")
        )
        observable.subscribeAndHandle().disposeWith(compositeDisposable)
    }
}
