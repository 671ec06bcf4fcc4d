/*
 * Controls the magic ludo game inside the chat room activity, built on SudGameController with the
 * activity's float game view. It creates one MagicLudoDialog on first need, passes itself to it,
 * and hands that same instance out as both the game adapter and the game config. Its onPause and
 * onResume overrides open the ranking screen and the rules page, which the dialog's ranking and
 * rules handlers call.
 */
package app.ludo

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
 * 魔法飞行棋游戏：
 * - 持有对应的[MagicLudoDialog]，在需要时展示创建/结算视图
 */
public class MagicLudoGame(activity: ChatRoomActivity) :
    SudGameController(8, activity, activity, activity.floatGameView) {

    // 魔法飞行棋弹窗实例，延迟创建
    private var mLudoDialog: MagicLudoDialog? = null

    /**
     * Creates the dialog on first read; createConfig uses the same check, so both always return
     * one shared instance.
     */
    private val mGameAdapter: GameAdapter
        get() {
            var dialog = mLudoDialog
            if (dialog == null) {
                dialog = MagicLudoDialog(activity,this)
                mLudoDialog = dialog
            }
            return dialog
        }

    override fun getAdapter(): GameAdapter {
        return mGameAdapter
    }

    override fun dismissDialog() {
        // Plain dismiss, which neither releases the view model nor resets the game status.
        mLudoDialog?.dismiss()
    }

    override fun isDialogShowing(): Boolean {
        // False while the dialog has not been created yet.
        return mLudoDialog?.isShowing == true
    }

    override fun onPause() {
        GameRankingActivity.start(activity, 8)
    }

    override fun onResume() {
        WebViewActivity.startWithTitle(activity, H5constant.URL_RULE_GAME_MAGIC_LUDO, "")
    }
    override fun getTitle(): String {
        return "https://image.example/app_resource/chat_room_bg_magic_ludo.png"
    }
    override fun getBackground(): Drawable {
        return ResourceUtils.getDrawable(R.drawable.magic_ludo_logo)
    }

    override fun createViewModel(): MagicLudoGameViewModel {
        // Activity-scoped with the same key string that MagicLudoDialog returns from
        // getViewModelKey.
        return ViewModelProvider(activity)["magic_ludo_game_view_model", MagicLudoGameViewModel::class.java]
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Four-column grid.
        return GridLayoutManager(activity, 4)
    }

    override fun getLayoutRes(): Int {
        return 2
    }

    override fun createConfig(): GameConfig {
        var dialog = mLudoDialog
        if (dialog == null) {
            dialog = MagicLudoDialog(activity,this)
            mLudoDialog = dialog
        }
        return dialog
    }

    companion object
}
