/*
 * Wraps friend greeting, recommendation, user info, follow and block requests as Observables, each
 * sent through a CommonApi or UserApi created from ApiClient's build(). Most parameters come from
 * RequestParamsBuilder with an op value and build("buddy"); the rest come from UserParamsMapUtils.
 * The class keeps no state. Only getFriendGreetList adds logic beyond the request: it drops
 * entries the caller already holds before delivering the page on the main thread.
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import io.reactivex.schedulers.Schedulers

/**
 * 好友打招呼相关的网络接口调用
 */
class FriendGreetLogic : FriendGreetContract.Model {
    /**
     * 获取可以联系的好友
     */
    override fun getRecommendUser(): Observable<List<String>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi::class.java)
                .postResultStringArrayList(RequestParamsBuilder().add("op", "recommend_list")
                        .build("buddy"))
                .compose(ResultTransformer())
    }

    /**
     * 联系好友
     */
    override fun greetFriend(otherId: String, content: String, type: Int): Observable<String> {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().add("op", "send_call")
                        .add("other_id", otherId)
                        .add("type", type.toString())
                        .add("content", content)
                        .build("buddy"))
                .compose(ResultTransformer())
    }

    /**
     * 获取联系好友的列表
     */
    override fun getFriendGreetList(page: Int, response: List<FriendGreetBean>?): Observable<ResponseListBean<FriendGreetBean>> {
        // Fetches one page of greetings. On the io scheduler it then removes any entry whose id
        // matches an item in response, the list the caller already holds, and delivers the result
        // on the main thread. A null response skips the filtering and returns the page as fetched.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi::class.java)
                .getFriendGreetList(RequestParamsBuilder().add("op", "call_list")
                        .add("page", page.toString())
                        .build("buddy"))
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap { friendGreetResponse ->
                    Observable.create<ResponseListBean<FriendGreetBean>> {
                        // 去掉已在列表中的条目
                        response?.forEach outerTag@{ friendGreetBean ->
                            val iterator = friendGreetResponse.list.iterator()
                            // For each held item, the fetched list is scanned and only the first
                            // entry with the same id is removed; return@outerTag then moves on to
                            // the next held item. Example: held ids [1, 2] and fetched ids [1, 3,
                            // 2] leave [3].
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (friendGreetBean.id == next.id) {
                                    // Removing through the iterator lets the fetched list change
                                    // while it is being walked. The page object is changed in
                                    // place and then emitted.
                                    iterator.remove()
                                    return@outerTag
                                }
                            }
                        }
                        // Once the subscriber has disposed, nothing is sent. Otherwise the
                        // filtered page is sent, followed by completion.
                        if (!it.isDisposed) {
                            it.onNext(friendGreetResponse)
                            it.onComplete()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 获取联系好友的列表详情
     */
    override fun getFriendGreetListByUser(userId: String): Observable<ResponseListBean<FriendGreetBean>> {
        // Reuses the getFriendGreetList endpoint with a different op and the other user's id,
        // without a page or the duplicate filtering of the paged method.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi::class.java)
                .getFriendGreetList(RequestParamsBuilder().add("op", "call_history")
                        .add("other_id", userId)
                        .build("buddy"))
                .compose(ResultTransformer())
    }

    /**
     * 获取 User 基本信息
     */
    override fun getUserInfo(userId: String): Observable<User> {
        // Unlike most requests in this class, this chain and follow do not call
        // showLoading(false).
        return ApiClient.getInstance()
                .build()
                .create(UserApi::class.java)
                .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId))
                .compose(ResultTransformer())
    }

    /**
     * 处理打招呼请求
     */
    override fun greetOperation(id: String, status: Int): Observable<String> {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().add("op", "call_check")
                        .add("id", id)
                        .add("status", status.toString())
                        .build("buddy"))
                .compose(ResultTransformer())
    }

    /**
     * 关注
     */
    override fun follow(userId: String, shouldFollow: Boolean): Observable<String> {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getFollowParams(userId, shouldFollow))
                .compose(ResultTransformer())
    }

    /**
     * 拉黑
     */
    override fun addToBlack(userId: String): Observable<String> {
        // The flag 1 is passed as given to getSetBlackParams; the block method of the video chat
        // model makes the same call.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getSetBlackParams(userId, 1))
                .compose(ResultTransformer())
    }

}
