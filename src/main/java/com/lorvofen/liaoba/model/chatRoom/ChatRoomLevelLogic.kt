/*
 * Wraps two room_set requests for a room, one that reads its level info and one that sets its room
 * number, with the loading indicator turned off for both.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class ChatRoomLevelLogic:ChatRoomLevelContract.Model {
    override fun getRoomLevelInfo(roomId:String): Observable<RoomLevelBean> {
        return ApiClient.getInstance().showLoading(false).build()
            .create(ChatRoomApi::class.java)
            .getRoomLevel(RequestParamsBuilder().add("room_id",roomId).add("op","room_level").build("room_set"))
            .compose(ResultTransformer())
    }

    /**
     * Sent through the generic CommonApi post with op set_room_number, so the caller gets back
     * only a String result.
     */
    override fun upgradeRoomId(roomId: String): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().add("room_id", roomId).add("op","set_room_number").build("room_set"))
                .compose(ResultTransformer())
    }
}
