/*
 * Supplies the home game tab with data by calling HomeApi through ApiClient with the loading
 * indicator off and unwrapping each response with ResultTransformer. getGameList merges the
 * server's red-info rooms into a per-region cache capped at three, then lists each game section
 * that has rooms. getMyRoom and getRoomListByGameId reshape their responses off the main thread
 * and deliver on the Android main thread, while joinRoomNow passes its response through untouched.
 * The class holds no state; the red-info history lives only in CacheManager.
 */
package com.lorvofen.liaoba.model.home

import skin.CacheManager
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.HomeGameContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import app.util.UserDataCache
import app.util.UserHelper

class HomeGameLogic : HomeGameContract.Model {

    /**
     * Emits one list in a fixed order: the red-info row first as itemType 0, then wheel, drum,
     * ludo, domino, okey and mora as itemType 1 to 6, each only if present with rooms. The cache
     * key includes the user's region, so each region keeps its own history.
     */
    override fun getGameList(): Observable<List<GameInfo>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getGameList(HomeParamsMapUtils.getGameList()).compose(ResultTransformer())
            .observeOn(Schedulers.io()).flatMap { bean ->
                Observable.create<List<GameInfo>> { emitter ->
                    var list =
                        CacheManager.getInstance().getList(
                            "home_game_red_info_${UserHelper.getRegion()}",
                            Room::class.java
                        )
                    // When nothing is cached yet for this region, getList gives null, so start
                    // from an empty list and the merge and size checks below still work.
                    if (list == null) {
                        list = ArrayList()
                    }
                    val result = ArrayList<GameInfo>()
                    if (bean.redInfo != null && bean.redInfo.size > 0) {
                        // Prepend new entries, oldest first, so the newest ends up on top
                        for (i in bean.redInfo.size - 1 downTo 0) {
                            // Entries already held, matched on createtime and roomId, are skipped
                            // so repeated responses don't stack duplicates.
                            if (!isSameMessage(bean.redInfo[i], list)) {
                                list.add(0, bean.redInfo[i])
                            }
                        }
                        // Keep only the three newest. Example: two cached rooms plus three new
                        // ones gives five after prepending, and the first three, all new, survive.
                        if (list.size > 3) {
                            list = list.subList(0, 3)
                        }
                        // Written back only when the server sent red info; otherwise the cache
                        // stays as it was and is still shown below.
                        CacheManager.getInstance().put(
                            "home_game_red_info_${UserHelper.getRegion()}",
                            list
                        )
                    }
                    // The itemType 0 row can come purely from cache, even when this response had
                    // no red info.
                    if (list.size > 0) {
                        val newData = GameInfo()
                        newData.itemType = 0
                        newData.roomList = list
                        result.add(newData)
                    }
                    if (bean.wheelInfo != null && bean.wheelInfo.roomList != null && bean.wheelInfo.roomList.size > 0) {
                        // The itemType is set on the response bean itself before it is added.
                        bean.wheelInfo.itemType = 1
                        result.add(bean.wheelInfo)
                    }
                    if (bean.drumInfo != null && bean.drumInfo.roomList != null && bean.drumInfo.roomList.size > 0) {
                        bean.drumInfo.itemType = 2
                        result.add(bean.drumInfo)
                    }
                    if (bean.ludoInfo != null && bean.ludoInfo.roomList != null && bean.ludoInfo.roomList.size > 0) {
                        bean.ludoInfo.itemType = 3
                        result.add(bean.ludoInfo)
                    }
                    if (bean.dominoInfo != null && bean.dominoInfo.roomList != null && bean.dominoInfo.roomList.size > 0) {
                        bean.dominoInfo.itemType = 4
                        result.add(bean.dominoInfo)
                    }
                    if (bean.okeyInfo != null && bean.okeyInfo.roomList != null && bean.okeyInfo.roomList.size > 0) {
                        bean.okeyInfo.itemType = 5
                        result.add(bean.okeyInfo)
                    }
                    if (bean.moraInfo != null && bean.moraInfo.roomList != null && bean.moraInfo.roomList.size > 0) {
                        bean.moraInfo.itemType = 6
                        result.add(bean.moraInfo)
                    }
                    // No emission once the subscriber has gone.
                    if (emitter.isDisposed) {
                        return@create
                    }
                    emitter.onNext(result)
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Asks for chat rooms of type 4, first page; when any come back the whole list is stored in
     * UserDataCache under home_mine_cache4 and the first room's id is emitted, otherwise an empty
     * string.
     */
    override fun getMyRoom(): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1)).compose(
                ResultTransformer()
            ).observeOn(Schedulers.single()).flatMap { rooms ->
                Observable.create<String> { emitter ->
                    var roomId = ""
                    if (rooms.isNotEmpty()) {
                        UserDataCache.getInstance().putList("home_mine_cache4", rooms)
                        roomId = rooms[0].room_id
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(roomId)
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every room gets gameType set to gameId. Only on page 1, a roll list of at least two rooms
     * becomes one leading itemType 1 entry holding a copy of it; a single roll room is dropped.
     * Example: page 1 with three roll rooms and ten game rooms emits eleven items, page 2 with ten
     * game rooms emits ten.
     */
    override fun getRoomListByGameId(gameId: Int, page: Int): Observable<List<GameRoomBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getRoomListByGameId(HomeParamsMapUtils.getRoomListByGameId(gameId, page))
            .compose(ResultTransformer()).observeOn(Schedulers.single())
            .flatMap { mainBean ->
                Observable.create<List<GameRoomBean>> { emitter ->
                    val list = ArrayList<GameRoomBean>()
                    if (page == 1) {
                        val rollList = mainBean.rollList
                        if (!rollList.isNullOrEmpty() && rollList.size > 1) {
                            rollList.forEach { item -> item.gameType = gameId }
                            val bean = GameRoomBean()
                            bean.itemType = 1
                            bean.gameRooms = ArrayList(rollList)
                            list.add(bean)
                        }
                    }
                    val gameList = mainBean.gameList
                    if (gameList != null) {
                        gameList.forEach { item -> item.gameType = gameId }
                        list.addAll(gameList)
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Adds no observeOn, so the caller gets emissions on whatever thread the request chain
     * delivers on.
     */
    override fun joinRoomNow(roomId: Int): Observable<Room> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .joinRoomNow(HomeParamsMapUtils.joinRoomNow(roomId)).compose(ResultTransformer())
    }

    /**
     * Linear scan; both createtime and roomId must be equal for a match.
     */
    private fun isSameMessage(mRoom: Room, m1: List<Room>): Boolean {
        for (item in m1) {
            if (mRoom.createtime == item.createtime && mRoom.roomId == item.roomId) {
                return true
            }
        }
        return false
    }


}
