/*
 * One request per page of users of a room type. A null body becomes an empty list, and errors go
 * to showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Hands each page of a chat room type's users to the screen. */
class TypeOfChatRoomUserListPresenterImp : TypeOfChatRoomUserListContract.Presenter() {

    override fun getUserList(chatRoomType: Int, page: Int) {
        mModel?.getUserList(chatRoomType, page)?.subscribe(object : BaseObserver<List<User>>(disposable) {
            override fun onSuccess(list: List<User>?) {
                mView?.getUserList(page, list.orEmpty())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
