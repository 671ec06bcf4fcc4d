/*
 * Loads pages of the home online list and filters them so that a room appears only once across
 * pages, and only when it has an online avatar. The set of seen room ids lives in the instance, so
 * pages must be loaded in order on the same instance, starting with page 1, which clears it.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.HomeOnlineBean
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.HomeOnlineContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient

class HomeOnlineLogic : HomeOnlineContract.Model {

    /**
     * Room ids already emitted since the last page 1 load.
     */
    private val onlineList = HashSet<String>()

    override fun getOnlineList(page: Int): Observable<HomeOnlineModelBean> {
        val param = RequestParamsBuilder()
            .add("op", "new_page")
            .add("page", page.toString())
            .build("find")
        return ApiClient.getInstance().build().create(HomeApi::class.java)
            .getHomeOnlineList(param).compose(
                ResultTransformer()
            ).observeOn(Schedulers.io()).flatMap { data ->
                Observable.create<HomeOnlineModelBean> { emitter ->
                    if (page == 1) {
                        onlineList.clear()
                    }
                    val newList = ArrayList<HomeOnlineBean>()
                    if (data.onlineList != null) {
                        for (bean in data.onlineList) {
                            // Entries with a null roomId are kept if they have an avatar but never
                            // recorded, so repeats of them are not filtered.
                            if (!onlineList.contains(bean.roomId ?: "")) {
                                if (bean.onlineAvatar != null && bean.onlineAvatar.isNotEmpty()) {
                                    if (bean.roomId != null) {
                                        onlineList.add(bean.roomId)
                                    }
                                    newList.add(bean)
                                }
                            }
                        }
                    }
                    // The response bean is passed on with its list replaced by the filtered one.
                    data.onlineList = newList
                    if (!emitter.isDisposed) {
                        emitter.onNext(data)
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }
}
