/*
 * Requests a ranking of chat rooms. It passes the presenter's context, the type, a string filter
 * and a user id to the model, and returns the rooms to the view along with their type.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Loads a page of a country's room ranking. */
class ChatRoomOfCountryPresenterImp : ChatRoomOfCountryContract.Presenter() {

    override fun getChatRoomList(type: Int, str: String?, userId: String?) {
        mModel?.getChatRoomList(mContext, type, str, userId)?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(list: List<ChatRoom>?) {
                // A null body becomes an empty list, so the view never receives null here.
                mView?.getChatRoomList(type, list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
