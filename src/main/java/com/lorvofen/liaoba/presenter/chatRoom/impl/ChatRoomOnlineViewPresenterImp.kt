/*
 * Each request goes through the contract's model. A success passes the member list straight to the
 * view, and a failure shows the server message, which may be null when the observer gets no
 * exception.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** The room's online users by page, and a search among them. */
class ChatRoomOnlineViewPresenterImp :
    BasePresenter<ChatRoomOnlineViewContract.View, ChatRoomOnlineViewContract.Model>() {

    fun getOnlineList(roomId: String, page: Int) {
        mModel?.getOnlineList(mContext, roomId, page)?.subscribe(object : BaseObserver<List<ChatRoomOnlineMember>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: List<ChatRoomOnlineMember>) {
                // The page number is taken from the argument rather than the response, so the view
                // learns which request this list answers.
                mView?.getOnlineList(page, t)
            }
        })
    }

    fun searchUser(roomId: String, key: String) {
        mModel?.searchUser(roomId, key)?.subscribe(object : BaseObserver<List<ChatRoomOnlineMember>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: List<ChatRoomOnlineMember>) {
                // The results arrive without the search key, so the view gets only the matching
                // members.
                mView?.searchUser(t)
            }
        })
    }
}
