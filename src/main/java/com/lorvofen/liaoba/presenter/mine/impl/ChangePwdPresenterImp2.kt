/*
 * Sends the old and new passwords with the context to the model's changePwd2. On success the view
 * only hears that it worked; on failure it gets the throwable's message.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Changes the password with the old one. */
class ChangePwdPresenterImp2 : ChangePwdContract.Presenter2() {

    override fun changePwd(oldPwd: String, newPwd: String) {
        mModel?.changePwd2(mContext, oldPwd, newPwd)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.changeSuccess()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }
}
