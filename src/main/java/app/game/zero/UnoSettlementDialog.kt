/*
 * Bottom-aligned dialog for Uno that switches between a game-creation group and a settlement
 * group. The constructor picks a starting stake from the user's credit gold, and initView wires
 * data binding and the stake buttons. showCreateView and showSettlement then choose which group is
 * visible. On settlement, the creator gets a ten-second countdown on the end button, whose tag
 * decides whether a click recreates the game (true) or returns to the create panel (false).
 * Creating a game first requires a seat and a non-guest role, then calls the view model;
 * already-joined errors can offer a jump to another room.
 */
package app.game.zero

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.dialog.ChatRoomToMemberDialog
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.games.isCreator
import app.game.ui.BaseGameLobby
import app.game.ui.GameAdapter
import app.game.ui.GameConfig
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ViewUnoDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import org.json.JSONObject
import room.RoomNavigator

class UnoSettlementDialog(context: FragmentActivity, private val sudGameController: BaseGameLobby) : BaseDialog<ViewUnoDialogBinding, ZeroGameController>(context), GameConfig, GameAdapter {

    /**
     * Built on the first settlement that has members, then reused with a fresh list each time.
     */
    private var memberAdapter: GameSettlementPlayerAdapter? = null
    private var winAnimation: Animation? = null
    private val requestManager = Glide.with(context)
    private val avatarRequest = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * Cleared by showCreateView and by a successful create; while it is set, a repeat settlement
     * skips the countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    private var hintDialog: TakeMicDialog? = null

