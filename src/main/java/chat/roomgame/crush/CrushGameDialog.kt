/*
 * Dialog for a room game with two views: a create view where the player picks a gold stake and
 * starts a game, and a settlement view with the winner, the other players and a replay countdown.
 * It acts as both GameConfig and GameAdapter for the controller passed in. It reads results from
 * that controller's gameInfo and sends ranking and rules clicks to its onPause and onResume.
 * Creating a game needs a seat first, goes through the view model, and ends in one of two nested
 * callbacks. countDownTimer and the endOneMore tag are shared by fillSettlement, showCreateView,
 * the success callback and onPlayAgainClick.
 */
package chat.roomgame.crush

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.dialog.ChatRoomToMemberDialog
import app.chatroom.dialog.TakeMicDialog
import app.game.ui.BaseGameLobby
import app.game.ui.GameAdapter
import app.game.ui.GameConfig
import app.util.ImageLoader2
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.ImageUrlUtils
import chatroom.ChatRoomManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ViewCrushDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import org.json.JSONObject
import room.RoomNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

class CrushGameDialog(context: FragmentActivity, private val sudGameController: BaseGameLobby) : BaseDialog<ViewCrushDialogBinding, ChatRoomGamePresenter>(context), GameConfig, GameAdapter {
    private val imageLoader: RequestManager
    private val defaultAvatarOptions: RequestOptions
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    private var windAnimation: Animation? = null
    /**
     * Non-null only while a replay countdown exists. fillSettlement starts a new one only when
     * this is null. showCreateView and a successful create cancel it and clear it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first use and reused. Its text and listener are reset on every checkSeatThen
     * call, so only the latest action runs on confirm.
     */
    private var confirmDialog: TakeMicDialog? = null
    override fun getLayout(): Int = R.layout.view_crush_dialog
    override fun getViewModelKey(): String = "crush_game_view_model"

    override fun showCreateView() {
        super.show()
        binding!!.groupGameCreate.visibility = View.VISIBLE
        binding!!.groupGameSettlement.visibility = View.GONE
        binding!!.taskReward.visibility = View.GONE
        binding!!.rule.visibility = View.VISIBLE
        countDownTimer?.cancel()
        // Clearing the timer lets the next settlement start a fresh 10-second replay window.
        countDownTimer = null
    }

    override fun showSettlement() {
        super.show()
        binding!!.groupGameCreate.visibility = View.GONE
        binding!!.groupGameSettlement.visibility = View.VISIBLE
        binding!!.taskReward.visibility = View.VISIBLE
        binding!!.rule.visibility = View.GONE
        // The settlement panel is refilled from the controller's current gameInfo each time it is
        // shown.
        fillSettlement()
    }

    override fun initOptions() {
        mPickerOptions.gravity = 80
        animGravity = 80
    }

