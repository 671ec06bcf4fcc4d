/*
 * Sends a start-live request for a room and returns the StartLiveInfo variable that its success
 * and failure callbacks fill in; a successful gathered start also raises a locally stored counter.
 */
package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandleNoLoading
import app.util.UserHelper
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import network.ApiClient

/**
 * ChatLiveViewModel 扩展：调用 Api 开始直播。
 */
// region 开始直播
internal fun ChatLiveViewModel.startLiveRequest(
    type: String,
    roomId: String,
    isGather: Boolean,
    streamUrl: String
): StartLiveInfo? {
    var startLiveInfo: StartLiveInfo? = null
    val startLiveObservable = ApiClient.getInstance().create(LiveApi::class.java).startLive(
        RequestParamsBuilder()
            .put("op", "start_live")
            .put("type", type)
            .put("room_id", roomId)
            .put("is_gather", if (isGather) 1 else 0)
            .put("stream_url", streamUrl)
            .buildParam(
                "room_live"
            )
    )
    startLiveObservable
        .subscribeAndHandleNoLoading({
            //成功
            startLiveInfo = it
            if (isGather) {
                // A missing counter reads as 0, so the first successful gathered start stores 1.
                val real = UserHelper.getInt("room_live_to_gather_fan_count", 0)
                UserHelper.putInt("room_live_to_gather_fan_count", real + 1)
            }
        }, {
            //失败
            startLiveInfo = StartLiveInfo(
                code = it.code.toString(),
                msg = it.message,
                data = it.data
            )
        }
        ).disposeWith(
            compositeDisposable
        )
    return startLiveInfo
}
// endregion 开始直播
