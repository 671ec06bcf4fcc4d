/*
 * Submits a request to change the user's country: `country_id`, `reason` and op `change_country`
 * are sent as JSON-object parameters under `change`, and the server's string result is returned
 * through `ResultTransformer`.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class UserAreaChangeLogic : UserAreaChangeContract.Model {
    /**
     * Both arguments are nullable and go to `put` unchecked.
     */
    override fun apply(country_id: String?, reason: String?): Observable<String> {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("country_id", country_id)
                        .put("reason", reason)
                        .put("op", "change_country")
                        .buildJsonObjectParam("change"))
                .compose(ResultTransformer())
    }
}
