/*
 * Requests an SMS code of the given type and verifies a code against a mobile number, telling the
 * view after each success. Failures show the throwable's message.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindFirstContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Checks the phone bound now (SMS code) before another is bound. */
class MobileBindFirstPresenterImp : MobileBindFirstContract.Presenter() {

    override fun getCode(type: Int) {
        mModel?.getCode(type, mContext)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.getCode()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    override fun testMobile(code: String, mobile: String) {
        // The model takes mobile before code, the reverse of this method's parameters, so keep the
        // swap when changing either signature.
        mModel?.testMobile(mContext, mobile, code)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.testMobile()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }
}
