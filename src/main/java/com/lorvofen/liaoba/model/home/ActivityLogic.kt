/*
 * Builds the requests behind the activity screen: the user's own rooms and the support info used
 * when creating an activity, the paged activity list, and following or unfollowing an activity.
 * Each method creates a new HomeApi or CommonApi service from ApiClient and composes
 * ResultTransformer, so callers receive the parsed value or an error. The two list reads set
 * showLoading(false), and subscribe turns retry off with withRetry(false).
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ActivitySupportBean
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The activities of the home screen: creating one (own room, support left), the lists and subscribing. */
class ActivityLogic : ActivityContract.Model {

    /** The user's own rooms (list type 4), first page. */
    override fun getMyRoom(): Observable<List<ChatRoom>> =
        ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1))
            .compose(ResultTransformer())

    /** How much support a new activity can still get (count, total, end time). */
    override fun getActivitySupportInfo(): Observable<ActivitySupportBean> =
        ApiClient.getInstance().build().create(HomeApi::class.java)
            .getActivitySupportInfo(RequestParamsBuilder().put("op", "support_info").buildParam("activity"))
            .compose(ResultTransformer())


    /**
     * Sent under the "activity" module with op activity_list. type, page and status are passed
     * through unchanged, so page numbering and the status values follow the caller and the server.
     */
    override fun getActivityList(page: Int, status: Int, activityType: Int): Observable<List<ActivityBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getActivityList(
                RequestParamsBuilder().put("op", "activity_list").put("type", activityType).put("page", page)
                    .put("status", status).buildParam("activity")
            ).compose(ResultTransformer())
    }

    /**
     * follow chooses between following and unfollowing the activity with this id.
     * HomeParamsMapUtils.getActivityFollowParams builds the whole map.
     */
    override fun subscribe(id: String, follow: Boolean): Observable<String> {
        // Retry is off for this write, unlike the reads above.
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.getActivityFollowParams(id, follow))
            .compose(ResultTransformer())
    }
}
