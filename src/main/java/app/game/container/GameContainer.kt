package app.game.container

import android.view.ViewGroup

/**
 * The screen that hosts a room game: it lends the view group the game's layout goes into and
 * shows the game's background behind it.
 */
interface GameContainer {
    /** The view group the game's layout is added to, or null when the screen has none. */
    fun getGameContainer(): ViewGroup?

    /** Shows url as the room background; force replaces it even while a game is kept. */
    fun loadRoomBackground(force: Boolean, url: String?)

    /** Lays the seats out again after the game's view was shown or hidden. */
    fun refreshSeatLayoutIfRunning()
}
