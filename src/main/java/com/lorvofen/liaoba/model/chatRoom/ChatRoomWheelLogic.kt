/*
 * Sends the chat-room wheel actions (create, edit options, start and cancel) to the server. Each
 * method builds its parameters with a ChatRoomParamsMapUtils helper, posts them through
 * CommonApi.postResult and unwraps the reply with ResultTransformer into a result string. None of
 * them sets showLoading(false), so they use the client's default loading behaviour. Editing,
 * starting and cancelling identify the wheel by a gameId, which createWheel does not take.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class ChatRoomWheelLogic : ChatRoomWheelsContract.Model {
    override fun createWheel(roomId: String, giftId: Int, isGift: Boolean): Observable<String> =
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getChatRoomWheelsCreateParams(roomId, giftId, isGift))
            .compose(ResultTransformer())

    /**
     * The title and the full option list are sent together in one request.
     */
    override fun editWheelOption(roomId: String, gameId: String, title: String, list: List<TurnTextBean>): Observable<String> =
        ApiClient.getInstance().build().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getChatRoomWheelEditParams(roomId, gameId, title, list))
            .compose(ResultTransformer())

    override fun startWheel(roomId: String, gameId: String): Observable<String> =
        ApiClient.getInstance().build().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getChatRoomWheelStartParams(roomId, gameId))
            .compose(ResultTransformer())

    override fun cancelWheel(roomId: String, gameId: String): Observable<String> =
        ApiClient.getInstance().build().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getChatRoomWheelCancelParams(roomId, gameId))
            .compose(ResultTransformer())
}
