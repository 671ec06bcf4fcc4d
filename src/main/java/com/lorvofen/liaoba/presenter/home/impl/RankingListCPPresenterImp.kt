/*
 * A ranking page is fetched once and then split across three view callbacks: the user's rank, the
 * head list and the page's rows. The weekly list, the activity banner and removing a couple are
 * separate requests. Each one subscribes on the shared disposable. The weekly list and the banner
 * drop their errors without telling the view; the other two report errors through
 * showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.home.impl

import app.util.UserDataCache
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.bean.RankingCPBeanMain
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * Hands the couple rankings to the screen: the user's own rank with the top couples, then the
 * page (the new couples for type 1, the ranked list otherwise). A first page is kept in the cache
 * the screen shows before asking.
 */
class RankingListCPPresenterImp : RankingListCPContract.Presenter() {

    override fun getCPRankingList(page: Int, rankingType: Int) {
        mModel?.getCPRankingList(page, rankingType)?.subscribe(object : BaseObserver<RankingCPBeanMain>(disposable) {
            override fun onSuccess(main: RankingCPBeanMain?) {
                // A null body returns at once, so the view gets neither lists nor an error.
                if (main == null) return
                if (page == 1) {
                    // The key carries the ranking type, so type 2 is stored under
                    // "ranking_cp_cache2". Only page 1 is written, so later pages never replace
                    // the first-page snapshot.
                    UserDataCache.getInstance().putObject("ranking_cp_cache$rankingType", main)
                }
                // toMutableList makes a fresh copy for each callback, so changes one view makes to
                // its list do not reach the other. A null total_list stays null.
                mView?.getUserRank(main.user_rank, main.total_list?.toMutableList())
                mView?.getHeadList(main.total_list?.toMutableList())
                // Type 1 takes the newList field; every other type takes list.
                mView?.getCPRankingList(page, if (rankingType == 1) main.newList else main.list)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun getWeeklyCpRankingList() {
        mModel?.getWeeklyCpRankingList()?.subscribe(object : BaseObserver<List<RankingCPBean>>(disposable) {
            override fun onSuccess(list: List<RankingCPBean>?) {
                // A null body becomes an empty mutable list, so the view always gets a list.
                mView?.getWeeklyCpRankingList(list.orEmpty().toMutableList())
            }

            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    override fun getActivityBannerInfo() {
        mModel?.getActiveBannerInfo()?.subscribe(object : BaseObserver<ActiveBannerInfo>(disposable) {
            override fun onSuccess(info: ActiveBannerInfo?) {
                // A null banner is skipped, and the view is called only with real data.
                info?.let { mView?.getActiveBannerInfo(it) }
            }

            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    override fun delCpRelation(otherUserId: String?) {
        mModel?.delCpRelation(otherUserId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                // The view gets the id it was given, not the response string, so it can remove
                // that couple.
                mView?.delCpRelation(otherUserId)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
