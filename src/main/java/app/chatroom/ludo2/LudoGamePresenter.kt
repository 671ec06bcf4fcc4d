package app.chatroom.ludo2

import android.view.View
import app.game.ui.GameController
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView

class LudoGamePresenter(activity: ChatRoomActivity) : GameController {
    private var gameId: String? = null

    /**
     * The activity may supply no float view, so every use of it checks for null.
     */
    private val floatView: LudoChatRoomFloatView? = activity.getFloatGameView()
    private var dialog: OkeyGameDialog? = OkeyGameDialog(activity)

    override fun onPrepareShow() {

    }

    override fun onHideSeats() {
        showFloatView(false)
        onDismissGame()
    }

    override fun onDismissGame() {
        if (dialog != null) dialog!!.dismiss()
    }

    /**
     * The dialog's game is cleared before it is shown again.
     */
    override fun onReconnectHide() {
        showFloatView(false)
        if (dialog != null) dialog!!.clearGame()
        showGame()
    }

    override fun getGameType(): Int {
        return 3
    }

    override fun setupGame(data: GameInfoBase) {
        if (dialog != null) dialog!!.setupGame(data)
    }

    override val isGameShowing: Boolean
        get() = dialog != null && dialog!!.isShowing

    override val isGameRunning: Boolean
        get() = if (dialog == null) false else dialog!!.isGameRunning

    override fun setState(state: Int) {
        if (dialog != null) dialog!!.onSetState(state)
    }

    override fun setGameId(gameId: String?) {
        this.gameId = gameId
    }

    override fun onEnterGame() {
        showFloatView(true)
        if (dialog != null) dialog!!.playGame()
        showGame()
    }

    override fun getGameId(): String? {
        return gameId
    }

    override fun resume() {
        showFloatView(true)
        if (dialog != null) dialog!!.resume()
        showGame()
    }

    override fun pause() {
        showFloatView(false)
        if (dialog != null) dialog!!.pause()
        showGame()
    }

    /**
     * The float view is shown only when a dialog exists and has game info. Hiding needs neither.
     */
    fun showFloatView(show: Boolean) {
        if (show) {
            if (floatView != null) {
                if (dialog != null) {
                    val gameInfo = dialog!!.getGameInfo()
                    if (gameInfo != null) {
                        floatView.gameType = getGameType()
                        floatView.refresh(gameInfo.status, gameInfo.members)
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

    /**
     * After release the dialog is null, so every other method here then does nothing.
     */
    override fun release() {
        if (dialog != null) {
            dialog!!.release()
        }
        dialog = null
    }

    /**
     * An already showing dialog is left alone, so the repeated showGame calls from enter, resume
     * and reconnect do not show it twice.
     */
    override fun showGame() {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        if (dialog != null) dialog!!.show()
    }
}
