/*
 * Loads the animated emoji of one tab and gives the view the list together with the tab's type, or
 * the error's message on failure.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** The room's animated emoji of one tab (type). */
class DynamicEmojiPresenterImp : BasePresenter<DynamicEmojiContract.View, DynamicEmojiContract.Model>() {

    fun getDynamicEmojiList(type: Int) {
        mModel?.getDynamicEmojiList(type)?.subscribe(object : BaseObserver<List<DynamicEmoji>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: List<DynamicEmoji>) {
                // type is the one captured by this call, so a late answer for one tab is still
                // labelled with that tab.
                mView?.getDynamicEmojiList(type, t)
            }
        })
    }
}