    init {
        // Starts at -1 so an unparsable credit value counts the same as a large one. For example,
        // "150" gives index 0 and text "0"; "250" or a non-number gives index 4 and the fifth
        // gameGoldArray entry as text.
        var goldValue = -1.0
        try {
            val creditGold = UserHelper.getCreditGold()
            goldValue = creditGold.toDouble()
        } catch (e: NumberFormatException) {
            goldValue = -1.0
        }
        if (viewModel.isGoldEnabled()) {
            binding.layoutGold.visibility = View.VISIBLE

            if (goldValue < 0 || goldValue >= 200.0) {
                viewModel.goldIndexData.setValue(4)
                viewModel.goldTextData.setValue(ChatRoomGameContract.gameGoldArray[4].toString())
            } else {
                viewModel.goldIndexData.setValue(0)
                viewModel.goldTextData.setValue("0")
            }
        } else {
            // With gold disabled, the stake row is hidden and the stake is forced to index 0 with
            // text "0".
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndexData.setValue(0)
            viewModel.goldTextData.setValue("0")
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_uno_dialog
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun getViewModelKey(): String {
        return "uno_game_view_model"
    }

    override fun initView() {
        binding.model = viewModel
        binding.dialog = this
        binding.lifecycleOwner = activity

        // Fills the %d placeholder with the fixed range "2-6".
        binding.player.text = UserHelper.getString(R.string.ludo_player_num).replace("%d", "2-6")

        // Disables the decrease button at index 0 and the increase button at the last
        // gameGoldArray index. Any other value, including null, enables both buttons.
        viewModel.goldIndexData.observe(activity, Observer<Int> {
            if (it != null && it == 0) {
                binding.startLess.isEnabled = false
            } else if (it != null && it == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        })
        // Horizontal player list with transparent 16dp dividers.
        binding.endMemberRecycler.addItemDecoration(DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16f)))
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private fun fillSettlement() {
        val gameInfo = sudGameController.gameInfo
        // Without game info, or with an empty member list, no settlement views are touched, so
        // earlier content stays.
        if (gameInfo == null) return
        val members = gameInfo.members
        if (members != null && members.isNotEmpty()) {
            // The first member is shown as the winner, so the list is read as winner first.
            val p = members[0]
            requestManager.load(ImageUrlUtils.getFullUrl(p.avatar)).apply(avatarRequest).into(binding.endWinner)

            binding.winnerName.text = members[0].nickname
            // The winner's gold label is hidden when the game's stake is zero.
            if (gameInfo.getGoldInt() == 0) {
                binding.endTvWinGold.visibility = View.GONE
            } else {
                binding.endTvWinGold.visibility = View.VISIBLE
                binding.endTvWinGold.text = p.golds.toString()
            }

            if (memberAdapter == null) {
                memberAdapter = GameSettlementPlayerAdapter(
                    context, 7
                ).also {
                    it.setStyle(3)
                }
                binding.endMemberRecycler.adapter = memberAdapter
            }

            memberAdapter?.setList(members)
            // The animation is loaded once, then reattached and restarted on every settlement.
            if (winAnimation == null) {
                winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
            }
            binding.endBg1.animation = winAnimation
            binding.endBg1.getAnimation().start()

            var gameCreate = false
            sudGameController.gameInfo?.apply {
                if (this.isCreator()) {
                    gameCreate = true
                }
            }

            if (gameCreate) {
                binding.endOneMore.tag = true
                // Shows 10 immediately, before the first tick arrives.
                binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, 10)
                // A non-null timer means a countdown already ran for this dialog. A repeat
                // settlement then shows "new game" at once, until showCreateView or a new game
                // clears the timer.
                if (countDownTimer == null) {
                    countDownTimer = object : CountDownTimer(10 * 1000.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates, so 9,600 ms left displays as 9.
                            val t = (millisUntilFinished / 1000).toInt()
                            binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, t)
                        }

                        override fun onFinish() {
                            // A false tag makes onCreateClick return to the create panel instead
                            // of recreating the game.
                            binding.endOneMore.tag = false
                            binding.endOneMore.setText(R.string.game_new)
                        }
                    }
                    (countDownTimer as CountDownTimer).start()
                } else {
                    binding.endOneMore.tag = false
                    binding.endOneMore.setText(R.string.game_new)
                }
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }


            // Shows the penalty hint only when the current user's entry is flagged escaped or
            // managed.
            var isPunish = false
            for (player in members) {
                if ((player.isEscaped || player.isManaged) && TextUtils.equals(player.userId, UserHelper.getUserId())) {
                    isPunish = true
                    break
                }
            }
            binding.tvPunishHint.visibility = if (isPunish) View.VISIBLE else View.GONE
        }
    }

    fun onRulesClick() {
        // The controller's onResume opens the rules page when the controller is UnoGameProvider.
        sudGameController.onResume()
    }

    fun onRankingClick() {
        // The controller's onPause opens the ranking screen when the controller is
        // UnoGameProvider.
        sudGameController.onPause()
    }

    fun onDismissClick() {
    }

    override fun showSettlement() {
        // show runs first so the binding's views are attached before visibility changes and
        // filling.
        show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE

        fillSettlement()
    }

    override fun showCreateView() {
        show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        // Cancelling and nulling the timer lets the next settlement start a fresh countdown.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCreateGame() {
        // The creation body runs only once the user is on a seat, either already or after
        // confirming the seat hint.
        requireSeat(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isGuestRole) {
                // Guests get the member dialog instead; if the activity is null, nothing happens.
                ChatRoomToMemberDialog(activity ?: return@requireSeat).show()
                return@requireSeat
            }
            binding.create.setLoading(true)//showLoading
            viewModel.createGame({

                // On success the dialog closes and the countdown stops. A result that is not a
                // GameInfoBase skips storing inviteNum and gameCount.
                dismiss()
                countDownTimer?.cancel()
                countDownTimer = null
                binding.create.setLoading(false)//hideLoading
                val cResponse: GameInfoBase = it as? GameInfoBase ?: return@createGame
                viewModel.goldIndex = cResponse.inviteNum
                viewModel.currentIndex = cResponse.gameCount

            }, { e ->
                binding.create.setLoading(false)//hideLoading
                // For codes 510 and 511, the error data may hold JSON with a room_id; parse
                // failures are swallowed and leave the id empty.
                if (e.code == 510 || e.code == 511) {
                    var againRoomId: String? = ""
                    try {
                        if (!TextUtils.isEmpty(e.data)) {
                            val data = JSONObject(e.data)
                            againRoomId = data.optString("room_id")
                        }
                    } catch (ex: Exception) {
                    }
                    // An empty id, or one equal to the current room, gets ordinary error handling.
                    // Any other id asks the user before entering that room.
                    if (TextUtils.isEmpty(againRoomId) || againRoomId == ChatRoomManager.getInstance().roomId) {
                        viewModel.onError(e)
                        return@createGame
                    }
                    DialogUtils.showConfirmDialog(activity,
                            UserHelper.getString(R.string.game_return),
                            UserHelper.getString(R.string.game_joined_hint),
                            true) {
                        RoomNavigator.enterRoom(activity, againRoomId)
                    }
                } else {
                    viewModel.onError(e)
                }
            })
        }

    }

    /**
     * The parameter named Int is a string resource id, and 0 picks the default seat hint. The hint
     * dialog is created once; its listener is replaced on each call, so only the latest action can
     * run.
     */
    private fun requireSeat(Int: Int, action: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            action?.invoke()
            return
        }
        if (hintDialog == null) {
            hintDialog = TakeMicDialog(context)
            hintDialog?.setSubmitTextRes(R.string.sure)
        }
        hintDialog?.setTipsTextRes(if (Int == 0) R.string.chat_room_please_in_seat_hint else Int)
        hintDialog?.setResultListener {
            onConfirm(action, it)
        }
        hintDialog?.show()
    }

    private fun onConfirm(action: (() -> Unit)?, result: Boolean?) {
        // The action runs only when the result is exactly true; false or null drops it.
        if (result == true && action != null) {
            action?.invoke()
        }
    }

    fun onCreateClick(view: View?) {
        // A true tag reuses the finished game's gold as the stake text (or "0") and recreates.
        // Otherwise the view model is released, the create panel is shown and the win animation is
        // cancelled.
        if (view != null && view.tag == true) {
            viewModel.goldTextData.setValue(sudGameController.gameInfo?.gold?.toString() ?: "0")
            startCreateGame()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.getAnimation()?.cancel()
        }
    }

    fun dismissGame(forceCancel: Boolean) {
        // With forceCancel, the view model is released and the game info status is set to -1
        // before the dialog closes.
        if (forceCancel) {
            viewModel.release()
            sudGameController.gameInfo?.status = -1
        }
        super.dismiss()
    }
}
