/*
 * Fetches the live group count for the news-message model contract. Each call creates a HomeApi
 * through ApiClient and sends op=chat_message_info built under group_chat. The reply is composed
 * with ResultTransformer, and the class holds no state between calls.
 */
package com.lorvofen.liaoba.model.news

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.news.interfaces.NewsMessageContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class NewsMessageLogic(): NewsMessageContract.Model {

        override fun getAvChatRoomNoticeInfo(): Observable<LivingGroupCountInfo> {

            return ApiClient.getInstance().build().create(
                HomeApi::class.java
            ).getLivingGroupCountInfo(
                RequestParamsBuilder()
                    .put("op", "chat_message_info")
                    .buildParam("group_chat")
            ).compose(ResultTransformer())
        }
}
