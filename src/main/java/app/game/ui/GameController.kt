package app.game.ui

/**
 * A room game as the room's game switcher (GamesControllerCompat) drives it: which game it is,
 * its panel, and its lifetime.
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
}