    override fun initView() {
        binding!!.model = viewModel
        binding!!.dialog = this
        binding!!.lifecycleOwner = activity
        binding!!.player.text = UserHelper.getString(R.string.ludo_player_num).replace("%d", "2-6")
        // Keeps the stake stepper inside gameGoldArray. At index 0 startLess is disabled, and at
        // the last index startAdd is disabled. Any other index, or null, enables both buttons.
        viewModel.goldIndexData.observe(activity) { goldIndex: Int? ->
            if (goldIndex == null || goldIndex != 0) {
                if (goldIndex == null || goldIndex != ChatRoomGameContract.gameGoldArray.size - 1) {
                    binding!!.startLess.isEnabled = true
                    binding!!.startAdd.isEnabled = true
                } else {
                    binding!!.startAdd.isEnabled = false
                }
            } else {
                binding!!.startLess.isEnabled = false
            }
        }
        binding!!.endMemberRecycler.addItemDecoration(DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16.0f)))
        binding!!.endMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun fillSettlement() {
        val info = sudGameController.gameInfo
        val members = info?.members
        // Nothing is filled when there is no game info or no members, so the panel keeps its
        // previous content.
        if (info != null && members != null && members.isNotEmpty()) {
            //显示名次
            val player = members[0]
            imageLoader.load(ImageUrlUtils.getFullUrl(player.avatar)).apply(defaultAvatarOptions).into(binding!!.endWinner)
            binding!!.winnerName.text = members[0].nickname
            // The winner's gold is hidden for a zero-stake game.
            if (info.getGoldInt() == 0) {
                binding!!.endTvWinGold.visibility = View.GONE
            } else {
                binding!!.endTvWinGold.visibility = View.VISIBLE
                binding!!.endTvWinGold.text = player.golds.toString()
            }
            // The adapter is built once with this game's id and attached. Later settlements only
            // swap its list.
            if (settlementAdapter == null) {
                settlementAdapter = GameSettlementPlayerAdapter(context, GAME_ID)
                settlementAdapter!!.setStyle(3)
                binding!!.endMemberRecycler.adapter = settlementAdapter
            }
            settlementAdapter!!.setList(members)
            if (windAnimation == null) {
                windAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
            }
            // The cached animation is attached again and restarted on every settlement.
            binding!!.endBg1.animation = windAnimation
            binding!!.endBg1.animation.start()
            // The tag on endOneMore tells onPlayAgainClick whether a replay is still offered. It
            // is true only during a fresh 10-second countdown. If a timer already exists, the
            // replay is not offered again.
            if (sudGameController.canStart()) {
                binding!!.endOneMore.tag = true
                binding!!.endOneMore.text = StringUtils.format(R.string.ludo_one_more, 10)
                if (countDownTimer == null) {
                    countDownTimer = object : CountDownTimer(10 * 1000, 1000) {
                        override fun onTick(l: Long) {
                            // Whole seconds are truncated, so a remainder of 9,400 ms shows 9.
                            val time = (l / 1000).toInt()
                            binding!!.endOneMore.text = StringUtils.format(R.string.ludo_one_more, time)
                        }

                        override fun onFinish() {
                            // When time runs out the button switches to starting a new game, which
                            // onPlayAgainClick handles by going back to the create view.
                            binding!!.endOneMore.tag = false
                            binding!!.endOneMore.setText(R.string.game_new)
                        }
                    }
                    countDownTimer!!.start()
                } else {
                    binding!!.endOneMore.tag = false
                    binding!!.endOneMore.setText(R.string.game_new)
                }
            } else {
                binding!!.endOneMore.tag = false
                binding!!.endOneMore.setText(R.string.game_new)
            }
            // The punishment hint is shown only if the current user is in the results and escaped
            // or was managed.
            var show = false
            for (member in members) {
                if ((member.isEscaped || member.isManaged) && TextUtils.equals(member.userId, UserHelper.getUserId())) {
                    show = true
                    break
                }
            }
            binding!!.tvPunishHint.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs the action at once if the current user holds a seat. Otherwise it asks through the
     * confirm dialog and runs the action only if the result is true. A tipsRes of 0 falls back to
     * the general seat hint.
     */
    private fun checkSeatThen(tipsRes: Int, action: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            action?.invoke()
        } else {
            if (confirmDialog == null) {
                confirmDialog = TakeMicDialog(context).apply {
                    setSubmitTextRes(R.string.sure)
                }
            }
            val textRes = if (tipsRes == 0) R.string.chat_room_please_in_seat_hint else tipsRes
            confirmDialog!!.setTipsTextRes(textRes)
            confirmDialog!!.setResultListener { confirm -> onConfirmResult(action, confirm) }
            confirmDialog!!.show()
        }
    }

    /**
     * With force, the view model is released and the game status is set to -1 before the dialog
     * closes. Without force, it only closes.
     */
    fun dismissAndRelease(force: Boolean) {
        if (force) {
            viewModel.release()
            val gameInfo = sudGameController.gameInfo
            gameInfo?.status = -1
        }
        super.dismiss()
    }

    fun onRankingClick() {
        // The click is routed through the controller's onPause. In CrushGameProvider that opens
        // the ranking screen.
        sudGameController.onPause()
    }

    fun onRulesClick() {
        // The click is routed through the controller's onResume. In CrushGameProvider that opens
        // the rules page.
        sudGameController.onResume()
    }

    fun onTaskClick() {
        WebViewActivity.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }

    fun onCreateClick() {
        checkSeatThen(R.string.ludo_create_take_mic_hint) {
            // Guests are offered ChatRoomToMemberDialog instead of creating a game. The create
            // button's loading state, set next, is cleared by either callback.
            if (ChatRoomManager.getInstance().isGuestRole) {
                activity?.let {
                    ChatRoomToMemberDialog(it).show()
                }
            } else {
                binding!!.create.setLoading(true)
                viewModel.createGame(CreateGameSuccessCallback(this), CreateGameErrorCallback(this))
            }
        }
    }

    fun onPlayAgainClick(view: View?) {
        // A true tag means the countdown is still running: the last game's gold is put back into
        // the stake text and the normal create path runs. In any other case the view model is
        // released and the create view is shown.
        if (view?.tag == true) {
            //重玩
            viewModel.goldTextData.value = (sudGameController.gameInfo?.gold ?: 0).toString()
            onCreateClick()
        } else {
            viewModel.release()
            binding!!.groupGameCreate.visibility = View.VISIBLE
            binding!!.groupGameSettlement.visibility = View.GONE
            binding!!.endBg1.animation?.cancel()
        }
    }

    fun onSettlementClosed() {}

    companion object {
        private const val GAME_ID = 12
        /**
         * Only an explicit true runs the action. False and null do nothing.
         */
        private fun onConfirmResult(action: (() -> Unit)?, confirm: Boolean?) {
            if (confirm == true) {
                action?.invoke()
            }
        }

        /**
         * The third argument is not used. Only the room id is passed to RoomNavigator.
         */
        private fun openRoom(dialog: CrushGameDialog, roomId: String?, s: String?) {
            RoomNavigator.enterRoom(dialog.activity, roomId)
        }

        /**
         * Dismisses the dialog and resets the replay timer and loading state for any result. It
         * copies inviteNum and gameCount into the view model only when the result is a
         * GameInfoBase.
         */
        private class CreateGameSuccessCallback(private val dialog: CrushGameDialog) : Function1<Any, Unit> {
            override fun invoke(o: Any) {
                dialog.dismiss()
                dialog.countDownTimer?.cancel()
                dialog.countDownTimer = null
                dialog.binding!!.create.setLoading(false)
                if (o !is com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase) {
                    return
                }
                dialog.viewModel.goldIndex = o.inviteNum
                dialog.viewModel.currentIndex = o.gameCount
            }
        }

        private class CreateGameErrorCallback(private val dialog: CrushGameDialog) : Function1<ResponseThrowable, Unit> {
            override fun invoke(throwable: ResponseThrowable) {
                dialog.binding!!.create.setLoading(false)
                // 510、511 时读取 room_id，提示返回该房间
                if (throwable.code == 510 || throwable.code == 511) {
                    var roomId = ""
                    // Data that is not valid JSON is ignored, which leaves roomId empty and ends
                    // in the generic error path.
                    try {
                        if (!TextUtils.isEmpty(throwable.data)) {
                            val data = JSONObject(throwable.data)
                            roomId = data.optString("room_id")
                        }
                    } catch (e: Exception) {
                    }
                    if (!TextUtils.isEmpty(roomId) && roomId != ChatRoomManager.getInstance().roomId) {
                        val finalRoomId = roomId
                        DialogUtils.showConfirmDialog(
                            dialog.activity,
                            UserHelper.getString(R.string.game_return),
                            UserHelper.getString(R.string.game_joined_hint),
                            true
                        ) { s -> openRoom(dialog, finalRoomId, s) }
                    } else {
                        dialog.viewModel.onError(throwable)
                    }
                } else {
                    dialog.viewModel.onError(throwable)
                }
            }
        }
    }

    init {
        imageLoader = Glide.with(context)
        defaultAvatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

        // A credit value that cannot be parsed becomes -1 and is treated like a large balance.
        val creditGold = UserHelper.getCreditGold()
        var gold: Double
        try {
            gold = creditGold.toDouble()
        } catch (e: NumberFormatException) {
            gold = -1.0
        }
        if (viewModel.isGoldEnabled()) {
            //显示金币
            binding!!.layoutGold.visibility = View.VISIBLE
            // Examples: credit "150" starts at index 0 with text "0". Credit "250", or an
            // unparsable one, starts at index 4 with the text from gameGoldArray[4].
            if (gold < 0 || gold >= 200) {
                viewModel.goldIndexData.value = 4
                viewModel.goldTextData.value = ChatRoomGameContract.gameGoldArray[4].toString()
            } else {
                viewModel.goldIndexData.value = 0
                viewModel.goldTextData.value = "0"
            }
        } else {
            binding!!.layoutGold.visibility = View.GONE
            viewModel.goldIndexData.value = 0
            viewModel.goldTextData.value = "0"
        }
    }
}
