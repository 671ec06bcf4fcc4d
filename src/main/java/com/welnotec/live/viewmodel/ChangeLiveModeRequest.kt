/*
 * Posts a "change_stream" request for a room and suspends until the server answers, then reports
 * whether the change succeeded. The success branch runs ChangeLiveModeCallback, which sets the
 * shared flag, before it resumes the coroutine. The subscription is added to the view model's
 * compositeDisposable.
 */
package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import network.ApiClient

/**
 * 修改直播模式
 */
suspend fun ChatLiveViewModel.changeLiveModeRequest(roomId: String, isGather: Boolean, streamUrl: String): Boolean {
    val isSuccess = Ref.BooleanRef()
    suspendCoroutine<Unit> { continuation ->
        ApiClient.getInstance().create(LiveApi::class.java)
            .changeLiveStream(
                RequestParamsBuilder().put("op", "change_stream")
                    .put("room_id", roomId)
                    .put("is_gather", if (isGather) 1 else 0)
                    .put("stream_url", streamUrl)
                    .buildParam("room_live")
            )
            .subscribeAndHandle({
                ChangeLiveModeCallback(isGather, isSuccess)(it)
                continuation.resume(Unit)
            }, {
                // The error branch resumes as well, so the caller does not wait forever, and the
                // flag stays false.
                continuation.resume(Unit)
            })
            .disposeWith(compositeDisposable)
    }
    // Returns the flag once the response or the error has arrived.
    return isSuccess.element
}
