/*
 * Loads the weekly ElreRex reward info and claims a single reward, passing outcomes to mView. The
 * claim's success echoes the caller's own arguments instead of the server's string. Both failures
 * show the message, with "" used when msg is null.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class ChatRoomElreRexWeekRewardPresenterImpl : ChatRoomElreRexContract.WeekRewardPresenter() {

    override fun getWeekReward(id: String, position: Int) {
        mModel?.getWeekReward(id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                // The returned string is ignored, and id and position go back so the view can
                // update the claimed entry.
                mView?.getWeekReward(id, position)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

        })
    }

    override fun getWeekRewardInfo() {
        mModel?.getWeekRewardInfo()?.subscribe(object : BaseObserver<ElreRexRewardInfo>(disposable) {
            override fun onSuccess(t: ElreRexRewardInfo) {
                // The info is handed to the view unchanged.
                mView?.getWeekRewardInfo(t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

        })
    }
}
