/*
 * Loads game data for a party-games screen. loadGameRooms fetches ranked game rooms page by page
 * and publishes them as PageData, or as page -1 with an empty list on failure. loadPartyGamesInfo
 * stores the raw counts response in partyGames and derives two lists from it: gameList and
 * partyGameList. loadPartyGamesInfo only passes a success lambda, so on failure this code changes
 * neither list nor partyGames.
 */
package app.home.chatroom

import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.HomePartyGamesBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import app.util.LevelBadges
import app.util.UserHelper

class PartyGamesViewModel : BaseViewModel() {
    val gameList = EventLiveData<List<HotGame>>()
    val partyGameList = EventLiveData<List<HotGame>>()
    val roomData = EventLiveData<PageData<GameRoomBean>>()
    var partyGames :HomePartyGamesBean? = null

    /**
     * Builds the entry locally with a bundled name and icon. The server's URL becomes jumpUrl,
     * instead of using the (id, count) constructor the other entries use.
     */
    private fun buildBilliardGame(url: String): HotGame {
        return HotGame().also {
            it.gameType = 0
            it.gameName = UserHelper.getString(R.string.game_billiard)
            it.gameIconRes = R.drawable.game_im_tools_icon_billiard
            it.jumpUrl = url
        }
    }

    fun loadGameRooms(type:Int,page: Int) {
        val request = ApiClient.getInstance().create(HomeApi::class.java).getHomeGamesList(
            RequestParamsBuilder()
                .put("op", "game_rank")
                .put("type", type)
                .put("page", page)
                .buildParam("find")
        )
        request.subscribeAndHandle(
            {
                roomData.value = PageData(page, it)
            },
            {
                roomData.value = PageData(-1, arrayListOf())
            }
        ).disposeWith(compositeDisposable)
    }

    fun loadPartyGamesInfo() {
        val request = ApiClient.getInstance().create(HomeApi::class.java).getHomePartyGamesInfo(
            RequestParamsBuilder()
                .put("op", "game_number")
                .buildParam("find")
        )
        request.subscribeAndHandle(
            {
                partyGames = it
                val list = arrayListOf<HotGame>()
                // The first argument values 1, 2 and 4 also appear in partyList, with different
                // counts, so each entry's meaning depends on the list it belongs to.
                list.add(HotGame(1, it.sheepNum))
                list.add(HotGame(2, it.snakeNum))
                // The billiard entry appears only when the URL is non-empty. For example, with a
                // null URL and SVIP level 0, gameList holds just entries 1 and 2.
                if (!it.billiardUrl.isNullOrEmpty()) {
                    list.add(buildBilliardGame(it.billiardUrl))
                }
                // SVIP level 1 or higher adds entry 4 with an empty second argument. For example,
                // with a URL present and level 2, gameList has four entries.
                if (LevelBadges.getSvipLevel() >= 1) {
                    list.add(HotGame(4, ""))
                }
                gameList.value = list

                // partyList always has these eight entries in this fixed order, whatever their
                // counts.
                val partyList = arrayListOf<HotGame>()
                partyList.add(HotGame(1, it.ludoNum))//Ludo
                partyList.add(HotGame(2, it.dominoNum))//Domino
                partyList.add(HotGame(4, it.drumNum))//Drum
                partyList.add(HotGame(7, it.unoNum))//UNO
                partyList.add(HotGame(200, it.fruitNum))//Fruit
                partyList.add(HotGame(12, it.crushNum))//Crush
                partyList.add(HotGame(14, it.carromNum))//Carom
                partyList.add(HotGame(13, it.balootNum))//Baloot
                partyGameList.value = partyList
            }
        ).disposeWith(compositeDisposable)
    }
}
