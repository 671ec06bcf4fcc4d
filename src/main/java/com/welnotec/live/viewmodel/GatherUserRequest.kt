/*
 * Sends a "gather_user" request for a room and adds its subscription to compositeDisposable, and a
 * success runs GatherUserCallback.
 */
package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import network.ApiClient

/**
 * 召唤召集
 */
suspend fun ChatLiveViewModel.gatherUserRequest(roomId: String) {
    ApiClient.getInstance().build()
        .create(LiveApi::class.java)
        .gatherUser(RequestParamsBuilder().put("room_id",roomId).put("op","gather_user").buildParam("room_live"))
        .subscribeAndHandle(GatherUserCallback(this))
        .disposeWith(compositeDisposable)
}
