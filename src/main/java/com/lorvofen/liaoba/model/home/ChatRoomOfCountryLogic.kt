package com.lorvofen.liaoba.model.home

import android.content.Context
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The rooms ranked in a country over a time span. */
class ChatRoomOfCountryLogic : ChatRoomOfCountryContract.Model {

    /** type: the page; str: the country; userId: the time span of the ranking ("7" a week ...). */
    override fun getChatRoomList(context: Context?, type: Int, str: String?, userId: String?): Observable<List<ChatRoom>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getChatRoomList(
                RequestParamsBuilder().put("op", "room_rank").put("page", type).put("country_id", str)
                    .put("time_type", userId).buildParam(NetWorkApi.getChatRoomOfCountryList)
            ).compose(ResultTransformer())
    }
}
