/*
 * Presenter for a chat room's activity list and follow toggling: each call subscribes to a model
 * Observable with a BaseObserver built on the shared disposable and forwards the outcome to the
 * view, doing nothing when model or view is null.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class ChatRoomDetailActivityPresenterImp : ChatRoomDetailActivityContract.Presenter() {
    override fun getActivityList(page: Int, roomId: String?) {
     mModel?.getActivityList(page, roomId)?.subscribe(object : BaseObserver<List<ActivityBean>>(disposable) {
         override fun onSuccess(t: List<ActivityBean>?) {
             mView?.getActivityList(page, t)
         }

         override fun onError(ex: ResponseThrowable?) {
             // A page of -1 with a null list tells the view that the load failed, so it can tell
             // failure apart from an empty page.
             mView?.getActivityList(-1, null)
         }

     })
    }

    override fun subscribe(id: String, isFollowed: Boolean, position: Int) {
        mModel?.subscribe(id, isFollowed)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.subscribeSuccess(id, isFollowed, position)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

}
