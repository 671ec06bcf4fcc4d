/*
 * Sends the discover-feed read and the banner removal to the "find" module. Both go through
 * homeApi(), which makes a new HomeApi with showLoading(false) on each call and composes
 * ResultTransformer.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The discover feed of the home tab: its rows (banners, countries, live rooms, games ...) and removing a banner. */
class HomeDiscoveryLogic : HomeDiscoveryContract.Model {

    private fun homeApi(): HomeApi = ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)

    /**
     * A single request with op discover and no paging returns every row of the feed as a list of
     * NewHomeDiscoverBean.
     */
    override fun getDiscoverData(): Observable<List<NewHomeDiscoverBean>> {
        return homeApi().getDiscoverData(RequestParamsBuilder().put("op", "discover").buildParam("find"))
            .compose(ResultTransformer())
    }

    /**
     * This write goes through HomeApi.postResult, not CommonApi, so it keeps showLoading(false)
     * and the client's default retry setting.
     */
    override fun deleteBanner(id: String?): Observable<String> {
        return homeApi().postResult(RequestParamsBuilder().put("op", "delete_banner").put("id", id).buildParam("find"))
            .compose(ResultTransformer())
    }
}
