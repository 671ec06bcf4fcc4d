/*
 * Loads the gifts that can be staked and plays a round of rock-paper-scissors. Each request passes
 * the model's answer to the view, or the error's message to showErrorWithStatus. The two requests
 * share no state.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import number.NumberParser

/** Rock-paper-scissors in the room: the gifts one can stake, and playing a round. */
class FingerGuessingDialogPresenterImp :
    BasePresenter<FingerGuessingDialogContract.View, FingerGuessingDialogContract.Model>() {

    fun getGameGiftList() {
        mModel?.getGameGiftList(mContext)?.subscribe(object : BaseObserver<List<FingerGuessingGift>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: List<FingerGuessingGift>) {
                mView?.getGameGifts(t)
            }
        })
    }

    /** finger: the hand chosen; giftId and number: the gift staked and how many. */
    fun toPlayGame(roomId: String, finger: Int, giftId: String, number: Int) {
        // The model wants the gift id as an Int and the hand as a String, so giftId goes through
        // NumberParser.parseInt and finger becomes its decimal text, e.g. 2 becomes "2". The
        // arguments also change order, with the gift before the hand.
        mModel?.toPlayGame(mContext, roomId, NumberParser.parseInt(giftId), finger.toString(), number)
            ?.subscribe(object : BaseObserver<FingerGuessingGameResult>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

                override fun onSuccess(t: FingerGuessingGameResult) {
                    mView?.getToPlayGameResult(t)
                }
            })
    }
}
