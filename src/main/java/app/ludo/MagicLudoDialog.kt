/*
 * Runs the magic ludo bottom dialog, which has two view groups: a create form for mode, player
 * count, magic toggle and stake, and a settlement view with the winner, the member list and a
 * replay countdown. Form choices are written into MagicLudoGameViewModel live data, which the
 * data-bound layout reads. startGame checks the user's seat first and then asks the view model to
 * create the game. Settlement fields are read from the controller's gameInfo each time
 * showSettlement runs. The countdown timer field is shared by settlement, a successful create and
 * showCreateView, and the last two cancel and clear it.
 */
package app.ludo

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.GameAdapter
import app.game.ui.GameConfig
import chatroom.game.SudGameController
import app.chatroom.dialog.ChatRoomToMemberDialog
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.games.isCreator
import room.RoomNavigator
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ViewSudLudoDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import chatroom.ChatRoomManager
import org.json.JSONObject
import com.bumptech.glide.Glide

/**
 * 魔法飞行棋创建/结算弹窗：
 * - 依赖[MagicLudoGameViewModel]同步UI状态
 */
public class MagicLudoDialog(context: FragmentActivity, sudGameController: SudGameController) :
    BaseDialog<ViewSudLudoDialogBinding, MagicLudoGameViewModel>(context), GameConfig, GameAdapter {

    /**
     * Game controller that owns this dialog; its gameInfo feeds the settlement view and the stake
     * reused by the replay button.
     */
    private val mGameCoordinator: SudGameController = sudGameController

    // 结算页面胜利动画
    private var mWinAnimation: Animation? = null

    // 结算成员列表适配器
    private var mEndMemberAdapter: GameSettlementPlayerAdapter? = null

    // 上麦弹窗，创建前若未在座位上则提示
    private var mSeatDialog: TakeMicDialog? = null

    /**
     * Glide request manager bound to the activity, used only for the winner avatar with the
     * default-avatar placeholder.
     */
    private val mRequestManager = Glide.with(context)
    private val mRequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    /**
     * 再来一把按钮倒计时
     */
    private var mCountDownTimer: CountDownTimer? = null

    init {
        // -1 marks an unknown balance when the credit string does not parse. For example, a
        // balance of 250 selects index 4, 150 keeps the stake at 0, and an unparsable balance also
        // selects index 4.
        var amount = -1.0
        try {
            amount = UserHelper.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
        }

        if (viewModel.isGoldEnabled()) {
            binding.layoutGold.visibility = View.VISIBLE
            if (amount < 0 || amount >= 200) {
                // 余额未知或不低于200时默认选择第5档游戏币
                viewModel.goldIndexData.setValue(4)
                viewModel.goldTextData.setValue(ChatRoomGameContract.gameGoldArray[4].toString())
            } else {
                // 保持初始下注为0
                viewModel.goldIndexData.setValue(0)
                viewModel.goldTextData.setValue("0")
            }
        } else {
            // With gold disabled the stake controls are hidden and the index and text are both
            // reset to 0, whatever the balance.
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndexData.setValue(0)
            viewModel.goldTextData.setValue("0")
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_sud_ludo_dialog
    }

    override fun getViewModelKey(): String {
        return "magic_ludo_game_view_model"
    }

    override fun initOptions() {
        // Dialog and its enter animation both anchor to the bottom of the screen.
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        // The layout receives the view model and this dialog, so its expressions can read live
        // data and call the public click methods below.
        binding.setModel(viewModel)
        binding.setDialog(this)
        // A lifecycle owner is needed so the live data bound in the layout refreshes the views.
        binding.setLifecycleOwner(activity)


        //玩家
        binding.player.text = UserHelper.getString(R.string.ludo_player_num).replace("%d", "2-4")

        binding.rbPlayerNum1.text = StringUtils.format(R.string.game_magic_ludo_mode_player_num, "2")
        binding.rbPlayerNum2.text = StringUtils.format(R.string.game_magic_ludo_mode_player_num, "4")

        // Index 0 disables the minus button, the last index of gameGoldArray disables the plus
        // button, and any index in between enables both.
        viewModel.goldIndexData.observe(activity) {
            if (0 == it) {
                binding.startLess.isEnabled = false
            } else if (ChatRoomGameContract.gameGoldArray.size - 1 == it) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        }
        binding.endMemberRecycler.addItemDecoration(
            DividerItemDecoration(
                context,
                R.color.transparent, 0, DensityUtils.dp2px(16.0f)
            )
        )
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // A null play type counts as 1, which checks rbMode1; any other value checks rbMode2.
        val playType = viewModel.playType.value ?: 1
        if (playType == 1) {
            binding.rbMode1.isChecked = true
        } else {
            binding.rbMode2.isChecked = true
        }
        // A null player count counts as 4; only exactly 4 checks the four-player button, and
        // anything else checks the two-player one.
        val playerNum = viewModel.playerNumber.value ?: 4
        if (playerNum == 4) {
            binding.rbPlayerNum2.isChecked = true
        } else {
            binding.rbPlayerNum1.isChecked = true
        }

        // rbMode1 posts play type 1 and rbMode2 posts 0; postValue delivers the change
        // asynchronously.
        binding.modePlayType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbMode1 -> {
                    viewModel.playType.postValue(1)
                }

                R.id.rbMode2 -> {
                    viewModel.playType.postValue(0)
                }
            }
        }
        binding.modePlayerNum.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbPlayerNum1 -> {
                    viewModel.playerNumber.postValue(2)
                }

                R.id.rbPlayerNum2 -> {
                    viewModel.playerNumber.postValue(4)
                }
            }
        }

        binding.rbMagic.setOnCheckedChangeListener { _, isChecked ->
            viewModel.magicEnabled.postValue(isChecked)
        }
    }

    /**
     * 绑定结算数据
     */
    private fun bindSettlementData() {
        // With no game info or no members it returns early, so the settlement views keep whatever
        // they showed before.
        val gameInfo = mGameCoordinator.gameInfo ?: return
        val members = gameInfo.members
        if (members.isNullOrEmpty()) {
            return
        }
        // 绑定胜者头像、昵称与游戏币
        val winner = members[0]
        mRequestManager.load(ImageUrlUtils.getFullUrl(winner.avatar))
            .apply(mRequestOptions)
            .into(binding.endWinner)
        binding.winnerName.text = members[0].nickname
        // A game whose gold is 0 hides the winner's gold text.
        if (gameInfo.getGoldInt() == 0) {
            binding.endTvWinGold.visibility = View.GONE
        } else {
            binding.endTvWinGold.visibility = View.VISIBLE
            binding.endTvWinGold.text = winner.golds.toString()
        }

        // 结算成员列表
        if (mEndMemberAdapter == null) {
            mEndMemberAdapter = GameSettlementPlayerAdapter(context, 8)
            mEndMemberAdapter?.setStyle(3)
            binding.endMemberRecycler.adapter = mEndMemberAdapter
        }
        mEndMemberAdapter?.setList(members)

        // 胜利动画
        if (mWinAnimation == null) {
            mWinAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = mWinAnimation
        binding.endBg1.animation.start()

        // 创建者展示再来一把倒计时
        val info = mGameCoordinator.gameInfo
        // Tag true makes onOneMoreClick replay with the same stake; false sends the user back to
        // the create form.
        if (info != null && info.isCreator()){
            binding.endOneMore.tag = true
            binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, 10) // 10s
            // The timer is built only while the field is null; showCreateView or a new game clears
            // it. A settlement shown again without either skips the countdown.
            if (mCountDownTimer == null) {
                // Ten seconds with one-second ticks; the label shows whole seconds left, so 9500
                // ms displays 9.
                mCountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
                    override fun onFinish() {
                        // When the countdown ends the button switches to the new-game label and
                        // tag false.
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                    override fun onTick(millisUntilFinished: Long) {
                        val esc = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text = StringUtils.format(R.string.ludo_one_more, esc)
                    }
                }
                mCountDownTimer!!.start()
            }else{
                // A timer that already exists means the countdown has run for this dialog, so the
                // button shows the new-game label.
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        }else{
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
        }

        // The penalty hint shows only if the current user is among members marked escaped or
        // managed.
        var areBackBanned = false
        for (p in members) {
            if ((p.isEscaped || p.isManaged) && TextUtils.equals(p.userId, UserHelper.getUserId())) {
                areBackBanned = true
                break
            }
        }
        binding.tvPunishHint.visibility = if (areBackBanned) View.VISIBLE else View.GONE
    }

    /*********************************** seat check/start ***********************************/
    private fun ensureSeatThen(tipRes: Int, action: (() -> Unit)?) {
        val userId = UserHelper.getUserId()
        // isUserOnSeat returns a Boolean; when true the action runs at once with no prompt.
        val seatIndex = ChatRoomManager.getInstance().isUserOnSeat(userId)
        if (seatIndex) {
            action?.invoke()
            return
        }
        // The take-mic dialog is created once; its tip and result listener are replaced on every
        // call, so only the latest action runs.
        if (mSeatDialog == null) {
            mSeatDialog = TakeMicDialog(context)
            mSeatDialog?.setSubmitTextRes(R.string.sure)
        }
        // A tip resource of 0 falls back to the generic please-take-a-seat hint.
        mSeatDialog?.setTipsTextRes(tipRes.takeIf { it != 0 } ?: R.string.chat_room_please_in_seat_hint)
        mSeatDialog?.setResultListener { result -> onSeatConfirmed(action, result) }
        mSeatDialog?.show()
    }

    private fun onSeatConfirmed(action: (() -> Unit)?, result: Boolean?) {
        // Only an explicit true result runs the action; false or null does nothing.
        if (result == true) {
            action?.invoke()
        }
    }

    public fun startGame() {
        ensureSeatThen(R.string.ludo_create_take_mic_hint) {
            // Users in the guest role get the become-member dialog instead of a create request.
            if (ChatRoomManager.getInstance().isGuestRole) {
                activity?.run { ChatRoomToMemberDialog(this).show() }
            } else {
                // The button stays in loading state until one of the two callbacks turns it off.
                binding.create.setLoading(true)
                viewModel.createGame({
                    // On success the dialog closes and the replay timer is cleared; invite and
                    // game counts are stored only when the result is a GameInfoBase.
                    dismiss()
                    mCountDownTimer?.cancel()
                    mCountDownTimer = null
                    binding.create.setLoading(false)
                    if (it is GameInfoBase) {
                        viewModel.setInviteTimes(it.inviteNum)
                        viewModel.setPlayGameCount(it.gameCount)
                    }
                }, { responseThrowable ->
                    binding.create.setLoading(false)
                    // For codes 510 and 511 the error data is parsed as JSON for room_id; empty
                    // data or a parse failure leaves the id empty.
                    if (responseThrowable.code == 510 || responseThrowable.code == 511) {
                        var roomId = ""
                        try {
                            if (!TextUtils.isEmpty(responseThrowable.data)) {
                                roomId = JSONObject(responseThrowable.data).optString("room_id")
                            }
                        } catch (e: Exception) {
                        }
                        // A confirm dialog to enter the other room appears only for a non-empty
                        // room id that differs from the current room; otherwise the error goes to
                        // the view model.
                        if (!TextUtils.isEmpty(roomId) && roomId != ChatRoomManager.getInstance().roomId){
                            val roomIdUrl = roomId
                            DialogUtils.showConfirmDialog(
                                activity, UserHelper.getString(R.string.game_return),
                                UserHelper.getString(R.string.game_joined_hint), true
                            ) { RoomNavigator.enterRoom(activity, roomIdUrl) }
                        }else{
                            viewModel.onError(responseThrowable)
                        }
                    } else {
                        viewModel.onError(responseThrowable)
                    }
                })
            }
        }
    }

    public fun dismiss(forceDestroy: Boolean) {
        // A forced close also releases the view model and sets the game status to -1; a plain
        // dismiss keeps both.
        if (forceDestroy) {
            viewModel.release()
            // 重置游戏状态
            mGameCoordinator.gameInfo?.status = -1
        }
        super.dismiss()
    }

    /**
     * 排行榜
     */
    public fun onRankingClick() {
        // Goes through the controller's onPause, which MagicLudoGame overrides to open the ranking
        // screen.
        mGameCoordinator.onPause()
    }

    /**
     * 规则介绍
     */
    public fun onRulesClick() {
        // Goes through the controller's onResume, which MagicLudoGame overrides to open the rules
        // web page.
        mGameCoordinator.onResume()
    }

    public fun onOneMoreClick(v: View?) {
        // A null view or any tag other than true counts as false.
        val tag = v?.getTag() == true
        if (tag){
            // The stake is copied from the finished game's gold, or "0" without game info, before
            // the seat check and create request.
            viewModel.goldTextData.setValue(mGameCoordinator.gameInfo?.gold?.toString()?:"0")
            startGame()
        }else{
            // Otherwise the view model is released, the create form is shown and any running win
            // animation is cancelled.
            viewModel.release()
            binding.groupGameCreate.setVisibility(View.VISIBLE)
            binding.groupGameSettlement.setVisibility(View.GONE)
            val animation = binding.endBg1.getAnimation()
            animation?.cancel()
        }
    }

    public fun onPlaceholderClick(): Unit {
    }

    public fun openTaskPage() {
        WebViewActivity.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }

    override fun showSettlement() {
        // The dialog is shown before the groups are toggled and the settlement data is bound.
        super.show()
        binding.groupGameCreate.setVisibility(View.GONE)
        binding.groupGameSettlement.setVisibility(View.VISIBLE)
        binding.taskReward.setVisibility(View.VISIBLE)
        bindSettlementData()
    }

    public override fun showCreateView() {
        super.show()
        binding.groupGameCreate.setVisibility(View.VISIBLE)
        binding.groupGameSettlement.setVisibility(View.GONE)
        binding.taskReward.setVisibility(View.GONE)
        // Clearing the timer lets the next settlement start a fresh countdown.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }
}
