package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.mine.UserDetailRoomsLogic
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * Loads a user's rooms of one type. A user's own rooms (type 0) come as one whole list (status 0, no more
 * pages); the other types come page by page (status 1).
 */
class UserDetailRoomsPresenterImp : BasePresenter<UserDetailRoomsContract.View, UserDetailRoomsLogic>() {
    fun getRoomList(roomType: Int, targetId: String, page: Int) {
        mModel?.getRoomList(roomType, targetId, page)?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(t: List<ChatRoom>) {
                mView?.getRoomList(t, if (roomType == 0) 0 else 1, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }
}
