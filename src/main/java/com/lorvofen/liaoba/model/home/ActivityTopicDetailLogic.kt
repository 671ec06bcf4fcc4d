/*
 * Fetches one activity topic's detail for the topic detail screen. id and category go under the
 * "index_active" module, and the reply is parsed into an ActivityTopicDetailBean.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class ActivityTopicDetailLogic : ActivityTopicDetailContract.Model {
    /** category: which rooms of the topic (0 all). */
    override fun getActivityTopicDetail(id: String?, category: Int): Observable<ActivityTopicDetailBean> {
        // showLoading(false) is set. A null id is handed to the builder unchanged as topic_id.
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getActivityTopicDetail(
                RequestParamsBuilder().put("op", "topic_detail").put("topic_id", id).put("category", category)
                    .buildParam("index_active")
            ).compose(ResultTransformer())
    }
}
