/*
 * Plugs a carrom game into SudGameController, passing the code 14 and the chat room activity's
 * floating game view. It supplies the layout, view model, visuals and seat-change handling. One
 * lazily built CarromSettlementDialog serves as both the GameAdapter and the GameConfig, and also
 * backs dismissDialog and isDialogShowing. Each seat change refreshes the matching seat list, then
 * enables start only at the exact player count for the play type.
 */
package app.chatroom.game

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.games.countPlayers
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

class CarromGameDialog(activity: ChatRoomActivity) :
    SudGameController(
        14,
        activity,
        activity,
        activity.floatGameView
    ) {


    companion object
    /**
     * Null until getAdapter or createConfig first runs. Until then dismissDialog does nothing and
     * isDialogShowing returns false.
     */
    private var adapter: CarromSettlementDialog? = null

    override fun getLayoutRes(): Int {
        return 5
    }

    override fun getAdapter(): GameAdapter {
        // Builds the dialog on first call and reuses it after, so getAdapter and createConfig hand
        // out the same object.
        return adapter ?: CarromSettlementDialog(activity, this).also { adapter = it }
    }

    override fun createViewModel(): BaseGameViewModel {
        // The fixed key makes repeated calls in the same activity return the one stored view
        // model.
        return ViewModelProvider(activity).get(
            "carrom_game_view_model",
            GameInvitePresenter::class.java
        )
    }


    override fun createConfig(): GameConfig {
        return adapter ?: CarromSettlementDialog(activity, this).also { adapter = it }
    }
    override fun needsFullWidth(): Boolean = true


    override fun dismissDialog() {
        adapter?.dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return adapter?.isShowing ?: false
    }

    override fun setMemberCount(position: Int) {
        // positions from 100 on address the second seat list
        if (position >= 100) {
            // Position 102, for example, refreshes row 2 of the second list.
            seatAdapter2?.notifyItemChanged(position-100)
        } else {
            seatAdapter?.notifyItemChanged(position)
        }
        // play type 3 seats four players, every other type two
        val playerCount = if(gameInfo?.playType == 3) 4 else 2
        if (canStart()) {
            // With play type 3 and three seated players this disables start; four players enable
            // it.
            binding?.start?.isEnabled =  gameInfo?.countPlayers() == playerCount
        }
        // Runs even when canStart() is false.
        updateStartButton()
    }

    override fun onPause() {
        GameRankingActivity.start(activity, 14)
    }

    override fun onResume() {
        WebViewActivity.startWithTitle(activity, H5constant.URL_RULE_GAME_CARROM, "")
    }
    override fun getTitle(): String {
        return "https://image.assets.example/app_resource/chat_room_bg_carrom.png"
    }

    override fun getBackground(): Drawable? {
        return ResourceUtils.getDrawable(R.drawable.carrom_logo)
    }

    override fun getItemScale(): Float {
        return 1.3f

    }
    override fun getScreenWidth(): Int {
        // A 1000 px width becomes 850; toInt truncates any fraction.
        return (super.getScreenWidth() * 0.85f).toInt()
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }
}
