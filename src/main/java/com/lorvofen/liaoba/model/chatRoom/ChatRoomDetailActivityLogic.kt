/*
 * Handles activities inside a chat room: following or unfollowing one activity, and listing a
 * room's activities. Each goes through ApiClient, with the reply passed through ResultTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class ChatRoomDetailActivityLogic : ChatRoomDetailActivityContract.Model {

    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////  房间内的活动 /////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    override fun subscribe(id: String, follow: Boolean): Observable<String> {
        // The follow flag is passed into getActivityFollowParams, so one call path handles both
        // values. This call goes through withRetry(false), while getActivityList does not.
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.getActivityFollowParams(id, follow))
            .compose(ResultTransformer())
    }

    override fun getActivityList(type: Int, roomId: String): Observable<List<ActivityBean>> {
        // The second argument to getActivityListParams is a fixed 3, not taken from the caller.
        return ApiClient.getInstance().build()
            .create(HomeApi::class.java)
            .getActivityList(HomeParamsMapUtils.getActivityListParams(type, 3, roomId)).compose(ResultTransformer())
    }

}
