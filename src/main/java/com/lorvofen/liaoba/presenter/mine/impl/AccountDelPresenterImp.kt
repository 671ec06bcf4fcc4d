/*
 * Fetches the account's deletion conditions, sends the deletion request and runs a one-second
 * countdown, reporting each to the view if one is attached. Both requests send failures to
 * showErrorWithStatus with the throwable's message. The countdown is added to the presenter's
 * disposable container, so disposing that container stops it.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** Deleting the account: the conditions it checks, the request, and the countdown to the login screen. */
class AccountDelPresenterImp : AccountDelContract.Presenter() {

    override fun getAccountInfo() {
        mModel?.getAccountInfo()?.subscribe(object : BaseObserver<AccountInfo>(disposable) {
            override fun onSuccess(info: AccountInfo) {
                mView?.getAccountInfo(info)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    override fun applyDeleteAccount() {
        mModel?.applyDeleteAccount()?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.applyDeleteAccount()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    override fun startCountDown(seconds: Int) {
        // interval emits 0, 1, 2… one second apart, starting after the first second, and take
        // stops after seconds ticks. With seconds = 3 the view gets 2, 1, 0, so the last tick
        // shows zero. With zero seconds nothing is emitted.
        disposable.add(
            Observable.interval(1, 1, TimeUnit.SECONDS).take(seconds.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tick -> mView?.countdown(seconds - 1 - tick) }
        )
    }
}
