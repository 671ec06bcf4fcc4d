/*
 * Manages user labels: it deletes one label by id, loads the label list grouped by sort type, and
 * saves an edited list. `getLabelSortList` reshapes the server list on an io thread into header
 * rows followed by their labels, then hands the result back on the main thread. `saveLabelChange`
 * turns each bean into a JSON object and sends them all as one array. All three calls post under
 * the `change` name and pass the response through `ResultTransformer`.
 */
package com.lorvofen.liaoba.model.mine

import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject
import network.ApiClient

class UserLabelLogic : UserLabelContract.Model {
    /**
     * Uses the `add`/`build` form rather than the JSON-object form used by `saveLabelChange`.
     */
    override fun delLabel(id: String): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().add("op", "delete_label")
                        .add("id", id)
                        .build("change"))
                .compose(ResultTransformer())
    }

    /**
     * `observeOn(io)` moves the grouping step after the response onto an io thread, and the final
     * `observeOn` brings the result back to the main thread.
     */
    override fun getLabelSortList(): Observable<List<UserLabelBean>> {
        return ApiClient.getInstance().build().create(UserApi::class.java)
                .getLabelList(RequestParamsBuilder().add("op", "label_list").build("change"))
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap { list: List<UserLabelBean> ->

                    Observable.create<List<UserLabelBean>> { emitter ->
                        var filter: List<UserLabelBean>
                        // Interleaves headers and labels for types 1 to 3. For example, labels
                        // with sort types [2, 1, 2] give [header1, label1, header2, label2a,
                        // label2b, header3]. A type with no labels still gets its header, and
                        // labels whose type is outside 1..3 are dropped.
                        val result = mutableListOf<UserLabelBean>()

                        /**
                         * 根据类型加分组
                         */
                        for (i in 1..3) {
                            // A header row is a fresh bean with item type 1; `sortType` is
                            // assigned before `getSortName()` is called to fill its `labelName`.
                            val typeBean = UserLabelBean()
                            typeBean.sortType = i
                            typeBean.setItemType(1)
                            typeBean.labelName = typeBean.getSortName()
                            result.add(typeBean)

                            // Filtering keeps the server's order within each type.
                            filter = list.filter {
                                it.sortType == i
                            }
                            result.addAll(filter)
                        }

                        // Emits the grouped list once and completes, skipping both if the
                        // subscriber has already disposed.
                        if (!emitter.isDisposed) {
                            emitter.onNext(result)
                            emitter.onComplete()
                        }

                    }
                }
                .observeOn(AndroidSchedulers.mainThread())


    }

    override fun saveLabelChange(data: MutableList<UserLabelBean>): Observable<String> {
        // Each bean becomes an object with `label_id`, `type` and `label_name`, in list order; if
        // a value is null, `org.json` leaves that key out.
        val jsonArray = JSONArray()
        data.forEach {
            val jsonObject = JSONObject()
            jsonObject.put("label_id", it.labelId)
            jsonObject.put("type", it.sortType)
            jsonObject.put("label_name", it.labelName)
            jsonArray.put(jsonObject)
        }
        // The array is put whole as the `label_arr` value, together with op `add_label`, in a
        // JSON-object request.
        return ApiClient.getInstance().build()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "add_label")
                        .put("label_arr", jsonArray)
                        .buildJsonObjectParam("change"))
                .compose(ResultTransformer())
    }
}
