/*
 * Adapts the GameController calls for one game type to a DuckDialog and the activity's floating
 * game view. bindGame stores the current GameInfoBase, which canStart, restoreGame, onGameExit and
 * updateFloatView all read, so bindGame has to run before startGame or restoreGame can fill the
 * float view. startGame shows the float view with the join panel. resetGame hides it and shows the
 * create panel, and hide closes both. setGameId stores an invite tag that getGameId hands back
 * unchanged.
 */
package app.chatroom.ludo

import android.view.View
import app.chatroom.games.isCreator
import app.chatroom.games.isMember
import app.game.ui.GameController
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity

class LudoGamePresenter(context: ChatRoomActivity) : GameController {
    private var inviteTag: String? = null
    private var dialog: DuckDialog = DuckDialog(context)
    private var currentGame: GameInfoBase? = null
    private val activity: ChatRoomActivity = context
    /**
     * Read once at construction, so a float view that the activity assigns later is never seen
     * here.
     */
    private val floatView: LudoChatRoomFloatView? = activity.floatGameView

    init {
        dialog.observeErrors()
    }

    override fun bindGame(gameInfo: GameInfoBase?) {
        currentGame = gameInfo
        dialog.updateGameInfo(gameInfo)
    }

    override fun setMemberCount(count: Int) {
        dialog.onMembersChanged(count)
    }

    override fun onResume() {
    }

    override fun getGameType(): Int = 11

    override fun release() {
    }

    override fun isDialogShowing(): Boolean = dialog.isShowing

    override fun onGameExit() {
        hide()
        // The float view reads this status through updateAvatars the next time it is shown.
        currentGame?.status = -1
    }

    /**
     * False when no game is bound, because null never equals true.
     */
    override fun canStart(): Boolean = currentGame?.isCreator() == true

    override fun setGameId(tag: String?) {
        inviteTag = tag
    }

    override fun restoreGame() {
        dialog.dismiss()
        updateFloatView(true)
        currentGame?.run {
            if (isMember() || isKeep != null) {
                // 打开游戏页面
                var url = ChatRoomGameContract.getH5GameUrl(11)
                if (!url.contains("?")) {
                    url = "$url?"
                }
                if (url.endsWith("&")) {
                    url = url.substring(0, url.length - 1)
                }
                url = "$url&matchId=$gameId"
                WebViewActivity.start(activity, url)
            } else {
                // Only reached when isKeep is null, so a second restoreGame call for the same game
                // takes the first branch.
                isKeep = false
            }
        }
    }

    override fun showGame() {
        // Keeps show() from being called on a dialog that is already visible.
        if (dialog.isShowing) {
            return
        }
        dialog.show()
    }

    override fun getGameId(): String? = inviteTag

    override fun startGame() {
        updateFloatView(true)
        dialog.showJoinPanel(currentGame)
        showGame()
    }

    override fun dismissDialog() {
        dialog.dismiss()
    }

    override fun resetGame() {
        updateFloatView(false)
        dialog.showCreatePanel()
        showGame()
    }

    override fun hide() {
        updateFloatView(false)
        dialog.dismiss()
    }

    fun updateFloatView(show: Boolean) {
        if (show) {
            // With no float view or no bound game nothing changes, and the view keeps its previous
            // visibility.
            floatView?.let {
                currentGame?.run {
                    // The label makes this call the presenter's own getGameType rather than
                    // anything resolved on the GameInfoBase receiver.
                    it.setGameType(this@LudoGamePresenter.getGameType())
                    it.updateAvatars(status, members)
                    it.visibility = View.VISIBLE
                }
            }
        } else {
            floatView?.visibility = View.GONE
        }
    }
}
