/*
 * Holds the state of one live room and sends its room and PK requests. Room id, broadcaster id,
 * the selected user and that user's follow state are kept in LiveData fields, and most actions
 * read them instead of taking arguments. Each action builds its parameters with
 * RequestParamsBuilder, posts them through an ApiClient service, handles the result with
 * subscribeAndHandle and adds the subscription to compositeDisposable. Results come back through
 * LiveData fields, caller callbacks or onErrorAction, which carries success text as well as error
 * text. Callers must set roomId, and liveUser for user actions, beforehand; otherwise those calls
 * return without sending anything.
 */
package com.welnotec.live.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.LiveApi
import com.welnotec.live.bean.LiveUserBean
import com.turtalk.ziya.R

import app.util.UserHelper
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle

import livedata.EventLiveData

import network.ApiClient

class RoomLivePkViewModel : BaseViewModel() {

    companion object {
        const val VIEW_MODEL_KEY = "RoomLivePkViewModel"
    }

    /**
     * 直播间房间号
     */
    val roomId = MutableLiveData<String>()

    /**
     * 主播用户id
     */
    val broadcasterId = MutableLiveData<String>()

    /**
     * 是否正在匹配
     */
    val isPkMatching = MutableLiveData<Boolean>()

    /**
     * 房间成员数据
     */
    val members = EventLiveData<Pair<Int, PageData<ChatRoomOnlineMember>>>()

    /**
     * 黑名单数据
     */
    val blockList = EventLiveData<Pair<Int, PageData<BlackMember>>>()

    /**
     * 点击操作用户
     */
    val liveUser = MutableLiveData<LiveUserBean>()

    /**
     * 用户是否关注
     */
    val userIsFollow = MutableLiveData<Boolean>()

    /**
     * 用户是否好友
     */
    val userIsFriend = MutableLiveData<Boolean>()

    /**
     * 正在pk的主播列表
     */
    val pkListLiveData = EventLiveData<PageData<PkInfo>>()

    val isApplyLink: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    ///用户点击打开弹框  LiveUserBean
    val clickUser: EventLiveData<LiveUserBean> = EventLiveData()

    //用户发出的礼物在房间打开用户信息 ChatRoomUser
    val clickGift: EventLiveData<ChatRoomUser> = EventLiveData()

    val linkNum = MutableLiveData<Int>()

    //first -> 用户id, second -> 1 关注, 2 取消关注
    val userFollow = MutableLiveData<Pair<String, Int>>()

