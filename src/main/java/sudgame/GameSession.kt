package sudgame

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGListener
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator
import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel

/**
 * One SUD game in a room: which game is loaded for which room and user, its view, its settings and the
 * listeners of its callbacks. The room, user and ready state are asked of the owner each time.
 */
abstract class GameSession {

    abstract fun provideRoomId(): String
    abstract fun provideUserId(): String
    abstract fun provideGameReady(): Boolean

    /** The app-to-game notifications (sound, volume). */
    val appDecorator: SudFSTAPPDecorator? = SudFSTAPPDecorator()

    /** The loaded game's view; null while no game is loaded. */
    val gameViewLiveData = MutableLiveData<View?>()

    private val listeners = LinkedHashSet<SudFSMMGListener>()
    private var gameConfigModel: GameConfigModel? = null

    /** The room and game now loaded, or null / 0. */
    var roomId: String? = null
        private set
    var gameId = 0L
        private set

    /** Loads game [gameId] for [roomId], replacing the game loaded before. */
    fun startGame(activity: FragmentActivity, roomId: String, gameId: Long) {
        if (this.gameId != 0L) releaseGame()
        this.roomId = roomId
        this.gameId = gameId
        gameConfigModel = GameConfigModel()
        gameViewLiveData.value = View(activity)
        listeners.toList().forEach { it.onGameStarted() }
    }

    /** Unloads the game and drops its view. */
    fun releaseGame() {
        if (gameId == 0L) return
        roomId = null
        gameId = 0L
        gameConfigModel = null
        gameViewLiveData.value = null
        listeners.toList().forEach { it.onGameDestroyed() }
    }

    fun addListener(listener: SudFSMMGListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SudFSMMGListener) {
        listeners.remove(listener)
    }

    /** The loaded game's UI settings; null while no game is loaded. */
    fun getGameConfigModel(): GameConfigModel? = gameConfigModel
}
