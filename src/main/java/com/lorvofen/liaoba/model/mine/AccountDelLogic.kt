/*
 * Builds the two requests for account deletion and sends them through ApiClient to the user_basic
 * module. One reads account info (op destroy_info) and the other submits a deletion application
 * (op destroy_apply). Both pass through ResultTransformer, and no schedulers are set in this
 * class.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class AccountDelLogic : AccountDelContract.Model {
    override fun getAccountInfo(): Observable<AccountInfo> {
        return ApiClient.getInstance()
            .build()
            .create(UserApi::class.java)
            .getAccountInfo(
                RequestParamsBuilder()
                    .add("op", "destroy_info")
                    .build("user_basic")
            )
            .compose(ResultTransformer())
    }

    /**
     * Uses the shared CommonApi.postResult endpoint, so the caller receives a String result
     * instead of a bean.
     */
    override fun applyDeleteAccount(): Observable<String> {
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "destroy_apply")
                    .build("user_basic")
            )
            .compose(ResultTransformer())
    }
}
