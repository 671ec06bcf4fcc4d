/*
 * Manages a blocked-user list that has two data sources. The choice depends on mode: when mode is
 * 1, each call goes through CommonApi requests; otherwise it reads or writes the local block table
 * for the current user id on an RxTimer stream. Results reach the UI only through three
 * EventLiveData fields. Which field gets a result depends on the mode as well as on the call, so a
 * screen must observe both blackList and searchResult. Every subscription is added to
 * compositeDisposable, and the local helpers check the emitter before emitting.
 */
package viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import app.question.BlockedUser
import livedata.EventLiveData
import network.ApiClient
import app.util.UserHelper
import timer.RxTimer
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import io.reactivex.ObservableEmitter

class BlackListViewModel : BaseViewModel() {

    /**
     * The mode is read at the start of each call, so setMode must run before loading. Changing it
     * does not affect streams that are already subscribed.
     */
    private var mode = 1 // 1表示后端模式，其他表示本地模式
    private val blackList = EventLiveData<PageData<BlackMember>>()
    private val searchResult = EventLiveData<PageData<BlockedUser>>()
    /**
     * Holds the page and target id of a successful block request, in both modes.
     */
    private val unblockResult = EventLiveData<Pair<Int, String>>()
    fun loadBlackList(page: Int) {
        if (mode == 1) {
            val params =
                RequestParamsBuilder().put("op", "black_list")
                    .put("page", page)
                    .buildParam("list")
            ApiClient.getInstance().create(CommonApi::class.java)
                .getBlackList(params)
                .subscribeAndHandle(success = {
                    blackList.value =
                        PageData(page, it)
                }).disposeWith(compositeDisposable)
        } else {
            // Local mode publishes to searchResult, not blackList. On failure it posts page 1 with
            // an empty list whatever page was asked for, so a failed load of page 3 arrives as
            // PageData(1, []).
            RxTimer.createAndSubscribe(onStart = { emitter ->
                loadLocalFriends(emitter)
            }, onNext = {
                searchResult.value =
                    PageData(page, it)
            }, onError = {
                searchResult.value =
                    PageData(1, ArrayList())
            }).disposeWith(compositeDisposable)
        }
    }

    fun getUnblockResult() = unblockResult

    fun getSearchResult() = searchResult

    fun getMode() = mode

    fun getBlackList2() = blackList

    fun blockUser(targetId: String, page: Int) {
        if (mode == 1) {
            val params =
                RequestParamsBuilder()
                    .put("black_id", targetId)
                    .put("type", 2)
                    .put("op", "setblack")
                    .buildParam("change_info")
            // Only the success callback posts to unblockResult; failures go to the base class
            // onError.
            ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
                .subscribeWithLoading(success = {
                    unblockResult.value =
                        Pair(
                            page,
                            targetId
                        )
                }, error = {
                    onError(it)
                }, this).disposeWith(compositeDisposable)
        } else {
            // Local mode raises and clears the loading flag itself on both outcomes, and it
            // reports failure as a string resource through onErrorAction.
            isLoading.value = true
            RxTimer.createAndSubscribe(onStart = { emitter ->
                saveBlock(targetId, emitter)
            }, onNext = {
                isLoading.value = false
                unblockResult.value =
                    Pair(
                        page,
                        targetId
                    )
            }, onError = {
                isLoading.value = false
                onErrorAction.value =
                    UserHelper.getString(R.string.action_failure_tips)
            }).disposeWith(compositeDisposable)
        }
    }


    fun setMode(value: Int) {
        mode = value
    }

    fun searchBlackUser(key: String) {
        if (mode == 1) {
            val params =
                RequestParamsBuilder()
                    .put("op", "query_black")
                    .put("user_no", key)
                    .put("type", 1)
                    .buildParam("index_find")
            // The remote search result is posted to blackList as a one-item page 1, or as an empty
            // page 1 on error. It therefore replaces the listing that observers of blackList see.
            ApiClient.getInstance().create(CommonApi::class.java).getSearchBlackUser(params)
                .subscribeWithLoading(success = {
                    blackList.value =
                        PageData(1, listOf(it))
                }, error = {
                    blackList.value =
                        PageData(1, ArrayList())
                }, this).disposeWith(compositeDisposable)
        } else {
            isLoading.value = true
            RxTimer.createAndSubscribe(onStart = { emitter ->
                loadLocalUserByKey(key, emitter)
            }, onNext = {
                searchResult.value =
                    PageData(1, it)
                isLoading.value = false
            }, onError = {
                searchResult.value =
                    PageData(1, ArrayList())
                isLoading.value = false
            }).disposeWith(compositeDisposable)
        }
    }

    /**
     * Emits all local block rows for the current user id in a single onNext, and only while the
     * emitter is not disposed.
     */
    private fun loadLocalFriends(it: ObservableEmitter<List<BlockedUser>>) {
        val list =
            LocalDb.getInstance().blockDao()
                .queryAll(UserHelper.getUserId()).toMutableList()
        if (!it.isDisposed) {
            it.onNext(list)
        }
    }
    /**
     * Wraps the single match, if there is one, in a list, so a missing match emits an empty list.
     */
    private fun loadLocalUserByKey(key: String, it: ObservableEmitter<List<BlockedUser>>) {
        val first = ArrayList<BlockedUser>()
        val user = LocalDb.getInstance().blockDao()
            .queryByKey(UserHelper.getUserId(), key)
        if (user != null) {
            first.add(user)
        }
        if (!it.isDisposed) {
            it.onNext(first)
        }
    }

    private fun saveBlock(targetId: String, it: ObservableEmitter<Boolean>) {
        LocalDb.getInstance().blockDao().setBlack(UserHelper.getUserId(), targetId)
        if (!it.isDisposed) {
            it.onNext(true)
        }
    }
}
