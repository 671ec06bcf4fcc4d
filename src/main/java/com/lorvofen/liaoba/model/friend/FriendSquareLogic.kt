/*
 * Loads a page of the friend square and removes users the caller already shows, filtering on the
 * io scheduler and delivering on the Android main thread.
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import io.reactivex.schedulers.Schedulers

/**
 * 广场数据源
 *
 */
class FriendSquareLogic : FriendSquareContract.Model{

    /**
     * targetList is the list already displayed. Filtering runs only when both it and the fetched
     * page are non-empty, and it changes the fetched list in place. Each fetched entry is dropped
     * if its userId matches any target userId. Example: fetched users [u1, u2, u3] with targetList
     * [u2] emit [u1, u3].
     */
    override fun getFriendSquareData(page: Int,targetList: List<FriendSquareBean>): Observable<List<FriendSquareBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi::class.java)
                .getFriendSquare(RequestParamsBuilder().add("op", "friends_square")
                .add("page", page.toString())
                .build("buddy"))
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap {
                    Observable.create<List<FriendSquareBean>> { emitter ->
                        // 去掉已在列表中的用户
                        if (it.isNotEmpty() && targetList.isNotEmpty()) {
                            val iterator = it.iterator()
                            while (iterator.hasNext()) {
                                val friendGreetBean = iterator.next()
                                for (item in targetList) {
                                    if (item.userId == friendGreetBean.userId) {
                                        iterator.remove()
                                        break
                                    }
                                }
                            }
                        }
                        // The filtered list is emitted only while the subscriber has not disposed.
                        if (!emitter.isDisposed) {
                            emitter.onNext(it)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
