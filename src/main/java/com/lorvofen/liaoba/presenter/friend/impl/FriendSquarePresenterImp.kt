/*
 * Relays one friend-square page request: the page and the shown list go to the Model, and the
 * answer reaches View.getDataList tagged with the same page, while a failure shows the server
 * message. Nothing is sent if mModel is null, and the reply is dropped if mView is null.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * The friend square: one page of users at a time, without the users already shown.
 */
class FriendSquarePresenterImp : FriendSquareContract.Presenter() {

    override fun getFriendSquareData(page: Int, shown: List<FriendSquareBean>) {
        mModel?.getFriendSquareData(page, shown)
            ?.subscribe(object : BaseObserver<List<FriendSquareBean>>(disposable) {
                override fun onSuccess(t: List<FriendSquareBean>) {
                    mView?.getDataList(page, t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }
}
