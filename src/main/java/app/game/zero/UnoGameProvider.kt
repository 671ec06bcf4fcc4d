/*
 * Connects the Uno game to the chat room's game controller. Both getAdapter and createConfig
 * return the same lazily built UnoSettlementDialog, so one dialog object handles game creation and
 * settlement. The view model comes from the activity-scoped ViewModelProvider. The dialog's rules
 * and ranking buttons call onResume and onPause here, which open the rules web page and the
 * ranking screen.
 */
package app.game.zero

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.game.ui.BaseGameViewModel
import app.game.ui.GameAdapter
import app.game.ui.GameConfig
import chatroom.game.SudGameController
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R

class UnoGameProvider(activity: ChatRoomActivity) : SudGameController(7, activity, activity, activity.getFloatGameView()) {

    override fun getLayoutRes(): Int {
        return 1
    }

    private var dialog: UnoSettlementDialog? = null
    override fun getAdapter(): GameAdapter {
        // getAdapter and createConfig share the dialog field, so whichever runs first builds the
        // dialog and the other gets the same instance.
        return dialog ?: UnoSettlementDialog(
                activity, this).also {
            dialog = it
        }
    }

    override fun createViewModel(): BaseGameViewModel {
        // The key is the same string UnoSettlementDialog returns from getViewModelKey.
        val viewModel: BaseGameViewModel = ViewModelProvider(activity)["uno_game_view_model", ZeroGameController::class.java]
        return viewModel
    }

    override fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun isDialogShowing(): Boolean {
        // Returns false when no dialog has been built yet.
        return dialog?.isShowing == true
    }

    override fun onPause() {
        GameRankingActivity.start(activity, 8)
    }

    override fun onResume() {
        WebViewActivity.startWithTitle(activity, H5constant.URL_RULE_GAME_UNO, "")
    }

    override fun getTitle(): String? {
        return "https://image.example/app_resource/icon_chat_room_bg_umo.png"
    }

    override fun getBackground(): Drawable? {
        return ContextCompat.getDrawable(activity, R.drawable.view_game_logo_uno)
    }

    override fun createConfig(): GameConfig {
        return dialog ?: UnoSettlementDialog(activity, this).also {
            dialog = it
        }
    }

    companion object
}
