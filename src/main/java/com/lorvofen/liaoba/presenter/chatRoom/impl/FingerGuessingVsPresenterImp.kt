/*
 * The model is the concrete FingerGuessingVsLogic rather than a contract interface, so changes to
 * its toFingerPk signature reach this call directly. Errors go to showErrorWithStatus with their
 * message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingVsLogic
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** The presenter of the rock-paper-scissors challenge card: sends the chosen hand, reports the result. */
class FingerGuessingVsPresenterImp : BasePresenter<FingerGuessingVsDialogContract.View, FingerGuessingVsLogic>() {

    fun toFingerPk(roomId: String?, finger: Int, guessing: ChatRoomMessage.FingerGuessing?, user: ChatRoomUser?) {
        // roomId, guessing and user may be null and are passed on unchecked; any handling of null
        // lies with toFingerPk.
        mModel?.toFingerPk(roomId, finger, guessing, user)?.subscribe(object : BaseObserver<FingerGuessingVsResult>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: FingerGuessingVsResult) {
                mView?.getFingerVsResult(t)
            }
        })
    }
}
