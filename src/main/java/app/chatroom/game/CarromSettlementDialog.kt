/*
 * Lets a seated room member set up and start a carrom game, then shows the game's result in the
 * same bottom-anchored dialog by switching between the create group and the settlement group. On
 * the create side, the stake index, stake text and play mode go into the view model. createGame
 * requires a seat, turns guests away, and calls the view model; on success it closes the dialog,
 * and on a 510/511 error it may offer to jump to another room. On the settlement side, the
 * controller's gameInfo fills in the winners, the player list, a win animation and a penalty hint.
 * For the creator, a 10-second countdown held in timer decides whether the one-more button replays
 * the last stake or goes back to the create view.
 */
package app.chatroom.game

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ViewCarromDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.turtalk.ziya.R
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
import app.util.loadAvatar
import chatroom.ChatRoomManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import org.json.JSONObject
import room.RoomNavigator
import com.bumptech.glide.request.RequestOptions

/**
 * sudGameController is the shared source of gameInfo for the settlement, replay and share code,
 * and dismissAndRelease marks that info with status -1.
 */
class CarromSettlementDialog(
    context: FragmentActivity,
    private val sudGameController: BaseGameLobby
) : BaseDialog<ViewCarromDialogBinding, GameInvitePresenter>(context), GameConfig, GameAdapter {

    /**
     * A single Glide request manager, created from the host activity, serves every avatar load in
     * the settlement.
     */
    private val requestManager: RequestManager = Glide.with(context)
    private val avatarOptions: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * Loaded only on the first settlement and reattached to endBg1 on every settlement after that.
     */
    private var winAnimation: Animation? = null
    /**
     * A null timer means no countdown has run since the last reset. showCreateView and a
     * successful create clear it. dismissAndRelease only cancels it, so a later creator settlement
     * shows the new-game label straight away.
     */
    private var timer: CountDownTimer? = null
    private var memberAdapter: GameSettlementPlayerAdapter? = null
    /**
     * Created on first use and then reused; each requireSeatThen call replaces its tip text and
     * result listener.
     */
    private var confirmDialog: TakeMicDialog? = null

    override fun getViewModelKey(): String = "carrom_game_view_model"

    override fun getLayout(): Int = R.layout.view_carrom_dialog

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setModel(viewModel)
        binding.setDialog(this)
        binding.setLifecycleOwner(activity)
        // Disable the stake buttons at either end of the gold range
        viewModel.goldIndexData.observe(activity) { index ->
            when (index) {
                // Each end branch changes only one button, so the other keeps its earlier state.
                // For example, moving from index 1 to 0 disables decrease, while increase stays
                // enabled from the else branch.
                0 -> binding.startLess.isEnabled = false
                ChatRoomGameContract.gameGoldArray.size - 1 -> binding.startAdd.isEnabled = false
                else -> {
                    binding.startLess.isEnabled = true
                    binding.startAdd.isEnabled = true
                }
            }
        }

        binding.endMemberRecycler.addItemDecoration(
            DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16f))
        )
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The listener is registered before radioModel1 is checked, so that check fires
        // onModelChecked and posts play type 1 as the starting mode.
        binding.radioCarromModel.setOnCheckedChangeListener(::onModelChecked)
        binding.radioModel1.isChecked = true
    }

    init {
        // A credit value that can't be parsed becomes -1, which counts as unknown and gets the top
        // stake. For example, "150" gives 150.0 and selects index 0 with text "0"; "abc" gives -1
        // and selects index 4.
        val gold = try {
            UserHelper.getCreditGold().toDouble()
        } catch (_: NumberFormatException) {
            -1.0
        }
        if (viewModel.isGoldEnabled()) {

            binding.layoutGold.visibility = View.VISIBLE

            // Preselect the highest stake unless the credit gold is known to be below 200
            if (gold < 0 || gold >= 200.0) {
                // The index and the text must stay in step, and this assumes gameGoldArray has at
                // least five entries.
                viewModel.goldIndexData.setValue(4)
                viewModel.goldTextData.setValue(ChatRoomGameContract.gameGoldArray[4].toString())
            } else {
                viewModel.goldIndexData.setValue(0)
                viewModel.goldTextData.setValue("0")
            }
        } else {
            // With gold disabled, the stake is forced to index 0 and text "0", so any game created
            // from here has no stake.
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndexData.setValue(0)
            viewModel.goldTextData.setValue("0")
        }
    }

    private fun onModelChecked(group: RadioGroup?, id: Int) {
        // radio_model_1 and any other id map to 1, including the -1 a RadioGroup reports when it
        // is cleared.
        viewModel.playType.postValue(
            when (id) {
                R.id.radio_model_2 -> 2
                R.id.radio_model_3 -> 3
                else -> 1
            }
        )
    }

    fun createGame() {
        // The block runs at once if the user is already seated, or after they confirm the take-mic
        // prompt. Guests are then sent to the member dialog, and no request is made.
        requireSeatThen(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isGuestRole()) {
                activity?.let {
                    ChatRoomToMemberDialog(it).show()
                }
                return@requireSeatThen
            }
            binding.create.setLoading(true)
            viewModel.createGame({
                // The dialog closes and the countdown stops before the result is checked. A result
                // that isn't a GameInfoBase leaves the invite and play counters unchanged.
                dismiss()
                timer?.cancel()
                timer = null
                binding.create.setLoading(false)
                val result = it as? GameInfoBase ?: return@createGame
                viewModel.setGameInviteTimes(result.inviteNum)
                viewModel.setPlayGameCount(result.gameCount)
            }, {
                binding.create.setLoading(false)
                // 510/511: already in a game; offer to return to its room
                if (it.code == 510 || it.code == 511) {
                    // The room id is read from the error's JSON data. Empty or malformed data
                    // leaves it empty, and the error then falls through to onError.
                    var targetRoomId = ""
                    try {
                        if (!TextUtils.isEmpty(it.data)) {
                            val obj = JSONObject(it.data)
                            targetRoomId = obj.optString("room_id")
                        }
                    } catch (_: Exception) {
                    }
                    // The jump is offered only for a different room; an error pointing at the
                    // current room is reported through onError instead.
                    if (!TextUtils.isEmpty(targetRoomId) && targetRoomId != ChatRoomManager.getInstance().roomId) {
                        DialogUtils.showConfirmDialog(
                            activity,
                            UserHelper.getString(R.string.game_return),
                            UserHelper.getString(R.string.game_joined_hint),
                            true
                        ) { _ ->
                            RoomNavigator.enterRoom(activity, targetRoomId)
                        }
                        return@createGame
                    }
                }
                viewModel.onError(it)
            })
        }
    }

    /**
     * A messageResId of 0 selects the default please-take-a-seat hint. The action runs on
     * confirmation without checking the seat again.
     */
    private fun requireSeatThen(messageResId: Int, onConfirmed: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            onConfirmed?.invoke()
            return
        }
        if (confirmDialog == null) {
            confirmDialog = TakeMicDialog(context)
            confirmDialog?.setSubmitTextRes(R.string.sure)
        }
        confirmDialog?.setTipsTextRes(if (messageResId == 0) R.string.chat_room_please_in_seat_hint else messageResId)
        confirmDialog?.setResultListener { confirmed -> invokeIfConfirmed(onConfirmed, confirmed) }
        confirmDialog?.show()
    }

    /**
     * A null or false result from the prompt is ignored, so cancelling never runs the action.
     */
    private fun invokeIfConfirmed(onConfirmed: (() -> Unit)?, confirmed: Boolean?) {
        if (confirmed == true) {
            onConfirmed?.invoke()
        }
    }

    /**
     * Passing false keeps the view model and the controller's game status, and only stops the
     * countdown and closes the dialog.
     */
    fun dismissAndRelease(isRelease: Boolean) {
        timer?.cancel()
        if (isRelease) {
            viewModel.release()
            sudGameController.gameInfo?.status = -1
        }
        super.dismiss()
    }

    /**
     * Clearing the timer here means the creator's next settlement starts a fresh 10-second
     * countdown.
     */
    override fun showCreateView() {
        show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        binding.taskReward.visibility = View.GONE
        timer?.cancel()
        timer = null
    }

    override fun showSettlement() {
        show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.taskReward.visibility = View.VISIBLE
        fillSettlement()
    }

    private fun fillSettlement() {
        // With no gameInfo or no members, nothing is refilled, and the views keep whatever they
        // showed last.
        val gameInfoBase = sudGameController.gameInfo ?: return
        val members = gameInfoBase.members
        if (members.isNullOrEmpty()) return

        val totalMembers = gameInfoBase.joinNumber
        // A winner is any member with rank 1 and isWin 2. Any join count other than 4 uses the
        // single-winner layout, where winnings show only if that member's golds are above 0.
        // Exactly 4 uses the two-winner layout, where the game-level gold decides visibility.
        if (totalMembers != 4) {
            binding.groupOne.visibility = View.GONE
            binding.groupTwo.visibility = View.VISIBLE
            val first = members.firstOrNull { it.rank == 1 && it.isWin == 2 }
            if (first != null) {
                requestManager.loadAvatar(first.avatar).into(binding.endWinner)
                binding.winnerName.text = first.nickname
                binding.endTvWinGold.visibility = if (first.golds > 0) View.VISIBLE else View.GONE
                binding.endTvWinGold.text = first.golds.toString()
            }
        } else {
            binding.groupOne.visibility = View.VISIBLE
            binding.groupTwo.visibility = View.GONE
            // The first matching member fills slot 1 and every later one fills slot 2, so a third
            // match would overwrite the second.
            var count = 0
            for (member in members) {
                if (member.rank == 1 && member.isWin == 2) {
                    count++
                    if (count == 1) {
                        requestManager.load(ImageUrlUtils.getFullUrl(member.avatar))
                            .apply(avatarOptions).into(binding.endWinner1)
                        binding.winnerName1.text = member.nickname
                        if (gameInfoBase.getGoldInt() == 0) {
                            binding.endTvWinGold1.visibility = View.GONE
                        } else {
                            binding.endTvWinGold1.visibility = View.VISIBLE
                            binding.endTvWinGold1.text = member.golds.toString()
                        }
                    } else {
                        requestManager.load(ImageUrlUtils.getFullUrl(member.avatar))
                            .apply(avatarOptions).into(binding.endWinner2)
                        binding.winnerName2.text = member.nickname
                        if (gameInfoBase.getGoldInt() == 0) {
                            binding.endTvWinGold2.visibility = View.GONE
                        } else {
                            binding.endTvWinGold2.visibility = View.VISIBLE
                            binding.endTvWinGold2.text = member.golds.toString()
                        }
                    }
                }
            }
        }

        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = winAnimation
        binding.endBg1.animation.start()

        run {
            if (memberAdapter == null) {
                memberAdapter = GameSettlementPlayerAdapter(context, 14)
                binding.endMemberRecycler.adapter = memberAdapter
            }
            memberAdapter?.setList(members)
        }
        run {
            val gameInfo = sudGameController.gameInfo
            if (gameInfo != null && gameInfo.isCreator()) {
                binding.endOneMore.tag = true
                binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, 10)
                // A timer that is still set means a countdown already ran in this cycle, so the
                // else branch shows the new-game label instead of restarting. Tag true means the
                // button replays the game.
                if (timer == null) {
                    timer = object : CountDownTimer(10000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Remaining milliseconds are truncated to whole seconds; for example,
                            // 9999 ms shows 9.
                            val time = (millisUntilFinished / 1000).toInt()
                            binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, time)
                        }

                        override fun onFinish() {
                            // Once the countdown ends, the button stops replaying and instead
                            // returns to the create view.
                            binding.endOneMore.tag = false
                            binding.endOneMore.setText(R.string.game_new)
                        }
                    }
                    timer?.start()
                } else {
                    binding.endOneMore.tag = false
                    binding.endOneMore.setText(R.string.game_new)
                }
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        }
        run {
            // Show the penalty hint if the current user escaped or was put on auto-play
            var punished = false
            // The hint appears only when the current user's own entry is marked escaped or
            // managed; other players' flags don't matter.
            for (member in members) {
                if ((member.isEscaped || member.isManaged) && TextUtils.equals(member.userId, UserHelper.getUserId())) {
                    punished = true
                    break
                }
            }
            binding.tvPunishHint.visibility = if (punished) View.VISIBLE else View.GONE
        }
    }

    fun onOneMoreClick(view: View?) {
        if (view?.tag as? Boolean == true) {
            // The replay uses the finished game's gold (0 if there is no gameInfo) but leaves
            // goldIndexData unchanged.
            viewModel.goldTextData.setValue((sudGameController.gameInfo?.gold ?: 0).toString())
            createGame()
        } else {
            // Otherwise the view model is released, the create group comes back, and the win
            // animation is cancelled.
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            val anim = binding.endBg1.animation
            anim?.cancel()
        }
    }

    fun quitGame() {
        sudGameController.onResume()
    }

    fun shareSettlement() {
        val fa = activity ?: return
        // Sharing works only when the host is a ChatRoomActivity, because its presenter's
        // disposable is passed to the share call.
        if (fa !is ChatRoomActivity) return

        var shareText = StringUtils.format(R.string.share_post_hint_game, UserHelper.getString(R.string.game_carrom))

        val info = sudGameController.gameInfo
        // In a gold game, if the current user has rank 1 and positive golds, the share text gains
        // the amount. For example, rank 1 with golds 0 returns without sharing, while a user who
        // isn't rank 1 shares the default text.
        if (info != null && info.getGoldInt() > 0) {
            val members = info.members
            if (!members.isNullOrEmpty()) {
                for (member in members) {
                    if (member.rank == 1 && member.userId == UserHelper.getUserId()) {
                        if (member.golds <= 0) return
                        shareText = StringUtils.format(
                            R.string.share_post_hint_game2,
                            UserHelper.getString(R.string.game_carrom),
                            member.golds.toString()
                        )
                    }
                }
            }
        }
        // Passes the dialog's root view along with the share text.
        PostCreateActivity.share(context, shareText, binding.root, fa.getPresenter()?.disposable)
    }

    fun openTaskPage() {
        WebViewActivity.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }
}
