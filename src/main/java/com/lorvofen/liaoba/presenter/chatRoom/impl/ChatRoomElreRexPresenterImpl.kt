/*
 * Carries ElreRex requests from the view to mModel and hands the results back to mView. Each
 * method subscribes a BaseObserver built with the shared disposable. Successful results reach
 * their matching view callback only when they are non-null. Most failures are dropped, and only
 * getResultGiftList shows an error message. Because mModel and mView are reached through safe
 * calls, a missing model sends no request and a missing view drops the result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.view.View
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class ChatRoomElreRexPresenterImpl : ChatRoomElreRexContract.Presenter() {
    /**
     * One response is split into up to three separate view updates, and refresh travels only with
     * the gift list.
     */
    override fun getElreRexInfo(roomId: String, refresh: Boolean) {
        mModel?.getElreRexInfo(roomId)?.subscribe(object : BaseObserver<ElreRexInfo>(disposable) {
            override fun onSuccess(info: ElreRexInfo?) {
                info?.let {
                    if (mView != null) {
                        // Each part is forwarded on its own, so a response without giftList still
                        // updates the winners and the rank.
                        it.giftList?.let { me -> mView!!.getGiftList(refresh, me) }
                        it.roundList?.let { me -> mView!!.getWinAnnouncement(me) }
                        it.rankInfo?.let { me -> mView!!.getRankInfo(me) }
                    }
                }
            }

            // A failure reaches no view callback, so the view keeps whatever it showed before.
            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }

    override fun getMyBalance(userId: Long) {
        mModel?.getMyBalance(userId)?.subscribe(object : BaseObserver<User>(disposable) {
            override fun onSuccess(user: User?) {
                // A null user or a null credit1 is reported as a balance of 0.0.
                mView?.getMyBalance(user?.credit1?:0.0)
            }

            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }

    override fun getMyRecord(page: Int) {
        mModel?.getMyRecord(page)?.subscribe(object : BaseObserver<List<ElreRexRecord>>(disposable) {
            override fun onSuccess(list: List<ElreRexRecord>?) {
                // page is echoed back so the view knows which page the list is for, and a null
                // list produces no callback.
                list?.let { mView?.getMyRecord(page, it) }
            }

            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }

    override fun getResultGiftList(type: Int, roomId: String) {
        mModel?.getResultGiftList(type, roomId)?.subscribe(object : BaseObserver<List<ElreRexGift>>(disposable) {
            override fun onSuccess(list: List<ElreRexGift>?) {
                list?.let {
                    mView?.getResultGiftList(it)
                }
            }

            override fun onError(throwable: ResponseThrowable?) {
                // This is the only method in this file that shows failures, and msg may be null
                // here.
                mView?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    override fun shareGameToCommunity(view: View?, content: String) {
        mModel?.shareGameToCommunity(view, content)?.subscribe(object : BaseObserver<PostListBean>(disposable) {

            // The created post is discarded and neither outcome is reported to the view.
            override fun onSuccess(bean: PostListBean?) {}

            override fun onError(throwable: ResponseThrowable?) {}

        })
    }
}
