/*
 * Fetches one page of the discovery gift wall for a country.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class HomeDiscoveryGiftWallLogic : HomeDiscoveryGiftWallContract.Model {
    override fun getGiftWall(page: Int, countryId: String?): Observable<List<DisGiftWall>> {
        // Sent under NetWorkApi.getIndexDiscovery with op gift_wall and showLoading(false). page
        // and countryId are passed unchanged, and the reply becomes a list of DisGiftWall.
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getGiftWall(
                RequestParamsBuilder().put("op", "gift_wall").put("page", page).put("country_id", countryId)
                    .buildParam(NetWorkApi.getIndexDiscovery)
            ).compose(ResultTransformer())
    }
}
