/*
 * Presenter that loads a brief user profile by id and passes the User to the view, checking before
 * each callback that the view is not null.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class UserSimplePresenterImp : UserDetailsPageContract.SimplePresenter() {
    override fun getUserData(userId: String?) {
        mModel?.getSimpleUserData(userId)?.subscribe(object : BaseObserver<User>(disposable) {
            override fun onSuccess(t: User) {
                if (mView != null) {
                    mView!!.getUserData(t)
                }
            }

            override fun onError(throwable: ResponseThrowable?) {
                if (mView != null) {
                    // A missing error message is replaced by an empty string before it reaches the
                    // view.
                    mView!!.showErrorWithStatus(throwable?.msg ?: "")
                }
            }
        })
    }
}
