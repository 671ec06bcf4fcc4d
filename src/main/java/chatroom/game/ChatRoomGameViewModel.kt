/*
 * A base view model for in-room games that fills in the base class's user id, readiness flag and
 * language tag, and reports the chosen game to the server. It also forwards player-icon clicks to
 * the room's role view and posts a share event when a game resets. Gold staking is enabled once,
 * at construction, by a wealth check. release puts the stake back at index 4, and changeGold moves
 * it one step within ChatRoomGameContract.gameGoldArray, publishing the index and its text through
 * two LiveData fields. Subclasses must supply createGame.
 */
package chatroom.game

import chatroom.action.ChatRoomEventType
import androidx.lifecycle.MutableLiveData
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import app.game.ui.BaseGameViewModel
import network.ApiClient
import app.chatroom.model.RoomUserEntry
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import org.greenrobot.eventbus.EventBus
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.sud.mgp.core.ISudFSMStateHandle
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable

abstract class ChatRoomGameViewModel : BaseGameViewModel() {

    /**
     * 金币相关
     */
    private var shareEnable = false
    var goldIndex: Int = 0
    var currentIndex: Int = 0
    var gameMode: Int = 0

    open val roomId: String
        get() = ChatRoomManager.getInstance().roomId

    fun isGoldEnabled(): Boolean {
        return shareEnable
    }

    override val isGameReady: Boolean get() {
        return NetWorkApi.isDebugForSudGame
    }

    /**
     * Maps the language code from UserHelper to a language-region tag; null or any unlisted code
     * gives "en-US", and both "id" and "in" give "id-ID".
     */
    override val roomId2: String get() {
        val lang = UserHelper.getLanguage2()
        if (lang == null) {
            return "en-US"
        } else {
            when (lang) {
                "tr" -> return "tr-TR"
                "id", "in" -> return "id-ID"
                "vi" -> return "vi-VN"
                "hi" -> return "hi-IN"
                "pt" -> return "pt-PT"
                "ru" -> return "ru-RU"
                "ar" -> return "ar-SA"
                "ko" -> return "ko-KR"
                "th" -> return "th-TH"
                "es" -> return "es-ES"
                "fa" -> return "fa-IR"
                "az" -> return "az-AZ"
                "ur" -> return "ur-PK"
                else -> return "en-US"
            }
        }
    }

    override val userId: String get() {
        return UserHelper.getUserId()
    }

    /**
     * The report is sent only for a non-empty gameId; for null or empty ids success is never
     * invoked.
     */
    override fun requestJoin(gameId: String?, success: Function1<Boolean, Unit>) {
       //   上报游戏
        if (!gameId.isNullOrEmpty()) {
            // 请求接口
           val request = ApiClient.getInstance().create(ChatRoomApi::class.java).reportSudGame(
                RequestParamsBuilder()
                    .put("op", "report_game")
                    .put("game_id", gameId)
                    .buildParam("third_game")
            )
            // success gets true on a successful response and false on an error; the subscription
            // is added to compositeDisposable.
            request.subscribeAndHandle(
                    {
                        success.invoke(true)
                    },
                    {
                        success.invoke(false)
                    }
                ).disposeWith(compositeDisposable)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Both calls are skipped when gameHelper is null; they run after super.onCleared.
        gameHelper?.releaseGame()
        gameHelper?.removeListener(this)
    }

    override fun onPlayerMGCommonSelfClickGamePlayerIcon(
        stateHandle: ISudFSMStateHandle?,
        common: String?,
        playerIconClick: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?
    ) {
        playerIconClick?.let {
            // Only the uid comes from the click; the other two ChatRoomUser arguments are empty
            // strings.
            ChatRoomManager.getInstance().getRoleView()?.onUserClick(ChatRoomUser(it.uid,"",""))
        }
    }

    override fun onGameReset() {
        EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.SHARE))
    }

    val goldTextData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val goldIndexData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    init {
        // Evaluated once per view model: a wealth level of 6 or more enables gold, and later level
        // changes have no effect here.
        shareEnable = UserHelper.getWealthLevel() > 5
    }

    override fun release() {
        super.release()
        // Index 4 requires gameGoldArray to hold at least five entries; nothing is reset when gold
        // is disabled.
        if (shareEnable) {
            goldIndexData.value = 4
            goldTextData.value = ChatRoomGameContract.gameGoldArray.get(4).toString()
        }
    }

    abstract fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit)

    /**
     * Example: with no index set, 4 is assumed; nextExp true gives 5, and if the array has five
     * entries the call returns without changing anything. The local goldIndex shadows the field,
     * which is not touched.
     */
    open fun changeGold(nextExp: Boolean) {
        var goldIndex = goldIndexData.value
        if (goldIndex == null) {
            goldIndex = 4
        }
        val nextIndex = if (nextExp) {
            goldIndex + 1
        } else {
            goldIndex - 1
        }
        if (nextIndex < 0 || nextIndex >= ChatRoomGameContract.gameGoldArray.size) {
            return
        }
        goldIndexData.value = nextIndex
        goldTextData.value = ChatRoomGameContract.gameGoldArray.get(nextIndex).toString()
    }
}
