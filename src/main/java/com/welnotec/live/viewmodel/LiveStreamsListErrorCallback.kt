/*
 * When a stream list request fails, resumes the waiting coroutine with an empty list, so callers
 * get no streams instead of an exception.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.LiveStreamInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LiveStreamsListErrorCallback(
    private val continuation: Continuation<List<LiveStreamInfo>>
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(it: ResponseThrowable) {
        continuation.resume(ArrayList())
    }
}
