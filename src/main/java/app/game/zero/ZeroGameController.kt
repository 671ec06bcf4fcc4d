/*
 * Sends the zero game's room actions to the server and keeps two counters saved through
 * UserHelper. Create, cancel, join, kick and start requests go through ChatRoomApi.createSudGame
 * with params built under "zero", keyed by the room id and, after creation, the zero id. The
 * invite request instead goes through CommonApi with params built under "find". Every request is
 * registered with compositeDisposable through disposeWith. goldIndex and currentIndex are loaded
 * at construction and written back only through the two setters.
 */
package app.game.zero

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.util.UserHelper
import chatroom.ChatRoomManager
import chatroom.game.ChatRoomGameViewModel
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import network.ApiClient

class ZeroGameController : ChatRoomGameViewModel() {

    init {
        // Restores both counters from the same keys the setters write, defaulting to 0 when
        // nothing has been saved.
        goldIndex = UserHelper.getInt("game_invite_times_" + "7", 0)
        currentIndex = UserHelper.getInt("play_game_count_" + "7", 0)
    }

    override fun createGame(
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ) {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        var gold = goldTextData.value
        // A null gold text is sent as "0", so the request always carries a gold value.
        if (gold == null) {
            gold = "0"
        }
        // roomId!! throws if getRoomId returns null; an empty id returns without calling success
        // or error.
        if (roomId!!.isEmpty()) {
            return
        }
        // Asks for a type 4 game with six seats; the invite request below sends type 7.
        val map = RequestParamsBuilder()
            .put("type", "4")
            .put("op", "create_game")
            .put("join_number", 6)
            .put("room_id", roomId)
            .put("gold", gold)
            .buildParam("zero")
        ApiClient.getInstance()
                .create(ChatRoomApi::class.java).createSudGame(map)
                .subscribeAndHandle(success, error).disposeWith(compositeDisposable)

    }


    fun setPlayGameCount(count: Int) {
        // Updates the in-memory count and saves it, so the next controller's init reads the same
        // value.
        currentIndex = count
        UserHelper.putInt("play_game_count_" + "7", count)
    }


    fun setGameInviteTimes(count: Int) {
        goldIndex = count
        UserHelper.putInt("game_invite_times_" + "7", count)
    }

    /**
     * Sends cancel_game for zeroId; a success is ignored and only failures reach onError. An empty
     * room id or zeroId skips the request.
     */
    override fun onRoomChanged(zeroId: String?) {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        if (roomId!!.isEmpty()) {
            return
        }
        if (zeroId.isNullOrEmpty()) {
            return
        }
        val map = RequestParamsBuilder()
            .put("op", "cancel_game")
            .put("room_id", roomId)
            .put("zero_id", zeroId)
            .buildParam("zero")
        ApiClient.getInstance().create(ChatRoomApi::class.java)
                .createSudGame(map)
                .subscribeAndHandle({
                }, { error ->
                    onError(error)
                }).disposeWith(compositeDisposable)
    }


    override fun checkSeat(gameId: String?, success: (Boolean) -> Unit) {
        if (gameId.isNullOrEmpty()) {
            return
        }
        // This request reads the inherited roomId property instead of asking ChatRoomManager, and
        // does not check that it is empty.
        val map = RequestParamsBuilder()
            .put("op", "invite_game")
            .put("type", 7)
            .put("game_id", gameId)
            .put("room_id", roomId)
            .buildParam("find")
        ApiClient.getInstance().build().create(CommonApi::class.java).postResult(map).subscribeAndHandle({
                success(true)
                // Each successful invite spends one: goldIndex 3 becomes 2 and is saved at once,
                // after success(true) has run.
                goldIndex--
                setGameInviteTimes(goldIndex)
            }, {
                // The callback gets false before the error is passed to onError.
                success(false)
                onError(it)
            }).disposeWith(compositeDisposable)
    }

    override fun sendSeatAction(gameId: String?, seatNum: Int) {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        if (roomId!!.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }
        val map = RequestParamsBuilder()
            .put("op", "join_game")
            .put("seat_index", seatNum)
            .put("room_id", roomId)
            .put("zero_id", gameId)
            .buildParam("zero")
        ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(map)
                .subscribeAndHandle({

                }, { onError(it) }).disposeWith(compositeDisposable)
    }

    override fun sendMessage(gameId: String?, userId: String) {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        if (roomId!!.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }
        // Sends kick_game, naming userId as other_id within game gameId.
        val map = RequestParamsBuilder()
            .put("op", "kick_game")
            .put("room_id", roomId)
            .put("other_id", userId)
            .put("zero_id", gameId)
            .buildParam("zero")
        ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(map)
                .subscribeAndHandle({
                }, {
                    onError(it)
                }).disposeWith(compositeDisposable)
    }

    override fun requestReady(gameId1: String?, call: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        if (roomId!!.isEmpty()) {
            return
        }
        if (gameId1.isNullOrEmpty()) {
            return
        }
        val map = RequestParamsBuilder()
            .put("op", "start_game")
            .put("room_id", roomId)
            .put("zero_id", gameId1)
            .buildParam("zero")
        ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(map)
                .subscribeAndHandle({
                    // call is invoked only once the request finishes; an empty room or game id
                    // returns earlier, so call is never invoked then.
                    call(true)
                }, {
                    call(false)
                    onError(it)
                }).disposeWith(compositeDisposable)
    }

}
