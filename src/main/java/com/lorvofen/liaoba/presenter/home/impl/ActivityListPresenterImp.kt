package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import skin.CacheManager

/**
 * Loads the activity lists: each page is handed to the view whole (for its empty state) and split
 * by status into the partying (2), coming-soon (1) and past (3) lists. Page 1 is cached per kind
 * ("activity_cache" + kind) so the screen can show it before the next answer.
 */
class ActivityListPresenterImp : ActivityContract.PresenterList() {

    override fun getActivityList(page: Int, status: Int, activityType: Int) {
        mModel?.getActivityList(page, status, activityType)
            ?.subscribe(object : BaseObserver<List<ActivityBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<ActivityBean>) {
                    if (page == 1) CacheManager.getInstance().put("activity_cache$activityType", t)
                    val view = mView ?: return
                    view.getActivityList(page, t)
                    view.getPartyingActivity(page, t.filter { it.status == 2 }.toMutableList())
                    view.getComingSoonActivity(page, t.filter { it.status == 1 }.toMutableList())
                    view.getOverActivity(page, t.filter { it.status == 3 }.toMutableList())
                }
            })
    }

    override fun subscribe(id: String, subscribe: Boolean, position: Int) {
        mModel?.subscribe(id, subscribe)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: String?) {
                    mView?.subscribeSuccess(id, subscribe, position)
                }
            })
    }
}
