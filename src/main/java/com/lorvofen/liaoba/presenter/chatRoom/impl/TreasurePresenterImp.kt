/*
 * Presenter for room treasure actions: each method runs one mModel request and passes the outcome
 * to mView, and does nothing when mModel is null. Each subscription is given the presenter's
 * disposable. Two server codes change the flow instead of showing an error. On a pre-receive, 575
 * sends the view to the treasure detail, and on a pre-receive or open, 586 asks the view to follow
 * the given user. That is why those methods take a userId and nickname they never send to the
 * server.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R

class TreasurePresenterImp : TreasureContract.Presenter() {
    override fun beforehandReceive(userId: String, nickname: String, type: Int, redId: String, roomId: String, level: Int) {
        mModel?.run {
            beforehandReceive(type, redId, roomId)
                    .subscribe(object : BaseObserver<TreasureBean>(disposable) {
                        override fun onSuccess(it: TreasureBean) {
                            // The gold amount comes from the response, while type, redId and level
                            // are echoed from the call's arguments.
                            mView?.beforehandReceive(type, redId, it.gold, level)
                        }

                        override fun onError(ex: ResponseThrowable) {
                            when (ex.code) {
                                575 -> mView?.toDetail(redId)
                                586 -> mView?.toFollowUser(userId, nickname)
                                else -> mView?.showErrorWithStatus(ex.getMsg())
                            }
                        }
                    })
        }

    }

    override fun createTreasure(roomId: String, amount: Int, count: Int, extra1: Int, extra2: Int) {
        mModel?.run {
            createTreasure(roomId, amount, count, extra1, extra2)
                    .subscribe(object : BaseObserver<TreasureBean>(disposable) {
                        override fun onSuccess(it: TreasureBean?) {
                            // The created TreasureBean is ignored; the view only learns that
                            // creation succeeded.
                            mView?.createTreasure()
                        }

                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.getMsg())
                        }
                    })
        }

    }

    override fun getCredit() {
        mModel?.run {
            // Credit is fetched for the user id from UserHelper, and only credit1 of the returned
            // User reaches the view.
            getCredit(UserHelper.getUserId())
                    .subscribe(object : BaseObserver<User>(disposable) {
                        override fun onSuccess(user: User) {
                            mView?.getCredit(user.credit1)
                        }

                        override fun onError(ex: ResponseThrowable) {

                        }
                    })

        }
    }

    override fun getTreasureReceiveList(page: Int, redId: String, size: Int, flag: Int) {
        mModel?.run {
            getTreasureReceiveList(page, redId, size, flag)
                    .subscribe(object : BaseObserver<TreasureReceiveInfo>(disposable) {
                        override fun onSuccess(bean: TreasureReceiveInfo) {
                            // page is handed back exactly as passed in, together with the received
                            // bean.
                            mView?.getTreasureReceiveList(page, bean)
                        }

                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.getMsg())
                        }
                    })
        }
    }

    override fun openTreasure(userId: String, nickname: String, position: Int, redId: String, roomId: String) {
        mModel?.run {
            // Only position, redId and roomId go to the server; success reports redId back and
            // ignores the response string.
            openTreasure(position, redId, roomId)
                    .subscribe(object : BaseObserver<String>(disposable) {
                        override fun onSuccess(it: String) {
                            mView?.openTreasure(redId)
                        }

                        override fun onError(ex: ResponseThrowable) {
                            when (ex.code) {
                                586 -> mView?.toFollowUser(userId, nickname)
                                else -> mView?.showErrorWithStatus(ex.getMsg())
                            }
                        }
                    })
        }

    }

    override fun toFollowUser(userId: String) {
        mModel?.run {
            toFollowUser(userId)
                    .subscribe(object : BaseObserver<String>(disposable) {
                        override fun onSuccess(s: String?) {
                            // A successful follow is announced through showErrorWithStatus with
                            // the follow_success string.
                            mView?.showErrorWithStatus(UserHelper.getString(R.string.follow_success))
                        }

                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.getMsg())

                        }
                    })
        }

    }

}
