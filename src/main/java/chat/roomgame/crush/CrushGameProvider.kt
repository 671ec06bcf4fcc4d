/*
 * Connects game 12 to a chat room's SudGameController. It creates one CrushGameDialog on demand
 * that serves as both adapter and config. The view model comes from the activity's
 * ViewModelProvider under the same key that the dialog returns from getViewModelKey. The onPause
 * and onResume hooks here open the ranking screen and the rules web page, and the dialog's ranking
 * and rules buttons call them.
 */
package chat.roomgame.crush

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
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

class CrushGameProvider(activity: ChatRoomActivity) : SudGameController(GAME_ID, activity, activity, activity.floatGameView) {
    companion object {
        private const val GAME_ID = 12
    }

    private var mDialog: CrushGameDialog? = null
    override fun getLayoutRes(): Int {
        return 3
    }

    override fun getAdapter(): GameAdapter {
        // getAdapter and createConfig share mDialog, so both return the same instance, whichever
        // is called first.
        if (mDialog == null) {
            mDialog = CrushGameDialog(activity, this)
        }
        return mDialog!!
    }

    override fun createConfig(): GameConfig {
        if (mDialog == null) {
            mDialog = CrushGameDialog(activity, this)
        }
        return mDialog!!
    }

    override fun createViewModel(): BaseGameViewModel {
        val viewModelProvider = ViewModelProvider(activity)
        // This key must stay equal to the dialog's getViewModelKey, or the two will not share one
        // ChatRoomGamePresenter.
        return viewModelProvider["crush_game_view_model", ChatRoomGamePresenter::class.java]
    }

    override fun onPause() {
        GameRankingActivity.start(activity, GAME_ID)
    }

    override fun onResume() {
        WebViewActivity.startWithTitle(activity, H5constant.URL_RULE_GAME_CRUSH, "")
    }

    override fun getTitle(): String {
        return "https://images.example/app_resource/chat_room_game_bg_monster_crush.png"
    }

    override fun getBackground(): Drawable =
        ResourceUtils.getDrawable(R.drawable.crush_logo)
    override fun getItemScale(): Float =
        1.1f
    override fun getScreenWidth(): Int =
        (super.getScreenWidth() * 0.85f).toInt()

    override fun isDialogShowing(): Boolean =
        mDialog?.isShowing == true

    override fun dismissDialog() {
        mDialog?.dismiss()
    }
}
