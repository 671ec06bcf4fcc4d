/*
 * Loads paged family rankings and recommended families, and splits them between the view's podium,
 * its list and its activity info. Both methods treat page 1 as the first page. Numbering must
 * therefore start at 1 for the activity info, and for the ranking's podium, to appear.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** A ranking's first page gives its first three to the podium (getTop3) and the activity; the list gets the rest. */
class FamilySquarePresenterImp : FamilySquareContract.Presenter() {

    override fun getFamilyRankingList(page: Int, type: Int) {
        mModel?.getFamilyRankingList(page, type)?.subscribe(object : BaseObserver<FamilyRankingBean>(disposable) {
            override fun onSuccess(data: FamilyRankingBean?) {
                // A null body or a null list becomes an empty list and flows through the same
                // branches.
                val families = data?.list ?: emptyList()
                if (page == 1) {
                    // Example: ten families give the podium the first three and the list the other
                    // seven. With only two families, the podium gets both and the list gets none.
                    mView?.getTop3(families.take(3))
                    mView?.getFamilyList(page, families.drop(3))
                    // Activity info is sent only when it is present, and only with page 1.
                    data?.activityInfo?.let { mView?.getActivityInfo(it) }
                } else {
                    mView?.getFamilyList(page, families)
                }
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    /** The recommended families come as one list, page by page. */
    override fun getRecommendFamilyList(page: Int, type: Int) {
        mModel?.getRecommendFamilyList(page, type)?.subscribe(object : BaseObserver<FamilyRankingBean>(disposable) {
            override fun onSuccess(data: FamilyRankingBean?) {
                mView?.getFamilyList(page, data?.list ?: emptyList())
                // The list goes to the view before the activity info.
                if (page == 1) data?.activityInfo?.let { mView?.getActivityInfo(it) }
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
