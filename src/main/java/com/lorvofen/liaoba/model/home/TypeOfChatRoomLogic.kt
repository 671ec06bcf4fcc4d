/*
 * Two read requests for a room-category screen. Each one builds a client through ApiClient,
 * creates a service interface and sends a RequestParamsBuilder map whose op names the action. The
 * caller's module string is the endpoint path for both, so the caller decides which category is
 * asked for. ResultTransformer is composed onto the result, and the two calls share no state.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.GameRecord
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The rooms of one kind, a page at a time, and the games lately played in them. */
class TypeOfChatRoomLogic : TypeOfChatRoomListContract.Model {

    /**
     * page goes unchanged into the "page" parameter; which number is the first page is left to the
     * caller and the server.
     */
    override fun getChatRoomList(module: String, page: Int): Observable<List<ChatRoom>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getChatRoomList(RequestParamsBuilder().put("op", "room_list").put("page", page).buildParam(module))
            .compose(ResultTransformer())
    }

    /**
     * No page is sent: the recent game records for the module come back as one list.
     */
    override fun getGameRecord(module: String): Observable<List<GameRecord>> {
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
            .getGameRecord(RequestParamsBuilder().put("op", "game_record").buildParam(module))
            .compose(ResultTransformer())
    }
}
