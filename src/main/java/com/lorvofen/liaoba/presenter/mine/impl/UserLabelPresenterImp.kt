/*
 * Presenter for editing user labels: it loads the sorted label list, deletes one label and saves a
 * changed list. Each call goes through the model and a BaseObserver on the shared disposable, and
 * its result is forwarded to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.StringUtils
import java.util.ArrayList

class UserLabelPresenterImp : UserLabelContract.Presenter() {

    override fun getLabelSortList() {
        mModel?.getLabelSortList()?.subscribe(object : BaseObserver<List<UserLabelBean>?>(disposable){
            override fun onSuccess(list: List<UserLabelBean>?) {
                // A null list and any load error both leave the view untouched.
                list?.let { mView?.getLabelSortList(it) }
            }

            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }

    override fun delLabel(bean: UserLabelBean, position: Int) {
        // A label with no id is sent as an empty string. The position and bean are passed back so
        // the view can remove the right row.
        mModel?.delLabel(bean.id?:"")?.subscribe(object : BaseObserver<String>(disposable){
            override fun onSuccess(str: String?) {
                mView?.deleteSuccess(position, bean)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    override fun saveLabelChange(data: List<UserLabelBean>) {
        mModel?.saveLabelChange(data)?.subscribe(object : BaseObserver<String>(disposable){
            override fun onSuccess(str: String?) {
                // The server reply is discarded, and the view always gets a new empty list rather
                // than the saved data.
                mView?.saveLabelSuccess(ArrayList())
            }

            override fun onError(throwable: ResponseThrowable?) {
                throwable?.apply {
                    // Error data is shown as a yyyy-MM-dd HH:mm time in the
                    // edit_info_error_hint_with_time text; otherwise the message is shown.
                    if (!TextUtils.isEmpty(throwable?.data)) {
                        mView?.showErrorWithStatus(
                            StringUtils.format(
                                R.string.edit_info_error_hint_with_time, DateUtils.format(throwable.data, "yyyy-MM-dd HH:mm")
                            )
                        )
                    } else {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }
                }
            }

        })
    }
}
