package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The activity lists of the home screen and subscribing to an activity. */
class ActivityLogic : ActivityContract.Model {

    override fun getActivityList(page: Int, status: Int, activityType: Int): Observable<List<ActivityBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getActivityList(
                RequestParamsBuilder().put("op", "activity_list").put("type", activityType).put("page", page)
                    .put("status", status).buildParam("activity")
            ).compose(ResultTransformer())
    }

    override fun subscribe(id: String, follow: Boolean): Observable<String> {
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.getActivityFollowParams(id, follow))
            .compose(ResultTransformer())
    }
}
