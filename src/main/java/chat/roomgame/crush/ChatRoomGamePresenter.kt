/*
 * Runs one chat-room mini game for the type in gameType. Create, cancel, join a seat, kick and
 * start all go through ChatRoomApi.createSudGame with a different op and the current room id,
 * while seat invites go through CommonApi.postResult. Every subscription joins
 * compositeDisposable, and most actions return early without sending anything when the room id or
 * game id is empty. goldIndex and currentIndex are restored from UserHelper at construction and
 * written back by their setters; checkSeat spends one invite on success.
 */
package chat.roomgame.crush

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

class ChatRoomGamePresenter : ChatRoomGameViewModel() {

    private var gameType: Int = 12 // 游戏类型，用于请求参数和本地存储的键

    init {
        // Both keys end in gameType, so each game type keeps its own counts, and a value that was
        // never stored reads as 0.
        goldIndex = UserHelper.getInt("game_invite_times_$gameType", 0)
        currentIndex = UserHelper.getInt("play_game_count_$gameType", 0) // 已玩游戏数量
    }

    override fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId ?: ""
        // The gold amount is the text that changeGold last published, sent as a string, or "0"
        // when none has been chosen.
        val gold = goldTextData.value ?: "0"
        if (roomId.isEmpty()) {
            return
        }
        val observable = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder()
                    .put("game_type", gameType)
                    .put("op", "create_game")
                    .put("join_number", 6)
                    .put("room_id", roomId)
                    .put("gold", gold)
                    .buildParam("third_game"))
        // success and error are passed straight through, so the caller receives the raw server
        // result.
        observable.subscribeAndHandle(success, error).disposeWith(compositeDisposable)
    }

    /**
     * Updates the field and its stored copy together, so the next construction reads back the same
     * value in init.
     */
    fun setPlayGameCount(count: Int) {
        currentIndex = count
        UserHelper.putInt("play_game_count_$gameType", count)
    }

    fun setGameInviteTimes(times: Int) {
        goldIndex = times
        UserHelper.putInt("game_invite_times_$gameType", times)
    }

    /**
     * Cancels game id in the current room, and needs both ids to be non-empty. Success is ignored
     * and failures go to onError.
     */
    override fun onRoomChanged(id: String?) {
        val roomId = ChatRoomManager.getInstance().roomId ?: ""
        if (roomId.isEmpty()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        val observable = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder()
                    .put("op", "cancel_game")
                    .put("room_id", roomId)
                    .put("game_id", id)
                    .buildParam("third_game"))
        observable.subscribeAndHandle({}, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * This call posts through CommonApi, uses type instead of game_type, and checks only the game
     * id. On success the caller gets true and one invite is spent, so goldIndex 3 becomes 2 and is
     * stored. On failure the caller gets false and onError runs.
     */
    override fun checkSeat(id: String?, success: (Boolean) -> Unit) {
        if (id.isNullOrEmpty()) {
            return
        }
        val observable = ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "invite_game")
                    .put("type", gameType)
                    .put("game_id", id)
                    .put("room_id", roomId)
                    .buildParam("find"))
        observable.subscribeAndHandle({
            success(true)
            --goldIndex
            setGameInviteTimes(goldIndex)
        }, {
            success(false)
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    override fun sendSeatAction(id: String?, seat: Int) {
        val roomId = ChatRoomManager.getInstance().roomId ?: ""
        if (roomId.isEmpty()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        val observable = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder()
                    .put("op", "join_game")
                    .put("seat_index", seat)
                    .put("room_id", roomId)
                    .put("game_id", id)
                    .buildParam("third_game"))
        observable.subscribeAndHandle({}, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * Sends kick_game, naming uid as other_id inside game id.
     */
    override fun sendMessage(id: String?, uid: String) {
        val roomId = ChatRoomManager.getInstance().roomId ?: ""
        if (roomId.isEmpty()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        val observable = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder()
                    .put("op", "kick_game")
                    .put("room_id", roomId)
                    .put("other_id", uid)
                    .put("game_id", id)
                    .buildParam("third_game"))
        observable.subscribeAndHandle({}, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * Success reports true to the caller, and failure reports false before passing the error to
     * onError.
     */
    override fun requestReady(id: String?, success: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId ?: ""
        if (roomId.isEmpty()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        val observable = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder()
                    .put("op", "start_game")
                    .put("room_id", roomId)
                    .put("game_id", id)
                    .buildParam("third_game"))
        observable.subscribeAndHandle({
            success(true)
        }, {
            success(false)
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    override fun changeGold(isPlus: Boolean) {
        // With no stored index the start is 4, so the first plus gives 5 and the first minus gives
        // 3.
        var index = goldIndexData.value ?: 4
        
        index = if (isPlus) {
            index + 1
        } else {
            index - 1
        }
        
        // A step past either end of gameGoldArray is dropped with no update, so at index 0 a minus
        // gives -1 and both LiveData values keep their old contents. Otherwise the index and its
        // gold value as text are published together.
        if (index >= 0 && index < ChatRoomGameContract.gameGoldArray.size) {
            goldIndexData.setValue(index)
            goldTextData.setValue(ChatRoomGameContract.gameGoldArray[index].toString())
        }
    }
}
