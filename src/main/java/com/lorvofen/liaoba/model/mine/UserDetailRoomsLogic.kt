package com.lorvofen.liaoba.model.mine

import com.lorvofen.base.base.BaseModel
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The rooms of a user by type (0 its own, 1 where it is a member, 2 where it is an admin), a page at a time. */
class UserDetailRoomsLogic : BaseModel {
    fun getRoomList(roomType: Int, targetId: String, page: Int): Observable<List<ChatRoom>> {
        return ApiClient.getInstance()
            .build()
            .create(HomeApi::class.java)
            .getChatRoomList(
                RequestParamsBuilder()
                    .add("op", "user_room_list")
                    .put("type", roomType)
                    .add("user_id", targetId)
                    .put("page", page)
                    .build("room")
            )
            .compose(ResultTransformer())
    }
}
