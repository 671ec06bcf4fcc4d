/*
 * Sends a room setting change made of a type, room id and operation. LiveRoomSetNoOpCallback
 * ignores the success result.
 */
package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import network.ApiClient

/**
 * 房間系統設置
 */
suspend fun ChatLiveViewModel.liveRoomSet(type: String, roomId: String, operation: String) {
    val diableable = (
        ApiClient.getInstance().build().create(LiveApi::class.java).liveRoomSet(
            RequestParamsBuilder()
                .put("type", type)
                .put("room_id", roomId)
                .put("operation", operation)
                .put("op", "live_room_set")
                .buildParam("room_live")
        )).subscribeAndHandle(LiveRoomSetNoOpCallback
    )
    // Registering with compositeDisposable lets this request be disposed together with the view
    // model's other requests.
    diableable.disposeWith(compositeDisposable)
}
