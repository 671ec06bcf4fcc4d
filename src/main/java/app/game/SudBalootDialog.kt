/*
 * Runs a bottom dialog with two states: a create view where the user sets a gold stake and play
 * mode, and a settlement view with the winners, the player list and a replay button. The
 * constructor picks the starting stake from the user's credit gold, and initView wires the stake
 * buttons and mode radios to the shared view model. showCreateView and showSettlement switch
 * between the two view groups, and fillSettlement reads the controller's current game info.
 * Creating a game always goes through showSeatConfirm before viewModel.createGame. The countdown
 * timer and the replay button's tag carry state between settlement, replay clicks and creation.
 */
package app.game

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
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
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ViewSudBalootDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import org.json.JSONObject
import room.RoomNavigator
import com.bumptech.glide.request.RequestOptions

/**
 * The view model is resolved by BaseDialog under the key from getViewModelKey, so it holds the
 * stake and play type.
 */
class SudBalootDialog(context: FragmentActivity, sudGameController: BaseGameLobby) : BaseDialog<ViewSudBalootDialogBinding, GameRoomController>(context),GameConfig,GameAdapter {

    private val gameController: BaseGameLobby
    private val defaultAvatar: RequestOptions
    private val requestManager: RequestManager
    /**
     * Built by fillSettlement and cleared by showCreateView and by a successful create. While it
     * is non-null, a later settlement does not start a new countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Loaded on the first settlement with a winner, then reused.
     */
    private var winAnimation: Animation? = null
    /**
     * Created and attached on the first settlement; later settlements only replace its list.
     */
    private var memberAdapter: GameSettlementPlayerAdapter? = null
    /**
     * Reused across seat prompts; each prompt replaces its tip text and result listener.
     */
    private var pickerDialog: TakeMicDialog? = null

    init {
        gameController = sudGameController
        requestManager = Glide.with(context)
        defaultAvatar = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
        // -1 marks a credit value that could not be parsed, and it is treated the same as a
        // balance of 200 or more.
        var coin = -1.0
        try {
            coin = UserHelper.getCreditGold().toDouble()
        } catch (ignore: NumberFormatException) {
        }
        if (viewModel.isGoldEnabled()) {
            binding.layoutGold.visibility = View.VISIBLE
            // For example, credit 150 starts at index 0 with text "0", while credit 250 or an
            // unparseable value starts at index 4 with that entry of gameGoldArray.
            if (coin < 0 || coin >= 200) {
                viewModel.goldIndexData.setValue(4)
                viewModel.goldTextData.setValue(ChatRoomGameContract.gameGoldArray[4].toString())
            } else {
                viewModel.goldIndexData.setValue(0)
                viewModel.goldTextData.setValue("0")
            }
        } else {
            // With gold disabled, the stake is forced to index 0 and text "0".
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndexData.setValue(0)
            viewModel.goldTextData.setValue("0")
        }
    }

