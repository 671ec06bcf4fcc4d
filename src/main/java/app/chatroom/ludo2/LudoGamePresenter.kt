/*
 * Connects GameController calls to an OkeyGameDialog and to the float view taken from the
 * ChatRoomActivity. Reset, start, restore and exit each do the same three things in order: show or
 * hide the float view, switch the dialog to one of its screens, then show the dialog if it is not
 * already up. The float view is shown only when the dialog already holds game info. After release
 * the dialog field is null, so every dialog-based call does nothing and canStart returns false.
 */
package app.chatroom.ludo2

import android.view.View
import app.game.ui.GameController
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView

class LudoGamePresenter(activity: ChatRoomActivity) : GameController {
    private var gameId: String? = null

    /**
     * The activity may supply no float view, so every use of this field is null-checked.
     */
    private val floatView: LudoChatRoomFloatView? = activity.getFloatGameView()
    /**
     * Nullable so that release can drop the dialog; every method checks it before use.
     */
    private var dialog: OkeyGameDialog? = OkeyGameDialog(activity)

    override fun onResume() {

    }

    override fun hide() {
        showFloatView(false)
        dismissDialog()
    }

    override fun dismissDialog() {
        if (dialog != null) dialog!!.dismiss()
    }

    override fun resetGame() {
        showFloatView(false)
        if (dialog != null) dialog!!.showCreateView()
        showGame()
    }

    override fun getGameType(): Int {
        // showFloatView also passes this value to the float view.
        return 3
    }

    override fun bindGame(data: GameInfoBase?) {
        if (dialog != null) dialog!!.setGameInfo(data)
    }

    override fun isDialogShowing(): Boolean =
        dialog != null && dialog!!.isShowing

    override fun canStart(): Boolean =
        if (dialog == null) false else dialog!!.isCreatorOfGame()

    override fun setMemberCount(state: Int) {
        if (dialog != null) dialog!!.refreshJoinButton(state)
    }

    override fun setGameId(gameId: String?) {
        this.gameId = gameId
    }

    override fun startGame() {
        showFloatView(true)
        if (dialog != null) dialog!!.showJoinView()
        showGame()
    }

    override fun getGameId(): String? {
        return gameId
    }

    override fun restoreGame() {
        showFloatView(true)
        if (dialog != null) dialog!!.showPlayingView()
        showGame()
    }

    override fun onGameExit() {
        showFloatView(false)
        if (dialog != null) dialog!!.showEndView()
        showGame()
    }

    fun showFloatView(show: Boolean) {
        if (show) {
            if (floatView != null) {
                if (dialog != null) {
                    // Without game info from bindGame there are no avatars to draw, so the view
                    // keeps its current visibility.
                    val gameInfo = dialog!!.getGameInfo()
                    if (gameInfo != null) {
                        floatView.setGameType(getGameType())
                        floatView.updateAvatars(gameInfo.status, gameInfo.members)
                        floatView.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            if (floatView != null) {
                floatView.visibility = View.GONE
            }
        }
    }

    override fun release() {
        if (dialog != null) {
            dialog!!.release()
        }
        // Cleared after the dialog's own release, so later lifecycle calls skip the dialog.
        dialog = null
    }

    override fun showGame() {
        // This guard keeps show from being called on a dialog that is already open.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        if (dialog != null) dialog!!.show()
    }
}
