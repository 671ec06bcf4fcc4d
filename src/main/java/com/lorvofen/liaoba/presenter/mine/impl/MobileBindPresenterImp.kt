/*
 * Requests an SMS code for a new number with its area code, then binds that number with the
 * received code, reporting each success to the view. Failures show the throwable's message.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Binds a phone number to the account with an SMS code. */
class MobileBindPresenterImp : MobileBindContract.Presenter() {

    override fun getCodeWithMobile(type: Int, mobile: String, areaCode: String) {
        // type is forwarded to the model as given, alongside the context.
        mModel?.getCodeWithMobile(mContext, type, mobile, areaCode)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.getCodeWithMobile()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    /** password: empty to keep the current one. */
    override fun bindMobile(mobile: String, code: String, areaCode: String, password: String) {
        // The view gets back the mobile passed in, and the server's reply string is ignored.
        mModel?.bindMobile(mContext, mobile, code, areaCode, password)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.bindMobile(mobile)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }
}
