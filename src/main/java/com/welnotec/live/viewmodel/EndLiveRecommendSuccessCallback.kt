/*
 * Copies the received RecommendRoomInfo list into a new ArrayList and resumes the waiting
 * coroutine with that copy.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.feature.live.bean.RecommendRoomInfo
import kotlin.coroutines.Continuation

internal class EndLiveRecommendSuccessCallback(
    private val continuation: Continuation<List<RecommendRoomInfo>>
) : (List<RecommendRoomInfo>) -> Unit {
    override fun invoke(it: List<RecommendRoomInfo>) {
        // The caller gets a list that is separate from the one passed in.
        val list = ArrayList<RecommendRoomInfo>()
        val iterator = it.iterator()
        while (iterator.hasNext()) {
            list.add(iterator.next())
        }
        continuation.resumeWith(Result.success(list))
    }
}
