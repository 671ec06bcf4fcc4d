/*
 * A stateless singleton that builds each game request as an "op" name plus parameters, wrapped
 * under a module name, and sends it through a GamesApi obtained from ApiClient. Each call returns
 * the response as a Flow. Most methods pass that flow on unchanged. The fruit record and hot-game
 * methods move upstream work to the IO dispatcher and post-process each result in map. The
 * hot-game method also stores every result in CacheManager.
 */
package com.lorvofen.liaoba.api.impl

import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import app.network.utils.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import skin.CacheManager
import number.NumberParser
import network.ApiClient

object ApiGameImpl {

    /**
     * This is a getter, so each access calls create again; this object keeps no API instance.
     */
    private val api: GamesApi
        get() = ApiClient.getInstance().create(GamesApi::class.java)

    fun getFruitInfo() = api.getFruitInfo(
        RequestParamsBuilder().put("op", "fruit_game").buildParam("room_game")
    ).toFlow()

    fun getFruitRank(page: Int) = api.getGalriVanRanking(
        RequestParamsBuilder().put("op", "fruit_rank")
            .put("page", page)
            .buildParam("room_game")
    ).toFlow()

    /**
     * The round argument is not sent to the server; it is used only to filter the returned
     * records.
     */
    fun getFruitRecord(page: Int, round: String): Flow<List<GalriVanRecordBean>> {
        return api.getGalriVanRecord(
            RequestParamsBuilder().put("op", "bet_record")
                .put("page", page)
                .buildParam("room_game")
        ).toFlow()
            .flowOn(Dispatchers.IO)
            .map { list ->
                val iterator = list.iterator()
                // Removal goes through the iterator so that the list can be edited in place while
                // it is being walked.
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    // This drops the record for the given round.
                    if (bean.round == round) {
                        iterator.remove()
                    } else {
                        bean.list?.let { betList ->
                            for (bet in betList) {
                                // Example: with winType "2" and bets of type "1" (50 gold) and "2"
                                // (80 gold), winGold becomes 80. Only the first match is copied.
                                // With winType "0", winGold is left unchanged.
                                if (NumberParser.parseDouble(bean.winType) > 0 && bean.winType == bet.type && bet.winGold > 0) {
                                    bean.winGold = bet.winGold
                                    break
                                }
                            }
                        }
                    }
                }
                // The same list instance is emitted after being edited in place.
                list
            }
    }

    fun getFoodieInfo() = api.getFoodieInfo(
        RequestParamsBuilder().put("op", "foodie_game").buildParam("game")
    ).toFlow()

    fun getFoodieDrawResult(gameId: Int) = api.getFoodieDrawResult(
        RequestParamsBuilder().put("op", "foodie_result")
            .put("game_id", gameId)
            .buildParam("game")
    ).toFlow()

    /**
     * Both page and type default to 1.
     */
    fun getFoodieRank(page: Int = 1, type: Int = 1) = api.getFoodieRank(
        RequestParamsBuilder().put("op", "foodie_rank")
            .put("page", page)
            .put("type", type)
            .buildParam("game")
    ).toFlow()

    /**
     * is_first is sent as 1 or 0.
     */
    fun placeFruitBet(
        id: String?,
        type: String?,
        money: Long,
        is_first: Boolean
    ) = api.postResult(
        RequestParamsBuilder().put("op", "fruit_bet")
            .put("id", id)
            .put("type", type)
            .put("money", money)
            .put("is_first", if (is_first) 1 else 0)
            .buildParam("room_game")
    ).toFlow()

    fun placeFoodieBet(
        gameId: Int,
        type: Int,
        gold: Long,
    ) = api.postResult(
        RequestParamsBuilder().put("op", "foodie_bet")
            .put("game_id", gameId)
            .put("type", type)
            .put("gold", gold)
            .buildParam("game")
    ).toFlow()

    fun getFoodieRecord(
        page: Int,
        gameId: Int,
    ) = api.getFoodieRecord(
        RequestParamsBuilder().put("op", "bet_record")
            .put("page", page)
            .put("game_id", gameId)
            .buildParam("game")
    ).toFlow()

    fun getHotGameList() = api.getHotGameList(
        RequestParamsBuilder().put(
            "op",
            "get_hot_game"
        ).buildParam("deploy")
    ).toFlow()
        .flowOn(Dispatchers.IO)
        .map {
            // map sits below flowOn, so this cache write runs in the collector's context. It
            // happens for every emitted list, before the list reaches the collector.
            CacheManager.getInstance().hotGames = it

            it
        }

    /**
     * Same endpoint and op as getHotGameList, but under the "room_live" module, with no cache
     * write and no dispatcher change.
     */
    fun getLiveHotGameList() = api.getHotGameList(
        RequestParamsBuilder().put("op", "get_hot_game").buildParam("room_live")
    ).toFlow()

    fun getRecentlyGame() = api.getRecentlyGame(
        RequestParamsBuilder().put("op", "game_recently").buildParam("game")
    ).toFlow()

    fun getFingerGuessingGiftList() = api.getFingerGuessingGiftList(
        RequestParamsBuilder().put("op", "newlist").buildParam("fist")
    ).toFlow()

    fun toPlayFingerGuessing(
        roomId: String?,
        tip: Int,
        giftId: String?,
        giftNumber: Int
    ) = api.toPlayFingerGuessing(
        RequestParamsBuilder().put("op", "startfist")
            .put("room_id", roomId)
            .put("tip", tip)
            .put("gift_id", giftId)
            .put("gift_number", giftNumber)
            .buildParam("fist")
    ).toFlow()

    /**
     * Shares the betRepeat endpoint with placeFoodieBetRepeat. The two differ only in op name, id
     * key and module.
     */
    fun placeFruitBetRepeat(id: String?) = api.betRepeat(
        RequestParamsBuilder().put("op", "fruit_bet_repeat").put(
            "id",
            id
        ).buildParam("room_game")
    ).toFlow()

    fun placeFoodieBetRepeat(gameId: String?) = api.betRepeat(
        RequestParamsBuilder().put("op", "foodie_bet_repeat").put(
            "game_id",
            gameId
        ).buildParam("game")
    ).toFlow()
}
