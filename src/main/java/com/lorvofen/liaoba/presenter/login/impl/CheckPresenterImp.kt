/*
 * Logs a user in by mobile number and password and routes the server's outcome to the view. On
 * success the view gets the User. On error, the code chooses among a generic message, a
 * login-failed callback and an account-deletion prompt. cancelDeleteAccount re-runs checkMobile
 * with the same credentials once the server accepts, so the view receives the same result as a
 * direct login. Both observers are built with the presenter's disposable, and clearDisposable also
 * drops the stored device-id callback.
 */
package com.lorvofen.liaoba.presenter.login.impl

import callback.ResultCallback
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.login.interfaces.UserLoginContract
import com.lorvofen.liaoba.presenter.login.interfaces.UserLoginContract.CheckView
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import app.util.ResourceUtils

class CheckPresenterImp : UserLoginContract.CheckPresenter() {

    private var onSMDeviceIdResult: ResultCallback<String>? = null

    private fun checkSMDeviceId(callback: ResultCallback<String>) {

    }

    override fun checkMobile(mobile: String, password: String, area: String) {

        mModel?.userMobileLogin(mobile, password, area)?.subscribe(object : BaseObserver<User>(disposable) {
            override fun onSuccess(user: User) {
                mView?.getUserLoginInfo(user)
            }

            override fun onError(ex: ResponseThrowable?) {
                ex?.let {
                    // Only these three codes get special handling. Any other code shows the
                    // server's message, and a null exception shows nothing.
                    when (it.code) {
                        311 -> mView?.showErrorWithStatus(ResourceUtils.getString(R.string.frequent_operation))
                        408 -> mView?.loginFailed(it.code, it.msg, it.data)
                        607 -> mView?.deleteAccount(it.data, 1, mobile, password, area)
                        else -> mView?.showErrorWithStatus(it.msg)
                    }
                }
            }
        })
    }

    override fun clearDisposable() {
        super.clearDisposable()
        onSMDeviceIdResult = null
    }

    override fun cancelDeleteAccount(userId: String, username: String, password: String, area: String) {
        mModel?.cancelDeleteAccount(userId)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    checkMobile(username, password, area)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }
            })
    }
}
