/*
 * Loads one page of online room members and hands it to mView, on failure as well as on success.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class ChatRoomMembershipPresenterImp : ChatRoomMembershipContract.Presenter() {
    override fun getMemberList(page: Int, roomId: String) {
        mModel?.getMemberList(page, roomId)?.subscribe(object : BaseObserver<List<ChatRoomOnlineMember>>(disposable) {
            override fun onSuccess(list: List<ChatRoomOnlineMember>?) {
                // The list may be null and is passed through as-is, along with the requested page.
                mView?.getMemberList(list, page)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // A failure reuses the same callback with a null list and page -1, which marks the
                // error for the view.
                mView?.getMemberList(null, -1)
            }
        })
    }
}
