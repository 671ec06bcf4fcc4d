/*
 * Fetches the hot H5 games list for a chat room or for a group through the same ChatRoomApi call.
 * The two requests differ only in op value, id key and API name. Both build their parameters with
 * put, so they take the JSON-object path of RequestParamsBuilder, and both pass the reply through
 * ResultTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class BottomToolsLogic : BottomToolsContract.Model {

    override fun getH5GamesList(): Observable<List<H5GamesBean>> {
        // The room id is read from ChatRoomManager while the call is being built, that is, when
        // this method runs and not at a later subscription.
        return ApiClient.getInstance().build()
                .create(ChatRoomApi::class.java)
                .getH5GamesList(
                        RequestParamsBuilder()
                                .put("op","get_hot_game")
                                .put("room_id", ChatRoomManager.getInstance().roomId)
                                .buildJsonObjectParam("deploy"))
                .compose(ResultTransformer())
    }

    override fun getH5GamesListByGroup(groupId: String): Observable<List<H5GamesBean>> {
        return ApiClient.getInstance().build()
                .create(ChatRoomApi::class.java)
                .getH5GamesList(
                        RequestParamsBuilder()
                                .put("op","group_hot_game")
                                .put("group_id", groupId)
                                .buildParam("group_chat"))
                .compose(ResultTransformer())
    }

}
