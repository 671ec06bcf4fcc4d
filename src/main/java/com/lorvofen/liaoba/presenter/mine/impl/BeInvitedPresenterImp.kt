/*
 * Loads the current inviter, looks an inviter up by invite code, and binds the user to a code.
 * Each goes through the model, and results are passed to the view. Model and view are both
 * optional here. Failures show the ResponseThrowable's msg.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** The invite screen: who invited the user, looking an inviter up by code and binding to it. */
class BeInvitedPresenterImp : BasePresenter<BeInvitedContract.View, BeInvitedContract.Model>() {
    fun getInviterInfo() {
        mModel?.getInviterInfo()?.subscribe(object : BaseObserver<InviterInfoBean>(disposable) {
            override fun onSuccess(t: InviterInfoBean) {
                // The response wraps the inviter, and only its user part reaches the view.
                mView?.getInviterInfo(t.user)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    fun getInviterInfoByCode(code: String) {
        // This lookup already yields the inviter's user record, so unlike getInviterInfo there is
        // nothing to unwrap.
        mModel?.getInviterInfoByCode(code)?.subscribe(object : BaseObserver<InviterInfoBean.User>(disposable) {
            override fun onSuccess(t: InviterInfoBean.User) {
                mView?.getInviterInfoByCode(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    fun bindInviter(code: String) {
        mModel?.bindInviter(code)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                // The server's reply string is ignored; the view is only told that binding
                // succeeded.
                mView?.bindInviter()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }
}
