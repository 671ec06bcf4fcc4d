/*
 * Presents the recommend tab of the home screen. It loads pages of rooms, caches page 1 with its
 * banners and promotions, and runs the owner's room actions, sign-in, greeting count, match users
 * and a repeating timer. Every room action that succeeds through roomSet, blockRoom or endLive
 * shows a success toast and reloads page 1, so the tab is rebuilt from the server.
 * recommendLiveRoom only toasts. bannerList lives in the presenter and the view gets that same
 * list object, which the next page-1 load clears and refills. startTimer cancels the previous
 * interval before starting a new one, so at most one interval runs at a time.
 */
package com.lorvofen.liaoba.presenter.home.impl

import app.util.UserDataCache
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.Banner
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MatchUserBean
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.model.home.bean.HomeRecommend
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import java.util.concurrent.TimeUnit

/**
 * The home screen's recommend tab: pages of banners and rooms, the room owner's menu actions,
 * the daily sign-in, the promotion popup and the one-second tick that animates timed rooms.
 */
class HomeRecommendPresenterImp : HomeRecommendContract.Presenter() {

    /** The banners shown; the tab clears them when its view goes. */
    val bannerList: MutableList<Banner> = ArrayList()

    /**
     * Holds the running interval, or null when there is none. It is kept apart from disposable so
     * cancelTimer can stop it without clearing the other requests.
     */
    private var timer: Disposable? = null

