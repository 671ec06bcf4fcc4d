/*
 * Fetches the chat room recommended to a new user, as one ChatRoomApi request whose result
 * ResultTransformer unwraps and passes on.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class UserRegisterRewardLogic : UserRegisterRewardContract.Model {
    /**
     * No scheduler change or loading flag is set here.
     */
    override fun getRecommendRoom(): Observable<ChatRoom> {
        return ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getChatRoomInfo(HomeParamsMapUtils.getNewUserRecommendRoomParams())
            .compose(ResultTransformer())
    }

}
