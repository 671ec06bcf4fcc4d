/*
 * Turns a failed recommendation request into an empty list, resuming the waiting coroutine
 * normally so callers need no exception handling.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import kotlin.coroutines.Continuation

internal class EndLiveRecommendErrorCallback(
    private val continuation: Continuation<List<RecommendRoomInfo>>
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        continuation.resumeWith(Result.success(ArrayList()))
    }
}
