/*
 * Loads one country's rooms page by page, its module info, and its paged user ranking. Every call
 * goes through homeApi(), which builds a HomeApi with showLoading(false), and composes
 * ResultTransformer on the result. getChatRoomList simply forwards to getChatRoomListWithTag, so
 * both send the same country_room request.
 */
package com.lorvofen.liaoba.model.home

import android.content.Context
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.discovery.CountryModule
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The rooms and the rankings of one country. */
class ChatRoomWithCountryLogic : ChatRoomWithCountryContract.Model {

    /**
     * A new service is created on every call. The class keeps no state.
     */
    private fun homeApi(): HomeApi = ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)

    /** offset: the page; location: the country. */
    override fun getChatRoomListWithTag(context: Context?, offset: Int, location: String?): Observable<List<ChatRoom>> {
        // Sent under NetWorkApi.getIndexDiscovery with op country_room. A null location reaches
        // the builder unchanged.
        return homeApi().getChatRoomList(
            RequestParamsBuilder().put("op", "country_room").put("page", offset).put("country_id", location)
                .buildParam(NetWorkApi.getIndexDiscovery)
        ).compose(ResultTransformer())
    }

    /** type: the page; str: the country. */
    override fun getChatRoomList(context: Context?, type: Int, str: String?, isLoadMore: Boolean): Observable<List<ChatRoom>> {
        // isLoadMore is not passed on. First and later pages send the same request and differ only
        // in page.
        return getChatRoomListWithTag(context, type, str)
    }

    override fun getCountryModuleInfo(locationCountry: String?): Observable<CountryModule> {
        // A null country is sent as an empty string, unlike the other methods, which pass null to
        // the builder.
        return homeApi().getCountryModuleInfo(HomeParamsMapUtils.getCountryModuleParams(locationCountry ?: ""))
            .compose(ResultTransformer())
    }

    /** type: the time span of the ranking; limit: the page. */
    override fun getCountryUserRankList(countryCode: String?, type: Int, limit: Int): Observable<List<Rankings>> {
        // Sent under NetWorkApi.country_rank with op user_rank. type is the span, and limit goes
        // out under the page key.
        return homeApi().getRankingList(
            RequestParamsBuilder().put("op", "user_rank").put("country_id", countryCode).put("type", type)
                .put("page", limit).buildParam(NetWorkApi.country_rank)
        ).compose(ResultTransformer())
    }
}
