/*
 * Backs the member-management screens of a live room: it loads the online, rank and admin lists,
 * the block list, link requests and PK supporter ranks, and runs moderation and social actions
 * against the "room_live" and "buddy" endpoints. Callers must first set the room id through
 * getRoomId(); most requests return silently, or post an empty page, when it is missing. Actions
 * that take no user id act on the user held in liveUser. Results reach the UI through the LiveData
 * fields, and errors and success toasts go through onErrorAction. Every subscription is added to
 * compositeDisposable.
 */
package com.welnotec.live.viewmodel

import app.util.StringUtils

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.LiveApi
import com.welnotec.live.bean.LivePkSupporterBean
import com.welnotec.live.bean.LiveUserBean
import com.turtalk.ziya.R
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
class RoomLiveMemberViewModel : BaseViewModel() {

    /**
     * Read by every server call except getPKSupporterList; when null, the call returns early, or
     * posts an empty page for list loads.
     */
    private val roomId = MutableLiveData<String>()
    /**
     * Read only by isBroadcaster.
     */
    private val broadcasterId = MutableLiveData<String>()
    /**
     * Only exposed through its getter; nothing in this class writes it.
     */
    private val isConnecting = MutableLiveData<Boolean>()

    //用户显示
    private val members = EventLiveData<Pair<Int, PageData<LiveUserBean>>>()
    /**
     * The Int is the block-list type passed to getBlockList, so one observer can route pages to
     * the right list.
     */
    private val blockList = EventLiveData<Pair<Int, PageData<BlackMember>>>()
    /**
     * The currently selected user; the no-argument moderation, info, friend and follow calls take
     * its userId and do nothing while it is null.
     */
    private val liveUser = MutableLiveData<LiveUserBean>()
    /**
     * Must be set before followUser, which returns without a request while it is null and flips it
     * on success.
     */
    private val userIsFollow = MutableLiveData<Boolean>()
    /**
     * Only exposed through its getter; no method here sets it.
     */
    private val userIsFriend = MutableLiveData<Boolean>()

    /**
     * Receives one page per getApplyList call, including an empty page on failure or when there is
     * no room id.
     */
    private val applyList = EventLiveData<PageData<LiveUserBean>>()
    /**
     * Refreshed only from page 1 of the link request list (isApply == 1 means true).
     */
    private val isApplyLink = MutableLiveData<Boolean>()
    private val clickUser = EventLiveData<LiveUserBean>()
    private val clickGift = EventLiveData<ChatRoomUser>()
    /**
     * Refreshed only from page 1 of the link request list.
     */
    private val linkNum = MutableLiveData<Int>()
    /**
     * Pairs the user id with 1 after a follow or 2 after an unfollow.
     */
    private val userFollow = MutableLiveData<Pair<String, Int>>()
    /**
     * Keyed by page number so the observer can tell a first load from an appended page.
     */
    private val supporterRank = EventLiveData<Pair<Int, LivePkSupporterBean>>()

    fun getBlockList(): EventLiveData<Pair<Int, PageData<BlackMember>>> {
        return blockList
    }

    fun getApplyList(): EventLiveData<PageData<LiveUserBean>> {
        return applyList
    }

    /**
     * 获取申请上麦用户列表
     */
    @SuppressLint("CheckResult")
    fun getApplyList(page: Int) {
        // An empty or missing room id still posts an empty page for the requested page, so a
        // waiting list can stop loading.
        roomId.value?.takeIf { it.isNotEmpty() }?.let {
            val api = RequestParamsBuilder()
                .put("op", "live_link_list")
                .put("room_id", it)
                .put("page", page)
                .buildParam("room_live")
            ApiClient.getInstance().create(LiveApi::class.java).getLinkApplyList(api)
                .subscribeAndHandle({
                    // Only the first page updates the apply flag and link count, so later pages
                    // never overwrite them.
                    if (page == 1) {
                        isApplyLink().value = it.isApply == 1
                        linkNum.value = it.linkNumber
                    }
                    // A null list from the server becomes an empty page instead of null.
                    applyList.value = PageData(page, it.list ?: arrayListOf())
                }, {
                    // A failure yields an empty page and no error message.
                    applyList.value = PageData(page, arrayListOf())
                })
                .disposeWith(compositeDisposable)
        } ?: run { applyList.postValue(PageData(page, arrayListOf())) }

    }

