/*
 * Sends the post ranking request to the community API and returns the result as an Observable for
 * the ranking presenter. The caller builds the request body.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

/**
 * The post rankings (by gifts or by likes), one page at a time, from the community API.
 */
class RankingListOfPostLogic : RankingListOfPostContract.Model {

    /**
     * The caller builds the whole body. This method adds only the base headers from
     * CommunityParamsMapUtils.getBaseHeader().
     */
    override fun getRankingListByType(body: RequestBody): Observable<RankingListOfPostBean> {
        // Unlike the home requests, this one uses getCommunityRetrofit() instead of build().
        // showLoading(false) is set, and ResultTransformer turns the response into the
        // RankingListOfPostBean the caller gets.
        return ApiClient.getInstance()
            .showLoading(false)
            .getCommunityRetrofit()
            .create(CommunityApi::class.java)
            .getRankingListByType(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(ResultTransformer())
    }
}
