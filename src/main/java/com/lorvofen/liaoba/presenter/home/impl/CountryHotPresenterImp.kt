/*
 * Fetches a CountryHotBean and gives it to the view when the body is not null. Failures go to
 * showErrorWithStatus with the exception's message.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.CountryHotBean
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Loads the hot countries and the full country list. */
class CountryHotPresenterImp : CountryHotContract.Presenter() {
    override fun getCountryHotData() {
        mModel?.getCountryHotData()?.subscribe(object : BaseObserver<CountryHotBean>(disposable) {
            override fun onSuccess(data: CountryHotBean?) {
                // Unlike the list presenters, this does not replace a null body with an empty
                // value. The view gets no callback at all.
                if (data != null) mView?.getCountryHotData(data)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
