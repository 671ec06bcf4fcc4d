/*
 * Sends a follow request built by UserParamsMapUtils.getFollowParams and suspends until it
 * completes. It returns the user id paired with 1 on success. Both branches resume the coroutine,
 * so a failure also returns promptly.
 */
package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.UserParamsMapUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import network.ApiClient

/**
 * 关注用户
 */
suspend fun ChatLiveViewModel.followUserRequest(userId: String): Pair<String, Int>? {
    // Stays null unless FollowUserCallback fills it; a failed request gives callers null.
    val pair = Ref.ObjectRef<Pair<String, Int>?>()

    suspendCoroutine<Unit> { continuation ->
        ApiClient.getInstance().build().create(
            CommonApi::class.java
        ).postResult(
            UserParamsMapUtils.getFollowParams(userId, true)
        ).subscribeAndHandle({
            // The pair is filled before resuming, so the return below reads it.
            FollowUserCallback(pair, userId)(it)
            continuation.resume(Unit)
        }, {
            continuation.resume(Unit)
        }).disposeWith(compositeDisposable)
    }

    return pair.element
}
