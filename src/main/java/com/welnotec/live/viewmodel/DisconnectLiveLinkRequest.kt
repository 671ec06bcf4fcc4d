/*
 * Sends a "live_link_down" request naming the room, the user and the other party, and suspends
 * until it completes. It returns true only when the success branch ran. DisconnectLiveLinkCallback
 * sets the flag first, and then the coroutine resumes.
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
 * 断开直播连线
 */
suspend fun ChatLiveViewModel.disconnectLiveLinkRequest(roomId: String, userId: String, otherId: String): Boolean {
    val isSuccess = Ref.BooleanRef()
    suspendCoroutine<Unit> { continuation ->
        ApiClient.getInstance().create(LiveApi::class.java)
            .disconnectLinkApplyList(
                RequestParamsBuilder().put("op", "live_link_down")
                    .put("room_id", roomId)
                    .put("user_id", userId)
                    .put("other_id", otherId)
                    .buildParam("room_live")
            )
            .subscribeAndHandle({
                // The flag is set before resuming, so the return below reads the updated value.
                DisconnectLiveLinkCallback(isSuccess)(it)
                continuation.resume(Unit)
            }, {
                // Errors also resume the coroutine, so callers get false instead of hanging.
                continuation.resume(Unit)
            })
            .disposeWith(compositeDisposable)
    }
    // Returns the flag once the response or the error has arrived.
    return isSuccess.element
}
