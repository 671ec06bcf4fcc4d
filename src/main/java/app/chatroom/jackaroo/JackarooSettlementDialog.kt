/*
 * A bottom-anchored dialog for a Jackaroo room game that switches between a game-creation panel
 * and a post-game settlement panel, reading results from the lobby controller's gameInfo. The init
 * block picks a default gold stake, and initView wires the stake buttons and the play-type radio
 * group to the view model. showSettlement fills in winners, the player list and a ten-second "one
 * more" countdown. createGame first requires a mic seat, then asks the view model to create the
 * game. countDownTimer is shared state: if it is present, the countdown already ran for this
 * settlement, and showCreateView or a successful creation clears it.
 */
package app.chatroom.jackaroo

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.games.isCreator
import app.chatroom.dialog.ChatRoomToMemberDialog
import app.chatroom.dialog.TakeMicDialog
import app.game.ui.BaseGameLobby
import app.game.ui.GameAdapter
import app.game.ui.GameConfig
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ViewJackarooDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils
import app.util.UserHelper
import org.json.JSONObject
import room.RoomNavigator

class JackarooSettlementDialog(context: FragmentActivity, private val sudGameController: BaseGameLobby) : BaseDialog<ViewJackarooDialogBinding, ChatRoomGamePresenter>(context), GameConfig, GameAdapter {

    /**
     * A Glide request manager bound to the dialog's context and reused for both winner avatars.
     */
    private val glideManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    init {
        // 根据信用金币设置默认金币档位
        var creditGold = -1.0
        // If the credit value cannot be parsed, creditGold stays at -1.0, and the range check
        // below treats that like a balance of 200 or more.
        try {
            creditGold = UserHelper.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
        }
        if (viewModel.isGoldEnabled()) {
            binding.groupGold.visibility = View.VISIBLE
            // A credit from 0 up to but not including 200 selects stake index 0 with text "0". A
            // credit of 250, or an unparsable one, selects index 4 and its value from
            // gameGoldArray.
            if (!(creditGold < 0.0) && !(creditGold >= 200.0)) {
                viewModel.goldIndexData.setValue(0)
                viewModel.goldTextData.setValue("0")
            } else {
                viewModel.goldIndexData.setValue(4)
                viewModel.goldTextData.setValue(ChatRoomGameContract.gameGoldArray[4].toString())
            }
        } else {
            // With gold disabled, the stake row is hidden and the stake is forced to index 0.
            binding.groupGold.visibility = View.GONE
            viewModel.goldIndexData.setValue(0)
            viewModel.goldTextData.setValue("0")
        }
    }

    /**
     * Loaded lazily on the first settlement that has a winner, then reused.
     */
    private var winAnimation: Animation? = null

    /**
     * Created once on the first settlement and reused, so later settlements only replace its list.
     */
    private var memberAdapter: GameSettlementPlayerAdapter? = null

    override fun getLayout(): Int {
        return R.layout.view_jackaroo_dialog
    }

    override fun getViewModelKey(): String {
        return "jackaroo_game_view_model"
    }

