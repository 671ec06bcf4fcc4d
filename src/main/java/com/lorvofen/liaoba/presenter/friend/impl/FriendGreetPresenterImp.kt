/*
 * Relays each greeting request from the view to the Model and the reply back to the view, with one
 * RxJava subscription per call, each observer built with the presenter's disposable. A failure
 * goes to showErrorWithStatus with the server message, except a greeting refused with code 585,
 * which reaches greetFriend as a normal result. If mModel is null no request is made and no
 * callback runs; if mView is null when a reply arrives, that reply is dropped.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * Greetings: the greetings received (a page at a time), the greetings exchanged with one user,
 * sending a greeting, accepting or refusing one, and following or blacklisting its sender.
 * actionSuccess gets ACTION_FOLLOW after a follow and ACTION_BLACK after a blacklist; greetFriend gets
 * the server's code when the free greetings are used up (NO_FREE_TIMES), else 0.
 */
class FriendGreetPresenterImp : FriendGreetContract.Presenter() {

    /**
     * page and shown go to the Model unchanged; here shown matters only for choosing the
     * requestId.
     */
    override fun getFriendGreetList(page: Int, shown: List<FriendGreetBean>?) {
        mModel?.getFriendGreetList(page, shown)
            ?.subscribe(object : BaseObserver<ResponseListBean<FriendGreetBean>>(disposable) {
                override fun onSuccess(t: ResponseListBean<FriendGreetBean>) {
                    // The first load replaces the list; later loads (shown != null) append to it.
                    mView?.getFriendGreetList(if (shown == null) 1 else 2, t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun getFriendGreetListByUser(userId: String) {
        mModel?.getFriendGreetListByUser(userId)
            ?.subscribe(object : BaseObserver<ResponseListBean<FriendGreetBean>>(disposable) {
                override fun onSuccess(t: ResponseListBean<FriendGreetBean>) {
                    // Always requestId 1, the same as a first load of the received list, since
                    // this path has no shown list.
                    mView?.getFriendGreetList(1, t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun getUserInfo(userId: String) {
        mModel?.getUserInfo(userId)?.subscribe(object : BaseObserver<User>(disposable) {
            override fun onSuccess(t: User) {
                mView?.getUserData(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun greetFriend(userId: String, content: String, type: Int) {
        mModel?.greetFriend(userId, content, type)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                // Success sends the text back with code 0, for example greetFriend("hi", 0).
                mView?.greetFriend(content, 0)
            }

            override fun onError(ex: ResponseThrowable) {
                // Code 585 is treated as an answer rather than an error: the view gets
                // greetFriend(content, 585) and no error message, while any other code, such as
                // 500, is shown as text.
                if (ex.code == NO_FREE_TIMES) {
                    mView?.greetFriend(content, NO_FREE_TIMES)
                } else {
                    mView?.showErrorWithStatus(ex.msg)
                }
            }
        })
    }

    override fun greetOperation(sayHiId: String, userId: String, accept: Boolean) {
        // accept true sends status 1 and false sends status 2 to the Model.
        mModel?.greetOperation(sayHiId, if (accept) STATUS_ACCEPT else STATUS_REFUSE)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                // A successful accept or refuse sends nothing to the view; only failures reach it.
                override fun onSuccess(t: String) {
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun follow(userId: String, shouldFollow: Boolean) {
        mModel?.follow(userId, shouldFollow)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                // ACTION_FOLLOW is sent whether shouldFollow is true or false, so this callback
                // does not tell the view a follow from an unfollow.
                mView?.actionSuccess(ACTION_FOLLOW)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun addToBlack(userId: String) {
        mModel?.addToBlack(userId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                mView?.actionSuccess(ACTION_BLACK)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * ACTION_FOLLOW, ACTION_BLACK and NO_FREE_TIMES are public, matching values the view receives;
     * the two STATUS values stay private to greetOperation.
     */
    companion object {
        const val ACTION_FOLLOW = 1
        const val ACTION_BLACK = 2
        const val NO_FREE_TIMES = 585
        private const val STATUS_ACCEPT = 1
        private const val STATUS_REFUSE = 2
    }
}
