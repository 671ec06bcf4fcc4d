package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import kotlin.jvm.internal.Ref
import network.ApiClient

/**
 * 断开直播连线
 */
suspend fun ChatLiveViewModel.disconnectLiveLinkRequest(roomId: String, userId: String, otherId: String): Boolean {
    // Starts false; only DisconnectLiveLinkCallback sets it true.
    val isSuccess = Ref.BooleanRef()
    // userId and otherId go out as user_id and other_id, under op live_link_down.
    ApiClient.getInstance().create(LiveApi::class.java)
        .disconnectLinkApplyList(
            RequestParamsBuilder().put("op", "live_link_down")
                .put("room_id", roomId)
                .put("user_id", userId)
                .put("other_id", otherId)
                .buildParam("room_live")
        )
        .subscribeAndHandle(DisconnectLiveLinkCallback(isSuccess))
        .disposeWith(compositeDisposable)
    // Returns the flag as it stands once the request is subscribed.
    return isSuccess.element
}
