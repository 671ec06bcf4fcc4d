/*
 * Wraps the wheel's four model requests in one shared observer through report. report turns a
 * success into postSuccess with a code naming the request, and a failure into showErrorWithStatus.
 * Adding a request means adding a model call and a new code.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import io.reactivex.Observable

/** The room wheel's requests: create, edit the options, start and cancel; each success is reported with its code. */
class ChatRoomWheelsPresenterImp : BasePresenter<ChatRoomWheelsContract.View, ChatRoomWheelsContract.Model>() {

    fun createWheel(roomId: String, giftId: Int, isGift: Boolean) {
        report(mModel?.createWheel(roomId, giftId, isGift), CODE_CREATE)
    }

    fun editWheelOption(roomId: String, gameId: String, title: String, list: List<TurnTextBean>) {
        report(mModel?.editWheelOption(roomId, gameId, title, list), CODE_EDIT)
    }

    fun startWheel(roomId: String, gameId: String) {
        report(mModel?.startWheel(roomId, gameId), CODE_START)
    }

    fun cancelWheel(roomId: String, gameId: String) {
        report(mModel?.cancelWheel(roomId, gameId), CODE_CANCEL)
    }

    /**
     * request is null when no model is attached; then nothing is subscribed and the view hears
     * nothing. On success the reply is not read, so startWheel, for example, ends in
     * postSuccess(3).
     */
    private fun report(request: Observable<String>?, code: Int) {
        request?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                mView?.postSuccess(code)
            }
        })
    }

    /**
     * The codes must stay distinct, since postSuccess is the only place the view learns which
     * request succeeded.
     */
    companion object {
        const val CODE_CREATE = 1
        const val CODE_EDIT = 2
        const val CODE_START = 3
        const val CODE_CANCEL = 4
    }
}
