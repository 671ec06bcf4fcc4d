package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import org.json.JSONObject

/**
 * Loads one page of a post ranking (rank type 1 by gifts, 2 by likes) and hands it to the view with
 * the page it was asked for.
 */
class RankingListOfPostPresenterImp : RankingListOfPostContract.Presenter() {

    override fun getRankingListByType(rankType: Int, page: Int) {
        val json = JSONObject().apply {
            put("type", rankType)
            put("pn", page)
        }
        mModel?.getRankingListByType(getRequestBody(json.toString()))
            ?.subscribe(object : BaseObserver<RankingListOfPostBean>(disposable) {
                override fun onSuccess(t: RankingListOfPostBean) {
                    mView?.getRankingListByType(page, t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }
}
