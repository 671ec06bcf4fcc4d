/*
 * Builds the paged user-list request for one chat room type. The observable is returned
 * unsubscribed with only ResultTransformer composed, so the caller chooses threading and
 * subscription.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The users shown for one chat room type, a page at a time. */
class TypeOfChatRoomUserListLogic : TypeOfChatRoomUserListContract.Model {

    /**
     * Unlike the room list, the endpoint is fixed to NetWorkApi.getIndexHurdle; only chatRoomType
     * and page vary, sent as "type" and "page".
     */
    override fun getUserList(chatRoomType: Int, page: Int): Observable<List<User>> {
        return ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java)
            .getUserList(
                RequestParamsBuilder().put("op", "type_user_list").put("type", chatRoomType).put("page", page)
                    .buildParam(NetWorkApi.getIndexHurdle)
            ).compose(ResultTransformer())
    }
}
