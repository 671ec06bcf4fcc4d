/*
 * Fetches game level info from the game module with op game_level_info and returns it through
 * ResultTransformer.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.GameLevelDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class GameLevelDetailLogic : GameLevelDetailContract.Model {
    override fun getGameLevelDetailData(): Observable<MyGameLevelInfo> {
        // Calls create directly on ApiClient.getInstance() without build(), and uses put and
        // buildParam instead of the add and build pair used by the other models.
        return ApiClient.getInstance().create(GamesApi::class.java)
            .getGameLevelInfo(
                RequestParamsBuilder()
                    .put("op", "game_level_info")
                    .buildParam("game")
            )
            .compose(ResultTransformer())
    }
}