    /**
     * The dialog is shown before the groups are switched, and fillSettlement reads the game info
     * as it stands at this moment.
     */
    override fun showSettlement() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.taskReward.visibility = View.VISIBLE
        fillSettlement()
    }

    override fun getLayout(): Int {
        return R.layout.view_sud_baloot_dialog
    }

    override fun getViewModelKey(): String {
        return "baloot_game_view_model"
    }

    /**
     * Cancelling and nulling the timer here lets the next settlement start a fresh countdown.
     */
    override fun showCreateView() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        binding.taskReward.visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun initOptions() {
        mPickerOptions.apply {
            gravity = Gravity.BOTTOM
        }
        animGravity = Gravity.BOTTOM
    }


    override fun initView() {
        binding.model = viewModel
        binding.dialog = this
        binding.lifecycleOwner = activity
        binding.player.setText(StringUtils.format(R.string.ludo_player_num, 4))
        // Index 0 disables the minus button, and the last index disables the plus button. Any
        // other index, including null, enables both. At each end, only the button for that end is
        // changed.
        viewModel.goldIndexData.observe(activity) { index: Int? ->
            if (index == null || index != 0) {
                if (index == null || index != ChatRoomGameContract.gameGoldArray.size - 1) {
                    binding.startLess.setEnabled(true)
                    binding.startAdd.setEnabled(true)
                } else {
                    binding.startAdd.setEnabled(false)
                }
            } else {

                binding.startLess.setEnabled(false)
            }
        }
        binding.endMemberRecycler.addItemDecoration(
                DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16f)))
        binding.endMemberRecycler.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        // A playType of 0 checks mode 1; any other value, including null, checks mode 2.
        if (viewModel.playType.value == 0) {
            binding.rbMode1.setChecked(true)
        } else {
            binding.rbMode2.setChecked(true)
        }
        // The listener is attached after the initial check, so setting the saved mode does not
        // post it back.
        binding.modePlayType.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int -> onPlayModeChecked(group, checkedId) }
    }

    private fun onPlayModeChecked(group: RadioGroup?, checkedId: Int) {

        when (checkedId) {
            // postValue updates the LiveData asynchronously on the main thread.
            R.id.rbMode1 -> viewModel.playType.postValue(0)
            R.id.rbMode2 -> viewModel.playType.postValue(1)
        }
    }

    private fun fillSettlement() {
        val info = gameController.gameInfo
        // With no info or an empty member list, nothing is updated and the previous settlement
        // contents stay on screen.
        if (info != null && !info.members.isNullOrEmpty()) {
            val members = info.members ?: return
            var winnerCount = 0
            for (member in members) {
                // A winner must have rank 1 and isWin 2. The first winner fills slot 1, and each
                // later winner writes into slot 2.
                if (member.rank == 1 && member.isWin == 2) {
                    if (winnerCount++ == 0) {
                        requestManager.load(ImageUrlUtils.getFullUrl(member.avatar)).apply(defaultAvatar).into(binding.endWinner1)
                        binding.winnerName1.text = member.nickname
                        // The gold label is hidden when the finished game had no gold stake.
                        if (info.getGoldInt() == 0) {
                            binding.endTvWinGold1.visibility = View.GONE
                        } else {
                            binding.endTvWinGold1.visibility = View.VISIBLE
                            binding.endTvWinGold1.text = member.golds.toString()
                        }
                    } else {
                        requestManager.load(ImageUrlUtils.getFullUrl(member.avatar)).apply(defaultAvatar).into(binding.endWinner2)
                        binding.winnerName2.text = member.nickname
                        if (info.getGoldInt() == 0) {
                            binding.endTvWinGold2.visibility = View.GONE
                        } else {
                            binding.endTvWinGold2.visibility = View.VISIBLE
                            binding.endTvWinGold2.text = member.golds.toString()
                        }
                    }
                }
            }
            // With no winners, both winner slots and all three backgrounds are hidden but keep
            // their layout space.
            if (winnerCount == 0) {
                binding.endWinner1.visibility = View.INVISIBLE
                binding.winnerName1.visibility = View.INVISIBLE
                binding.endTvWinGold1.visibility = View.INVISIBLE
                binding.endWinner2.visibility = View.INVISIBLE
                binding.winnerName2.visibility = View.INVISIBLE
                binding.endTvWinGold2.visibility = View.INVISIBLE
                binding.endBg1.visibility = View.INVISIBLE
                binding.endBg2.visibility = View.INVISIBLE
                binding.endBg3.visibility = View.INVISIBLE
            } else {
                binding.endWinner1.visibility = View.VISIBLE
                binding.winnerName1.visibility = View.VISIBLE
                // The label stays visible only if the loop above showed it; GONE becomes INVISIBLE
                // so the layout does not shift.
                binding.endTvWinGold1.visibility = if (binding.endTvWinGold1.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
                binding.endWinner2.visibility = View.VISIBLE
                binding.winnerName2.visibility = View.VISIBLE
                binding.endTvWinGold2.visibility = if (binding.endTvWinGold2.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
                binding.endBg1.visibility = View.VISIBLE
                binding.endBg2.visibility = View.VISIBLE
                binding.endBg3.visibility = View.VISIBLE
                if (winAnimation == null) {
                    winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
                }
                // Only the first background runs the win animation; onOneMoreClicked cancels it.
                binding.endBg1.animation = winAnimation
                binding.endBg1.animation.start()
            }
            if (memberAdapter == null) {
                memberAdapter = GameSettlementPlayerAdapter(context, 13).also{
                    it.setStyle(3)
                }
                binding.endMemberRecycler.setAdapter(memberAdapter)
            }
            memberAdapter?.setList(members)
            // The game info is read again before deciding whether this user created the game.
            val currentInfo = gameController.gameInfo
            // The creator gets a 10-second replay window, and a true tag tells onOneMoreClicked to
            // recreate the game. For example, a tick at 7400 ms remaining shows 7.
            if (currentInfo != null && currentInfo.isCreator()) {
                binding.endOneMore.tag = true
                binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, 10)
                // If a timer is left from an earlier settlement and was not cleared, the button
                // goes straight to the new-game state without a countdown.
                if (countDownTimer == null) {
                    countDownTimer = object : CountDownTimer(10000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val second = (millisUntilFinished / 1000).toInt()
                            binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, second)
                        }

                        override fun onFinish() {
                            binding.endOneMore.tag = false
                            binding.endOneMore.setText(R.string.game_new)
                        }
                    }
                    countDownTimer!!.start()
                } else {
                    binding.endOneMore.tag = false
                    binding.endOneMore.setText(R.string.game_new)
                }
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
            var mine = false
            for (member in members) {
                // The penalty hint appears only if the current user is listed as escaped or
                // managed.
                if ((member.isEscaped || member.isManaged) && TextUtils.equals(member.userId, UserHelper.getUserId())) {
                    mine = true
                    break
                }
            }
            binding.tvPunishHint.visibility = if (mine) View.VISIBLE else View.GONE
        }
    }

    /**
     * The user must hold a seat first, and guests get the member dialog instead of a request. On
     * success, the dialog closes, the replay timer is dropped, and invite and play counts are
     * stored when the result is a GameInfoBase.
     */
    fun requestCreateGame() {
        showSeatConfirm(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isGuestRole()) {
                activity?.let { ChatRoomToMemberDialog(it).show() }
                return@showSeatConfirm
            }
            binding.create.setLoading(true)
            viewModel.createGame({ data: Any ->
                dismiss()
                countDownTimer?.cancel()
                countDownTimer = null
                binding.create.setLoading( false)
                if (data is GameInfoBase) {
                    viewModel.saveInviteTimes(data.inviteNum)
                    viewModel.setPlayGameCount(data.gameCount)
                }
            }, { throwable: ResponseThrowable ->
                binding.create.setLoading( false)
                // 510/511: the server reports the room of a game the user has already joined
                if (throwable.code == 510 || throwable.code == 511) {
                    // A missing or unparseable room_id leaves this empty, so the generic error
                    // path is used.
                    var anotherRoomId = ""
                    try {
                        if (!TextUtils.isEmpty(throwable.data)) {
                            anotherRoomId = JSONObject(throwable.data).optString("room_id")
                        }
                    } catch (ignore: Exception) {
                    }
                    // The switch is offered only when the other room differs from the current one;
                    // otherwise the error is reported normally.
                    if (!TextUtils.isEmpty(anotherRoomId) && anotherRoomId != ChatRoomManager.getInstance().getRoomId()) {
                        val finalAnotherRoomId = anotherRoomId
                        DialogUtils.showConfirmDialog(activity, UserHelper.getString(R.string.game_return),
                                UserHelper.getString(R.string.game_joined_hint),
                                true) { isConfirm: String? -> joinRoom(finalAnotherRoomId, isConfirm) }
                    } else {
                        viewModel.onError(throwable)
                    }
                } else {
                    viewModel.onError(throwable)
                }
            })
        }
    }

    /**
     * With animation true, the view model is released and the game status is set to -1 before
     * closing. With false, the dialog only closes.
     */
    fun onDismissed(animation: Boolean) {
        if (animation) {
            viewModel.release()
            val info = gameController.gameInfo
            info?.status = -1
        }
        super.dismiss()
    }

    fun exitGame() {
        gameController.onResume()
    }

    /**
     * A true tag recreates the game with the finished game's gold (0 when there is no info).
     * Otherwise, the dialog returns to the create view and the win animation is stopped.
     */
    fun onOneMoreClicked(view: View?) {
        if (view?.tag == true) {
            val info = gameController.gameInfo
            viewModel.goldTextData.setValue((if (info == null) 0 else info.getGoldInt()).toString())
            requestCreateGame()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            val animation = binding.endBg1.animation
            animation?.cancel()
        }
    }

    fun onCancel() {}

    /**
     * A seated user runs the action at once. Otherwise, a seat prompt is shown, where a messageRes
     * of 0 selects the default hint. The listener is replaced on each call, so only the latest
     * action can run.
     */
    private fun showSeatConfirm(messageRes: Int, action: (()->Unit)?) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            action?.invoke()
            return
        }
        if (pickerDialog == null) {
            pickerDialog = TakeMicDialog(context).apply {
                setSubmitTextRes(R.string.sure)
            }
        }
        pickerDialog?.setTipsTextRes(if(messageRes==0) R.string.chat_room_please_in_seat_hint else messageRes)
        pickerDialog?.setResultListener{
            onConfirmResult(action,it)
        }
        pickerDialog?.show()
    }

    /**
     * Only an explicit true confirmation runs the action; false or null does nothing.
     */
    private fun onConfirmResult(action: (()->Unit)?, confirmed: Boolean?) {
        if (confirmed == true && action != null) {
            action()
        }
    }

    /**
     * Enters the room whose id came from the create error.
     */
    private fun joinRoom(roomId: String?, selected: String?) {
        RoomNavigator.enterRoom(activity, roomId)
    }

    /**
     * Opens the game task page in the app's web view.
     */
    fun openGameTask() {
        WebViewActivity.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }
}
