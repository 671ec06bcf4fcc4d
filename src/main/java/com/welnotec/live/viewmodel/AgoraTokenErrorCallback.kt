/*
 * Turns a failed token request into an empty map, resuming the waiting coroutine normally instead
 * of with an exception.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import kotlin.coroutines.Continuation

internal class AgoraTokenErrorCallback(
    private val continuation: Continuation<Map<String, String>>
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        continuation.resumeWith(Result.success(HashMap()))
    }
}
