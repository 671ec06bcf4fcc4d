package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.base.base.BaseModel
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The model of the rock-paper-scissors challenge card: answers a challenge with a chosen hand. */
class FingerGuessingVsLogic : BaseModel {

    /** Plays [finger] (1 to 3) against [user]'s challenge [guessing] (by its mora_id) in room [roomId]. */
    fun toFingerPk(roomId: String?, finger: Int, guessing: ChatRoomMessage.FingerGuessing?, user: ChatRoomUser?): Observable<FingerGuessingVsResult> {
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
            .getFingerGuessingVsResult(
                RequestParamsBuilder()
                    .put("op", "finger_guessing_vs")
                    .put("room_id", roomId)
                    .put("other_id", user?.id)
                    .put("mora_id", guessing?.mora_id)
                    .put("chose_type", finger)
                    .put("gift_number", guessing?.gift_number ?: 0)
                    .buildParam("room")
            )
            .compose(ResultTransformer())
    }
}
