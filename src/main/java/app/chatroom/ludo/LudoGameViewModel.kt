/*
 * Sends this game's room requests to the server: create, join, start, cancel, kick and invite.
 * Each request carries the current chat room id and is disposed with compositeDisposable. Except
 * for createGame, every request needs a game set through setCurrentGame and a non-null gameId, and
 * without them it does nothing and never calls its callback. The invite count and the game count
 * are loaded from UserHelper at construction, refreshed and stored by createGame, and the invite
 * count is decremented by inviteGame. Error codes 510 and 511 that name a different room are
 * passed to a callback instead of onError.
 */
package app.chatroom.ludo

import android.text.TextUtils
import app.chatroom.games.isCreator
import app.chatroom.games.isMember
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import network.ApiClient
import org.json.JSONObject

class LudoGameViewModel : BaseViewModel() {
    private var currentGame: GameInfoBase? = null
    /**
     * Both counters start from their stored values, or 0 when nothing has been stored.
     */
    private var inviteTimes = UserHelper.getInt("game_invite_times_11", 0)
    private var gameCount = UserHelper.getInt("play_game_count_11", 0)

    fun cancelGame(result: (Boolean) -> Unit) {
        currentGame?.let { gameInfo ->
            gameInfo.gameId?.let { gameId ->
                ApiClient.getInstance().create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "cancel_game")
                        .put("room_id", ChatRoomManager.getInstance().getRoomId())
                        .put("game_id", gameId)
                        .buildParam("duck")
                ).subscribeAndHandle({
                    // The callback only ever receives true; on failure onError runs and result is
                    // not called.
                    result(true)
                }, { throwable ->
                    onError(throwable)
                }).disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * Does not set currentGame. It only refreshes the two counters, so the caller has to supply
     * the new game through setCurrentGame.
     */
    fun createGame(gold: Int, errorJoin: (String) -> Unit, result: (Boolean) -> Unit) {
        ApiClient.getInstance().create(ChatRoomApi::class.java).getLudoInfo(
            RequestParamsBuilder()
                .put("op", "create_game")
                .put("join_number", 5)//创建飞行棋每次都是5人
                .put("room_id", ChatRoomManager.getInstance().getRoomId())
                .put("gold", gold)
                .buildParam("duck")
        ).subscribeAndHandle({ ludoInfo ->
            // 拿到游戏信息
            inviteTimes = ludoInfo.inviteNum
            gameCount = ludoInfo.gameCount
            // Storing the values as well means a new ViewModel instance starts with the same
            // counts.
            UserHelper.putInt("game_invite_times_11", ludoInfo.inviteNum)
            UserHelper.putInt("play_game_count_11", ludoInfo.gameCount)
            result(true)
        }, { throwable ->
            result(false)
            when (throwable.code) {
                510,
                511, -> { // 找到发出邀请的人的房间 通知前端需要回去的房间
                    var roomId = ""
                    try {
                        if (!TextUtils.isEmpty(throwable.data)) {
                            // For data {"room_id":"r2"} in room "r1" this gives "r2". If the data
                            // is not valid JSON the exception is swallowed and roomId stays "".
                            roomId = JSONObject(throwable.data).optString("room_id")
                        }
                    } catch (e: Exception) {
                    }
                    // An empty id, or the room the user is already in, is reported through onError
                    // instead of a redirect.
                    if (TextUtils.isEmpty(roomId) || roomId == ChatRoomManager.getInstance().getRoomId()) {
                        onError(throwable)
                        return@subscribeAndHandle
                    }
                    // errorJoin receives the room id to go back to, for example "r2".
                    errorJoin(roomId)
                }
                else -> {
                    onError(throwable)
                }
            }
        }).disposeWith(compositeDisposable)
    }

    fun getJoinNumber(): Int = currentGame?.joinNumber ?: 0

    fun getInviteTimes(): Int = inviteTimes

    fun getGameCount(): Int = gameCount

    fun getCurrentGame(): GameInfoBase? = currentGame

    fun setCurrentGame(gameInfo: GameInfoBase?) {
        currentGame = gameInfo
    }

    /**
     * The creator check comes first, so a creator who is also a member gets 1. Members get 2, and
     * everyone else, including no game, gets 0.
     */
    fun getGameState(): Int = when {
        currentGame == null -> 0
        currentGame?.isCreator() == true -> 1
        currentGame?.isMember() == true -> 2
        else -> 0
    }

    /**
     * 0 when no game is set.
     */
    fun getGold(): Int = currentGame?.getGoldInt() ?: 0

    /**
     * Only an error handler is passed. result is called only with a different room id taken from a
     * 510 or 511 error, using the same rules as createGame.
     */
    fun joinGame(result: (String) -> Unit) {
        currentGame?.let { gameInfo ->
            gameInfo.gameId?.let { gameId ->
                ApiClient.getInstance().create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "join_game")
                        .put("room_id", ChatRoomManager.getInstance().getRoomId())
                        .put("game_id", gameId)
                        .buildParam("duck")
                ).subscribeAndHandle { throwable ->
                    when (throwable.code) {
                        510,
                        511, -> { // 找到发出邀请的人的房间 通知前端需要回去的房间
                            var roomId = ""
                            try {
                                if (!TextUtils.isEmpty(throwable.data)) {
                                    roomId = JSONObject(throwable.data).optString("room_id")
                                }
                            } catch (e: Exception) {
                            }
                            // Same rule as in createGame: an empty id or the current room goes to
                            // onError.
                            if (TextUtils.isEmpty(roomId) || roomId == ChatRoomManager.getInstance().getRoomId()) {
                                onError(throwable)
                                return@subscribeAndHandle
                            }
                            result(roomId)
                        }
                        else -> {
                            onError(throwable)
                        }
                    }
                }.disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * The target user is sent as other_id, and any failure goes to onError.
     */
    fun kickPlayer(userId: String) {
        currentGame?.let { gameInfo ->
            gameInfo.gameId?.let { gameId ->
                ApiClient.getInstance().create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "kick_game")
                        .put("room_id", ChatRoomManager.getInstance().getRoomId())
                        .put("game_id", gameId)
                        .put("other_id", userId)
                        .buildParam("duck")
                ).subscribeAndHandle { throwable ->
                    onError(throwable)
                }.disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * Unlike the other requests, this one is built through ApiClient.getInstance().build() with
     * the "find" parameter group and an explicit type of 11.
     */
    fun inviteGame() {
        currentGame?.let { gameInfo ->
            gameInfo.gameId?.let { gameId ->
                ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "invite_game")
                        .put("type", 11)
                        .put("game_id", gameId)
                        .put("room_id", ChatRoomManager.getInstance().getRoomId())
                        .buildParam("find")
                ).subscribeAndHandle({
                    // Each successful invite lowers the count by one, for example 3 to 2, and the
                    // new value is stored.
                    inviteTimes--
                    UserHelper.putInt("game_invite_times_11", inviteTimes)
                    // The success tip is posted through the same LiveData as error messages.
                    onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
                }, { throwable ->
                    onError(throwable)
                }).disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * Changes only the field, not the stored value, so the next ViewModel instance reloads the
     * stored count.
     */
    fun setInviteTimes(inviteTimes: Int) {
        this.inviteTimes = inviteTimes
    }

    fun setGameCount(gameCount: Int) {
        this.gameCount = gameCount
    }

    /**
     * On failure result(false) runs before onError, so the caller can reset its UI before the
     * error is shown.
     */
    fun startGame(result: (Boolean) -> Unit) {
        currentGame?.let { gameInfo ->
            gameInfo.gameId?.let { gameId ->
                ApiClient.getInstance().create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "start_game")
                        .put("room_id", ChatRoomManager.getInstance().getRoomId())
                        .put("game_id", gameId)
                        .buildParam("duck")
                ).subscribeAndHandle({
                    result(true)
                }, { throwable ->
                    result(false)
                    onError(throwable)
                }).disposeWith(compositeDisposable)
            }
        }
    }
}
