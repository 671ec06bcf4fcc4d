/*
 * Presenter for a chat room's profile screen: it fetches reward details, gives up a role, becomes
 * a member and pins the room, passing each model result to the view. Errors are handled per call.
 * They are ignored for reward details, shown as toasts when giving up a role or becoming a member,
 * and routed through the view when pinning.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import analytics.Analytics
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import toast.ToastUtils

class ChatRoomDetailProfilePresenterImp : ChatRoomDetailProfileContract.Presenter() {
    override fun getRoomRewardDetail(id: String?) {
        mModel?.getRoomReward(id)?.subscribe(object : BaseObserver<RoomRewardBean>(disposable) {
            override fun onSuccess(t: RoomRewardBean?) {
                // A null reward body or any error leaves the view unchanged.
                t?.let {
                    mView?.getRoomRewardDetail(it)
                }
            }

            override fun onError(ex: ResponseThrowable) {
            }

        })
    }

    override fun giveUpRole(id: String?) {
        mModel?.giveUpRole(id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.giveUpRole()
            }

            override fun onError(ex: ResponseThrowable?) {
                // This toast uses the application context, while toMember toasts through mContext.
                ToastUtils.show(BaseApplication.context, ex?.msg)
            }

        })
    }

    override fun toMember(id: String?) {
        mModel?.toMember(id)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                ToastUtils.show(mContext, ex.msg)
            }

            override fun onSuccess(data: String?) {
                mView?.toMember()
                // The analytics event is logged only after a successful response, once the view
                // has been told.
                Analytics.getInstance().logEvent("Being_Member", null)
            }
        })
    }

    override fun toStickRoom(roomId: String?, times: Int) {
        mModel?.toStickRoom(roomId, times)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                // Code 624 reaches the view as a stick count of -1 instead of a message; the
                // success path passes the requested times.
                if (ex.code == 624)
                    mView?.toStickRoom(-1)
                else
                    mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(data: String?) {
                mView?.toStickRoom(times)
            }

        })
    }

}
