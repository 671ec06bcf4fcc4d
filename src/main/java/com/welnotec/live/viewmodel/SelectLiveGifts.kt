/*
 * Sends a room's chosen gift ids as a JSON array in one request. SelectLiveGiftNoOpCallback
 * ignores the success result, and the subscription is registered with the view model's disposables
 * so it can be disposed with them.
 */
package com.welnotec.live.viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import org.json.JSONArray
import network.ApiClient

/**
 * 选择直播礼品
 */
suspend fun ChatLiveViewModel.selectLiveGifts(roomId: String, list: JSONArray) {
    val diableable = (
        ApiClient.getInstance().create(LiveApi::class.java).selectLiveGifts(
            RequestParamsBuilder()
                .put("op", "select_gift")
                .put("room_id", roomId)
                .put("gift_ids", list)
                .buildParam("room_live")
        )).subscribeAndHandle(SelectLiveGiftNoOpCallback
    )
    diableable.disposeWith(compositeDisposable)
}
