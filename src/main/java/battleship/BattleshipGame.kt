package battleship

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.games.countPlayers
import app.game.GameRoomController
import app.game.SudBalootDialog
import app.game.ui.BaseGameViewModel
import app.game.ui.GameAdapter
import app.game.ui.GameConfig
import app.util.ResourceUtils
import chatroom.game.SudGameController
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R

/**
 * The room's Baloot game (game type 13): a Sud game for two teams of two, with its create and
 * settlement panel [SudBalootDialog] and the shared [GameRoomController] view model.
 */
class BattleshipGame(activity: ChatRoomActivity) :
    SudGameController(13, activity, activity, activity.floatGameView) {

    private var dialog: SudBalootDialog? = null

    /** The Sud game kind BaseGameViewModel.startGame loads: 4 is Baloot. */
    override fun getLayoutRes(): Int = 4

    override fun getAdapter(): GameAdapter {
        // One dialog serves as adapter and config, whichever is asked for first.
        return dialog ?: SudBalootDialog(activity, this).also { dialog = it }
    }

    override fun createConfig(): GameConfig {
        return dialog ?: SudBalootDialog(activity, this).also { dialog = it }
    }

    override fun createViewModel(): BaseGameViewModel {
        // The key matches SudBalootDialog's view model key, so both share one instance.
        return ViewModelProvider(activity)["baloot_game_view_model", GameRoomController::class.java]
    }

    override fun needsFullWidth(): Boolean = true

    override fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun isDialogShowing(): Boolean = dialog?.isShowing == true

    override fun setMemberCount(position: Int) {
        // Team B's seats come from 100 on.
        if (position >= 100) {
            seatAdapter2?.notifyItemChanged(position - 100)
        } else {
            seatAdapter?.notifyItemChanged(position)
        }
        // Baloot starts with all four seats taken.
        if (canStart()) {
            binding?.start?.isEnabled = gameInfo?.countPlayers() == 4
        }
        updateStartButton()
    }

    /** The dialog's ranking button. */
    override fun onPause() {
        GameRankingActivity.start(activity, 13)
    }

    /** The dialog's rules button. */
    override fun onResume() {
        WebViewActivity.startWithTitle(activity, H5constant.URL_RULE_GAMES, "")
    }

    override fun getTitle(): String {
        return "https://image.example/app_resource/chat_room_bg_baloot.png"
    }

    override fun getBackground(): Drawable? {
        return ResourceUtils.getDrawable(R.drawable.baloot_logo)
    }

    override fun getItemScale(): Float = 1.2f

    override fun getScreenWidth(): Int = (super.getScreenWidth() * 0.85f).toInt()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }
}
