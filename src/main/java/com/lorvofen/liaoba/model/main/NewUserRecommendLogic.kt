/*
 * Sends the new-user recommendation requests: each method builds its parameters with
 * RequestParamsBuilder under the "recommend" key, posts them through an ApiClient Retrofit service
 * and composes ResultTransformer onto the returned Observable.
 */
package com.lorvofen.liaoba.model.main

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import network.ApiClient

import io.reactivex.Observable

class NewUserRecommendLogic : NewUserRecommendContract.Model {

    /**
     * userIds is passed unchanged as the single follow_ids value, with op set to follow_recommend.
     */
    override fun followUsers(userIds: String): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "follow_recommend")
                    .add("follow_ids", userIds)
                    .build("recommend")
            ).compose(ResultTransformer())
    }

    /**
     * Only op=recommend_list is sent, and the response is typed as a list of User by
     * UserApi.getUserList.
     */
    override fun getRecommendUserList(page: Int): Observable<List<User>> {
        return ApiClient.getInstance().build().create(UserApi::class.java)
            .getUserList(
                RequestParamsBuilder().add("op", "recommend_list").build("recommend")
            ).compose(ResultTransformer())
    }

}
