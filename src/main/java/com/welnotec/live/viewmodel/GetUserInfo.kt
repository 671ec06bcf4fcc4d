/*
 * Requests one room member's info and suspends until the request ends, yielding the member's
 * userId and isFollow value. On success, UserInfoCallback writes the pair into a shared Ref before
 * the coroutine resumes, so the value is already set when the function reads it.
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
 * 获取用户信息
 */
suspend fun ChatLiveViewModel.getUserInfo(userId: String, roomId: String?): Pair<String, Int>? {
    val pair = Ref.ObjectRef<Pair<String, Int>?>()
    // Each branch must resume exactly once, or the caller stays suspended.
    suspendCoroutine<Unit> { continuation ->
        val diableable = (ApiClient.getInstance().build().create(LiveApi::class.java)
            .getLiveUserInfo(
                RequestParamsBuilder()
                    .put("other_id", userId)
                    .put("room_id", roomId)
                    .put("op", "member_info")
                    .buildParam("room_live")
            )).subscribeAndHandle({
                UserInfoCallback(pair)(it)
                continuation.resume(Unit)
            }, {
                // An error resumes without a value, so the Ref stays null.
                continuation.resume(Unit)
            })
        diableable.disposeWith(compositeDisposable)
    }
    // Null when the request failed.
    return pair.element
}