    override fun initOptions() {
        // Places the dialog at the bottom of the screen and makes its show and hide animation run
        // from the bottom.
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setModel(viewModel)
        binding.setDialog(this)
        // Using the activity as lifecycle owner keeps the layout's LiveData bindings updating
        // while the activity is alive.
        binding.setLifecycleOwner(activity)

        // 金币选择
        viewModel.goldIndexData.observe(activity) {
            // Index 0 disables only the decrease button, and the last index disables only the
            // increase button. Any index in between enables both.
            if (it == 0) {
                binding.startLess.isEnabled = false
            } else if (it == ChatRoomGameContract.gameGoldArray.size-1) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        }

        // Lays winners' player cards out horizontally with a transparent 16dp divider between
        // them.
        binding.endMemberRecycler.addItemDecoration(DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16f)))
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // A checked id of rbMode2 posts play type 2, and any other id posts 1. postValue delivers
        // the value on a later main-thread pass.
        binding.modePlayType.setOnCheckedChangeListener { radioGroup, i ->
            viewModel.playType.postValue(if (i == R.id.rbMode2) 2 else 1)
        }

        // The listener is registered before this line, so checking rbMode1 also posts the initial
        // play type 1.
        binding.rbMode1.isChecked = true

    }

    override fun showSettlement() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        fillSettlementData()
    }

    override fun showCreateView() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        // Cancelling and nulling the timer lets the next settlement start a fresh ten-second
        // countdown.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun fillSettlementData() {
        // If gameInfo is null or has no members, nothing is updated, and the settlement views keep
        // whatever they showed before.
        sudGameController.gameInfo?.let {
            val members = it.members
            if (members?.isNotEmpty() == true) {
                binding.groupOne.visibility = View.VISIBLE
                var index = 0
                members.forEach { player ->
                    if (player.rank == 1 && player.isWin == 2) {
                        if (index == 0) {
                            glideManager.load(ImageUrlUtils.getFullUrl(player.avatar)).apply(avatarOptions).into(binding.endWinner1)
                            binding.winnerName1.text = player.nickname

                            // When the game's gold is 0, the winner's gold label is hidden for
                            // this slot.
                            if (it.getGoldInt() == 0) {
                                binding.endTvWinGold1.visibility = View.GONE
                            } else {
                                binding.endTvWinGold1.visibility = View.VISIBLE
                                binding.endTvWinGold1.text = player.golds.toString()
                            }

                        } else {
                            glideManager.load(ImageUrlUtils.getFullUrl(player.avatar)).apply(avatarOptions).into(binding.endWinner2)
                            binding.winnerName2.text = player.nickname

                            if (it.getGoldInt() == 0) {
                                binding.endTvWinGold2.visibility = View.GONE
                            } else {
                                binding.endTvWinGold2.visibility = View.VISIBLE
                                binding.endTvWinGold2.text = player.golds.toString()
                            }
                        }
                        index += 1
                    }
                }

                // After the loop, index holds the number of winners found.
                if (index == 0) {
                    // 没赢家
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
                    // Keeps the label state chosen in the loop but turns GONE into INVISIBLE, so
                    // the label keeps its layout space.
                    binding.endTvWinGold1.visibility = if (binding.endTvWinGold1.visibility != View.VISIBLE) View.INVISIBLE else View.VISIBLE
                    binding.endWinner2.visibility = if (index >= 2) View.VISIBLE else View.INVISIBLE
                    binding.winnerName2.visibility = if (index >= 2) View.VISIBLE else View.INVISIBLE
                    // Slot 2's gold shows only with at least two winners and a gold label made
                    // visible in the loop. With one winner, every slot 2 view becomes invisible.
                    binding.endTvWinGold2.visibility = if (index < 2 || binding.endTvWinGold2.visibility != View.VISIBLE) View.INVISIBLE else View.VISIBLE
                    binding.endBg1.visibility = View.VISIBLE
                    binding.endBg2.visibility = View.VISIBLE
                    binding.endBg3.visibility = View.VISIBLE
                    if (winAnimation == null) {
                        winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
                    }
                    // Only endBg1 runs the win animation. endBg2 and endBg3 are just made visible.
                    binding.endBg1.animation = winAnimation
                    binding.endBg1.animation.start()
                }

                if (memberAdapter == null) {
                    memberAdapter = GameSettlementPlayerAdapter(context, 16)
                    binding.endMemberRecycler.adapter = memberAdapter
                }
                // Player rows show gold only when the game had a non-zero gold stake.
                memberAdapter?.setShowGold(it.getGoldInt() != 0)
                memberAdapter?.setList(members)
                showNewGameCountdown()
                // 消极比赛标头的显示  如果退出过房间那么就显示改标头
                var existGame = false
                // Flags the current user if they escaped or were managed during the game.
                // return@forEach only ends the current iteration, and the flag stays true either
                // way.
                members.forEach { user ->
                    if ((user.isEscaped || user.isManaged) &&
                            TextUtils.equals(user.userId, UserHelper.getUserId())) {
                        existGame = true
                        return@forEach
                    }
                }
                binding.tvPunishHint.visibility = if (existGame) View.VISIBLE else View.GONE
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null


    /**
     * Only the game's creator gets the countdown. A tag of true means the button starts another
     * game with the same stake, and false means it returns to the create panel.
     */
    private fun showNewGameCountdown() {
        sudGameController.gameInfo?.let {
            if (it.isCreator()) {
                binding.endOneMore.tag = true
                // Shows 10 immediately, before the timer's first tick arrives.
                binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, 10)
                // An existing timer means this settlement already had its countdown, so the button
                // goes straight to "new game" until showCreateView or a new game clears it.
                if (countDownTimer == null) {
                    countDownTimer = object : CountDownTimer(10000L, 1000L) {
                        override fun onFinish() {
                            // When the ten seconds run out, the button switches to "new game"
                            // mode.
                            binding.endOneMore.tag = false
                            binding.endOneMore.setText(R.string.game_new)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // The remaining milliseconds are truncated to whole seconds, so 9999
                            // ms shows as 9.
                            val time = (millisUntilFinished / 1000).toInt()
                            binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, time)
                        }
                    }
                    countDownTimer?.start()
                } else {
                    binding.endOneMore.tag = false
                    binding.endOneMore.setText(R.string.game_new)
                }
            } else {
                // Non-creators always get the "new game" button with no countdown.
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        }
    }

    // 创建游戏/开始游戏
    fun createGame() {
        requireSeatThen(R.string.ludo_create_take_mic_hint) {
            // A guest-role user is shown ChatRoomToMemberDialog instead of creating a game.
            if (ChatRoomManager.getInstance().isGuestRole()) {
                activity?.let { ChatRoomToMemberDialog(it).show() }
            } else {
                // The create button stays in its loading state until either the success callback
                // or the error callback clears it.
                binding.create.setLoading(true)
                viewModel.createGame({
                    // On success, the dialog closes, the countdown is cleared, and the invite
                    // count and play count are recorded when the result is a GameInfoBase.
                    dismiss()
                    countDownTimer?.cancel()
                    countDownTimer = null
                    binding.create.setLoading(false)
                    if (it is GameInfoBase) {
                        viewModel.setGameInviteTimes(it.inviteNum)
                        viewModel.setPlayGameCount(it.gameCount)
                    }
                }, {
                    binding.create.setLoading(false)
                    val errorCode = it.code
                    // For error codes 510 and 511, the error data is parsed as JSON for room_id.
                    // Empty or unparsable data leaves roomId empty.
                    if (errorCode == 510 || errorCode == 511) {
                        var roomId = ""
                        try {
                            roomId = if (!TextUtils.isEmpty(it.data)) {
                                JSONObject(it.data).optString("room_id")
                            } else {
                                ""
                            }
                        } catch (ignored: Exception) {
                        }
                        // The user is offered a jump only to a different, non-empty room. Every
                        // other case falls through to the view model's generic error handling.
                        if (!TextUtils.isEmpty(roomId) && roomId != ChatRoomManager.getInstance().getRoomId()) {
                            val targetRoomId = roomId
                            DialogUtils.showConfirmDialog(activity,
                                    UserHelper.getString(R.string.game_return),
                                    UserHelper.getString(R.string.game_joined_hint), true) { _ ->
                                RoomNavigator.enterRoom(activity, targetRoomId)
                            }
                        } else {
                            viewModel.onError(it)
                        }
                    } else {
                        viewModel.onError(it)
                    }
                })
            }
        }
    }

    /**
     * Created on the first seat check and reused afterwards.
     */
    private var hintDialog: TakeMicDialog? = null
    /**
     * 打开游戏前需要判断是否在麦位上,不在麦位上打开对应的弹窗
     * @param tipsRes 文案
     * @param result 确定后回调方法
     */
    private fun requireSeatThen(tipsRes: Int, result: (() -> Unit)?) {
        // Users already on a seat skip the prompt and run the callback at once.
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            result?.invoke()
            return
        }

        if (hintDialog == null) {
            hintDialog = TakeMicDialog(context).also { it.setSubmitTextRes(R.string.sure) }
        }
        // A tipsRes of 0 falls back to the default hint asking the user to take a seat.
        hintDialog?.setTipsTextRes(if (tipsRes == 0) { R.string.chat_room_please_in_seat_hint } else { tipsRes })
        // The listener is replaced on each call, so only the latest callback runs, and only when
        // the dialog reports true.
        hintDialog?.setResultListener {
            if (it == true) {
                result?.invoke()
            }
        }
        hintDialog?.show()
    }

    // 离开游戏
    fun exitGame() {
        // Leaving the game here only calls onResume on the lobby controller.
        sudGameController.onResume()
    }


    fun dismissAndRelease(isRelease: Boolean) {
        // The timer is cancelled but not nulled, so a later settlement in this dialog shows "new
        // game" right away. Passing true also releases the view model and marks the game status as
        // -1.
        countDownTimer?.cancel()
        if (isRelease) {
            viewModel.release()
            sudGameController.gameInfo?.status = -1
        }
        super.dismiss()
    }


    // 再来一局
    fun onOneMoreClicked(view: View?) {
        // A tag of true copies the finished game's gold into the stake text (0 when gameInfo is
        // null) and creates a new game. Otherwise the view model is released, the create panel
        // returns, and the win animation is cancelled.
        if (view?.tag == true) {
            // 发起新游戏
            viewModel.goldTextData.setValue((sudGameController.gameInfo?.gold ?: 0).toString())
            createGame()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }


    // 开黑游戏任务
    fun openGameTaskPage() {
        // Opens the game-task H5 page in WebViewActivity.
        WebViewActivity.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }
}
