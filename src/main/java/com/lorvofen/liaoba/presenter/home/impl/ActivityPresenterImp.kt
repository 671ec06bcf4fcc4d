/*
 * Fetches the user's rooms and the activity support info through the model and passes each result
 * to the view. Any failure goes to the view as an error carrying the exception's msg text. Both
 * observers are given the presenter's disposable.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ActivitySupportBean
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class ActivityPresenterImp : ActivityContract.Presenter() {

    /** Hands the first of the user's rooms to the screen, or null when there is none. */
    override fun getMyRoom() {
        // If mModel is null, nothing is requested. If mView is null, the result is dropped.
        mModel?.getMyRoom()?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<ChatRoom>?) {
                // The list type is nullable here. A null body ends the same way as an empty list:
                // the view gets null.
                mView?.getMyRoom(t?.firstOrNull())
            }
        })
    }

    override fun getActivitySupportInfo() {
        mModel?.getActivitySupportInfo()?.subscribe(object : BaseObserver<ActivitySupportBean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: ActivitySupportBean) {
                mView?.getActivitySupportInfo(t)
            }
        })
    }
}
