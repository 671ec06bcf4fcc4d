/*
 * Fetches a game leaderboard through the Rx ChatRoomApi client and publishes the result in
 * gameRankingLiveData for the screen to observe.
 */
package app.chatroom3

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import network.ApiClient

class GameRankingViewModel : BaseViewModel() {
    private val gameRankingLiveData = MutableLiveData<GameRankingDataBean>()

    /**
     * The three ints go straight into the type, rank_type and get_type fields under the game_rank
     * op; only a successful response updates the LiveData, so a failure keeps the previous
     * ranking, and the subscription is tied to compositeDisposable.
     */
    fun loadGameRanking(type: Int, rankType: Int, doubleYsb: Int) {
        ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .getGameRankingList(
                RequestParamsBuilder()
                    .put("type", type)
                    .put("rank_type", rankType)
                    .put("get_type", doubleYsb)
                    .put("op", "game_rank")
                    .buildJsonObjectParam("game")
            )
            .subscribeAndHandle(
                success = {
                    gameRankingLiveData.value = it
                }
            )
            .disposeWith(compositeDisposable)
    }
    fun getGameRankingLiveData(): MutableLiveData<GameRankingDataBean> {
        return gameRankingLiveData
    }
}
