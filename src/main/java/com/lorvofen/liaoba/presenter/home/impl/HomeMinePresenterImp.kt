/*
 * Connects the home "mine" tab to the model. It loads recommended users, recommended rooms and
 * rooms by type, and performs sharing, unfollowing, leaving, deleting from recent, joining all,
 * recommending, creating and blocking. Unfollowing, deleting a recent room and exiting all end in
 * the same view call, deleteRecentlyRoom, so the view cannot tell which action removed the room.
 * Joining all recommended rooms chains into a fresh getRecommendRoom. Most failures become
 * showErrorWithStatus, but a failed recommended-room request shows an empty list instead.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.HomeRecommendUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Loads the rooms of the home "mine" tab and carries out the actions on them. */
class HomeMinePresenterImp : HomeMineContract.Presenter() {

    /** Set once the screen's cached rooms were replaced by a request of its own. */
    var hadLoadCache = false

    /** The recommended users come as one row of type 1 at the head of the list. */
    override fun getRecommendUsers() {
        mModel?.getRecommendUsers()?.subscribe(object : BaseObserver<List<HomeRecommendUser>>(disposable) {
            override fun onSuccess(list: List<HomeRecommendUser>?) {
                // Nothing reaches the view for a null or empty list, so no blank recommendation
                // row is produced.
                if (list.isNullOrEmpty()) return
                // A new ChatRoom carries only the avatars, in the order the users came; its other
                // fields keep their defaults.
                val row = ChatRoom()
                row.setItemType(1)
                row.user_avatar = ChatRoom.UserAvatar().apply { avatar = list.map { it.avatar } }
                mView?.getRecommendUsers(row)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun getRecommendRoom() {
        mModel?.getRecommendRooms()?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(list: List<ChatRoom>?) {
                mView?.getChatRoomRecommendJoinList(list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                // A failure is shown as an empty recommendation list rather than an error message.
                mView?.getChatRoomRecommendJoinList(emptyList())
            }
        })
    }

    override fun getChatRoomByType(type: Int, offset: Int) {
        mModel?.getChatRoomByType(type, offset)?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(list: List<ChatRoom>?) {
                // type and offset are echoed back with the list. A null body becomes an empty
                // list.
                mView?.getChatRoomByType(list ?: emptyList(), type, offset)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun shareMessage(isComeFrom: Int, userId: String?, id: String?, shareText: String?) {
        mModel?.shareMessage(isComeFrom, userId, id, shareText)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                // Only isComeFrom returns to the view; the ids and the share text are not echoed.
                mView?.shareMessage(isComeFrom)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun unfollowRoom(id: String?, position: Int) {
        mModel?.unfollowRoom(id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                // Reports through deleteRecentlyRoom, the same call used after deleting a recent
                // room and after exiting.
                mView?.deleteRecentlyRoom(id, position)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun deleteRecentlyRoom(id: String?, position: Int) {
        // This request takes the application context from BaseApplication rather than the
        // presenter's mContext.
        mModel?.deleteRecentlyRoom(BaseApplication.context, id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                mView?.deleteRecentlyRoom(id, position)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    /** After joining, the recommendations are asked for again, so the footer shows what is left. */
    override fun joinAllRecommendRooms(ids: List<String>?) {
        mModel?.joinAllRecommendRooms(ids)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                // The join's own response is ignored. If the follow-up request fails,
                // getRecommendRoom's error path shows an empty list.
                getRecommendRoom()
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun recommendRoom(id: String?, isRecommend: Boolean) {
        // The boolean becomes the roomSet flag: true sends 1 and false sends 0.
        mModel?.roomSet(id, if (isRecommend) 1 else 0)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                mView?.recommendRoom(id, isRecommend)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun exitRoom(id: String?, position: Int) {
        mModel?.exitRoom(id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                mView?.deleteRecentlyRoom(id, position)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun createRoom() {
        // This also passes the application context. A null room in the response is dropped without
        // any view call.
        mModel?.createRoom(BaseApplication.context)?.subscribe(object : BaseObserver<ChatRoom>(disposable) {
            override fun onSuccess(room: ChatRoom?) {
                if (room != null) mView?.createRoom(room)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun blockRoom(room: ChatRoom?) {
        // A null room returns before any request is made, so nothing is reported to the view.
        if (room == null) return
        mModel?.blockRoom(room)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(s: String?) {
                // Only the room_id of the room captured above is reported back; nothing is read
                // from the response.
                mView?.blockRoom(room.room_id)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}
