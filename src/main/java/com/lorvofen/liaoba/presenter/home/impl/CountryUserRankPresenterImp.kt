/*
 * Fetches a country's user ranking by country code, type and limit. It hands the list back with
 * the same type and limit, so the view can match the result to its request.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Loads a page of a country's user ranking. */
class CountryUserRankPresenterImp : ChatRoomWithCountryContract.CountryUserRankPresenter() {

    override fun getCountryUserRank(countryCode: String?, type: Int, limit: Int) {
        mModel?.getCountryUserRankList(countryCode, type, limit)?.subscribe(object : BaseObserver<List<Rankings>>(disposable) {
            override fun onSuccess(list: List<Rankings>?) {
                // type and limit are echoed from the request, not read from the response. A null
                // list becomes an empty one.
                mView?.getCountryUserRank(type, limit, list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
