/*
 * Runs a topic search by posting the caller's body with the community base header. It returns the
 * topic list produced by ResultTransformer, and sets no scheduler here.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

class TopicSearchLogic: TopicSearchContract.Model{

    /**
     * The body is forwarded unchanged, so all search terms come from the caller.
     */
    override fun searchTopic(body: RequestBody): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .searchTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }
}
