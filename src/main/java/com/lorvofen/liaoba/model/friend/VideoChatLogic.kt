/*
 * Sends the video call requests (start, refuse and accept) through NewsApi.getVideoCallInfo with
 * parameters built under "video", and blocks a user through CommonApi. None of these chains set a
 * scheduler or call showLoading(false), so threading is left to the subscriber.
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.NewsApi
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/**
 * 视频通话数据源
 *
 */
class VideoChatLogic : VideoChatContract.Model {

    /**
     * Starting a call identifies the other user by other_id. cancelCall and acceptCall instead
     * send their channel id as room_id.
     */
    override fun getCallInfo(targetId: String): Observable<VideoChatInfoBean> {
        return ApiClient.getInstance()
                .build()
                .create(NewsApi::class.java)
                .getVideoCallInfo(RequestParamsBuilder()
                        .put("op", "start_video")
                        .put("other_id", targetId)
                        .build("video"))
                .compose(ResultTransformer())
    }

    /**
     * Refusing uses the same endpoint and result type as starting; only the op value and the
     * room_id parameter differ.
     */
    override fun cancelCall(channelId: String): Observable<VideoChatInfoBean> {
        return ApiClient.getInstance()
                .build()
                .create(NewsApi::class.java)
                .getVideoCallInfo(RequestParamsBuilder()
                        .put("op", "refuse_video")
                        .put("room_id", channelId)
                        .build("video"))
                .compose(ResultTransformer())
    }

    /**
     * Accepting differs from refusing only in its op value, so both depend on the same channel id
     * being passed in.
     */
    override fun acceptCall(channelId: String): Observable<VideoChatInfoBean> {
        return ApiClient.getInstance()
                .build()
                .create(NewsApi::class.java)
                .getVideoCallInfo(RequestParamsBuilder()
                        .put("op", "accept_video")
                        .put("room_id", channelId)
                        .build("video"))
                .compose(ResultTransformer())
    }

    /**
     * Same block request as addToBlack in the greeting model, passing the flag 1 as given to
     * getSetBlackParams.
     */
    override fun block(targetId: String): Observable<String> {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getSetBlackParams(targetId, 1))
                .compose(ResultTransformer())
    }


}
