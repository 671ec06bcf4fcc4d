/*
 * Each action subscribes to one model call bound to the presenter's disposable and reports through
 * the view, with errors going to showErrorWithStatus. The block state lives here in isMBlockRoom.
 * checkBlockRoom loads it from the server, and userBlockRoom overwrites it only after a successful
 * request, so a failed block keeps the old value.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * The room detail card: joining the room's members, following (type 1) or unfollowing (2) it,
 * recommending it, and blocking it; isMBlockRoom holds whether the viewer has blocked the room.
 */
class ChatRoomDetailDialogPresenterImp :
    BasePresenter<ChatRoomDetailDialogContract.View, ChatRoomDetailDialogContract.Model>() {

    @JvmField
    var isMBlockRoom = false

    fun toMember(roomId: String) {
        mModel?.toMember(mContext, roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                // The view hears only that joining succeeded; the reply text is dropped.
                mView?.toMember()
            }
        })
    }

    /** type 1 follows the room and 2 unfollows it; the view gets the new is_follow (1 or 0). */
    fun roomAttention(roomId: String, type: Int) {
        mModel?.roomAttention(mContext, roomId, type)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                // Not read from the reply: any type other than 1, not only 2, gives 0.
                mView?.attention(if (type == 1) 1 else 0)
            }
        })
    }

    /** Recommends the room (sent as type 1) or withdraws the recommendation (type 0). */
    fun recommendRoom(roomId: String, recommend: Boolean) {
        val attr = if (recommend) 1 else 0
        mModel?.recommendRoom(roomId, attr)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                // The same attr that was sent is what toStickRoom gets back on success.
                mView?.toStickRoom(attr)
            }
        })
    }

    /**
     * block, isFollow and giveUpRole go to the model as given; on success the view is not told,
     * only isMBlockRoom changes.
     */
    fun userBlockRoom(roomId: String, block: Boolean, isFollow: Boolean, giveUpRole: Boolean) {
        mModel?.userBlockRoom(roomId, block, isFollow, giveUpRole)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                isMBlockRoom = block
            }
        })
    }

    fun checkBlockRoom(roomId: String) {
        mModel?.checkBlockRoom(roomId)?.subscribe(object : BaseObserver<Boolean>(disposable) {
            // Errors are ignored here, leaving isMBlockRoom as it was.
            override fun onError(ex: ResponseThrowable?) {
            }

            override fun onSuccess(t: Boolean?) {
                // A null reply counts as not blocked.
                isMBlockRoom = t == true
            }
        })
    }
}
