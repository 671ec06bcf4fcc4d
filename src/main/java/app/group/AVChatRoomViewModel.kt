/*
 * Holds the state of one group chat room screen and sends its requests. Most requests send
 * groupId, so it should be set before they are made. Requests are RxJava observables disposed with
 * compositeDisposable or flows started in viewModelScope, and their results land in LiveData
 * fields that the screen observes. Mute, admin mute and joke states are timed. loadGroupDetail
 * seeds them from the server with one ticker, while startMuteTimer, setMuteStatus and
 * setJokeStatus restart them from pushed events, each with its own job. Top messages pass through
 * a buffered channel that only loadTopMessage drains.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.ConversationFragment
import app.network.utils.flowRequest
import app.network.utils.disposeWith
import app.network.utils.startIn
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.network.utils.toFlow
import app.util.LevelBadges
import app.util.StarChatCache
import app.util.UserDataCache
import app.util.UserHelper
import chat2.ChatViewModel
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.turtalk.ziya.R
import number.NumberParser
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.EventLiveData
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AVChatRoomViewModel : ChatViewModel() {

    /**
     * Sent as group_id by most requests here and stamped on history messages by
     * HistoryMapCollector; empty until the screen sets it.
     */
    var groupId = ""
    val recommendPage = EventLiveData<PageData<AVChatRoomDetailBean>>()
    val memberInfo = EventLiveData<GroupMemberBean>()
    val groupDetail = MutableLiveData<AVChatRoomDetailBean>()
    val selfMember = MutableLiveData<GroupMemberBean>()
    val skillRecords = MutableLiveData<List<SkillRecordBean>>()
    val chatRoomUser = EventLiveData<ChatRoomUser>()
    /**
     * Starts at 1 and is replaced by the server's chatLimit once loadGroupDetail succeeds.
     */
    val chatLimit = MutableLiveData(1)
    /**
     * Unset until loadGroupDetail; fillUserFields falls back to 3 while it is null.
     */
    val role = MutableLiveData<Int>()
    //管理员禁言状态
    val adminMuteBuff = MutableLiveData<BuffBean>()
    //禁言状态
    val muteBuff = MutableLiveData<BuffBean>()
    val targetMember = EventLiveData<GroupMemberBean>()
    val historySeq = EventLiveData<Long>()
    /**
     * Read only by fillUserFields as is_antic; turned on by the detail or setJokeStatus, and off
     * by the detail ticker or the joke job.
     */
    private val jokeEnabled = MutableLiveData(false)
    /**
     * Top count for this group, taken from the recommend list by loadTopRecommend and raised
     * locally by setGroupTop.
     */
    var topNumber = MutableLiveData(0)
    var topStatus = MutableLiveData<Int>()
    val h5Games = EventLiveData<List<H5GamesBean>>()

    /**
     * Holds up to 100 pending top messages; when it is full, the coroutine in addTopMessage
     * suspends until loadTopMessage takes one.
     */
    private val topMessageChannel = Channel<AVChatRoomTopMessageBean>(100)
    val topMessage = EventLiveData<AVChatRoomTopMessageBean>()

    /**
     * Cancelled and replaced on each successful loadGroupDetail, so only the ticker for the latest
     * detail keeps running.
     */
    private var detailTickerJob: Job? = null

    /**
     * Fetches the room detail and seeds role, chat limit and the three timed states from it.
     * muteTime and adminMuteTime are durations added to server time to get an end time. A negative
     * adminMuteTime has no end and is stored as -1.
     */
    fun loadGroupDetail() {
        ApiClient.getInstance().showLoading(false).build().create(GroupApi::class.java)
            .getAVChatRoomDetail(
                RequestParamsBuilder().put("op", "group_info").put("group_id", groupId)
                    .buildParam("group_chat")
            ).subscribeAndHandle({
            // The setValue calls below need this callback to run on the main thread; groupDetail
            // alone is posted, so it updates on a later main loop pass.
            groupDetail.postValue(it)
            chatLimit.setValue(it.chatLimit)
            role.setValue(it.role)
            // Only a positive duration sets the buff; zero or negative leaves the previous
            // muteBuff as it was.
            if (it.muteTime > 0) {
                muteBuff.setValue(BuffBean(true, LevelBadges.getServerTime() + it.muteTime, it.muteName))
            }
            if (it.jokeTime > 0) {
                jokeEnabled.setValue(true)
            }
            //管理员禁言时间为0，证明未禁言
            if (it.adminMuteTime != 0L) {
                // Example: adminMuteTime 600 at server time T gives end T+600, and adminMuteTime
                // -5 gives end -1.
                adminMuteBuff.setValue(
                    BuffBean(true,
                        if (it.adminMuteTime < 0) -1 else (LevelBadges.getServerTime() + it.adminMuteTime)
                    )
                )
            }
            // One ticker serves all three timers. It runs once a second until the longest duration
            // and clears each state when its own count is reached, unless that state was set anew
            // since. Example: mute 30, joke 10,
            // admin 0 gives 30 ticks, with joke cleared at tick 10 and mute at tick 30. Because
            // count is at least 1 after each tick, a zero duration never clears anything.
            val muteAtStart = muteBuff.value
            // Identity, not equality, is compared later, so a BuffBean set anew counts as changed
            // even if its fields match.
            val adminMuteAtStart = adminMuteBuff.value
            // The job is snapshotted instead of jokeEnabled because setJokeStatus replaces jokeJob
            // on every call, while jokeEnabled may keep the same true value.
            val jokeJobAtStart = jokeJob
            detailTickerJob?.cancel()
            detailTickerJob = viewModelScope.launch(Dispatchers.Main) {
                var count = 0L
                val maxTime =
                    it.adminMuteTime.coerceAtLeast(it.jokeTime.coerceAtLeast(it.muteTime))
                while (count != maxTime) {
                    // Cancelling detailTickerJob ends the loop here, because delay throws on
                    // cancellation.
                    delay(1000)
                    count++
                    if (count - it.jokeTime == 0L && jokeJob === jokeJobAtStart) {
                        jokeEnabled.postValue(false)
                    }
                    if (count - it.muteTime == 0L && muteBuff.value === muteAtStart) {
                        muteBuff.postValue(BuffBean())
                    }
                    if (count - it.adminMuteTime == 0L && adminMuteBuff.value === adminMuteAtStart) {
                        adminMuteBuff.postValue(BuffBean())
                    }
                }
            }

        }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Started in viewModelScope, so the load stops when the view model is cleared; only successful
     * results reach h5Games.
     */
    fun loadH5GameList() {
        //加载失败时忽略
        ApiRoomImpl.getGameListByGroup(groupId).flowRequest {
        }.onEach {
            h5Games.postValue(it)
        }.startIn(viewModelScope)
    }

    /**
     * Same request as loadRecommendList, but it also pulls this group out of the page and records
     * its top count and status. On failure an empty page is still posted, so observers get a
     * PageData for every page asked for.
     */
    fun loadTopRecommend(page: Int) {
        ApiClient.getInstance().build()
            .create(GroupApi::class.java)
            .getAVChatRoomRecommend(
                RequestParamsBuilder().put("op", "group_list").put("page", page)
                    .buildParam("group_chat")
            ).subscribeAndHandle({
            //当前群从推荐列表中移除，并记录其置顶信息
            for (item in it) {
                // break comes right after remove, so the loop never iterates the list again after
                // changing it.
                if (item.groupId == groupId) {
                    // The top number arrives as text and is converted with NumberParser.
                    topNumber.postValue(NumberParser.parseInt(item.topNumber))
                    topStatus.postValue(item.isTop)
                    it.remove(item)
                    break
                }
            }
            recommendPage.postValue(PageData(page, it))
        }, {
            recommendPage.postValue(PageData(page, arrayListOf()))
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Plain page load: the current group stays in the list, and topNumber and topStatus are
     * untouched.
     */
    fun loadRecommendList(page: Int) {
        ApiClient.getInstance().build()
            .create(GroupApi::class.java)
            .getAVChatRoomRecommend(
                RequestParamsBuilder().put("op", "group_list").put("page", page)
                    .buildParam("group_chat")
            ).subscribeAndHandle({
            recommendPage.postValue(PageData(page, it))
        }, {
            recommendPage.postValue(PageData(page, arrayListOf()))
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Writes the sender's profile fields into the given object, changing it in place, and returns
     * it as text. charm is 0 when the cached is_charm_hint flag is true, is_antic is 1 only while
     * jokeEnabled is true, and bubble_url is empty until groupDetail loads.
     */
    fun fillUserFields(jsonObject: JSONObject): String {
        val sp =
            UserDataCache.getInstance()
        val charmHintDisabled = sp.getBoolean("is_charm_hint", false)
        // 3 is used while loadGroupDetail has not yet set a role.
        jsonObject.put("role", role.value ?: 3)
        jsonObject.put("sex", UserHelper.getSex())
        jsonObject.put("wealth", UserHelper.getWealthLevel())
        jsonObject.put("charm", if (!charmHintDisabled) UserHelper.getCharmLevel() else 0)
        jsonObject.put("active", UserHelper.getActiveLevel())
        jsonObject.put("s_vip", LevelBadges.getSvipLevel())
        jsonObject.put("vip", LevelBadges.getActiveNobleLevel())
        jsonObject.put("family_name", UserHelper.getFamily())
        jsonObject.put("user_number", UserHelper.getUserNo())
        jsonObject.put("is_antic", if (jokeEnabled.value == true) 1 else 0)
        jsonObject.put("bubble_url", groupDetail.value?.bubbleUrl ?: "")
        return jsonObject.toString()
    }

    /**
     * Starts an endless consumer that posts one queued top message at a time, at least 300 ms
     * apart. Each call starts another consumer on the same channel.
     */
    fun loadTopMessage() {
        viewModelScope.launch(Dispatchers.Main) {
            while (true) {
                // receive suspends while the channel is empty and throws once onCleared cancels
                // the channel, which ends the loop.
                val item = topMessageChannel.receive()
                topMessage.postValue(item)
                delay(300)
            }
        }
    }

    /**
     * The member info for userId is stored in selfMember, and setBlackStatus and setGroupJoinMode
     * take their other_id from it. A null memberInfo or pkInfo leaves that field unchanged.
     */
    fun loadMemberDetail(userId: String) {
        ApiClient.getInstance().showLoading(false).build().create(GroupApi::class.java)
            .getAVChatRoomUserDetail(
                RequestParamsBuilder().put("op", "chat_member_info").put("other_id", userId)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            ).subscribeAndHandle({ it ->
            it.memberInfo?.let {
                selfMember.postValue(it)
            }
            it.pkInfo?.let { skillRecords.postValue(it) }
        }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Tops the group, then raises topNumber by one locally instead of refetching, sets topStatus
     * to 1 and flags the conversation list for reload.
     */
    fun setGroupTop() {
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "group_top").put("group_id", groupId)
                    .buildParam("group_chat")
            )
        observable.subscribeAndHandle({
            onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
            topNumber.postValue((topNumber.value ?: 0) + 1)
            ConversationFragment.setReloadFlag(true)
            topStatus.postValue(1)
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Sends the same group_top request as setGroupTop without a tip or any change to topNumber or
     * topStatus; success only sets the conversation reload flag.
     */
    fun sendTopRequest() {
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "group_top").put("group_id", groupId)
                    .buildParam("group_chat")
            )
        observable.subscribeSimple({
            ConversationFragment.setReloadFlag(true)
        })
    }

    /**
     * Loads messages from seq and hands them to callback, with HistoryFlow turning the raw JSON
     * text into TUIMessageBean items. On a failed request, callback receives an empty list.
     */
    fun loadHistory(seq: Long, callback: (List<TUIMessageBean>) -> Unit) {
        val newFlow = ApiClient.getInstance().build().create(GroupApi::class.java)
                .getAVGroupHistory(
                    RequestParamsBuilder().put("op", "chat_message_list").put("msg_seq", seq)
                        .put("group_id", groupId)
                        .buildParam("group_chat")
                ).toFlow().flowOn(Dispatchers.Main)

        HistoryFlow(newFlow, this)
            .flowRequest {
                callback.invoke(arrayListOf())
            }
            .onEach { callback.invoke(it) }
            .startIn(viewModelScope)
    }

    /**
     * Applies operType to the member held in selfMember, sending time as given; nothing is sent if
     * selfMember or its userId is null. On success, OperateSuccessCallback passes operType to
     * success and posts the success tip.
     */
    fun setBlackStatus(
        operType: Int,
        time: Long = 0L,
        success: (Int) -> Unit = NoopIntAction
    ) {
        selfMember.value?.let {
            it.userId?.let { userId ->
                ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
                        RequestParamsBuilder()
                            .put("op", "group_set_black")
                            .put("group_id", groupId)
                            .put("time", time)
                            .put("other_id", userId)
                            .put("operate_type", operType)
                            .buildParam("group_chat")
                    ).subscribeAndHandle(OperateSuccessCallback(success, operType, this), { onError(it) }).disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * ids are sent as a JSON array in mention_id, and the response is not used.
     */
    fun sendMentionMessage(ids: List<String>, content: String) {
        val jsonArray = JSONArray(ids)
        val observable = ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "group_mention_message").put("group_id", groupId)
                    .put("mention_id", jsonArray)
                    .put("mention_message", content)
                    .buildParam("group_chat")
            )
        observable.subscribeSimple().disposeWith(compositeDisposable)
    }

    /**
     * Throttle flag for canSendText; it stays false for 2 seconds after each call that gets past
     * the first check.
     */
    private var sendTextAllowed = true

    /**
     * Returns whether text may be sent and posts an error tip when not. A call within the 2 s
     * window is refused. So is a text over 50 chars that contains the saved prefix of the last
     * long text. Example: a 100-char text saves its first 70 chars, and a later long text
     * containing those 70 chars is refused.
     */
    fun canSendText(text: String): Boolean {
        if (!sendTextAllowed) {
            onErrorAction.postValue(UserHelper.getString(R.string.server_error_code540))
            return false
        }
        val lastText = UserHelper.getString("group_limit_" + groupId, "")
        //两秒内只允许发送一次
        sendTextAllowed = false
        viewModelScope.launch {
            delay(2000)
            sendTextAllowed = true
        }

        //超过50字的文本与上次保存的前缀比较，并保存本次文本的前70%
        if (text.length <= 50) {
            return true
        }

        // A text shorter than the saved prefix cannot contain it, so it is accepted at once and
        // its own prefix is saved.
        if (lastText.isNullOrEmpty() || text.length < lastText.length) {
            // Integer division: a 61-char text keeps 61*7/10 = 42 chars.
            val putText = text.substring(0, text.length * 7 / 10)
            UserHelper.putString("group_limit_" + groupId, putText)
            return true
        }

        // Containment, not equality: the saved prefix found anywhere in the text counts as a
        // repeat.
        if (text.contains(lastText)) {
            onErrorAction.postValue(UserHelper.getString(R.string.can_not_send_duplicate_text))
            return false
        }

        val putText = text.substring(0, text.length * 7 / 10)
        UserHelper.putString("group_limit_" + groupId, putText)
        return true
    }

    /**
     * On success, TopCostCallback reports true; on failure, result is not called and onError
     * handles the error.
     */
    fun checkTopCost(msg: String, result: (Boolean) -> Unit) {
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "group_top_cost").put("group_id", groupId)
                    .buildParam("group_chat")
            )
        observable.subscribeAndHandle(TopCostCallback(result),
            {
                onError(it)
            }).disposeWith(compositeDisposable)
    }

    /**
     * Sends a share card for the loaded group to each id through IMManager; nothing happens before
     * groupDetail has loaded.
     */
    fun shareGroup(ids: List<String>) {
        groupDetail.value?.let {
            // Cleared in doFinally on the main thread, whether the send succeeds or fails.
            isLoading.setValue(true)
            val observable =
                IMManager.getInstance()
                    .sendToUsers(
                        ids,
                        GroupShareMessage(
                            2,
                            "",
                            groupId,
                            "",
                            it.groupTitle,
                            it.groupAvatar
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isLoading.setValue(false) }
            // Loading is cleared when the send ends; success is shown only when the reported count
            // equals ids.size.
            observable.subscribeSimple(
                    ShareCountCallback(ids, this)
                ).disposeWith(compositeDisposable)
        }
    }

    /**
     * Admin mute from a pushed event: endTime is stored as given and seconds drives the timer.
     * Zero leaves the buff as it is but still clears it at once. A negative value sets the buff
     * without a timer, so it stays until replaced. Example: seconds 60 clears adminMuteBuff after
     * 60 s unless a later call cancels the job first.
     */
    fun startMuteTimer(seconds: Long, endTime: Long) {
        if (seconds != 0L) {
            adminMuteBuff.setValue(BuffBean(true, endTime))
        }
        // Cancelled before the negative return, so an earlier timer cannot clear an open-ended
        // mute.
        adminMuteJob?.cancel()
        if (seconds < 0) return
        //管理员禁言到期后解除
        adminMuteJob = viewModelScope.launch(Dispatchers.Main) {
            delay(seconds * 1000)
            adminMuteBuff.postValue(BuffBean())
        }
    }

    private var adminMuteJob: Job? = null

    /**
     * Turns joke mode on for the given seconds and schedules it off; zero or negative switches it
     * off at once. Replacing jokeJob also stops the detail ticker from clearing it.
     */
    fun setJokeStatus(seconds: Int) {
        if (seconds > 0) {
            jokeEnabled.setValue(true)
        }
        jokeEnabled.setValue(seconds > 0)
        jokeJob?.cancel()
        jokeJob = viewModelScope.launch(Dispatchers.Main) {
            delay(seconds * 1000L)
            jokeEnabled.postValue(false)
        }
    }

    private var jokeJob: Job? = null

    /**
     * Mute from a pushed event, keeping the muter's name in user. seconds <= 0 stores a not-muted
     * buff, and the timer posts BuffBean(false) after seconds.
     */
    fun setMuteStatus(seconds: Int, endTime: Long, user: String) {
        muteBuff.setValue(BuffBean(seconds > 0, endTime, user))
        muteJob?.cancel()
        //禁言到期后解除
        muteJob = viewModelScope.launch(Dispatchers.Main) {
            delay(seconds * 1000L)
            muteBuff.postValue(BuffBean(false))
        }
    }

    private var muteJob: Job? = null

    /**
     * Cancelling the channel ends the loadTopMessage loop and drops any queued messages.
     */
    override fun onCleared() {
        super.onCleared()
        topMessageChannel.cancel()
    }

    /**
     * Sends from a coroutine, so a full channel suspends that coroutine and not the caller.
     */
    fun addTopMessage(msg: AVChatRoomTopMessageBean) {
        viewModelScope.launch(Dispatchers.Main) {
            topMessageChannel.send(msg)
        }
    }

    /**
     * type is 1 for public and 2 otherwise, sent as text; like setBlackStatus, it needs selfMember
     * with a userId.
     */
    fun setGroupJoinMode(isPublic: Boolean) {
        val type = if (isPublic) 1 else 2
        selfMember.value?.let {
            it.userId?.let { userId ->
                ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
                        RequestParamsBuilder()
                            .put("op", "set_group_info")
                            .put("group_id", groupId)
                            .put("other_id", userId)
                            .put("type", type.toString())
                            .buildParam("group_chat")
                    ).subscribeAndHandle({
                        onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
                    }, { throwable ->
                        onError(throwable)
                    }).disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * Returns true when the group has an introduction and no valid cache mark exists, and then
     * writes a mark with expiry 86400. Later calls return false until getStringIfValid stops
     * returning that mark.
     */
    fun shouldShowIntroduce(): Boolean {
        val shouldIntroduce =
            !groupDetail.value?.groupIntroduce.isNullOrEmpty() && StarChatCache.getInstance()
                .getStringIfValid(
                    "group_introduce_list_" + groupId,
                    ""
                ).isEmpty()
        if (shouldIntroduce) {
            StarChatCache.getInstance().putStringExpire(
                "group_introduce_list_" + groupId,
                groupId,
                86400L
            )
        }
        return shouldIntroduce
    }

    /**
     * Uses the message endpoint instead of group_chat and sends no group_id; an empty targetId
     * sends nothing.
     */
    fun setSuperAdmin(targetId: String) {
        if (targetId.isEmpty()) return
        ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
                    RequestParamsBuilder().put("op", "super")
                        .put("other_id", targetId)
                        .put("operation_type", 4)
                        .buildParam("message")
                ).subscribeAndHandle({
                    onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
                }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /** Bans the user from broadcasting, the same request the user detail page sends (only the user id set). */
    fun banBroadcast(userId: String) {
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getSuperBannedBroadcast(userId, "", "", ""))
            .subscribeAndHandle({
                onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
            }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Non-positive seq is ignored. The success handler is EmptyStringAction, so only errors reach
     * onError.
     */
    fun deleteMessage(seq: Long) {
        if (seq <= 0) return
        val observable = ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "del_message").put("msg_seq", seq)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            )
        observable.subscribeWithLoading(EmptyStringAction, {
                onError(it)
            }, this).disposeWith(compositeDisposable)
    }
}
