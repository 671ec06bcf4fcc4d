/*
 * Drives one chat-room board game through the server: creating it from the chosen options, joining
 * a seat, removing a player, starting it, cancelling it when the room changes, and sending an
 * invitation for a partner seat. Each operation builds a parameter set named by an "op" value,
 * posts it through the API client and hands the subscription to the inherited compositeDisposable.
 * Two inherited counters, currentIndex and goldIndex, are loaded from user preferences at
 * construction and written back by the setters whenever they change. Each operation returns early,
 * with no request and no callback, when the room id or game id it needs is empty.
 */
package app.ludo

import androidx.lifecycle.MutableLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.util.UserHelper
import chatroom.ChatRoomManager
import chatroom.game.ChatRoomGameViewModel
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder

class MagicLudoGameViewModel: ChatRoomGameViewModel() {

    /**
     * Sent as play_type when a game is created; a null value falls back to 0.
     */
    val playType = MutableLiveData(0)
    /**
     * Starts at 2, but createGame falls back to 4 if the value is ever null.
     */
    val playerNumber = MutableLiveData(2);
    /**
     * Only an exact true is sent as magic 1; false or null both send 0.
     */
    val magicEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Reads the same preference keys that setInviteTimes and setPlayGameCount write, so the
     * counters carry over between view model instances; a missing key gives 0.
     */
    init {
        val goldIndex = UserHelper.getInt(
            "game_invite_times_magic_ludo", 0
        )
        this.goldIndex = goldIndex

        val currentIndex = UserHelper.getInt("play_game_count_magic_ludo", 0)
        this.currentIndex = currentIndex
    }

    override fun createGame(successCallback: (Any) -> Unit, errorCallback: (ResponseThrowable) -> Unit) {
        val currRoom = ChatRoomManager.getInstance().roomId
        // Read before the room check; a null LiveData value sends the string "0".
        val gold: String = goldTextData.value ?: "0"
        // Without a room neither callback runs, so a caller waiting on one gets no answer.
        if (currRoom.isEmpty()) {
            return
        }
        // Example: playType 1, playerNumber 2 and magicEnabled true give op create_game, play_type
        // 1, number 2 and magic 1, while join_number is 4 whatever playerNumber holds.
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder()
                .put("op", "create_game")
                .put("join_number", 4)
                .put("room_id", currRoom)
                .put("gold", gold)
                .put("play_type", playType.value?:0)
                .put("number", playerNumber.value?:4)
                .put("magic", if(magicEnabled.value == true) 1 else 0)
                .buildParam("magic_ludo")
        )

        // The caller's success and error callbacks are passed through unchanged.
        val disposable = observable.subscribeAndHandle(
            successCallback,
            errorCallback
        )
        // Handing the subscription to the shared container means that clearing the container also
        // disposes this request.
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Keeps the in-memory count and the persisted value in step; init reads the same key back.
     */
    public fun setPlayGameCount(playGameCount: Int) {
        currentIndex = playGameCount
        UserHelper.putInt("play_game_count_magic_ludo", playGameCount)
    }

    /**
     * Also called from checkSeat after a successful invite, so the decremented count is persisted
     * there.
     */
    public fun setInviteTimes(inviteTimes: Int) {
        goldIndex = inviteTimes
        UserHelper.putInt("game_invite_times_magic_ludo", inviteTimes)
    }

    /**
     * Asks the server to cancel the given game in the current room; a successful reply is ignored
     * and only errors reach onError.
     */
    override fun onRoomChanged(gameId: String?) {
        val currRoom = ChatRoomManager.getInstance().roomId
        if (currRoom.isEmpty()) {
            return
        }
        // A null or empty id means there is no game to cancel.
        if (gameId == null || gameId.isEmpty()) {
            return
        }
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder()
                .put("op", "cancel_game")
                .put("room_id", currRoom)
                .put("game_id", gameId)
                .buildParam("magic_ludo")
        )

        val disposable = observable.subscribeAndHandle(
            { gameInfoBase: GameInfoBase? -> },
            { error: ResponseThrowable -> onError(error) }
        )
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Unlike the other operations, this posts through the common API, uses the inherited roomId
     * rather than ChatRoomManager's room id, and checks only the game id.
     */
    override fun checkSeat(gameId: String?, isPartnerSeat: (Boolean) -> Unit) {
        if (gameId == null || gameId.isEmpty()) {
            return
        }
        val observable = ApiClient.getInstance().build().create(
            CommonApi::class.java
        ).postResult(
            RequestParamsBuilder().put("op", "invite_game")
                .put("type", 8)
                .put("game_id", gameId)
                .put("room_id", roomId)
                .buildParam("find")
        )

        val disposable = observable.subscribeAndHandle(
            {
                isPartnerSeat(true)

                // Example: a stored count of 3 becomes 2 in memory, and setInviteTimes then writes
                // 2 to preferences.
                goldIndex = goldIndex - 1
                val goldIndex = goldIndex;
                setInviteTimes(goldIndex)

            },
            {
                // The caller is told false before the error is reported, so the seat state is
                // settled first.
                isPartnerSeat(false)
                onError(it)
            }
        )
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Requests the seat at seatIndex in the game with op join_game; the reply body is discarded
     * and only errors reach onError.
     */
    override fun sendSeatAction(gameId: String?, seatIndex: Int) {
        val currRoom = ChatRoomManager.getInstance().roomId
        if (currRoom.isEmpty()) {
            return
        }
        if (gameId == null || gameId.isEmpty()) {
            return
        }
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder()
                .put("op", "join_game")
                .put("seat_index", seatIndex)
                .put("room_id", currRoom)
                .put("game_id", gameId)
                .buildParam("magic_ludo")
        )

        val disposable = observable.subscribeAndHandle(
            { gameInfoBase: GameInfoBase? -> },
            { error: ResponseThrowable -> onError(error) }
        )
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Despite its name, this sends op kick_game with uid as other_id, asking for that player to be
     * removed from the game.
     */
    override fun sendMessage(gameId: String?, uid: String) {
        val currRoom = ChatRoomManager.getInstance().roomId
        if (currRoom.isEmpty()) {
            return
        }
        if (gameId == null || gameId.isEmpty()) {
            return
        }

        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder()
                .put("op", "kick_game")
                .put("room_id", currRoom)
                .put("other_id", uid)
                .put("game_id", gameId)
                .buildParam("magic_ludo")
        )

        val disposable = observable.subscribeAndHandle(
            { gameInfoBase: GameInfoBase? -> },
            { error: ResponseThrowable -> onError(error) }
        )
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Sends op start_game. readyCallback gets true on any successful reply, whatever its body
     * holds, and gets false on failure just before onError runs.
     */
    override fun requestReady(gameId: String?, readyCallback: (Boolean) -> Unit) {
        val currRoom = ChatRoomManager.getInstance().roomId
        if (currRoom.isEmpty()) {
            return
        }
        if (gameId == null || gameId.isEmpty()) {
            return
        }
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(
            RequestParamsBuilder()
                .put("op", "start_game")
                .put("room_id", currRoom)
                .put("game_id", gameId)
                .buildParam("magic_ludo")
        )
        val disposable = observable.subscribeAndHandle(
            { settingData: GameInfoBase? -> readyCallback(true) },
            {
                readyCallback(false)
                onError(it)
            }
    )
        disposable.disposeWith(compositeDisposable)
    }
}
