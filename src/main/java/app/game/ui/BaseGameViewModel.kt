/*
 * Receives the game SDK's state-machine callbacks and republishes game state and sound state as
 * LiveData, while tracking whether a game is running. A GameSession is created on first use and
 * reads the room id, user id and ready flag from the subclass each time it asks for them.
 * startGame turns a numeric game type into a game id and passes it to that session. hideGameUi
 * disables the loading background, registers this object as the session's listener and hides the
 * built-in game UI components. exitGame clears the started flag, releases the game and unregisters
 * the listener.
 */
package app.game.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGListener
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameSoundState
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameState
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.SudMGP
import sudgame.GameSession

/**
 * 游戏ViewModel基类
 * 实现SudFSMMGListener回调，管理游戏状态
 */
abstract class BaseGameViewModel : BaseViewModel(), SudFSMMGListener {

    // 抽象属性：由子类提供
    abstract val roomId2: String
    abstract val userId: String
    abstract val isGameReady: Boolean

    // 抽象操作：由子类实现
    abstract fun onRoomChanged(gameId: String?)

    abstract fun checkSeat(tableIndex: String?, callback: (Boolean) -> Unit)

    abstract fun sendSeatAction(tableIndex: String?, action: Int)

    abstract fun sendMessage(tableIndex: String?, content: String)

    abstract fun requestReady(tableIndex: String?, callback: (Boolean) -> Unit)

    abstract fun onGameReset()

    abstract fun requestJoin(tableIndex: String?, callback: (Boolean) -> Unit)

    // 游戏会话助手（首次访问时创建）
    private var _gameHelper: GameSession? = null
    /**
     * The getter assigns a new session before returning, so it never yields null. The provide
     * methods read roomId2, userId and isGameReady at call time, so later changes in the subclass
     * are seen.
     */
    val gameHelper: GameSession?
        get() {
            if (_gameHelper == null) {
                _gameHelper = object : GameSession() {
                    override fun provideRoomId() = roomId2
                    override fun provideUserId() = userId
                    override fun provideGameReady() = isGameReady
                }
            }
            return _gameHelper
        }

    // 游戏状态
    val gameStateLiveData = MutableLiveData<MGCommonGameState>()

    // 游戏声音状态
    val soundLiveData = EventLiveData<Boolean>()

    private val gameInfoLiveData = MutableLiveData<GameInfoBase>()

    // 游戏开始标志
    private var gameStarted = false
    /**
     * Set to true by onGameStarted, and back to false by onGameDestroyed and exitGame.
     */
    val isGameStarted: Boolean get() = gameStarted

    // ========== 基础操作 ==========
    fun startGame(activity: FragmentActivity, roomId: String, gameType: Int) {
        val helper = gameHelper ?: return
        // Only game types 1 to 6 map to a game id. Any other value returns without starting
        // anything; for example, gameType 0 does nothing.
        val gameId = when (gameType) {
            1 -> 1472142559912517633L
            2 -> 1468180338417074177L
            3 -> 1664525565526667266L
            4 -> 1759471374694019074L
            5 -> 1777154372100497410L
            6 -> 1848188045807976450L
            else -> return
        }
        helper.startGame(activity, roomId, gameId)
    }

    /**
     * The flag is cleared directly, so isGameStarted reads false even if no destroy callback
     * arrives once the listener is removed. The listener stays registered until releaseGame has
     * returned.
     */
    fun exitGame() {
        gameStarted = false
        gameHelper?.releaseGame()
        gameHelper?.removeListener(this)
    }

    /**
     * The base version only exits the game. An override that does not call super leaves the
     * session running and this listener registered.
     */
    open fun release() {
        exitGame()
    }

    /**
     * Does nothing when appDecorator is null.
     */
    fun setCommonOpenSound(isOpen: Boolean) {
        gameHelper?.appDecorator?.notifyAPPCommonOpenSound(isOpen)
    }

    /**
     * 隐藏游戏默认Loading界面及游戏内显示组件
     */
    fun hideGameUi() {
        // 1. 不展示Loading进度页面
        SudMGP.getCfg().setShowLoadingGameBg(false)

        // 2. 注册监听器
        gameHelper?.addListener(this)

        // 3. 设置各组件的 hide 标记
        val configModel = gameHelper?.getGameConfigModel() ?: return
        // The loading background is set on the static SudMGP config, not on this session. If
        // getGameConfigModel or its ui is null, that setting and the listener registration still
        // apply, but no component is hidden.
        configModel.ui?.apply {
            game_bg.hide = true
            game_table_image.hide = true
            ping.hide = true
            level.hide = true
            lobby_help_btn.hide = true
            lobby_setting_btn.hide = true
            lobby_players.hide = true
            version.hide = true
            logo.hide = true
            join_btn.hide = true
            cancel_join_btn.hide = true
            ready_btn.hide = true
            cancel_ready_btn.hide = true
            start_btn.hide = true
            gameSettle.hide = true
            game_selected_tips.hide = true
            game_setting_btn.hide = true
            game_help_btn.hide = true
            lobby_rule.hide = true
            lobby_game_setting.hide = true
            game_setting_select_pnl.hide = true
        }
    }

    // ========== SudFSMMGListener 回调 ==========
    override fun onGameStarted() {
        // Set from the SDK callback, not from startGame, so isGameStarted stays false between the
        // start request and this callback.
        gameStarted = true
    }

    override fun onGameDestroyed() {
        gameStarted = false
    }

    override fun onGetGameViewInfo(sudFSMStateHandle: ISudFSMStateHandle?, viewInfoString: String?) {
    }

    override fun onGetGameCfg(sudFSMStateHandle: ISudFSMStateHandle?, gameCfgString: String?) {
    }

    override fun onExpireCode(sudFSMStateHandle: ISudFSMStateHandle?, code: String?) {
    }

    // ---------- 状态 ----------
    override fun onGameMGCommonGameState(sudFSMStateHandle: ISudFSMStateHandle?, stateObj: MGCommonGameState?) {
        // The interface's own handling runs first. Then any non-null state is posted, which can be
        // done from any thread. LiveData keeps only the latest value if several are posted before
        // the main thread dispatches.
        super.onGameMGCommonGameState(sudFSMStateHandle, stateObj)
        stateObj?.let { gameStateLiveData.postValue(it) }
    }

    // ---------- 声音 ----------
    override fun onGameMGCommonGameSoundState(sudFSMStateHandle: ISudFSMStateHandle?, soundStateObj: MGCommonGameSoundState?) {
        // A null sound state is ignored; otherwise its state field is posted for observers.
        soundStateObj?.let { soundLiveData.postValue(it.state) }
    }
}
