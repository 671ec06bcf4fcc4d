/*
 * Requests a seat for the current user while letting only one such request run at a time, using
 * the shared ChatRoomManager.hasSeatLock flag. The flag is set before the request and cleared in
 * both callbacks.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import chatroom.ChatRoomManager

class ChatRoomTakeMicPresenterImp : ChatRoomContract.TakeMicPresenter() {

    override fun upSeat(roomId: String, position: Int) {
        // skip while another up-seat request is still pending
        if (ChatRoomManager.hasSeatLock) return
        // The flag is set before subscribing, so a repeat call during the request returns early.
        // If neither callback runs, it stays true and blocks all later calls.
        ChatRoomManager.hasSeatLock = true
        mModel.upSeat(mContext, roomId, position)
                .subscribe(object : BaseObserver<String>(disposable) {
                    override fun onSuccess(s: String?) {
                        ChatRoomManager.hasSeatLock = false
                        // The view receives position minus one, for example 3 becomes 2.
                        mView?.onUserUpSeat(position - 1)
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        ChatRoomManager.hasSeatLock = false
                    }
                })
    }
}
