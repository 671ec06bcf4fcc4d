/*
 * Fetches one page of a user ranking for the ranking tabs.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class RankingListLogic : RankingListContract.Model {
    /** type: which ranking (wealth, charm ...) over which span, as the tab names it. */
    override fun getRankingList(page: Int, type: Int): Observable<List<Rankings>> {
        // HomeParamsMapUtils.getRankingListParams turns page and type into the request map.
        // showLoading(false) is set, and ResultTransformer yields the list of Rankings.
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getRankingList(HomeParamsMapUtils.getRankingListParams(page, type)).compose(ResultTransformer())
    }
}
