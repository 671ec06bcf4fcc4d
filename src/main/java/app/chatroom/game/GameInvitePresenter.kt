/*
 * Drives a chat-room game of type 14 by posting create, cancel, join-seat, kick, start and
 * invite-lookup operations to the server, each built with RequestParamsBuilder and subscribed so
 * that the inherited compositeDisposable owns the subscription. playType sets the seat count and
 * play mode, and changeGold moves goldIndexData and goldTextData through
 * ChatRoomGameContract.gameGoldArray to set the stake that createGame sends. goldIndex and
 * currentIndex are read from UserHelper in init and written back by their setters, so the values
 * outlive this instance. Most calls need a non-empty room id from ChatRoomManager and a non-empty
 * gameId, and return silently when either is missing.
 */
package app.chatroom.game

import androidx.lifecycle.MutableLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.util.UserHelper
import chatroom.ChatRoomManager
import chatroom.game.ChatRoomGameViewModel
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract

class GameInvitePresenter : ChatRoomGameViewModel() {

    /**
     * Starts at 1; createGame treats 3 as the four-player mode and every other value as
     * two-player.
     */
    val playType = MutableLiveData<Int>(1)

    /**
     * Example: playType 3 sends join_number 4 and play_type 3, while playType 1 sends join_number
     * 2. With no stake chosen, gold falls back to "0". An empty room id returns before any
     * request, so neither callback fires.
     */
    override fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {
        val room_id = ChatRoomManager.getInstance().roomId
        val gold = goldTextData.value ?: "0"
        val type = playType.value ?: 1
        if (room_id.isEmpty()) {
            return
        }
        val sendMessage = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder().put("game_type", 14)
                .put("op", "create_game")
                .put("room_id", room_id)
                .put("join_number", if (type == 3) 4 else 2)
                .put("play_type", type)
                .put("gold", gold)
                .buildParam("third_game")
        )
        sendMessage.subscribeAndHandle(success, error).disposeWith(compositeDisposable)
    }

    /**
     * Keeps the count in currentIndex and persists it under the key that init reads back.
     */
    fun setPlayGameCount(count: Int) {
        currentIndex = count
        UserHelper.putInt("play_game_count_14", count)
    }

    /**
     * Keeps the value in goldIndex and persists it under the key that init reads back.
     */
    fun setGameInviteTimes(times: Int) {
        goldIndex = times
        UserHelper.putInt("game_invite_times_14", times)
    }

    /**
     * Posts cancel_game for the game in the current room. Success is ignored and failures go to
     * onError. Nothing is sent unless both the room id and gameId are present.
     */
    override fun onRoomChanged(gameId: String?) {
        val room_id = ChatRoomManager.getInstance().roomId
        if (room_id.isEmpty()) {
            return
        }

        if (gameId.isNullOrEmpty()) {
            return
        }
        val sendMessage = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder().put("op", "cancel_game")
                .put("room_id", room_id)
                .put("game_id", gameId)
                .buildParam("third_game")
        )
        sendMessage.subscribeAndHandle({ }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Unlike the other calls, this uses the inherited roomId rather than ChatRoomManager's and
     * checks only gameId. A null or empty gameId returns without calling success.
     */
    override fun checkSeat(gameId: String?, success: (Boolean) -> Unit) {
        if (gameId.isNullOrEmpty()) {
            return
        }

        val findGames = ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "invite_game")
                    .put("type", 14)
                    .put("game_id", gameId)
                    .put("room_id", roomId)
                    .buildParam("find")
            )
        findGames.subscribeAndHandle({
            success(true)
            // Decrements the stored invite count, for example 3 to 2, then persists it through
            // setGameInviteTimes, which writes the same value back into goldIndex.
            goldIndex--
            setGameInviteTimes(goldIndex)
        }, {
            success(false)
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * The action argument is sent as seat_index in a join_game request. Only errors are handled.
     */
    override fun sendSeatAction(gameId: String?, action: Int) {
        val room_id = ChatRoomManager.getInstance().roomId

        if (room_id.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }

        val sendSuds = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder()
                .put("op", "join_game")
                .put("seat_index", action)
                .put("room_id", room_id)
                .put("game_id", gameId)
                .buildParam("third_game")
        )
        sendSuds.subscribeAndHandle({
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Posts kick_game with uid as other_id for the given game. The result is ignored apart from
     * errors.
     */
    override fun sendMessage(gameId: String?, uid: String) {
        val room_id = ChatRoomManager.getInstance().roomId
        if (room_id.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }

        val sendSuds = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder()
                .put("op", "kick_game")
                .put("room_id", room_id)
                .put("other_id", uid)
                .put("game_id", gameId)
                .buildParam("third_game")
        )
        sendSuds.subscribeAndHandle({
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    override fun onGameStarted() {
        // The base handling runs first, then postValue delivers true to soundLiveData on the main
        // thread, so this may be called from any thread.
        super.onGameStarted()
        soundLiveData.postValue(true)
    }

    /**
     * Posts start_game and reports true or false to success. As with createGame, a missing room id
     * or gameId returns without calling success.
     */
    override fun requestReady(gameId: String?, success: (Boolean) -> Unit) {
        val room_id = ChatRoomManager.getInstance().roomId

        if (room_id.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }
        val sendMessage = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder().put("op", "start_game")
                .put("room_id", room_id)
                .put("game_id", gameId)
                .buildParam("third_game")
        )
        sendMessage.subscribeAndHandle({
            success(true)
        }, {
            success(false)
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    override fun changeGold(increase: Boolean) {
        // Uses index 4 when nothing is selected yet, and steps it by one.
        var index = goldIndexData.value ?: 4
        if (increase) index++ else index--
        if (index >= 0 && index < ChatRoomGameContract.gameGoldArray.size) {
            goldIndexData.setValue(index)
            goldTextData.setValue(ChatRoomGameContract.gameGoldArray[index].toString())
        }
    }

    init {
        // Restores the persisted counts, defaulting to 0 on first use. This init block runs after
        // the playType initializer above it.
        goldIndex = UserHelper.getInt("game_invite_times_14", 0)
        currentIndex = UserHelper.getInt("play_game_count_14", 0)
    }
}
