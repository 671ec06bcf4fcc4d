/*
 * One request per page. On page 1 the result is split: the first three items go to the podium and
 * the rest go to the list, so the list starts at rank four. Later pages go to the list whole.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** The first page's first three go to the podium (getTop3); the list gets the rest. */
class RankingListPresenterImp : RankingListContract.Presenter() {

    override fun getRankingList(page: Int, type: Int) {
        mModel?.getRankingList(page, type)?.subscribe(object : BaseObserver<List<Rankings>>(disposable) {
            override fun onSuccess(list: List<Rankings>?) {
                val rankings = list ?: emptyList()
                if (page == 1) {
                    // take and drop accept short lists. Twenty items give the podium 3 and the
                    // list 17; two items give the podium 2 and the list none.
                    mView?.getTop3(rankings.take(3))
                    mView?.getRankingList(page, rankings.drop(3))
                } else {
                    mView?.getRankingList(page, rankings)
                }
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
