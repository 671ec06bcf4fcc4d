/*
 * Loads a page of states for a country id and publishes it in countryStates. Success goes through
 * StateListConsumer, which prepends a placeholder on page 1. Any error posts page -1 with an empty
 * list, so observers can tell a failure from a loaded page.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import app.network.utils.subscribeWithLoading
import app.network.utils.disposeWith

class CountryStateViewModel : BaseViewModel() {
    private val countryStates = MutableLiveData<PageData<CountryState>>()
    fun loadStates(countryId: String, page: Int) {
        ApiClient.getInstance().create(CommonApi::class.java).getCountryStateList(
            RequestParamsBuilder()
                .put("country_id", countryId)
                .put("page", page)
                .put("op", "province_list")
                .buildParam("list")
        ).subscribeWithLoading(success = StateListConsumer(page, this)
            , error = {
                countryStates.value = PageData(-1, ArrayList())
            }, this).disposeWith(compositeDisposable)
    }

    fun getCountryStates() = countryStates

}
