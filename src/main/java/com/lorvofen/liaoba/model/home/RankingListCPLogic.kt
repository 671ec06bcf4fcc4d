/*
 * Reads couple rankings (the paged list, the weekly list and the banner) and removes a couple
 * relation. All four go to the "special" module through homeApi(), which builds a new HomeApi with
 * showLoading(false) on each call.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.bean.RankingCPBeanMain
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The couple ranking requests. */
class RankingListCPLogic : RankingListCPContract.Model {

    private fun homeApi(): HomeApi = ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)

    /** rankingType: 1 new couples, 2 all time, 3 the signed-in user's own couples. */
    override fun getCPRankingList(page: Int, rankingType: Int): Observable<RankingCPBeanMain> {
        // page and rankingType go out as page and type. The reply is a RankingCPBeanMain wrapper,
        // not a bare list.
        return homeApi().getCPRankingList(
            RequestParamsBuilder().put("op", "cp_rank_list").put("type", rankingType).put("page", page).buildParam("special")
        ).compose(ResultTransformer())
    }

    /**
     * Takes no page parameter, so the whole weekly list comes in one response.
     */
    override fun getWeeklyCpRankingList(): Observable<List<RankingCPBean>> {
        return homeApi().getWeeklyCpRankingList(
            RequestParamsBuilder().put("op", "cp_week_rank").buildParam("special")
        ).compose(ResultTransformer())
    }

    /**
     * Fetches the banner shown with the couple rankings, parsed into an ActiveBannerInfo.
     */
    override fun getActiveBannerInfo(): Observable<ActiveBannerInfo> {
        return homeApi().getActiveBannerInfo(
            RequestParamsBuilder().put("op", "cp_rank_banner").buildParam("special")
        ).compose(ResultTransformer())
    }

    /**
     * A write sent through HomeApi.postResult with showLoading(false). The other user's id goes
     * out as other_user_id, and a null id reaches the builder unchanged.
     */
    override fun delCpRelation(otherUserId: String?): Observable<String> {
        return homeApi().postResult(
            RequestParamsBuilder().put("op", "del_cp").put("other_user_id", otherUserId).buildParam("special")
        ).compose(ResultTransformer())
    }
}
