/*
 * Implements the room support screen's presenter. It loads the permanent info as a flag and loads
 * the slot info, deletes an identity, and uploads the chosen users. Each answer becomes a view
 * call, and failures show the error's message, except loading the slot info, whose failure goes to
 * showErrorDialog.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class RoomSupportPresenterImp : RoomSupportContract.Presenter() {
    override fun getPermanentInfo(roomId: String) {
        mModel?.getPermanentInfo(roomId)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                // Only the exact reply "1" gives true; "0", any other text or a null reply gives
                // false.
                mView?.getPermanentInfo(t == "1")
            }
        })
    }

    override fun getRoomSupportInfo(roomId: String) {
        mModel?.getRoomSupportInfo(roomId)?.subscribe(object : BaseObserver<RoomSupportInfoBean>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                // The screen can do nothing without the slot info, so the error closes it.
                mView?.showErrorDialog(ex?.msg, true)
            }

            override fun onSuccess(t: RoomSupportInfoBean) {
                mView?.getRoomSupportInfo(t)
            }
        })
    }

    override fun deleteIdentity(roomId: String) {
        mModel?.deleteIdentity(roomId)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                // The reply is not read; the view's deleteIdentity takes no data.
                mView?.deleteIdentity()
            }
        })
    }

    override fun uploadRoomSupportInfo(roomId: String, userIds: String) {
        mModel?.uploadRoomSupportInfo(roomId, userIds)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                // The server's reply string goes to the view as it came, possibly null.
                mView?.uploadRoomSupportInfo(t)
            }
        })
    }
}
