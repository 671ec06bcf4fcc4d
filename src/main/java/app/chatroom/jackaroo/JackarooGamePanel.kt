/*
 * Panel for the Jackaroo game inside a chat room, built on SudGameController and bound to the
 * given ChatRoomActivity. One JackarooSettlementDialog is created lazily and serves as both the
 * adapter and the config, so both getters share one instance. Seat updates refresh one of two seat
 * lists and then re-evaluate the start button.
 */
package app.chatroom.jackaroo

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
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R

class JackarooGamePanel(activity: ChatRoomActivity) :
    SudGameController(16, activity, activity, activity.floatGameView) {
    private var dialog: JackarooSettlementDialog? = null
    override fun getLayoutRes(): Int = 6

    override fun getAdapter(): GameAdapter {
        // Whichever of getAdapter or createConfig runs first creates the dialog, and the other
        // reuses it.
        if (dialog == null) dialog = JackarooSettlementDialog(activity, this)
        return dialog!!
    }

    override fun createViewModel(): BaseGameViewModel {
        // The fixed key on the activity's provider returns the same view model on repeated calls
        // within one activity.
        return ViewModelProvider(activity).get(
            "jackaroo_game_view_model",
            ChatRoomGamePresenter::class.java
        )
    }

    override fun needsFullWidth() = true

    override fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return dialog?.isShowing == true
    }

    override fun setMemberCount(position: Int) {
        // Positions from 100 upward address the secondary list.
        if (position >= 100) {
            // For example, position 103 refreshes item 3 of the second seat list.
            seatAdapter2?.notifyItemChanged(position - 100)
        } else {
            seatAdapter?.notifyItemChanged(position)
        }
        if (canStart() && binding?.start != null) {
            // Enabled only when countPlayers returns exactly 4; a null gameInfo yields false.
            binding?.start?.isEnabled = gameInfo?.countPlayers() == 4
        }

        updateStartButton()
    }

    override fun onPause() {
    }

    override fun onResume() {
        // Opens the rules page with an empty title on every resume.
        WebViewActivity.startWithTitle(
            activity,
            H5constant.URL_RULE_GAME_JACKAROO,
            ""
        )
    }

    override fun getTitle(): String {
        return "https://image.cdn.example/app_resource/chat_room_bg_game_jackaroo.png"
    }

    override fun getBackground(): Drawable {
        return ResourceUtils.getDrawable(R.drawable.view_game_logo_jackaroo)
    }

    override fun getItemScale(): Float {
        return 1.2037f
    }

    override fun getScreenWidth(): Int {
        // Truncates 85% of the base width, so 1080 becomes 918.
        return (super.getScreenWidth() * 0.85f).toInt()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun createConfig(): GameConfig {
        if (dialog == null) dialog = JackarooSettlementDialog(activity, this)
        return dialog!!
    }

    companion object
}
