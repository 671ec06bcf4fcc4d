/*
 * Loads one page of income records, filtered by the current type, and publishes it as a PageData
 * event. The request is disposed along with the view model.
 */
package viewmodel

import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import java.util.ArrayList

class IncomeRecordViewModel : BaseViewModel() {
    /**
     * Sent as the type parameter on every load, so it must be set before loadRecords is called for
     * the filter to apply.
     */
    var type = 0
    val recordsLiveData = EventLiveData<PageData<Record>>()

    fun loadRecords(page: Int) {
        ApiClient.getInstance()
            .create(UserApi::class.java)
            .getRecordList(
                RequestParamsBuilder()
                    .put("op", "income_record")
                    .put("page", page)
                    .put("type", type)
                    .buildParam("user_basic")
            ).subscribeAndHandle(
                {
                    recordsLiveData.value = PageData(page, it)
                },
                {
                    // On failure the page is -1 and the list is empty, so observers can tell an
                    // error apart from a real page with no records.
                    recordsLiveData.value = PageData(-1, ArrayList())
                }
            ).disposeWith(compositeDisposable)
    }
}