    /** page: the page to load, from 1; page 1 also brings the banners and promotions and is cached. */
    override fun getHomeRecommend(page: Int) {
        mModel?.getHomeRecommend(mContext, page)?.subscribe(object : BaseObserver<HomeRecommend>(disposable) {
            override fun onSuccess(data: HomeRecommend) {
                // Only page 1 touches the cache, the banners and the promotions; later pages only
                // add rooms.
                if (page == 1) {
                    // The whole page-1 response is cached under a fixed key before any view call.
                    UserDataCache.getInstance().putObject("home_recommend_cache", data)
                    // The list is cleared and refilled in place rather than replaced, so a view
                    // holding it sees the new contents. A response with no ad_list leaves it
                    // empty.
                    bannerList.clear()
                    data.ad_list?.let { bannerList.addAll(it) }
                    // true marks a fresh load. On failure the same call carries false with the
                    // previous banners.
                    mView?.getBanners(bannerList, true)
                    val operations = data.operation_list
                    // Promotions reach the view only when there is at least one; a null or empty
                    // list sends nothing.
                    if (!operations.isNullOrEmpty()) mView?.getOperationInfo(operations)
                }
                // A null room_list becomes a new empty ArrayList, so the view always gets a list
                // here.
                mView?.getChatRoomList(page, data.room_list ?: ArrayList())
            }

            override fun onError(ex: ResponseThrowable?) {
                // When the first page fails, the view still gets the previous banners, flagged
                // false. Later pages only show the error.
                if (page == 1) mView?.getBanners(bannerList, false)
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    /** Takes the room off (isRecommend false) or puts it on the recommend list. */
    override fun recommendRoom(roomName: String, isRecommend: Boolean) {
        // Example: isRecommend true sends flag 1 (ROOM_RECOMMEND), and false sends 0
        // (ROOM_UNRECOMMEND).
        roomSet(roomName, if (isRecommend) ROOM_RECOMMEND else ROOM_UNRECOMMEND)
    }

    override fun cancelTopRoom(roomName: String) {
        roomSet(roomName, ROOM_CANCEL_TOP)
    }

    /**
     * The callers pass their roomName through unchanged as roomId. The flag comes from the
     * companion constants.
     */
    private fun roomSet(roomId: String, flag: Int) {
        mModel?.roomSet(roomId, flag)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.toast(R.string.action_success_tips)
                // Reloading page 1 rewrites the cache, clears and refills bannerList, and sends
                // page 1's rooms to the view again.
                getHomeRecommend(1)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    /** Picks, of the promotions, the one to show now. */
    override fun compareData(operationBeans: List<OperationBean>) {
        // The choice is made by the model; this method only forwards its pick.
        mModel?.compareData(operationBeans)?.subscribe(object : BaseObserver<OperationBean>(disposable) {
            override fun onSuccess(bean: OperationBean) {
                mView?.compareData(bean)
            }

            // Errors are swallowed: the view gets neither a promotion nor a message.
            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    override fun toSign() {
        mModel?.toSign(mContext)?.subscribe(object : BaseObserver<Int>(disposable) {
            override fun onSuccess(result: Int?) {
                // The gold amount is sent as text. A null result gives a null string, not "0".
                mView?.signSuccess(result?.toString())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    /** A tick every second while timed rooms are on screen. */
    override fun startTimer() {
        // Cancelling first keeps repeated calls from stacking intervals. Without it, each call
        // would add another tick per second.
        cancelTimer()
        // interval(1, 1, SECONDS) gives the first tick after one second, then one every second
        // until it is disposed.
        timer = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mView?.startTimer() }
        // The interval is also added to disposable, so clearing that container stops the tick
        // along with the requests.
        timer?.let { disposable.add(it) }
    }

    override fun cancelTimer() {
        // With no timer running, this does nothing.
        timer?.dispose()
        timer = null
    }

    /** is_signed: 1 when signed today; sign: the days signed in a row; is_punch_card: 1 with the premium card. */
    override fun getSignInfo() {
        mModel?.getSignInfo()?.subscribe(object : BaseObserver<Map<String, Int>>(disposable) {
            override fun onSuccess(info: Map<String, Int>) {
                // A missing key reads as false or 0. For example, {is_signed=1, sign=5} gives
                // (true, 5, false).
                mView?.getSignInfo(info["is_signed"] == 1, info["sign"] ?: 0, info["is_punch_card"] == 1)
            }

            // Errors are ignored, so the view's sign-in state is simply not updated.
            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    override fun getGreetCount() {
        mModel?.getGreetCount()?.subscribe(object : BaseObserver<ResponseListBean<FriendGreetBean>>(disposable) {
            override fun onSuccess(bean: ResponseListBean<FriendGreetBean>) {
                // Only the count is used; the greeting entries themselves are not.
                mView?.getGreetCount(bean.count)
            }

            // Errors are ignored and the count is left as the view had it.
            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    override fun blockRoom(room: ChatRoom) {
        mModel?.blockRoom(room)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.toast(R.string.action_success_tips)
                // Same toast and page-1 reload as roomSet.
                getHomeRecommend(1)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun endLive(roomName: String, desc: String) {
        mModel?.endLive(roomName, desc)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                mView?.toast(R.string.action_success_tips)
                getHomeRecommend(1)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun recommendLiveRoom(is_recommend: Int, roomID: String, tags: JSONArray) {
        mModel?.recommendLiveRoom(is_recommend, roomID, tags)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // Unlike the other room actions, this does not reload. The list keeps its current
                // state until the next load.
                mView?.toast(R.string.action_success_tips)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    /** roomName: the room; path: the picked image, uploaded as its live cover. */
    override fun changeLiveCover(roomName: String, path: String) {
        mModel?.changeLiveCover(roomName, path)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // The view is told only that the change worked; nothing is reloaded.
                mView?.changeLiveCover()
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun getMatchUserList() {
        mModel?.getMatchUserList()?.subscribe(object : BaseObserver<List<MatchUserBean>>(disposable) {
            override fun onSuccess(list: List<MatchUserBean>?) {
                mView?.getMatchUserList(list ?: emptyList())
            }

            // A failure leaves the match list as it was, with no message.
            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    companion object {
        /** The flags of roomSet. */
        const val ROOM_UNRECOMMEND = 0
        const val ROOM_RECOMMEND = 1
        /**
         * Only cancelTopRoom sends 2.
         */
        const val ROOM_CANCEL_TOP = 2
    }
}
