/*
 * A single request for the recommended room. Its result is moved to the Android main thread before
 * it reaches the view.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/** Loads the room recommended to a new user and hands it to the reward dialog. */
class UserRegisterRewardPresenterImp : UserRegisterRewardContract.Presenter() {

    override fun getRecommendRoom() {
        // observeOn makes onSuccess and onError run on the main thread, where the dialog's view
        // may be updated.
        mModel?.getRecommendRoom()?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ChatRoom>(disposable) {
                override fun onSuccess(room: ChatRoom?) {
                    // A null room is passed through, so the view must handle null itself.
                    mView?.getRecommendRoom(room)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.message)
                }
            })
    }
}
