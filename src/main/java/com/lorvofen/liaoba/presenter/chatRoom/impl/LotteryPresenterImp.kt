/*
 * Drives the lottery dialog's requests and keeps one piece of state, totalSendNum, the count of
 * gifts sent. sendGift raises it on success and setTotalSendNum replaces it, and both push the new
 * value to onTotalSendGiftNum. The other requests pass their results, or the error's message,
 * straight to the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * The room lottery: creating one (gold, gift or custom prize), the page of who joined, and the
 * gifts the viewer sends to the lottery's creator, counted while the dialog is open.
 */
class LotteryPresenterImp : BasePresenter<LotteryContract.View, LotteryContract.Model>() {

    /**
     * Held per presenter instance and starts at 0 until setTotalSendNum seeds it.
     */
    private var totalSendNum = 0

    fun createLottery(
        roomId: String, joinWay: Int, duration: Int, lotteryNumber: Int, sendGiftId: String,
        param: String, giftNumber: Int = 1, customizeContent: String = ""
    ) {
        // When the caller omits them, giftNumber is 1 and customizeContent takes its declared
        // default; the reply is not read, since createSuccess takes no data.
        mModel?.createLottery(roomId, joinWay, duration, lotteryNumber, sendGiftId, param, giftNumber, customizeContent)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

                override fun onSuccess(t: String?) {
                    mView?.createSuccess()
                }
            })
    }

    fun getLotteryJoinInfo(lotteryId: String, page: Int) {
        mModel?.getLotteryJoinInfo(lotteryId, page)?.subscribe(object : BaseObserver<LotteryInfoBean>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: LotteryInfoBean) {
                mView?.getLotteryJoinInfo(t, page)
            }
        })
    }

    /** Each gift sent adds its number to the total the view shows. */
    fun sendGift(roomId: String, targetId: String, giftId: String, giftNumber: Int) {
        mModel?.sendGift(roomId, targetId, giftId, giftNumber)?.subscribe(object : BaseObserver<GiftGiveResult>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: GiftGiveResult?) {
                // Counts the giftNumber that was requested, not anything read from the
                // GiftGiveResult, and a failed send adds nothing. With 5 counted, a successful
                // send of 3 shows 8.
                totalSendNum += giftNumber
                mView?.onTotalSendGiftNum(totalSendNum)
            }
        })
    }

    fun setTotalSendNum(num: Int) {
        // Overwrites rather than adds: after setTotalSendNum(10), a successful send of 2 shows 12.
        totalSendNum = num
        mView?.onTotalSendGiftNum(totalSendNum)
    }
}
