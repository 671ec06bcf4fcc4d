/*
 * Drives a chat-room game dialog and a floating avatar view through the GameController callbacks.
 * The start, restore, reset and exit callbacks each set the float view's visibility, switch the
 * dialog into one state and then show the dialog if it is hidden. setGameId stores the tag that
 * getGameId returns. After release the dialog reference is null, so every later dialog call in
 * this class does nothing.
 */
package app.chatroom

import android.view.View
import app.game.ui.GameController
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView

class ChatRoomGamePresenter(activity: ChatRoomActivity) : GameController {

    private val floatView: LudoChatRoomFloatView? = activity.floatGameView
    private var gameDialog: DrumGameDialog? = DrumGameDialog(activity)
    private var gameTag: String? = null

    override fun onResume() {
        // nothing
    }

    override fun hide() {
        updateFloatView(isVisible = false)
        dismissDialog()
    }

    override fun dismissDialog() {
        gameDialog?.dismiss()
    }

    override fun onGameExit() {
        updateFloatView(isVisible = false)
        gameDialog?.showEndState()
        showGame()
    }

    override fun getGameType(): Int = 4

    override fun bindGame(gameInfo: GameInfoBase?) {
        gameDialog?.setGameInfo(gameInfo)
    }

    override fun isDialogShowing(): Boolean {
        return gameDialog?.isShowing ?: false
    }

    override fun canStart(): Boolean = gameDialog?.isOwner() ?: false

    override fun setGameId(tag: String?) {
        gameTag = tag
    }

    override fun startGame() {
        updateFloatView(isVisible = true)
        gameDialog?.showJoinState()
        showGame()
    }

    override fun getGameId(): String? = gameTag

    /**
     * The index argument is not used; only the dialog's member list is refreshed.
     */
    override fun setMemberCount(index: Int) {
        gameDialog?.refreshMembers()
    }

    override fun restoreGame() {
        updateFloatView(isVisible = true)
        gameDialog?.showGame()
        showGame()
    }

    override fun resetGame() {
        updateFloatView(isVisible = false)
        gameDialog?.showCreateState()
        showGame()
    }

    /**
     * 显示或隐藏游戏浮窗
     *
     * @param isVisible 是否显示
     */
    fun updateFloatView(isVisible: Boolean) {
        // Hiding needs nothing else. Showing also needs the float view, the dialog and the
        // dialog's game info, and if any of them is missing the view keeps its current visibility.
        if (!isVisible) {
            floatView?.visibility = View.GONE
            return
        }
        if (floatView == null) {
            return
        }
        val dialog = gameDialog ?: return
        val gameInfo = dialog.getGameInfo() ?: return
        floatView.setGameType(getGameType())
        floatView.updateAvatars(gameInfo.status, gameInfo.members)
        floatView.visibility = View.VISIBLE
    }

    override fun release() {
        gameDialog?.releaseResources()
        // Clearing the reference turns all later dialog calls in this class into no-ops.
        gameDialog = null
    }

    override fun showGame() {
        val dialog = gameDialog
        // This guard keeps show from being called again on a dialog that is already visible.
        if (dialog != null && dialog.isShowing) {
            return
        }
        gameDialog?.show()
    }
}
