/*
 * Each method here handles broadcast and gather messages in a chat room: it builds a parameter
 * map, posts it through ApiClient and passes the reply through ResultTransformer. Two list methods
 * add a step inside flatMap before switching to the main thread. One caches the first page of
 * broadcasts, and the other filters gather messages by the viewer's rights and the sender's three
 * levels. Argument order differs: deleteBroadcast takes roomId first, while deleteGatherMessage
 * takes id first.
 */
package com.lorvofen.liaoba.model.chatRoom

import io.reactivex.schedulers.Schedulers
import app.util.LevelBadges
import app.util.UserHelper
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import number.NumberParser
import network.ApiClient
import skin.CacheManager

class CRBroadcastSquLogic : CRBroadcastSquContract.Model {

    override fun getBroadcastList(type: Int): Observable<List<BroadcastBean>> {

        return ApiClient.getInstance().build()
            .create(HomeApi::class.java).getBroadcastList(HomeParamsMapUtils.getBroadcastListParams(type))
            .compose(ResultTransformer())
            .flatMap { t ->
                Observable.create<List<BroadcastBean>> {
                    // Only type 1 with a non-empty list is written under "home_dis_broadcast". A
                    // null or empty list leaves any earlier cached value untouched, and the list
                    // is emitted either way.
                    if (type == 1 && !t.isNullOrEmpty()) {
                        // 第一页结果写入缓存
                        CacheManager.getInstance().put("home_dis_broadcast", t)
                    }
                    if (!it.isDisposed) it.onNext(t)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun topBroadcast(id: String): Observable<String> {

        return ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder()
                    .put("op", "set_top_message")
                    .put("id", id)
                    .buildParam("index_find"))
            .compose(ResultTransformer())
    }
    override fun gather(type: Int, id: String, roomId: String): Observable<String> {
        // The fourth argument to getGatherParams is always an empty string here.
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java)
            .postResult(
                    ChatRoomParamsMapUtils.getGatherParams(
                            type, id, roomId, ""))
            .compose(ResultTransformer())
    }

    override fun deleteBroadcast(roomId: String, id: String): Observable<String> {
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java).postResult(HomeParamsMapUtils.deleteBroadcast(roomId, id)).compose(ResultTransformer())
    }

    override fun sendBroadcast(roomId: String, id: String): Observable<String> {
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGatherBroadcastParams(roomId, id)).compose(ResultTransformer())
    }

    override fun deleteGatherMessage(id: String, roomId: String): Observable<String> {
        // Built with add and build, so the parameters travel in the plain string map. roomId is
        // sent under the key "other_id".
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java).postResult(
                    RequestParamsBuilder().add("op", "delete_convene")
                        .add("other_id", roomId).add("id", id).build("index_find")
                )
            .compose(ResultTransformer())
    }

    override fun getGatherList(type: Int, page: Int): Observable<List<BroadcastBean>> {
        // Filtering runs after observeOn(Schedulers.io()), so the level lookups and list edits
        // happen off the main thread. Results are moved back to the main thread at the end.
        return ApiClient.getInstance().withRetry(false).build()
            .create(HomeApi::class.java)
            .getBroadcastList(ChatRoomParamsMapUtils.getGatherListParams(type, page)).compose(ResultTransformer())
            .observeOn(Schedulers.io())
            .flatMap { list ->
                Observable.create<List<BroadcastBean>> {
                    // 非超级管理员时，移除他人发出的、三项等级未全部达到7级的召集
                    val iterator = list.iterator()

                    // Removing through the iterator edits the list in place without a
                    // ConcurrentModificationException. The list therefore has to support removal.
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // Super admins see every item, and so does the item's own sender. For
                        // anyone else an item stays only if all three level indices are at least
                        // 7.
                        if (!UserHelper.isSuperAdmin() && UserHelper.getUserId() != next.user_id) {
                            val v1Level =
                                LevelBadges.wealthLevelIndex(NumberParser.parseDouble(next.contribution_value))
                            val charmLevel = LevelBadges.charmLevelIndex(NumberParser.parseDouble(next.charm_value))
                            val active = LevelBadges.activeLevelIndex(NumberParser.parseDouble(next.active_value))
                            // Example: wealth index 8, charm index 6 and active index 9 fail on
                            // charm, so the item is removed; 7, 7, 7 keeps it.
                            if (v1Level < 7 || charmLevel < 7 || active < 7) {
                                iterator.remove()
                            }
                        }
                    }
                    if (!it.isDisposed) it.onNext(list)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * type goes out as its decimal string, so 2 becomes "2".
     */
    override fun getMemberNum(id: String, type: Int): Observable<String> {
        return ApiClient.getInstance().build()
            .create(CommonApi::class.java)
            .postResult(
                    RequestParamsBuilder().
                            add("op", "get_count").
                            add("input_id", id).
                            add("type", type.toString()).
                            build("index_collect_room")).
            compose(ResultTransformer())
    }

}
