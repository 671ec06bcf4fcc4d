/*
 * Serves the online list screen's second view contract: paged members and search work as in the
 * first presenter, plus the room creator's profile and a block flag. The flag isMBlockRoom is
 * written by only two callbacks. checkBlockRoom stores the server's answer, while userBlockRoom
 * stores the requested state once the server accepts it. Until one of them succeeds, readers see
 * false.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * The room's online list screen: users by page, search, the creator's profile, and whether the
 * viewer has blocked the room (isMBlockRoom, kept up to date by checkBlockRoom and userBlockRoom).
 */
class ChatRoomOnlineViewPresenterImp2 :
    BasePresenter<ChatRoomOnlineViewContract.View2, ChatRoomOnlineViewContract.Model>() {

    /**
     * The private setter keeps every write inside this presenter, and the flag stays false when
     * checkBlockRoom fails.
     */
    var isMBlockRoom = false
        private set

    fun getOnlineList(roomId: String, page: Int) {
        mModel?.getOnlineList(mContext, roomId, page)?.subscribe(object : BaseObserver<List<ChatRoomOnlineMember>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: List<ChatRoomOnlineMember>) {
                mView?.getOnlineList(page, t)
            }
        })
    }

    fun searchUser(roomId: String, key: String) {
        mModel?.searchUser(roomId, key)?.subscribe(object : BaseObserver<List<ChatRoomOnlineMember>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: List<ChatRoomOnlineMember>) {
                mView?.searchUser(t)
            }
        })
    }

    fun getCreatorInfo(creatorId: String) {
        mModel?.getCreatorInfo(creatorId)?.subscribe(object : BaseObserver<User>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: User?) {
                // The user may be null here and is passed on unchanged.
                mView?.getCreatorInfo(t)
            }
        })
    }

    fun checkBlockRoom(roomId: String) {
        mModel?.checkBlockRoom(roomId)?.subscribe(object : BaseObserver<Boolean>(disposable) {
            // A failed check is silent and leaves the flag as it was.
            override fun onError(ex: ResponseThrowable?) {
            }

            override fun onSuccess(t: Boolean?) {
                // A null answer counts as not blocked, because only an exact true sets the flag.
                isMBlockRoom = t == true
            }
        })
    }

    fun userBlockRoom(roomId: String, isBlock: Boolean, isAttention: Boolean, isGiveUpRole: Boolean) {
        mModel?.userBlockRoom(roomId, isBlock, isAttention, isGiveUpRole)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: String?) {
                // Stores the requested state rather than a server value, and only on success;
                // isAttention and isGiveUpRole leave no local state here.
                isMBlockRoom = isBlock
            }
        })
    }
}
