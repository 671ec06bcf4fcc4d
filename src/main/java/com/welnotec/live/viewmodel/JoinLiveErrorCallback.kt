/*
 * Handles a failed room join by resuming the waiting coroutine with null instead of room info,
 * then posting the error to the view model's joinRoomError.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.LiveInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class JoinLiveErrorCallback(
    private val continuation: Continuation<LiveInfo?>,
    private val viewModel: ChatLiveViewModel
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(e: ResponseThrowable) {
        continuation.resume(null)
        viewModel.joinRoomError.postValue(e)
    }
}
