/*
 * Drives the voice room screen: each method starts one model request, IM send or timer, and turns
 * its outcome into a view callback. Plain operations share operation(), which reports a success
 * type number or error type 3, while joinRoom alone reports error type 1. Between calls the class
 * keeps the refresh flag, the crystal countdown handle and the shared disposable. Timer and
 * countdown subscriptions are added to disposable so clearDisposable ends them. Room sharing
 * builds one DefineMessage and sends it to users or groups through IMManager.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.util.UserHelper
import com.turtalk.ziya.R
import chatroom.ChatRoomManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean
import com.lorvofen.liaoba.bean.chatRoom.PkResult
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.DefineMessage
import crystalmodule.CrystalModule
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import network.ApiClient

/**
 * The voice room screen's presenter: each call goes through ChatRoomLogic and its result to the
 * room screen's callback.
 */
class ChatRoomPresenterImp : ChatRoomContract.Presenter() {

    /**
     * Handle of the running crystal countdown, kept apart from disposable so this one stream can
     * be stopped without ending the other requests.
     */
    private var crystalCountDown: Disposable? = null

    /** True while a room refresh is on its way, so the screen asks for no second one. */
    @JvmField
    var isRefreshingRoomInfo = false

    /** Reports an operation's success as successType, or its failure as error type 3. */
    private fun operation(request: Observable<String>?, successType: Int, msg: String = "") {
        // With no model the request is null and nothing happens, so the view hears neither success
        // nor failure.
        request?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.showSuccess(successType, msg)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showError(3, ex)
            }
        })
    }

    override fun joinRoom(roomId: String, password: String?) {
        mModel?.joinRoom(mContext, roomId, password)?.subscribe(object : BaseObserver<ChatRoom>(disposable) {
            override fun onSuccess(room: ChatRoom) {
                mView?.getRoomInfo(room)
            }

            override fun onError(ex: ResponseThrowable) {
                // Join failures use error type 1, which sets them apart from the type 3 every
                // other failure in this class reports.
                mView?.showError(1, ex)
            }
        })
    }

    override fun refreshRoomInfo(roomId: String, isRefresh: Boolean) {
        // Set before the request starts, and cleared in both the success and the error callback.
        isRefreshingRoomInfo = true
        mModel?.refreshRoomInfo(mContext, roomId)?.subscribe(object : BaseObserver<ChatRoom>(disposable) {
            override fun onSuccess(room: ChatRoom) {
                isRefreshingRoomInfo = false
                mView?.refreshRoomInfo(room, isRefresh)
            }

            override fun onError(ex: ResponseThrowable) {
                isRefreshingRoomInfo = false
                // A failure reaches the view only when isRefresh is true; otherwise it is dropped.
                if (isRefresh) mView?.showError(3, ex)
            }
        })
    }

    override fun upSeat(roomId: String, seat: Int) {
        mModel?.upSeat(mContext, roomId, seat)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // The seat comes from the argument, so the view gets the seat it asked for, not
                // one from the server.
                mView?.onUserUpSeat(seat)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showError(3, ex)
            }
        })
    }

    /**
     * Success types: 3 for seat open/close and mic changes, 4 for a voice change, 6 for an invite,
     * 7 for a removal from a seat and 8 for a role change.
     */
    override fun changeSeatStatus(roomId: String, seat: Int, isOpen: Boolean) =
        operation(mModel?.changeSeatStatus(roomId, seat, isOpen), 3)

    override fun changeSeatMicStatus(roomId: String, seat: Int, isOpen: Boolean) =
        operation(mModel?.changeSeatMicStatus(roomId, seat, isOpen), 3)

    override fun changeSeatVoiceStatus(roomId: String, seat: Int, isOpen: Boolean, userId: String) =
        operation(mModel?.changeSeatVoiceStatus(roomId, seat, isOpen, userId), 4)

    override fun toMember(roomId: String, password: String?, type: Int) {
        mModel?.toMember(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // For type 1, becoming a member is followed by a fresh join with the same
                // password, which then reports through getRoomInfo. Any other type only reports
                // success type 5.
                if (type == 1) joinRoom(roomId, password) else mView?.showSuccess(5, "")
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showError(3, ex)
            }
        })
    }

    override fun inviteToSeat(roomId: String, userId: String, seat: Int) =
        operation(mModel?.inviteToSeat(roomId, userId, seat), 6)

    override fun killOutOfSeat(roomId: String, seat: Int, userId: String) =
        operation(mModel?.killOutOfSeat(roomId, seat, userId), 7)

    override fun killOutOfRoom(roomId: String, user: ChatRoomUser, killTime: Long) {
        mModel?.killOutOfRoom(mContext, roomId, user, killTime)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // The response body is ignored, so the view gets back the ChatRoomUser it passed
                // in.
                mView?.killOutOfRoomSuccess(user)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showError(3, ex)
            }
        })
    }

    /** The role changes name the user in the room (the model's accessToken is the room). */
    override fun authCancel(roomId: String, userId: String, userName: String?) =
        operation(mModel?.authCancel(mContext, userId, roomId), 8, userName ?: "")

    override fun authSetAdmin(roomId: String, userId: String, userName: String?) =
        operation(mModel?.authSetAdmin(mContext, userId, roomId), 8, userName ?: "")

    override fun authSetMember(roomId: String, userId: String, userName: String?) =
        operation(mModel?.authSetMember(mContext, userId, roomId), 8, userName ?: "")

    override fun roomClosure(roomId: String, reasonId: String, evidence: String) =
        operation(mModel?.roomClosure(mContext, roomId, reasonId, evidence), 3)

    override fun roomPutToFirst(roomId: String) = operation(mModel?.roomPutToFirst(mContext, roomId), 3)

    override fun roomSuperLock(roomId: String, remark: String?) =
        operation(mModel?.roomSuperLock(mContext, roomId, remark ?: ""), 3)

    override fun roomAttention(roomId: String, type: Int) {
        // Built directly on ApiClient and CommonApi rather than the model, with the loading UI
        // turned off. compose(ResultTransformer()) must yield the Observable<String> that
        // operation takes.
        val request = ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(roomId, type)).compose(ResultTransformer())
        // Type 1 reports success type 2 and every other type reports 3; for example, type 0 gives
        // 3.
        operation(request, if (type == 1) 2 else 3)
    }

    override fun setRoomPassword(roomId: String, password: String?) =
        operation(mModel?.setRoomPassword(mContext, roomId, password ?: ""), 3)

    override fun screenClean(roomId: String) = operation(mModel?.screenClean(roomId), 3)

    override fun getMyRoom() {
        mModel?.getMyRoom()?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(rooms: List<ChatRoom>?) {
                // Only the first room is shown; an empty or null list, and any failure, give the
                // view null.
                mView?.getMyRoom(rooms?.firstOrNull())
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.getMyRoom(null)
            }
        })
    }

    override fun getCurrentActivity(roomId: String) {
        mModel?.getCurrentActivity(roomId)?.subscribe(object : BaseObserver<ChatRoomActivityBean>(disposable) {
            override fun onSuccess(bean: ChatRoomActivityBean?) {
                mView?.getCurrentActivity(bean)
            }

            // Failures are silent here, as in the broadcast, finger-guessing history, backpack and
            // first-recharge calls below.
            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    override fun getLastBroadcast() {
        mModel?.getLastBroadcast()?.subscribe(object : BaseObserver<List<BroadcastBean>>(disposable) {
            override fun onSuccess(list: List<BroadcastBean>?) {
                // Only the first entry is passed on, and an empty or null list calls nothing.
                list?.firstOrNull()?.let { mView?.getLastBroadcast(it) }
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    /** The finger-guessing games of the room on screen, replayed into its message list. */
    override fun getFingerGuessingHistory(micSeats: Any?) {
        // The room id comes from ChatRoomManager's current room rather than a parameter.
        mModel?.getFingerGuessingHistory(mContext, ChatRoomManager.getInstance().roomId)
            ?.subscribe(object : BaseObserver<List<ChatRoomMessage>>(disposable) {
                override fun onSuccess(list: List<ChatRoomMessage>?) {
                    // A null list becomes an empty one, so the view is called on every success.
                    mView?.getFingerGuessingHistory(list ?: emptyList())
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
    }

    override fun getPkResult(pkInfoBean: PkInfoBean) {
        // The room also comes from ChatRoomManager here; the pkInfoBean passed in is handed back
        // with the result.
        mModel?.getPkResult(mContext, ChatRoomManager.getInstance().roomId)?.subscribe(object : BaseObserver<PkResult>(disposable) {
            override fun onSuccess(result: PkResult) {
                mView?.getPkResult(result, pkInfoBean)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showError(3, ex)
            }
        })
    }

    /** Accepts the PK the broadcast invites this room (roomId) to. */
    override fun acceptPk(roomId: String, broadcastBean: BroadcastBean) {
        // The broadcast's room_id is sent next to this room's id.
        mModel?.acceptPk(mContext, roomId, broadcastBean.room_id)?.subscribe(object : BaseObserver<PkInfoBean>(disposable) {
            override fun onSuccess(bean: PkInfoBean) {
                mView?.acceptPk(bean, broadcastBean)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showError(3, ex)
            }
        })
    }

    override fun getBackpackInfo() {
        mModel?.getBackpack()?.subscribe(object : BaseObserver<Boolean>(disposable) {
            override fun onSuccess(isEmpty: Boolean) {
                mView?.isBackpackEmpty(isEmpty)
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    fun checkIsFirstRechargeAndShowDialog() {
        mModel?.checkIsFirstRechargeAndShowDialog()?.subscribe(object : BaseObserver<Boolean>(disposable) {
            override fun onSuccess(show: Boolean) {
                // The dialog shows only for true; false and failures do nothing.
                if (show) mView?.showFirstRechargeDialog()
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    override fun operateYoutubeVideo(operateType: Int, id: String, pos: Int) {
        mModel?.operateYoutubeVideo(operateType, id, pos)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
            }

            override fun onError(ex: ResponseThrowable) {
                // Shows ex.message, the Throwable's text, where other handlers here show the msg
                // field.
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    override fun uploadYoutubeVideo(videoId: String, videoUrl: String, roomId: String) {
        mModel?.uploadYoutubeVideo(videoId, videoUrl, roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.showUploadYoutubeVideoSuccess(videoId, videoUrl)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    /** Uploads a picked image or video and hands the uploaded copy to the screen. */
    fun uploadImage(path: String, isVideo: Boolean, id: String) {
        val bean = ChatRoomImageBean()
        // The local path goes in as the bean's url, and the upload's result comes back as a new
        // bean.
        bean.url = path
        mModel?.uploadImage(mContext, bean)?.subscribe(object : BaseObserver<ChatRoomImageBean>(disposable) {
            override fun onSuccess(uploaded: ChatRoomImageBean) {
                // If the server returns no url, the local path is passed on instead; the byte 1 is
                // a fixed first argument.
                mView?.uploadCallbackResult(1.toByte(), uploaded.url ?: path, isVideo, id)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    override fun startTimer(timerType: Int, delay: Int, period: Int, total: Int) {
        // Each tick from the model's timer goes to the view with the caller's timerType. The
        // subscription is added to disposable so clearDisposable stops it.
        mModel?.startTimer(delay, period, total)?.subscribe { tick -> mView?.timer(timerType, tick) }
            ?.let { disposable.add(it) }
    }

    override fun startTimer(timerType: Int, id: String, delay: Int, period: Int, total: Int) {
        // Works like the other startTimer, but each tick goes to treasureTimer together with id.
        mModel?.startTimer(delay, period, total)?.subscribe { tick -> mView?.treasureTimer(timerType, tick, id) }
            ?.let { disposable.add(it) }
    }

    /** Opens the crystal box boxId; a box without a prize gives null. */
    fun getCrystalResult(boxId: String) {
        mModel?.getCrystalResult(boxId)?.subscribe(object : BaseObserver<CrystalMessageStructBean>(disposable) {
            override fun onSuccess(result: CrystalMessageStructBean?) {
                mView?.getCrystalResult(result)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.getCrystalResult(null)
            }
        })
    }

    /** Counts the crystal module down from seconds, one tick a second. */
    fun crystalModuleCountDown(module: CrystalModule, seconds: Int) {
        // Any earlier countdown is disposed first, so two countdowns never drive the view at once.
        cancelCountDown()
        crystalCountDown = mModel?.crystalModuleCountDown(seconds)
            ?.subscribe { tick -> mView?.crystalModuleCountDown(module, (seconds - 1 - tick).toInt()) }
        // Also added to disposable so clearDisposable ends it along with the rest.
        crystalCountDown?.let { disposable.add(it) }
    }

    fun cancelCountDown() {
        // Disposing and then nulling lets this be called any number of times, including when no
        // countdown is running.
        crystalCountDown?.dispose()
        crystalCountDown = null
    }

    /** Invites the users (ids) into the room by a private message. */
    fun sendShareMessage(userIds: List<String>, roomId: String, roomName: String?, roomNumber: String?, roomAvatar: String?, type: Int) {
        // One message is built once and sent to every user id, and the stream emits counts.
        IMManager.getInstance().sendToUsers(userIds, roomShareMessage(roomId, roomName, roomNumber))
            .subscribe(object : BaseObserver<Int>(disposable) {
                // the count sent so far: a failed send only leaves it short when all have answered
                private var sent = 0

                override fun onSuccess(count: Int) {
                    // Each emission replaces the stored count, so onComplete compares the last one
                    // with the recipients; with 3 ids and a last count of 2, the failure tip
                    // shows.
                    sent = count
                    // Success type 3 shows only when the count reaches the number of ids, for
                    // example 3 of 3.
                    if (count == userIds.size) mView?.showSuccess(3, "")
                }

                override fun onComplete() {
                    if (sent < userIds.size) mView?.showErrorWithStatus(UserHelper.getString(R.string.action_failure_tips))
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showError(3, ex)
                }
            })
    }

    /** Invites the groups into the room by a group message. */
    fun sendShareMessageToGroup(groups: List<GroupBean>, roomId: String, roomName: String?, roomNumber: String?, roomAvatar: String?, type: Int) {
        // Only the groups' ids are sent, and neither success nor failure is reported to the view.
        IMManager.getInstance().sendToGroups(groups.map { it.groupId }, roomShareMessage(roomId, roomName, roomNumber))
            .subscribe(object : BaseObserver<Int>(disposable) {
                override fun onSuccess(count: Int) {
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
    }

    /** A room invitation: DefineMessage type 4 names the room number and the sender. */
    private fun roomShareMessage(roomId: String, roomName: String?, roomNumber: String?): DefineMessage {
        val message = DefineMessage()
        message.type = 4
        message.roomId = roomId
        // The room name fills both textRoom and roomName, and a null name or number becomes an
        // empty string.
        message.textRoom = roomName ?: ""
        message.roomName = roomName ?: ""
        message.roomNumber = roomNumber ?: ""
        // The sender fields come from the logged-in user at the moment the message is built.
        message.uid = UserHelper.getUserId()
        message.nickname = UserHelper.getUserName()
        return message
    }

    override fun clearDisposable() {
        super.clearDisposable()
        // After the base class clears disposable, the handle is dropped too, so a later
        // cancelCountDown finds no old countdown to dispose.
        crystalCountDown = null
    }
}
