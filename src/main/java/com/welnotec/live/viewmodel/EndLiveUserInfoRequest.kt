/*
 * Fetches a member's info for a room with a "member_info" request and suspends until the server
 * answers. EndLiveUserInfoCallback writes the bean into the shared reference before the coroutine
 * resumes. On an error nothing is written, so the result is null. The subscription is added to the
 * view model's compositeDisposable.
 */
package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import network.ApiClient

/**
 * 获取结束直播时的用户信息
 */
suspend fun ChatLiveViewModel.getEndLiveUserInfoRequest(userId: String, roomId: String): LiveUserInfoBean? {
    val pair = Ref.ObjectRef<LiveUserInfoBean?>()

    suspendCoroutine<Unit> { continuation ->
        ApiClient.getInstance().build()
            .create(LiveApi::class.java)
            .getLiveUserDetailInfo(RequestParamsBuilder().put("other_id", userId)
                .put("room_id", roomId)
                .put("op", "member_info")
                .buildParam("room_live"))
            .subscribeAndHandle({
                EndLiveUserInfoCallback(pair)(it)
                // The coroutine resumes only after the write, so the return below sees the bean.
                continuation.resume(Unit)
            }, {
                continuation.resume(Unit)
            })
            .disposeWith(compositeDisposable)
    }

    // Returns the bean once the response has arrived, or null after an error.
    return pair.element
}
