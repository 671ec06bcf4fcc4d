/*
 * Rewrites the "agoratoken_new" entry of a token response through RtcTokenUtils.buildToken, then
 * resumes the waiting coroutine with that same map.
 */
package com.welnotec.live.viewmodel

import kotlin.coroutines.Continuation
import room.RtcTokenUtils

internal class AgoraTokenSuccessCallback(
    private val continuation: Continuation<Map<String, String>>
) : (MutableMap<String, String>) -> Unit {
    override fun invoke(it: MutableMap<String, String>) {
        it.put("agoratoken_new", RtcTokenUtils.buildToken(it.get("agoratoken_new")))
        continuation.resumeWith(Result.success(it))
    }
}
