/*
 * Builds the system-message list request from a page number via NewsParamsMapUtils and returns it
 * unsubscribed, with ResultTransformer composed and showLoading(false) on the client.
 */
package com.lorvofen.liaoba.model.news

import com.lorvofen.liaoba.api.NewsApi
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.lorvofen.liaoba.model.NewsParamsMapUtils
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** One page of the system messages. */
class SystemMessageLogic : SystemMessageContract.Model {

    /**
     * page is handed to the params util unchanged.
     */
    override fun getSystemMessageList(page: Int): Observable<List<SystemMessage>> {
        return ApiClient.getInstance().showLoading(false).build().create(NewsApi::class.java)
            .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(page))
            .compose(ResultTransformer())
    }
}
