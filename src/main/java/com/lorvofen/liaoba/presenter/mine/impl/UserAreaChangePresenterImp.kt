/*
 * Presenter that submits a country change for the user and reports the outcome to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.StringUtils

class UserAreaChangePresenterImp : UserAreaChangeContract.Presenter() {
    override fun apply(bean: CountryBean?, time: String?) {
        // Only the bean's id goes to the model. The bean itself is kept so that success can hand
        // it back to the view; when bean is null, success reports nothing.
        mModel?.apply(bean?.id, time)?.apply {
            this.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    bean?.let {
                        mView?.applySuccess(it)
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {
                    // When the error carries data, it is formatted as a yyyy-MM-dd HH:mm time
                    // inside the country_hint_with_time text; otherwise the plain message is
                    // shown.
                    if (!TextUtils.isEmpty(throwable?.data)) {
                        mView?.showErrorWithStatus(
                            StringUtils.format(
                                R.string.country_hint_with_time, DateUtils.format(throwable!!.data, "yyyy-MM-dd HH:mm")
                            )
                        )
                    } else {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }
                }
            })
        }
    }
}
