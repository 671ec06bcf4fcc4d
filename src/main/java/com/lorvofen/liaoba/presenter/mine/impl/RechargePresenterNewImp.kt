/*
 * Presenter that fetches the official proxy users on each call and forwards the returned bean to
 * the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeNewContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class RechargePresenterNewImp : RechargeNewContract.Presenter() {
    override fun getOfficialProxyUsers() {
        mModel?.getOfficialProxyUsers()?.subscribe(object : BaseObserver<OfficialProxyBean>(disposable){
            override fun onSuccess(t: OfficialProxyBean) {
                mView?.getOfficialProxyUsers(t)
            }

            // Errors are ignored: the view gets no callback, so it keeps whatever it showed
            // before.
            override fun onError(throwable: ResponseThrowable?) {
            }
        })
    }
}
