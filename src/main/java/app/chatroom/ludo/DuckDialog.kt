/*
 * Drives a bottom-anchored game dialog with a create panel and a join panel, which are switched by
 * showCreatePanel and showJoinPanel. On the create panel the user picks a stake from gameGoldArray
 * through goldIndex and creates a game once seated. On the join panel, slot taps and button
 * presses go through onItemClick and onClick, which check the view model's state, gold and counts
 * before calling its join, start, invite, kick or cancel actions. onMembersChanged refreshes slots
 * and, for the creator of a full game, runs a countdown in countdownJob that startGame and
 * cancelCountdown later stop.
 */
package app.chatroom.ludo

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.databinding.ViewGameDuckDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import app.util.DialogUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import chatroom.action.ChatRoomEventType
import app.chatroom.dialog.ChatRoomToMemberDialog
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.games.countPlayers
import app.chatroom.games.isCreator
import app.chatroom.model.RoomUserEntry
import app.format.LiveRoomNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import number.NumberParser
import org.greenrobot.eventbus.EventBus
import dialog.ActionDialog
import toast.ToastUtils
class DuckDialog(context: FragmentActivity) :
    BaseDialog<ViewGameDuckDialogBinding, LudoGameViewModel>(context) {

    /**
     * Holds the running auto-start countdown; it is null when no countdown is pending.
     */
    private var countdownJob: Job? = null
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null
    private var hintDialog: TakeMicDialog? = null
    /**
     * Holds the stake choices; goldIndex selects the entry that createGame receives.
     */
    private var gameGoldArray: Array<Int> = ChatRoomGameContract.gameGoldArray2

    /**
     * Passed to createGame and joinGame; if the user confirms the dialog, it enters the room whose
     * id the view model hands back.
     */
    private val joinCallback: (roomId: String) -> Unit = { roomId ->
        DialogUtils.showConfirmDialog(
            context,
            UserHelper.getString(R.string.game_return),
            UserHelper.getString(R.string.game_joined_hint),
            true
        ) { LiveRoomNavigator.enterRoomSimple(context, roomId, false) }
    }

    /**
     * Each assignment refreshes the stake label and the two step buttons. For example, with a
     * four-entry array, index 0 disables minus and index 3 disables plus. Disabling the buttons at
     * the ends is the only thing keeping the index in range. The initial 0 does not fire the
     * observer, so the labels first update when initView assigns a value.
     */
    private var goldIndex by Delegates.observable(0) { _, _, newValue ->
        binding.viewCreate.apply {
            startLess.isEnabled = newValue > 0
            startAdd.isEnabled = newValue < gameGoldArray.size - 1
            startGold.text = gameGoldArray[newValue].toString()
        }
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout() = R.layout.view_game_duck_dialog

    override fun getViewModelKey(): String {
        return DuckDialog::class.java.simpleName
    }

    override fun initView() {
        binding.cancel.setOnClickListener(::onClick)
        binding.rule.setOnClickListener(::onClick)
        binding.dismiss.setOnClickListener(::onClick)
        binding.viewCreate.create.setOnClickListener(::onClick)
        binding.viewCreate.startLess.setOnClickListener(::onClick)
        binding.viewCreate.startAdd.setOnClickListener(::onClick)
        // Replaces "%d" literally with the range text instead of formatting a number.
        binding.viewCreate.player.text =
            UserHelper.getString(R.string.ludo_player_num).replace("%d", "2-5")
        // Users above wealth level 5 see the mode view and may get the higher default stake.
        val predicate = UserHelper.getWealthLevel() > 5
        binding.viewCreate.mode.isVisible = predicate

        binding.viewJoin.start.setOnClickListener(::onClick)
        binding.viewJoin.gather.setOnClickListener(::onClick)
        binding.viewJoin.joinMemberRecycler.run {
            layoutManager = GridLayoutManager(context, 5)
            joinMemberAdapter = LudoJoinMemberAdapter(context, 11)
            adapter = joinMemberAdapter
            joinMemberAdapter?.run { setOnItemClickListener(::onItemClick) }
        }

        // Picks the default stake from the parsed gold balance. For example, a balance of 350 at
        // wealth level 6 selects index 2, while a balance of 150 selects index 0. A negative parse
        // result with a level above 5 also selects index 2.
        activity.lifecycleScope.launchWhenCreated { //按金币余额选择默认金额
            val amount = NumberParser.parseDouble(UserHelper.getCreditGold())
            goldIndex = if ((amount < 0 || amount >= 200) && predicate) 2 else 0
        }
    }

    private fun startGame() {
        // The button stays loading until the view model calls back; cancelling the countdown means
        // a manual start replaces any pending auto-start.
        binding.viewJoin.start.setLoading(true)
        viewModel.startGame { binding.viewJoin.start.setLoading(false) }
        cancelCountdown()
    }

    private fun cancelCountdown() {
        // The label is reset only when a countdown existed, which clears the "(n)" suffix it
        // wrote.
        countdownJob?.run {
            cancel()
            binding.viewJoin.start.setText(R.string.start)
        }
        countdownJob = null
    }

    /**
     * 提示消耗金币后加入游戏
     */
    private fun onJoinHintConfirmed(context: String?) {
        // Runs after the user accepts the gold cost prompt.
        viewModel.joinGame(joinCallback)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is LudoJoinMemberAdapter) return
        val player = adapter.getItem(position)

        //点击头像加入游戏
        if (player.userId.isNullOrEmpty() && !adapter.containsSelf()) {
            val gold = viewModel.getGold()
            if (gold <= 0) viewModel.joinGame(joinCallback) else DialogUtils.showTipDialog(
                context, StringUtils.format(R.string.ludo_join_hint, gold), callback = ::onJoinHintConfirmed
            )
            return
        }

        //分享给好友
        if (TextUtils.isEmpty(player.userId)) {
            EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.SHARE))
            return
        }

        // && binds before ||, so the profile card opens for self, or when the state is not 1 and
        // the user is not the creator. For example, the creator tapping another player in state 1
        // gets the info/kick menu, and so does a non-creator in state 1.
        if (viewModel.getGameState() != 1 && !ChatRoomManager.getInstance().isCreator()
            || player.userId == UserHelper.getUserId()
        ) { //弹个人信息卡片
            ChatRoomManager.getInstance().roleView?.onUserClick(
                ChatRoomUser(player.userId, player.nickname, player.avatar)
            )
        } else { //点击他人信息，弹踢出游戏
            // The menu result is matched by string resource id; the index is ignored.
            ActionDialog(context).show(callback@ { index, id ->
                if (id == R.string.user_info) {
                    ChatRoomManager.getInstance().roleView?.onUserClick(
                        ChatRoomUser(player.userId, player.nickname, player.avatar)
                    )
                    return@callback
                }
                if (id == R.string.kick_out) viewModel.kickPlayer(player.userId)
            }, R.string.user_info, R.string.kick_out)
        }
    }

    /**
     * 中途退出游戏房间
     */
    private fun onExitGameConfirmed(context: String?) {
        // The dialog closes only after the view model reports the cancel through its callback.
        viewModel.cancelGame { dismiss() }
    }

    /**
     * 召集好友
     */
    private fun onGatherConfirmed(context: String?) {
        viewModel.inviteGame()
    }

    /**
     * 取消游戏
     */
    private fun onCancelGameConfirmed(context: String?) {
        viewModel.cancelGame { dismiss() }
    }

    /**
     * 游戏操作检查麦位
     */
    private fun checkSeatThen(text: Int, onConfirmed: (() -> Unit)?) {
        // A user already on a seat skips the prompt and runs the action at once.
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            onConfirmed?.invoke()
            return
        }
        // Created once and reused; the result listener is replaced on every call, so only the
        // latest action runs on confirm.
        if (hintDialog == null) {
            hintDialog = TakeMicDialog(context)
            hintDialog?.setSubmitTextRes(R.string.sure)
        }
        // A text of 0 selects the generic seat hint.
        hintDialog?.setTipsTextRes(if (text == 0) R.string.chat_room_please_in_seat_hint else text)
        hintDialog?.setResultListener { if (it == true) onConfirmed?.invoke() }
        hintDialog?.show()
    }

    private fun onClick(v: View) {
        when (v) {
            // State 1 asks to cancel the game and state 2 asks to leave it; any other state just
            // closes the dialog.
            binding.cancel -> when (viewModel.getGameState()) {
                1 -> DialogUtils.showTipDialog(
                    v.context,
                    v.context.getString(R.string.ludo_cancel_game_hint),
                    callback = ::onCancelGameConfirmed
                )
                2 -> DialogUtils.showTipDialog(
                    v.context,
                    v.context.getString(R.string.ludo_exit_game_hint),
                    callback = ::onExitGameConfirmed
                )
                else -> dismiss()
            }
            binding.rule -> WebViewActivity.start(v.context, H5constant.URL_RULE_GAME_DUCK)
            binding.dismiss -> dismiss()
            binding.viewCreate.create -> {
                checkSeatThen(R.string.ludo_create_take_mic_hint) {
                    // Guest-role users get the membership dialog instead of creating a game.
                    if (ChatRoomManager.getInstance().isGuestRole()) {
                        (context as? FragmentActivity)?.run { ChatRoomToMemberDialog(this).show() }
                        return@checkSeatThen
                    }
                    binding.viewCreate.create.setLoading(true)
                    // The selected stake is read at click time, so later stepping does not affect
                    // a game being created.
                    viewModel.createGame(gameGoldArray[goldIndex], joinCallback) {
                        binding.viewCreate.create.setLoading(false)
                    }
                }
            }
            // Only the observer re-renders; these lines just shift the index.
            binding.viewCreate.startLess -> goldIndex--
            binding.viewCreate.startAdd -> goldIndex++
            binding.viewJoin.start -> {
                // Starting is allowed for a free game or when the joined count equals the game's
                // join number; otherwise an error message is posted.
                if (viewModel.getGold() == 0 || joinMemberAdapter?.run { joinedCount == viewModel.getJoinNumber() } == true) {
                    startGame()
                } else viewModel.onErrorAction.postValue(
                    StringUtils.format(R.string.game_duck_player_no_enough, "5")
                )
            }
            binding.viewJoin.gather -> {
                // Remaining invites lead to a confirm that shows the count. With none left, a game
                // count under 100 posts the limit message and any other count posts the server
                // error text.
                if (viewModel.getInviteTimes() > 0) {
                    DialogUtils.showTipDialog(context, UserHelper.getString(R.string.game_invite_hint)
                            + StringUtils.format(R.string.times_remain_hint, viewModel.getInviteTimes().toString()),
                        callback = ::onGatherConfirmed)
                } else if (viewModel.getGameCount() < 100) viewModel.onErrorAction.postValue(
                    StringUtils.format(R.string.game_gather_limit, "100")
                ) else viewModel.onErrorAction.postValue(UserHelper.getString(R.string.server_error_code461))
            }
        }
    }

    fun onMembersChanged(index: Int) {
        // The slot is refreshed first, then the player count is recomputed from the current game.
        joinMemberAdapter?.notifyItemChanged(index)
        viewModel.getCurrentGame()?.run {
            val joinedCount = countPlayers()
            // Only the creator's start button and countdown are managed here.
            if (!isCreator()) return@run
            // Starting needs at least two joined players.
            binding.viewJoin.start.isEnabled = joinedCount > 1
            //自动开始游戏提示
            if (joinedCount == joinNumber) {
                if (countdownJob?.isActive == true) return@run
                val content = binding.viewJoin.start.getString()
                // Runs in the activity's lifecycle scope, so the countdown ends with the activity,
                // not with dismissing the dialog.
                countdownJob = activity.lifecycleScope.launch {
                    for (i in 10 downTo 1) {
                        binding.viewJoin.start.setText("$content($i)")
                        delay(1000)
                    }
                    startGame()
                }
            } else cancelCountdown()
        }
    }

    fun showCreatePanel() {
        binding.viewCreate.root.isVisible = true
        binding.viewJoin.root.isVisible = false
    }

    fun showJoinPanel(game: GameInfoBase?) {
        binding.viewCreate.root.isVisible = false
        binding.viewJoin.root.isVisible = true
        // With a null game the join panel is shown but left unfilled.
        if (game == null) return
        joinMemberAdapter?.setCreatorId(game.creator)
        joinMemberAdapter?.setNewInstance(game.members)
        // The stake row appears only for games with a positive gold amount.
        binding.viewJoin.mode.isVisible = game.getGoldInt() > 0
        binding.viewJoin.joinGold.text = game.getGoldInt().toString()
        // The creator can start once two players have joined and can gather; everyone else sees a
        // disabled waiting button.
        if (game.isCreator()) {
            binding.viewJoin.start.isEnabled = (joinMemberAdapter?.joinedCount ?: 0) > 1
            binding.viewJoin.start.setText(R.string.start)
            binding.viewJoin.gather.isVisible = true
        } else {
            binding.viewJoin.start.isEnabled = false
            binding.viewJoin.start.setText(R.string.waiting)
            binding.viewJoin.gather.isVisible = false
        }
    }

    fun observeErrors() {
        // Observed with the activity as owner; each posted message becomes a toast.
        viewModel.onErrorAction.observe(activity) { ToastUtils.show(context, it) }
    }

    fun updateGameInfo(game: GameInfoBase?) {
        // Only stores the game in the view model; the panels are refreshed by the other methods.
        viewModel.setCurrentGame(game)
    }
}
