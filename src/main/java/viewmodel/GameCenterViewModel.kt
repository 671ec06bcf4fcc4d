/*
 * Serves the game center. It fetches one user's profile for a callback and builds the game center
 * list. loadGameCenter flattens the response into typed rows, with one hot-list row first and then
 * a row per banner, and posts them to gameCenterList.
 */
package viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.bean.mine.GameCenterItemBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient

class GameCenterViewModel : BaseViewModel() {

    val gameCenterList = EventLiveData<ArrayList<GameCenterItemBean>>()

    fun loadUserInfo(userId: String, onSuccess: ((user: User) -> Unit)?) {
        // Shows the loading indicator and passes only successes to onSuccess; the request is still
        // sent when onSuccess is null.
        ApiClient.getInstance().showLoading(true).build().create(UserApi::class.java)
                    .getUserInfo(
                        UserParamsMapUtils.getUserDetailParams(userId)
                    ).subscribeAndHandle({
                    onSuccess?.invoke(it)
                }).disposeWith(compositeDisposable)
    }


    fun loadGameCenter() {
        ApiClient.getInstance().create(GamesApi::class.java).getGameCenterInfo(
                RequestParamsBuilder()
                    .put("op", "game_center_list")
                    .buildParam("game")
            ).subscribeAndHandle({
                val data = arrayListOf<GameCenterItemBean>()

                // The whole hot list becomes a single row with itemType 1, placed first.
                it.hot_list?.let {
                    data.add(GameCenterItemBean(hotList = it, itemType = 1))
                }

                // Each banner gets its own itemType 2 row. For example, a hot list plus 3 banners
                // posts 4 rows, and when both are null an empty list is still posted.
                it.banner_list?.forEach {
                    data.add(GameCenterItemBean(bannerInfo = it, itemType = 2))
                }
                gameCenterList.value = data
            }).disposeWith(compositeDisposable)
    }
}
