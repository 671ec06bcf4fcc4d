/*
 * Fetches the discover feed and deletes banners, passing each result to the view. The feed is
 * stored in UserDataCache under a fixed key before the view sees it. Failures of either request go
 * to showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.home.impl

import app.util.UserDataCache
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Loads the discover feed (kept in the cache the screen shows first) and removes banners. */
class HomeDiscoveryPresenterImp : HomeDiscoveryContract.Presenter() {

    override fun getDiscoverData() {
        mModel?.getDiscoverData()?.subscribe(object : BaseObserver<List<NewHomeDiscoverBean>>(disposable) {
            override fun onSuccess(list: List<NewHomeDiscoverBean>?) {
                // orEmpty turns a null body into an empty list, so an empty result is cached as
                // well.
                val data = list.orEmpty().toMutableList()
                UserDataCache.getInstance().putList("NEW_DISCOVER_COUNTRY_LIVE_ACTIVITY", data)
                mView?.getDiscoverData(data)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun deleteBanner(position: Int, id: String?) {
        mModel?.deleteBanner(id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                // position and id are echoed back unchanged, and the response body is ignored.
                mView?.deleteBanner(position, id)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
