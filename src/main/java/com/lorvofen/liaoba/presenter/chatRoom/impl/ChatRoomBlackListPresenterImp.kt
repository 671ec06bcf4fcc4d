/*
 * Connects the room black-list view to its model. Each method subscribes to one model call with a
 * BaseObserver bound to the presenter's disposable. Errors go to showErrorWithStatus with the
 * throwable's msg, and successes go to the view method of the same name. mModel and mView are read
 * with safe calls, so when either is unset the call or the callback does nothing.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** A room's black list: a page of it, taking a member off it, and looking a member up in it. */
class ChatRoomBlackListPresenterImp : BasePresenter<ChatRoomBlackListContract.View, ChatRoomBlackListContract.Model>() {

    fun getBlackList(roomId: String?, page: Int) {
        // page is handed back with the rows, so the view knows which page they belong to.
        mModel?.getBlackList(mContext, roomId, page)?.subscribe(object : BaseObserver<List<BlackMember>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: List<BlackMember>) {
                mView?.getBlackList(page, t)
            }
        })
    }

    /** [position]: the member's row, handed back to the view with [userId] once removed. */
    fun removeBlackList(position: Int, roomId: String?, userId: String?) {
        mModel?.removeBlackList(mContext, roomId, userId)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            // The server's reply string is ignored; only the values held by the presenter reach
            // the view.
            override fun onSuccess(t: String?) {
                mView?.removeBlackList(position, userId)
            }
        })
    }

    fun getSearchList(keyword: String?, roomId: String?) {
        mModel?.getSearchList(keyword, roomId)?.subscribe(object : BaseObserver<BlackMember?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: BlackMember?) {
                // The search yields at most one member; null becomes an empty list, so the view
                // always receives a list.
                mView?.getSearchList(if (t == null) ArrayList() else arrayListOf(t))
            }
        })
    }
}
