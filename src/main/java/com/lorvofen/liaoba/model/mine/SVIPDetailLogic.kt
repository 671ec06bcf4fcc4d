/*
 * Loads SVIP detail data and the paged SVIP points records. Both calls send JSON-object parameters
 * under the `transfer` name and pass the reply through `ResultTransformer`. The points list is
 * then rewritten on an io thread, trimming each amount and flagging records that lose points, and
 * is delivered on the main thread.
 */
package com.lorvofen.liaoba.model.mine

import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient

class SVIPDetailLogic : SVIPDetailContract.Model {
    /**
     * Sends op `recharge_svip_info` as the only parameter.
     */
    override fun getDetailData(): Observable<SVipDetailBean> {
        return ApiClient.getInstance()
                .build()
                .create(UserApi::class.java)
                .getSVIPDetail(RequestParamsBuilder().put("op", "recharge_svip_info").buildJsonObjectParam("transfer"))
                .compose(ResultTransformer())
    }

    /**
     * The page is put as an Int into the JSON object, not as a string.
     */
    override fun getSVIPPointsList(page: Int): Observable<List<SVipInfoBean.Record>> {
        return ApiClient.getInstance()
                .build()
                .create(UserApi::class.java)
                .getSVIPPointsList(RequestParamsBuilder().put("op", "svip_recharge_list").put("page", page).buildJsonObjectParam("transfer"))
                .compose(ResultTransformer())
                .subscribeOn(Schedulers.io())
                .flatMap { list: List<SVipInfoBean.Record> ->

                    Observable.create<List<SVipInfoBean.Record>> { emitter ->
                        list.forEach {
                            // Removes every ".00" from the amount, so "12.00" becomes "12" and
                            // "-5.00" becomes "-5"; a null amount stays null.
                            it.payMoney = it.payMoney?.let { it1 -> it1.replace(".00", "") }
                            //处理掉点的字段
                            it.losePoint = it.payMoney?.contains("-") ?: false || it.payMoney == "0"
                        }

                        // Emits the processed list once and completes, and skips it if the
                        // subscriber has already disposed.
                        if (!emitter.isDisposed) {
                            emitter.onNext(list)
                            emitter.onComplete()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())

    }
}
