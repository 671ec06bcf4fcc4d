/*
 * Loads the data for a chat-room user's detail panel and forwards follow and friend-request
 * results to the view, with every call going through mModel and reporting to mView. The detail
 * load runs three model requests (backpack, basic user data and role in the room) and combines
 * them with zip, so the view is updated only after all three have answered. The backpack is then
 * split into medals, mounts and the headwear and floating-screen item in use, packed into a
 * ChatRoomUserDetailBean and passed to the view in three calls. Subscriptions are registered
 * through BaseObserver with the presenter's disposable.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import app.util.UserHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class ChatRoomUserDetailPresenterImp : UserDetailsPageContract.ChatRoomUserDetailPresenter() {

    override fun getChatRoomUserDetailInfo(userId: String, roomId: String) {
        // Nothing runs while mModel is null, so the view gets no update at all in that case.
        mModel?.let { model ->
            val back = model.getBackPacket(userId)
            val simpleUser =
                model.getSimpleUserData(
                    userId
                )
            val type =
                model.getRoomUserType(
                    userId,
                    roomId
                )
            // zip emits only when all three sources have produced a value, and an error from any
            // one of them ends the whole combination.
            Observable.zip(
                back, simpleUser, type
            ) { t1, t2, t3 ->
                var headerWear: BackPacket? = null
                var floatingScreen: BackPacket? = null
                val medals = ArrayList<BackPacket>()
                val mounts = ArrayList<BackPacket>()
                t1?.forEach {
                    // The first matching branch wins, so an item flagged as a medal goes into
                    // medals even if it is also used headwear; if several used headwear or
                    // floating-screen items exist, the last one seen is kept.
                    when {
                        it.isMedal -> medals.add(it)
                        it.isMounts -> mounts.add(it)
                        it.isHeadwear() && it.isUsed -> headerWear = it
                        it.isFloatScreen() && it.isUsed -> floatingScreen = it
                    }
                }
                val detail = ChatRoomUserDetailBean()
                detail.medals = medals
                detail.mounts = mounts
                detail.headerWear = headerWear
                detail.floatingScreen = floatingScreen
                detail.user = t2
                detail.type = t3
                detail
            }
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ChatRoomUserDetailBean>(disposable) {
                    // The view receives the role first, then the user data, then the backpack
                    // groups.
                    override fun onSuccess(bean: ChatRoomUserDetailBean) {
                        mView?.getRoomUserType(bean.type)
                        mView?.getUserData(bean.user)
                        mView?.onBackPacket(
                            bean.medals,
                            bean.mounts,
                            bean.headerWear,
                            bean.floatingScreen
                        )
                    }

                    override fun onError(ex: ResponseThrowable?) {
                    }
                })
        }
    }

    /**
     * The view is told the requested follow state and not a state read back from the server; a
     * failure shows the exception message.
     */
    override fun follow(userId: String?, follow: Boolean) {
        mModel?.follow(userId, follow)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(bean: String?) {
                    mView?.followResult(follow)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.message)
                }
            })
    }

    /**
     * A successful request shows its success hint through showErrorWithStatus, the same method
     * that shows failures.
     */
    override fun addFriendRequest(userId: String?, message: String?) {
        mModel?.addFriendRequest(userId, message)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(bean: String) {
                    mView?.showErrorWithStatus(
                        UserHelper.getString(
                            R.string.friend_request_success_hint
                        )
                    )
                }

                override fun onError(ex: ResponseThrowable?) {
                    // Error code 585 is replaced by a local string, any other code shows the
                    // server's msg, and a null exception shows an empty string.
                    val t = if (ex != null) {
                        if (ex.code == 585) UserHelper.getString(R.string.friend_add_limit_to_me) else ex.msg
                    } else ""
                    mView?.showErrorWithStatus(
                        t
                    )
                }
            })
    }
}
