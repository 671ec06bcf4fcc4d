/*
 * Decides, when the conversation list is requested, whether to delete every conversation on the
 * server or to fetch the say-hi set. Below SVIP level 2, while the cached is_first_login flag is
 * still true (it defaults to true), it deletes all conversations and then clears the flag.
 * Otherwise it fetches the set.
 */
package com.lorvofen.liaoba.presenter.message.impl

import androidx.collection.ArraySet
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract.ConversationPresenter
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract.ConversationView
import com.lorvofen.liaoba.rxjava2.BaseObserver
import app.util.LevelBadges
import app.util.StarChatCache

class ConversationPresenterImp : ConversationPresenter() {
    override fun getSayList() {
        if (LevelBadges.getSvipLevel() < 2 && StarChatCache.getInstance().getBoolean("is_first_login", true)) {
            //! 首次登录时直接删除全部会话
            mModel?.deleteAllConversation()?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String) {
                    StarChatCache.getInstance().putBoolean("is_first_login", false)
                    mView?.deleteAllConversation()
                }

                override fun onError(ex: ResponseThrowable?) {
                    // A failed delete still clears the flag and updates the view, so later calls
                    // take the say-hi branch instead of retrying the delete.
                    StarChatCache.getInstance().putBoolean("is_first_login", false)
                    mView?.deleteAllConversation()
                }
            })
        } else {
            mModel?.sayHiList?.subscribe(object : BaseObserver<ArraySet<String>>(disposable) {
                override fun onSuccess(t: ArraySet<String>) {
                    mView?.getSayHi(t)
                }

                override fun onError(ex: ResponseThrowable?) {
                    // On error the view gets an empty set rather than nothing.
                    mView?.getSayHi(ArraySet<String>())
                }
            })
        }
    }

    /**
     * This is the explicit delete. Unlike the first-login path, errors show a message (an empty
     * string if there is none), and the cached flag is left untouched.
     */
    override fun deleteAllConversation() {
        mModel?.deleteAllConversation()?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                mView?.deleteAllConversation()
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg ?: "")
            }
        })
    }
}