    /**
     * 同意连麦
     */
    fun agreeLink(target: String, result: ((Boolean) -> Unit)) {
        // With no room id the method returns at once and result is never invoked, so callers
        // cannot rely on a callback always arriving.
        val id = roomId.value ?: return
        val line = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "live_link_accept").put("room_id", id).put("other_id", target)
                .buildParam("room_live")
        )

        // Only error code 495 reports false to the caller; every error, including 495, also posts
        // its message to onErrorAction, and other codes leave result uncalled.
        line.subscribeAndHandle({
            result.invoke(true)
        }, { err ->
            if (err.code == 495) {
                result.invoke(false)
            }
            onErrorAction.postValue(err.msg)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 连麦申请设置
     * @param enable 开启：true 关闭：false
     */
    fun applyLinkOption(enable: Boolean, success: ((Boolean) -> Unit)) {
        val id = roomId.value ?: return
        // The flag is sent as a numeric type: enable true sends 2 and false sends 1. success is
        // only ever invoked with true; failures only post the error message.
        val line = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "live_link").put("room_id", id).put("type", if (enable) 2 else 1)
                .buildParam("room_live")
        )
        line.subscribeAndHandle({
            success.invoke(true)
        }, { err ->
            onErrorAction.postValue(err.msg)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 请求好友
     */
    fun addFriendRequest(reason: String) {
        // Both the target user and their id come from the currently selected liveUser; if either
        // is missing, no request is sent.
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        val params = RequestParamsBuilder().put("op", "buddy_apply").put("other_id", userId)
            .put("content", reason)
            .buildParam("buddy")
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(params)
            .subscribeAndHandle(
                {
                    // The success hint goes through onErrorAction, the same channel used for error
                    // text.
                    onErrorAction.postValue(UserHelper.getString(R.string.friend_request_success_hint))
                },
                {
                    // Code 585 gets a local friend-limit string; any other error shows the error's
                    // own message text.
                    val text = if (it.code == 585) {
                        UserHelper.getString(R.string.friend_add_limit_to_me)
                    } else {
                        it.message
                    }

                    onErrorAction.postValue(text)
                },
            ).disposeWith(compositeDisposable)
    }


    /**
     * 黑名单列表
     */
    fun getBlockList(page: Int, type: Int) {
        // Without a room id an empty page is still emitted, so observers waiting on this page get
        // an answer. For example, getBlockList(1, 2) with no room emits Pair(2, PageData(1, [])).
        val id = roomId.value
        if (id.isNullOrEmpty()) {
            blockList.value = Pair(type, PageData(page, arrayListOf()))
            return
        }
        val line = ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getChatRoomBlackList(
                RequestParamsBuilder().put("op", "live_black_list").put("room_id", id)
                    .put("type", type)
                    .put("page", page).buildParam("room_live")
            )

        line.subscribeAndHandle(
            {
                // Both page and type are echoed back in the Pair, so one observer can tell which
                // list and which page a result belongs to.
                blockList.value = Pair(type, PageData(page, it!!))
            },
            {
                // A failed request is reported the same way as an empty page, with no error
                // message.
                blockList.value = Pair(type, PageData(page, arrayListOf()))
            }).disposeWith(compositeDisposable)
    }

    /**
     * 断开连麦
     */
    fun endLive(type: Int) {
        // Target user, their id and the room id must all be present; if any is missing the call
        // does nothing.
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        val id = roomId.value ?: return
        val line =
            ApiClient.getInstance().create(CommonApi::class.java).postResult(
                RequestParamsBuilder()
                    .put("op", "live_down").put("room_id", id).put("other_id", userId)
                    .put("type", type).buildParam("room_live")
            )
        line.subscribeAndHandle(
            {
                onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
            }, { err ->
                onErrorAction.postValue(
                    err.msg
                )
            }).disposeWith(compositeDisposable)

    }

    /**
     * 设置用户管理员/取消设置
     * @param type 操作类型
     */
    fun updateUserByType(type: Int) {
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        val id = roomId.value ?: return
        // type is passed through unchanged; this method does not decide between setting and
        // removing the role.
        val params = RequestParamsBuilder()
            .put("op", "live_set").put("room_id", id).put("other_id", userId).put("type", type)
            .buildParam("room_live")
        val line =
            ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        line.subscribeAndHandle({
            onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
        }, { err ->
            onErrorAction.postValue(err.msg)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 禁麦
     * @param time 禁麦时间
     */
    fun muteUser(time: Long, success: ((Boolean, String) -> Unit)) {
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        // Uses the selected liveUser as the target and delegates to the overload that takes an
        // explicit user id.
        muteUser(userId, time, success)
    }

    /**
     * 禁麦
     * @param time 禁麦时间
     * @param userId 用户id
     */
    fun muteUser(userId: String, time: Long, success: ((Boolean, String) -> Unit)) {
        // The room id is the only precondition here, so callers can target a user other than
        // liveUser.
        val id = roomId.value ?: return
        val line =
            ApiClient.getInstance().create(CommonApi::class.java).postResult(
                RequestParamsBuilder()
                    .put("op", "live_mute").put("room_id", id).put("other_id", userId)
                    .put("ban_time", time).buildParam("room_live")
            )
        line.subscribeAndHandle(
            {
                // The callback gets whether this was a mute plus the target id: time 600 gives
                // (true, id) and time 0 gives (false, id), so a zero time is treated as lifting
                // the ban.
                success.invoke(time > 0, userId)
            },
            { err ->
                onErrorAction.postValue(err.msg)
            }).disposeWith(compositeDisposable)
    }

    /**
     * 踢出房间
     * @param time 踢出时间
     */
    fun kickOutUser(time: Long) {
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        // No callback is passed, so success is shown only by the posted action-success text.
        kickOutUser(userId, time, null)
    }

    /**
     * 踢出房间
     * @param userId 用户id
     * @param time 踢出时间
     */
    fun kickOutUser(userId: String, time: Long, success: ((String) -> Unit)?) {
        val id = roomId.value ?: return
        val line =
            ApiClient.getInstance().create(CommonApi::class.java).postResult(
                RequestParamsBuilder()
                    .put("op", "live_kick_out").put("room_id", id).put("other_id", userId)
                    .put("kick_time", time).buildParam("room_live")
            )
        line.subscribeAndHandle({
            // The optional callback runs before the success text is posted.
            success?.invoke(userId)
            onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
        }, { err ->
            onErrorAction.postValue(err.msg)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 关注用户
     */
    fun followUser() {
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        // The current follow state must already be known; if userIsFollow is unset, no request is
        // made, because the request depends on flipping that state.
        val follow = userIsFollow.value ?: return
        // The request asks for the opposite of the current state: true sends an unfollow and false
        // sends a follow.
        val listener = ApiClient.getInstance().build().create(
            CommonApi::class.java
        ).postResult(UserParamsMapUtils.getFollowParams(userId, !follow))
        listener.subscribeAndHandle({
            // Local state flips only after the server accepts. For example, follow == true posts
            // false and Pair(userId, 2); follow == false posts true and Pair(userId, 1).
            userIsFollow.postValue(!follow)
            userFollow.postValue(Pair(userId, if (follow) 2 else 1))
        }, { err ->
            onErrorAction.postValue(err.msg)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 获取正在pk主播列表
     */
    fun getPkingList(page: Int) {
        // Unlike the room actions, this list does not need roomId.
        ApiClient.getInstance().create(LiveApi::class.java)
            .getPkingList(
                RequestParamsBuilder()
                    .put("op", "pk_list").put("page", page).buildParam("room_live")
            ).subscribeAndHandle({
                // Results are posted with postValue, and a failure produces an empty page for the
                // same page number.
                pkListLiveData.postValue(PageData(page, it))
            }, { pkListLiveData.postValue(PageData(page, arrayListOf())) })
            .disposeWith(compositeDisposable)
    }


    /**
     * 是否广播者
     * @param id 用户id
     */
    fun isBroadcaster(id: String?): Boolean {
        // Returns false when the broadcaster id is unset or the given id is null or empty;
        // otherwise it compares the two strings exactly.
        val broadcaster = broadcasterId.value ?: return false
        if (id.isNullOrEmpty()) {
            return false
        }
        return broadcaster == id
    }

    /**
     * 开启PK匹配
     */
    fun startPkMatch(roomNo: String?) {
        // Only null is rejected; an empty room number is still sent.
        if (roomNo == null) {
            return
        }

        ApiClient.getInstance().build().create(LiveApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("room_id", roomNo)
                    .put("op", "start_pk")
                    .buildParam("room_live")
            )
            .subscribeAndHandle(
                {
                    // setValue is used here instead of postValue, so this callback has to run on
                    // the main thread.
                    isPkMatching.value = true
                },
                {
                    // A failed start also clears the matching flag and shows the server message.
                    isPkMatching.value = false
                    onErrorAction.postValue(it.msg)
                }).disposeWith(compositeDisposable)
    }

    /**
     * 取消PK匹配
     */
    fun cancelPkMatch(roomNo: String?) {
        if (roomNo == null) {
            return
        }
        ApiClient.getInstance().build().create(LiveApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("room_id", roomNo)
                    .put("op", "cancel_pk")
                    .buildParam("room_live")
            )
            .subscribeAndHandle(
                {
                    // Both success and failure clear the matching flag, so the UI leaves the
                    // matching state even if the cancel request fails.
                    isPkMatching.value = false
                },
                {
                    isPkMatching.value = false
                    onErrorAction.postValue(it.msg)
                }).disposeWith(compositeDisposable)
    }

    /**
     * 接受pk邀请
     */
    fun acceptPkMatch(roomNo: String?, otherId: String?) {
        if (roomNo == null) {
            return
        }

        // Sends the same start_pk op as startPkMatch with an added other_id; otherId may be null
        // and is put as given. Success changes no state, and isPkMatching is not touched.
        ApiClient.getInstance().build().create(LiveApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("room_id", roomNo)
                    .put("other_id", otherId)
                    .put("op", "start_pk")
                    .buildParam("room_live")
            )
            .subscribeAndHandle(
                {
                },
                {
                    onErrorAction.postValue(it.msg)
                }).disposeWith(compositeDisposable)
    }
}
