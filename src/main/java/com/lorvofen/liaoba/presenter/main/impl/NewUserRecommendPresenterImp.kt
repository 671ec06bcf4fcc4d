/*
 * Loads pages of recommended users and follows a batch of users, forwarding each outcome to the
 * view.
 */
package com.lorvofen.liaoba.presenter.main.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class NewUserRecommendPresenterImp : NewUserRecommendContract.Presenter() {


    override fun getRecommendUserList(page: Int) {
        mModel?.getRecommendUserList(page)?.subscribe(object : BaseObserver<List<User>>(disposable) {
            override fun onSuccess(users: List<User>?) {
                // A successful but null list becomes an empty list with the requested page. Any
                // error sends null with page -1, so the view can tell a failure apart from an
                // empty page.
                mView?.getRecommendUserList(users ?: ArrayList(), page);
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.getRecommendUserList(null, -1);
            }
        })
    }

    override fun followUsers(userIds: String) {
        mModel?.followUsers(userIds)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(users: String?) {
                mView?.followAllSuccess();
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg);
            }
        })
    }


}
