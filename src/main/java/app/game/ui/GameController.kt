package app.game.ui

import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase

/**
 * A room game as the room's game switcher (GamesControllerCompat) drives it: which game it is,
 * its panel, the server's game states, and its lifetime.
 */
interface GameController {

    /** The game's type id (the room's game type). */
    fun getGameType(): Int

    /** Whether the game's panel is showing. */
    fun isDialogShowing(): Boolean

    /** Closes the game's panel; the game itself goes on. */
    fun dismissDialog()

    /** The room screen came back to the front. */
    fun onResume()

    /** The game is left for good: release what it holds. */
    fun release()

    /** The server's id of the running game. */
    fun getGameId(): String?

    fun setGameId(id: String?)

    /** The game's info as the server sent it (members, stake, status). */
    fun bindGame(gameInfo: GameInfoBase?)

    /** A member joined or left; index is the changed seat (team B seats from 100 on), -1 if none. */
    fun setMemberCount(index: Int)

    /** Whether this user may start the game (the game's creator). */
    fun canStart(): Boolean

    /** Shows the game's panel. */
    fun showGame()

    /** Status 0: a game is open, waiting for players. */
    fun startGame()

    /** Status 1: the game is running. */
    fun restoreGame()

    /** Status 4: the game is over. */
    fun onGameExit()

    /** Status 5: the game is closed; hides its panel and float view. */
    fun hide()

    /** Status -1: no game; back to creating one. */
    fun resetGame()
}