    /**
     * 同意开麦申请
     * @param result 成功为true，错误码495时为false
     * @param target 许可的用户id
     */
    fun agreeLink(target: String, result: (Boolean) -> Unit) {
        // No room id means no request and no callback.
        val room = roomId.value ?: return
        val params = RequestParamsBuilder()
            .put("op", "live_link_accept")
            .put("room_id", room)
            .put("other_id", target)
            .buildParam("room_live")
        ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
            .subscribeAndHandle({ _ ->
                result.invoke(true)
            }, {
                // Only code 495 reports false; any other error leaves the callback uncalled, but
                // every error message is still shown.
                if (it.code == 495) {
                    result.invoke(false)
                }
                onErrorAction.value = it.msg
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * 申请连麦——麦上申请操作
     */
    fun applyLinkOption(running: Boolean, success: (Boolean) -> Unit) {
        // The request sends type 2 when running is true and type 1 otherwise; on error the
        // callback is never called.
        val room = roomId.value ?: return
        val params = RequestParamsBuilder()
            .put("op", "live_link")
            .put("room_id", room)
            .put("type", if (running) 2 else 1)
            .buildParam("room_live")
        ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
            .subscribeAndHandle({ _ -> success.invoke(true) },
                { onErrorAction.value = it.msg })
            .disposeWith(compositeDisposable)
    }

    /**
     * 拉取用户信息
     */
    fun getUserInfo() {
        // Needs a selected user whose userId is already known; the response replaces the whole
        // liveUser object.
        val userId = liveUser.value?.userId ?: return
        val room = roomId.value ?: return
        val params = RequestParamsBuilder()
            .put("other_id", userId)
            .put("room_id", room)
            .put("op", "member_info")
            .buildParam("room_live")
        ApiClient.getInstance().build().create(LiveApi::class.java).getLiveUserInfo(params)
            .subscribeAndHandle({
                // postValue delivers the fresh user to getLiveUser observers on the main thread.
                liveUser.postValue(it)
            }, {
                onErrorAction.value = it.msg
            })
            .disposeWith(compositeDisposable)

    }

    /**
     * 结束连麦
     */
    fun endLive(masterId: Int) {
        // masterId is sent as the "type" field; success shows a shared success text through
        // onErrorAction.
        val userId = liveUser.value?.userId ?: return
        val room = roomId.value ?: return
        val options = RequestParamsBuilder()
            .put("op", "live_down")
            .put("room_id", room)
            .put("other_id", userId)
            .put("type", masterId)
            .buildParam("room_live")
        ApiClient.getInstance().create(CommonApi::class.java).postResult(options)
            .subscribeAndHandle({
                onErrorAction.value = StringUtils.format(R.string.action_success_tips)
            }, {
                onErrorAction.value = it.msg
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * 设置用户类型
     */
    fun updateUserByType(type: Int) {
        // type is passed to the server unchanged; this class gives it no meaning.
        val userId = liveUser.value?.userId ?: return
        val room = roomId.value ?: return
        val operation = RequestParamsBuilder()
            .put("op", "live_set")
            .put("room_id", room)
            .put("other_id", userId)
            .put("type", type)
            .buildParam("room_live")
        ApiClient.getInstance().create(CommonApi::class.java).postResult(operation)
            .subscribeAndHandle({ _ ->
                onErrorAction.value = StringUtils.format(R.string.action_success_tips)
            }, { onErrorAction.value = it.msg })
            .disposeWith(compositeDisposable)

    }

    /**
     * 禁言用户
     * @param userId 被操作用户id
     * @param time 禁言时间0为解除
     */
    fun muteUser(
        userId: String, time: Long, success: (Boolean, String) -> Unit
    ) {
        // With no room id the call returns and success is never invoked.
        val room = roomId.value ?: return
        val option = RequestParamsBuilder()
            .put("op", "live_mute")
            .put("room_id", room)
            .put("other_id", userId)
            .put("ban_time", time)
            .buildParam("room_live")
        // On success the callback gets (time > 0, userId): 600 gives (true, id) for a mute, 0
        // gives (false, id) for removing it.
        ApiClient.getInstance().create(CommonApi::class.java).postResult(option)
            .subscribeAndHandle({ _ ->
                success.invoke(time > 0, userId)
            }, { onErrorAction.value = it.msg })
            .disposeWith(compositeDisposable)
    }

    /**
     * 禁言用户
     * @param time 禁言时间0为解除
     */
    fun muteUser(
        time: Long, success: (Boolean, String) -> Unit
    ) {
        val userId = liveUser.value?.userId ?: return
        // Uses the selected user's id; does nothing if no user is selected.
        muteUser(userId, time, success)
    }

    /**
     * 拉黑用户
     * @param userId 被操作用户id
     * @param time 拉黑时间0为解除
     */
    fun kickOutUser(userId: String, time: Long, success: ((String) -> Unit)?) {
        // time 0 removes the block, per the parameter note; the callback may be null.
        val room = roomId.value ?: return
        val option = RequestParamsBuilder()
            .put("op", "live_kick_out")
            .put("room_id", room)
            .put("other_id", userId)
            .put("kick_time", time)
            .buildParam("room_live")
        ApiClient.getInstance().create(CommonApi::class.java).postResult(option)
            .subscribeAndHandle({ _ ->
                success?.invoke(userId)
                // The success toast is shown after the optional callback runs.
                onErrorAction.value = StringUtils.format(R.string.action_success_tips)
            }, { onErrorAction.value = it.msg })
            .disposeWith(compositeDisposable)
    }

    /**
     * 拉黑用户
     */
    fun kickOutUser(time: Long) {
        val userId = liveUser.value?.userId ?: return
        // Passes no callback, so only the toast reports success.
        kickOutUser(userId, time, null)
    }


    /**
     * 获取房间内黑名单用户列表
     */
    @SuppressLint("CheckResult")
    fun getBlockList(page: Int, type: Int) {
        // A missing room id, a failure and a success each post exactly one page tagged with type.
        roomId.value?.takeIf { it.isNotEmpty() }?.let {
            ApiClient.getInstance().create(ChatRoomApi::class.java).getChatRoomBlackList(
                RequestParamsBuilder().put("op", "live_black_list").put("room_id", it)
                    .put("type", type).put("page", page).buildParam("room_live")
            ).subscribeAndHandle({
                blockList.postValue(Pair(type, PageData(page, it)))
            }) {
                blockList.postValue(Pair(type, PageData(page, arrayListOf())))
            }.disposeWith(compositeDisposable)
        } ?: run { blockList.postValue(Pair(type, PageData(page, arrayListOf()))) }

    }

    /**
     * 获取用户列表
     * @param type 列表类型1用户 2排行榜 3管理员
     * @param page 页码
     */
    @SuppressLint("CheckResult")
    fun getMemberListByType(page: Int, type: Int) {
        val id = roomId.value
        // A null or empty room id posts an empty page for this type and skips the request.
        if (id.isNullOrEmpty()) {
            members.postValue(Pair(type, PageData(page, arrayListOf())))
            return
        }
        // Type 1 maps to the online list, 2 to the rank, 3 to the admin list.
        val requestParams = when (type) {
            1 -> {
                RequestParamsBuilder().put("op", "live_room_online_list")
                    .put("room_id", id).put("page", page).buildParam("room_live")
            }
            2 -> {
                RequestParamsBuilder().put("op", "live_room_rank").put("room_id", id)
                    .put("page", page).buildParam("room_live")
            }
            3 -> {
                RequestParamsBuilder().put("op", "room_admin_list").put("room_id", id)
                    .put("page", page).buildParam("room_live")
            }
            else -> return
        }
        // Any other type returns above without posting, so an observer waiting on that type gets
        // no page.
        ApiClient.getInstance().build().create(LiveApi::class.java).getLiveUserList(requestParams)
            .subscribeAndHandle({
                members.postValue(Pair(type, PageData(page, it)))
            }) {
                members.postValue(Pair(type, PageData(page, arrayListOf())))
            }.disposeWith(compositeDisposable)
    }

    /**
     * 添加好友
     * @param reason 验证信息
     */
    fun addFriendRequest(reason: String) {
        // Sends the selected user's id with the message as the request text.
        val userId = liveUser.value?.userId ?: return
        ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "buddy_apply").put("other_id", userId)
                .put("content", reason).buildParam("buddy")
        ).subscribeAndHandle({
            onErrorAction.value = StringUtils.format(R.string.friend_request_success_hint)
        }, {
            // Code 585 maps to a local limit message; other errors show the exception's message
            // rather than msg.
            onErrorAction.value = if (it.code == 585) {
                StringUtils.format(R.string.friend_add_limit_to_me)
            } else {
                it.message
            }
        }).disposeWith(compositeDisposable)
    }

    /**
     * 对用户进行关注/取关
     */

    fun followUser() {
        val userId = liveUser.value?.userId ?: return
        // The request asks for the opposite of the current state; an unknown state sends nothing.
        val isFollow = userIsFollow.value ?: return
        val observable = ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(userId, !isFollow))
        observable.subscribeAndHandle({
            // For example, if isFollow is true, this unfollows: userIsFollow becomes false and
            // userFollow becomes (id, 2).
            userIsFollow.value = !isFollow
            userFollow.value = Pair(userId, if (isFollow) 2 else 1)
        }, { onErrorAction.value = it.msg })
            .disposeWith(compositeDisposable)
    }

    /**
     * 获取PK房间的特定信息
     */
    fun getPkUserInfo(isTeamOne: Boolean, info: PkInfo): PkUserInfo? {
        // Matches this room against both sides: if it equals left_info.roomId, team one gives
        // left_info and the other side gives right_info; no match gives null.
        val room = roomId.value ?: return null
        return if (isTeamOne) {
            when (room) {
                info.left_info?.roomId -> info.left_info
                info.right_info?.roomId -> info.right_info
                else -> null
            }
        } else {
            when (room) {
                info.left_info?.roomId -> info.right_info
                info.right_info?.roomId -> info.left_info
                else -> null
            }

        }
    }

    /**
     * 是否为主播
     */
    fun isBroadcaster(userId: String?): Boolean {
        // False when no broadcaster id is set or userId is null or empty; otherwise a plain string
        // comparison.
        val anchorId = broadcasterId.value ?: return false
        return if (userId.isNullOrEmpty()) {
            false
        } else {
            anchorId == userId
        }
    }

    /**
     * 是否在本房间进行操作
     */
    fun isCurrentRoom(room: String?): Boolean {
        // A null or empty room counts as the current room.
        return if (room.isNullOrEmpty()) {
            true
        } else {
            // The elvis binds to roomId.value, so when this view model has no room id the result
            // is also true.
            room == roomId.value ?: return true
        }
    }

    /**
     * The roomId parameter hides the field, so this works even when no room id is set.
     */
    fun getPKSupporterList(roomId: String, pkId: String, page: Int) {
        val param = RequestParamsBuilder()
            .put("op", "pk_support_list")
            .put("room_id", roomId)
            .put("pk_id", pkId)
            .put("page", page)
            .buildParam("room_live")
        ApiClient.getInstance().build()
            .create(LiveApi::class.java)
            .getLivePkSupporterRank(param)
            .subscribeAndHandle({
                supporterRank.value = Pair(page, it)
            }, {
                // A failure posts a default bean for that page instead of leaving the observer
                // waiting.
                supporterRank.value = Pair(page, LivePkSupporterBean())
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * 房间id
     */
    fun getRoomId(): MutableLiveData<String> {
        // Returned as mutable so callers set the room id that the other calls depend on.
        return roomId
    }

    fun getBroadcasterId(): MutableLiveData<String> {
        return broadcasterId
    }

    /**
     * 获取连接状态
     */
    fun isConnecting(): MutableLiveData<Boolean> {
        // Exposed mutable; the screen is the only writer.
        return isConnecting
    }

    /**
     * 用户信息修改
     */
    fun getLiveUser(): MutableLiveData<LiveUserBean> {
        // Callers set the selected user here before calling the no-argument actions.
        return liveUser
    }

    /**
     * 记录用户关注状态
     */
    fun getUserIsFollow(): MutableLiveData<Boolean> {
        return userIsFollow
    }

    /**
     * 房间用户列表
     */
    fun getMembers(): EventLiveData<Pair<Int, PageData<LiveUserBean>>> {
        return members
    }

    /**
     * 用户是否为好友
     */
    fun getUserIsFriend(): MutableLiveData<Boolean> {
        return userIsFriend
    }

    /**
     * 是否申请或已连麦
     */
    fun isApplyLink(): MutableLiveData<Boolean> {
        // Also written from page 1 of getApplyList.
        return isApplyLink
    }

    /**
     * 用户菜单点击事件
     */
    fun getClickUser(): EventLiveData<LiveUserBean> {
        return clickUser
    }

    fun getClickGift(): EventLiveData<ChatRoomUser> {
        return clickGift
    }

    /**
     * 连麦中人数
     */
    fun getLinkNum(): MutableLiveData<Int> {
        return linkNum
    }

    /**
     * 用户关注状态变化
     */
    fun getUserFollow(): MutableLiveData<Pair<String, Int>> {
        return userFollow
    }

    fun getSupporterRank(): EventLiveData<Pair<Int, LivePkSupporterBean>> {
        return supporterRank
    }

    companion object {
        /**
         * Constant key string naming this view model.
         */
        const val VIEW_MODEL_KEY = "RoomLiveMemberViewModel"
    }
}
