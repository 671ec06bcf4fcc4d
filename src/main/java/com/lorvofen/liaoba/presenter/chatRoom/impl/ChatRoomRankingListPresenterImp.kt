/*
 * Fetches one page of a room's ranking and gives the view that page number with the list, or the
 * error's message on failure. With no model attached nothing is requested, and with no view
 * attached the result is dropped.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** A page of the room's ranking of one type and time range (rankingType). */
class ChatRoomRankingListPresenterImp :
    BasePresenter<ChatRoomRankingListContract.View, ChatRoomRankingListContract.Model>() {

    fun getRankingList(roomId: String, type: Int, rankingType: Int, page: Int) {
        // The model takes page before rankingType, the reverse of the order in this method's
        // parameters.
        mModel?.getRankingList(mContext, roomId, type, page, rankingType)
            ?.subscribe(object : BaseObserver<List<Rankings>>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

                override fun onSuccess(t: List<Rankings>) {
                    mView?.getRankingList(page, t)
                }
            })
    }
}
