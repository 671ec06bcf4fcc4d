/*
 * Asks the model for one page of system messages and hands the list back to the view under the
 * same page number. On failure the view first shows the error text and then gets null for that
 * page.
 */
package com.lorvofen.liaoba.presenter.news.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Hands each page of system messages to the screen; a failed page comes as no data. */
class SystemMessagePresenterImp : SystemMessageContract.Presenter() {

    override fun getMessageList(page: Int) {
        // mModel and mView are nullable, so without a model nothing is requested. BaseObserver
        // adds the subscription to this presenter's disposable and routes failures to the onError
        // below.
        mModel?.getSystemMessageList(page)?.subscribe(object : BaseObserver<List<SystemMessage>>(disposable) {
            override fun onSuccess(list: List<SystemMessage>?) {
                mView?.getSystemMessageList(page, list)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
                mView?.getSystemMessageList(page, null)
            }
        })
    }
}
