/*
 * Gives the match screen the user's own room id and starts game or user matching; each method is a
 * single HomeApi request unwrapped by ResultTransformer.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient

class MatchLogic : MatchContract.Model {
    /**
     * Same type 4, page 1 request as the home game tab's, but caches nothing; an empty or null
     * list, or a null room_id, yields an empty string.
     */
    override fun getMyRoom(): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1)).compose(
                ResultTransformer()
            ).observeOn(Schedulers.single()).map { rooms ->
                return@map if (!rooms.isNullOrEmpty()) {
                    rooms[0].room_id ?: ""
                } else {
                    ""
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both match methods call getMatchInfo with different params and, unlike getMyRoom, neither
     * turn off loading nor change threads.
     */
    override fun startGameMatch(gameId: Int): Observable<MatchInfoBean> {
        return ApiClient.getInstance().build().create(HomeApi::class.java)
            .getMatchInfo(HomeParamsMapUtils.getGameMatchParams(gameId))
            .compose(ResultTransformer())
    }

    override fun startUserMatch(): Observable<MatchInfoBean> {
        return ApiClient.getInstance().build().create(HomeApi::class.java)
            .getMatchInfo(HomeParamsMapUtils.getUserMatchParams()).compose(ResultTransformer())
    }
}
