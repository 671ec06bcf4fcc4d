package app.game.ui

/** The game's panel window, which the lobby hides while the game runs. */
interface GameConfig {

    /** Hides the panel without closing it (Dialog.hide for the dialogs that implement it). */
    fun hide()
}
