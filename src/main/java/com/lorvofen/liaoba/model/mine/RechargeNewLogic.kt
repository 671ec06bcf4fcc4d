/*
 * Requests the official proxy user list in one call: `type` is set to `recharge_agent` under the
 * `record` name, the loading indicator is off, and the response goes through `ResultTransformer`
 * before it reaches the presenter.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeNewContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class RechargeNewLogic : RechargeNewContract.Model {
    override fun getOfficialProxyUsers(): Observable<OfficialProxyBean> {
        return ApiClient.getInstance().showLoading(false).build()
            .create(CommonApi::class.java)
            .getOfficialProxyUsers(RequestParamsBuilder().add("type", "recharge_agent").build("record"))
            .compose(ResultTransformer())

    }
}
