/*
 * Requests the country list from HomeApi with the params helper's map and unwraps it with
 * ResultTransformer. It then sorts the countries by name with an English collator on an IO thread
 * and hands the bean to observers on the Android main thread.
 */
package com.lorvofen.liaoba.model.home

import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.CountryHotBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import java.text.Collator
import java.util.Locale

class CountryHotLogic : CountryHotContract.Model  {
    override fun getCountryHotData(): Observable<CountryHotBean> {
        return ApiClient.getInstance().build().create(HomeApi::class.java)
                .getCountryHotData(HomeParamsMapUtils.getMoreCountryParams())
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap { data ->
                    Observable.create<CountryHotBean> { emitter ->
                        try {
                            // Sort countries alphabetically by name
                            val collator = Collator.getInstance(Locale.ENGLISH)
                            // The collator ranks letters before case, so "angola" sorts before
                            // "Brazil", where plain String comparison would put the capital first.
                            // A null countryList skips the sort.
                            data.countryList?.sortWith(Comparator { o1, o2 ->
                                collator.compare(o1.name, o2.name)
                            })
                        }catch ( e : Exception ){
                            // A sort failure is only printed, and the bean is still emitted below
                            // in whatever order the list was left.
                            e.printStackTrace()
                        }

                        // This check stops anything being pushed after the subscriber has
                        // disposed.
                        if (!emitter.isDisposed) {
                            emitter.onNext(data)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

}
