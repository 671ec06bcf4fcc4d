/*
 * Requests one activity topic's detail by id and type. It hands the detail to the view together
 * with the type that was asked for, so the view knows which kind of detail arrived.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class ActivityTopicDetailPresenterImp : ActivityTopicDetailContract.Presenter() {
    override fun getActivityTopicDetail(id: String?, type: Int) {
        mModel?.getActivityTopicDetail(id, type)?.subscribe(object : BaseObserver<ActivityTopicDetailBean>(disposable) {
            override fun onSuccess(bean: ActivityTopicDetailBean?) {
                // A null body is dropped silently. The view gets neither the detail nor an error.
                if (bean != null) mView?.getActivityTopicDetail(bean, type)
            }

            override fun onError(ex: ResponseThrowable?) {
                // This passes the exception's message, which may be null, rather than its msg
                // field.
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
