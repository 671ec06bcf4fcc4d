/*
 * Drives game type 13 in a chat room by sending create, cancel, join, kick, invite and start
 * requests. Each request is built with RequestParamsBuilder and subscribed into the inherited
 * compositeDisposable, so it is disposed along with it. Two inherited counters are loaded from
 * UserHelper at construction and written back through setPlayGameCount and saveInviteTimes:
 * goldIndex holds the invite times and currentIndex the play count. Requests return without
 * sending, and without calling any callback, when an id they check is null or empty. Failures go
 * to onError, except in createGame, which hands them to the caller's error callback.
 */
package app.game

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

class GameRoomController: ChatRoomGameViewModel() {

    /**
     * Sent as play_type with create_game; a null value is sent as 0.
     */
    val playType = MutableLiveData(0)

    /**
     * Both keys end in 13, matching the game type used in requests, and each counter reads 0 until
     * something has been stored.
     */
    init {
        goldIndex = UserHelper.getInt("game_invite_times_13", 0)
        currentIndex = UserHelper.getInt("play_game_count_13", 0)
    }

    /**
     * Gold comes from goldTextData's current text, or "0" when it has no value. join_number is
     * fixed at 4, and nothing is sent when the room id is empty.
     */
    override fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        val gold = goldTextData.value ?: "0"
        val gameType = 13
        if (roomId.isEmpty()) return
        val apiService = ApiClient.getInstance().create(ChatRoomApi::class.java)
        val params = RequestParamsBuilder()
            .put("game_type", gameType)
            .put("op", "create_game")
            .put("join_number", 4)
            .put("room_id", roomId)
            .put("gold", gold)
            .put("play_type", playType.value ?: 0)
            .buildParam("third_game")
        val observable = apiService.createSudGame(params)
        observable.subscribeAndHandle(success, error).disposeWith(compositeDisposable)
    }


    fun setPlayGameCount(count: Int) {
        currentIndex = count
        UserHelper.putInt("play_game_count_13", count)
    }

    fun saveInviteTimes(times: Int) {
        goldIndex = times
        UserHelper.putInt("game_invite_times_13", times)
    }

    /**
     * newRoomId is used as the id of the game to cancel in the current room, and a successful
     * response is ignored.
     */
    override fun onRoomChanged(newRoomId: String?) {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        if (roomId.isEmpty()) return
        val gameId = newRoomId ?: return
        if (gameId.isEmpty()) return
        val apiService = ApiClient.getInstance().create(ChatRoomApi::class.java)
        val params = RequestParamsBuilder()
            .put("op", "cancel_game")
            .put("room_id", roomId)
            .put("game_id", gameId)
            .buildParam("third_game")
        val observable = apiService.createSudGame(params)
        observable.subscribeAndHandle({
        }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Only the game id is checked here, and room_id comes from the roomId in scope rather than a
     * fresh ChatRoomManager read. The request goes to CommonApi's "find" group. On success the
     * invite count drops by one and is stored; for example, goldIndex 3 becomes 2 under
     * game_invite_times_13.
     */
    override fun checkSeat(gameId: String?, success: (Boolean) -> Unit) {
        val gameId = gameId ?: return
        if (gameId.isEmpty()) return
        val apiService = ApiClient.getInstance().create(CommonApi::class.java)
        val params = RequestParamsBuilder()
            .put("op", "invite_game")
            .put("type", 13)
            .put("game_id", gameId)
            .put("room_id", roomId)
            .buildParam("find")
        val observable = apiService.postResult(params)
        observable.subscribeAndHandle({
            success(true)
            goldIndex = goldIndex - 1
            // saveInviteTimes assigns goldIndex the same value again and persists it.
            saveInviteTimes(goldIndex)
        }, {
            success(false)
            onError(it)
        }).disposeWith(compositeDisposable)
    }


    /**
     * Asks the server to seat the user at seatIndex, which is sent unchanged, with a join_game
     * request.
     */
    override fun sendSeatAction(gameId: String?, seatIndex: Int) {
        val roomId =  ChatRoomManager.getInstance().getRoomId()
        if (roomId.isEmpty()) return
        if (gameId == null || gameId.isEmpty()) return
        val apiService = ApiClient.getInstance().create(ChatRoomApi::class.java)
        val params = RequestParamsBuilder()
            .put("op", "join_game")
            .put("seat_index", seatIndex)
            .put("room_id", roomId)
            .put("game_id", gameId)
            .buildParam("third_game")
        val observable = apiService.createSudGame(params)
        observable.subscribeAndHandle({}, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Sends kick_game with uid as other_id, removing that user from the given game; a successful
     * response is ignored.
     */
    override fun sendMessage(gameId: String?, uid: String) {
        val roomId =  ChatRoomManager.getInstance().getRoomId()
        if (roomId.isEmpty() || gameId == null || gameId.isEmpty()) return
        val apiService = ApiClient.getInstance().create(ChatRoomApi::class.java)
        val params = RequestParamsBuilder()
            .put("op", "kick_game")
            .put("room_id", roomId)
            .put("other_id", uid)
            .put("game_id", gameId)
            .buildParam("third_game")
        val observable = apiService.createSudGame(params)
        observable.subscribeAndHandle({}, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Sends start_game, and the callback receives true on success or false on failure before
     * onError runs.
     */
    override fun requestReady(gameId: String?, success: (Boolean) -> Unit) {
        val roomId =  ChatRoomManager.getInstance().getRoomId()
        if (roomId.isEmpty() || gameId == null || gameId.isEmpty()) return
        val apiService = ApiClient.getInstance().create(ChatRoomApi::class.java)
        val params = RequestParamsBuilder()
            .put("op", "start_game")
            .put("room_id", roomId)
            .put("game_id", gameId)
            .buildParam("third_game")
        val observable = apiService.createSudGame(params)
        observable.subscribeAndHandle({
            success(true)
        }, {
            success(false)
            onError(it)
        }).disposeWith(compositeDisposable)
    }
}
