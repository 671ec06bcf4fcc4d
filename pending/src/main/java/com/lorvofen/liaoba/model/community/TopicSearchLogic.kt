package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import request.RecentStatusRequest

class TopicSearchLogic: TopicSearchContract.Model{

    /**
     * Sends the search body unchanged with the base community header. No filtering or level
     * calculation is applied to the returned topics.
     */
    override fun searchTopic(body: RecentStatusRequest): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .communityService()
                .create(CommunityApi::class.java)
                .searchTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }
}
