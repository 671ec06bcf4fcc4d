/*
 * Requests one page of the gift wall, optionally filtered by a country id, and passes the page
 * number and list to the view.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class HomeDiscoveryGiftWallPresenterImp : HomeDiscoveryGiftWallContract.Presenter() {
    override fun getGiftWall(page: Int, countryId: String?) {
        mModel?.getGiftWall(page, countryId)?.subscribe(object : BaseObserver<List<DisGiftWall>>(disposable) {
            override fun onSuccess(list: List<DisGiftWall>?) {
                mView?.getGiftWall(page, list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                // Failures go to loadingError with a code and a message, not to
                // showErrorWithStatus. A null exception gives code 0.
                mView?.loadingError(ex?.code ?: 0, ex?.message)
            }
        })
    }
}
