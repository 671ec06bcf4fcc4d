/*
 * Adapts the room's domino dialog to the GameController calls and keeps the players' float view in
 * step with it. Start and restore show the float view, while exit, reset and hide take it away;
 * all but hide then move the dialog to a page and show it, and hide dismisses it. After release
 * the dialog is null, so every dialog call becomes a no-op.
 */
package card

import android.view.View
import app.game.ui.GameController
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import de.DominoGameDialog

/**
 * The room's domino game (game type 2) as the games switcher drives it: its [DominoGameDialog]
 * shows the create, wait, playing and result pages, and the float view shows the players while
 * the game goes on behind the room.
 */
class CardGameController(activity: ChatRoomActivity) : GameController {

    private val floatView: LudoChatRoomFloatView? = activity.floatGameView
    /**
     * Built with the controller and set to null by release, so the dialog calls below go through
     * ?. and stop acting once it is released.
     */
    private var dialog: DominoGameDialog? = DominoGameDialog(activity)
    private var gameId: String? = null

    override fun getGameType(): Int = 2

    override fun isDialogShowing(): Boolean = dialog?.isShowing == true

    override fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onResume() {
    }

    override fun release() {
        dialog?.release()
        dialog = null
    }

    override fun getGameId(): String? = gameId

    override fun setGameId(id: String?) {
        gameId = id
    }

    override fun bindGame(gameInfo: GameInfoBase?) {
        dialog?.setGameInfo(gameInfo)
    }

    override fun setMemberCount(index: Int) {
        dialog?.refreshMembers(index)
    }

    /**
     * Only the host may start; after release the null result compares unequal to true and gives
     * false.
     */
    override fun canStart(): Boolean = dialog?.isHost() == true

    override fun showGame() {
        val d = dialog ?: return
        if (!d.isShowing) {
            d.show()
        }
    }

    override fun startGame() {
        updateFloatView(true)
        dialog?.showWaitPage()
        showGame()
    }

    override fun restoreGame() {
        updateFloatView(true)
        dialog?.loadGameIfReady()
        showGame()
    }

    override fun onGameExit() {
        updateFloatView(false)
        dialog?.showResultPage()
        showGame()
    }

    override fun hide() {
        updateFloatView(false)
        dismissDialog()
    }

    override fun resetGame() {
        updateFloatView(false)
        dialog?.showCreatePage()
        showGame()
    }

    private fun updateFloatView(show: Boolean) {
        val view = floatView ?: return
        if (!show) {
            view.visibility = View.GONE
            return
        }
        // With no game info in the dialog, for instance before bindGame, the float view keeps its
        // current visibility, so bindGame should run before startGame or restoreGame for the
        // avatars to appear.
        val info = dialog?.getGameInfo() ?: return
        view.setGameType(getGameType())
        view.updateAvatars(info.status, info.members)
        view.visibility = View.VISIBLE
    }
}
