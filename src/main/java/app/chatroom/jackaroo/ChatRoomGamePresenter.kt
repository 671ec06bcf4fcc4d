/*
 * Sends chat-room game actions to the server: create, cancel, invite, join a seat, kick and start.
 * Each action builds its parameters with RequestParamsBuilder, posts them, and adds the
 * subscription to compositeDisposable. Most actions read the room id from ChatRoomManager and
 * return silently when it or the game id is empty. The invite and open counts are loaded from
 * UserHelper storage in init and written back by the setters, and a successful invite lowers the
 * invite count by one. The stake is an index into ChatRoomGameContract.gameGoldArray kept in
 * goldIndexData, with its text in goldTextData, which createGame sends as gold.
 */
package app.chatroom.jackaroo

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

class ChatRoomGamePresenter : ChatRoomGameViewModel() {

    /**
     * Selected play type. It starts at 1, and createGame also falls back to 1 if the value is
     * null.
     */
    val playType = MutableLiveData(1)

    /** Posted true once the Sud game has started. */
    val startLiveData = MutableLiveData<Boolean>()

    /**
     * Restores both counters from the same keys the setters write, so the values survive between
     * sessions. Each counter is 0 when nothing has been stored yet.
     */
    init {

        // 邀请次数
        goldIndex = UserHelper.getInt("game_invite_times_16", 0);
        // 开局次数
        currentIndex = UserHelper.getInt("play_game_count_16", 0);
    }


    /**
     *  创建游戏
     */
    override fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {

        val roomId = ChatRoomManager.getInstance().roomId
        // With no stake chosen yet, the gold text "0" is sent. The stake goes out as a string, not
        // a number.
        val gold = goldTextData.value ?: "0"
        val chooseIndex = playType.value ?: 1

        // roomId!! throws if ChatRoomManager has no room id. An empty id returns before the
        // request, so neither success nor error is called.
        if (roomId!!.isEmpty()) return;

        // join_number is fixed at 4. The game_type value is sent as given. This call and the other
        // ChatRoomApi calls pass "third_game" to buildParam, while the invite call passes "find".
        val body = RequestParamsBuilder()
            .put("game_type", 16)
            .put("op", "create_game")
            .put("room_id", roomId)
            .put("join_number", 4)
            .put("play_type", chooseIndex)
            .put("gold", gold)
            .buildParam("third_game");

        // disposeWith ties the request to compositeDisposable, so disposing it drops a pending
        // result and neither callback runs.
        ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(body)
            .subscribeAndHandle(success, error)
            .disposeWith(compositeDisposable)
    }


    /**
     * 设置开局次数
     */
    fun setPlayGameCount(times: Int) {
        // Updates the field and the stored value together, so the next init reads the same count.
        currentIndex = times;
        UserHelper.putInt("play_game_count_16", times);
    }

    /**
     * 设置邀请次数
     */
    fun setGameInviteTimes(times: Int) {
        goldIndex = times;
        UserHelper.putInt("game_invite_times_16", times);
    }

    /**
     * 取消游戏
     */
    override fun onRoomChanged(process: String?) {

        // Cancels the game whose id is passed in process. A null or empty room id or game id skips
        // the request. A success is ignored, and errors go to onError.
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return

        val uuid = process ?: return
        if (uuid.isEmpty()) return

        val body = RequestParamsBuilder()
            .put("op", "cancel_game")
            .put("room_id", roomId)
            .put("game_id", uuid)
            .buildParam("third_game")

        ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(body)
            .subscribeAndHandle({ }, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * 邀请
     */
    override fun checkSeat(process: String?, success: (Boolean) -> Unit) {
        // Unlike the other actions, this one does not check ChatRoomManager's room id. It sends
        // the unqualified roomId with type 16 to CommonApi.postResult.
        val uuid = process ?: return
        if (uuid.isEmpty()) return

        val body = RequestParamsBuilder()
            .put("op", "invite_game")
            .put("type", 16)
            .put("game_id", uuid)
            .put("room_id", roomId)
            .buildParam("find")

        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(body)
            .subscribeAndHandle({
                success.invoke(true)
                // On success the invite count drops by one and is stored, for example 3 becomes 2.
                // The caller's success(true) runs first.
                goldIndex = goldIndex - 1;
                setGameInviteTimes(goldIndex)
            }, {
                // On failure the caller gets false, and the error is also passed to onError.
                success.invoke(false)
                onError(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * 选择
     */
    override fun sendSeatAction(process: String?, seatIndex: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return
        val uuid = process ?: return
        if (uuid.isEmpty()) return

        // seatIndex is sent unchanged. The reply is ignored, and only errors reach onError.
        val body = RequestParamsBuilder()
            .put("op", "join_game")
            .put("seat_index", seatIndex)
            .put("room_id", roomId)
            .put("game_id", uuid)
            .buildParam("third_game")

        ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(body)
            .subscribeAndHandle({ }, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * 踢出
     */
    override fun sendMessage(process: String?, uid: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return
        val uuid = process ?: return
        if (uuid.isEmpty()) return

        // The player to remove is sent as other_id, together with the room and game ids.
        val body = RequestParamsBuilder()
            .put("op", "kick_game")
            .put("room_id", roomId)
            .put("other_id", uid)
            .put("game_id", uuid)
            .buildParam("third_game")

        ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(body)
            .subscribeAndHandle({ }, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * 游戏开始
     */
    override fun onGameStarted() {
        // postValue may be called from any thread. Observers receive true later, on the main
        // thread.
        super.onGameStarted()
        startLiveData.postValue(true)
    }

    /**
     * 开始游戏
     */
    override fun requestReady(process: String?, success: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return
        val uuid = process ?: return
        if (uuid.isEmpty()) return

        val body = RequestParamsBuilder()
            .put("op", "start_game")
            .put("room_id", roomId)
            .put("game_id", uuid)
            .buildParam("third_game")

        // Reports true only when the start request succeeds, and false on error.
        ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .createSudGame(body)
            .subscribeAndHandle({ success.invoke(true) }, {
                success.invoke(false)
                onError(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * 加减钱
     */
    override fun changeGold(plusGold: Boolean) {
        // This local currentIndex shadows the open-count property. It falls back to index 4 when
        // no stake is set.
        var currentIndex = goldIndexData.value ?: 4
        if (plusGold)
            currentIndex += 1
        else
            currentIndex -= 1

        // Out-of-range steps are dropped, and both LiveData values stay as they were. For example,
        // if index 4 is stepped up and gameGoldArray has 5 entries, index 5 fails the size check.
        // Stepping down from 0 gives -1 and also returns.
        if (currentIndex < 0 || currentIndex >= ChatRoomGameContract.gameGoldArray.size) return

        // setValue must run on the main thread. It updates the index and the stake text shown from
        // gameGoldArray.
        goldIndexData.setValue(currentIndex)
        goldTextData.setValue(ChatRoomGameContract.gameGoldArray[currentIndex].toString())
    }

}
