package app.game.ui

/** The game's panel as the lobby switches it between setting up a game and its results. */
interface GameAdapter {

    /** Shows the set-up view (seats, stake, start) for a new game. */
    fun showCreateView()

    /** Shows the settlement of the game that has ended. */
    fun showSettlement()
}
