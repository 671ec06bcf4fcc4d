/*
 * Each request gets an observable from the model and subscribes to it with a BaseObserver built on
 * the shared disposable. A success goes to the matching view callback and an error goes to
 * showErrorWithStatus with the exception's message. When no model is attached, the safe calls skip
 * the request and the view hears nothing.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Sends the quick-match request and loads the user's own room for the timeout dialog. */
class MatchPresenterImp : MatchContract.Presenter() {

    override fun getMyRoom() {
        mModel?.getMyRoom()?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(roomId: String?) {
                // A null room id becomes an empty string, so the view always gets a non-null
                // value.
                mView?.getMyRoom(roomId ?: "")
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun startGameMatch(matchType: Int) {
        // A positive matchType is a game id, so 3 calls startGameMatch(3); 0 or a negative value
        // calls startUserMatch() instead.
        val request = if (matchType > 0) mModel?.startGameMatch(matchType) else mModel?.startUserMatch()
        request?.subscribe(object : BaseObserver<MatchInfoBean>(disposable) {
            override fun onSuccess(data: MatchInfoBean) {
                mView?.getMatchInfo(data)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
