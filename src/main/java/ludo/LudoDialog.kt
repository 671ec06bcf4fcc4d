/*
 * Runs a chat-room Ludo game in one dialog with four screens: a create screen for bet, dice mode
 * and player count; a wait screen with the seats and the host's start button; a playing screen
 * that hosts the game in a bridged WebView; and a result screen with a timed "one more" offer. The
 * show and load methods switch screens by setting the visibility of the section views, and they
 * all read the shared gameInfo that callers supply through setGameInfo. Server actions go through
 * the presenter, and its answers come back through the contract callbacks such as gameLoadIn,
 * getForfeitInfo and showErrorWithStatus. The WebView is configured only once. After each page
 * load it receives gameInfo as JSON, and releaseGameWeb tears it down together with the timers and
 * the presenter.
 */
package ludo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.JsBridgeWebViewClient
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoResultMemAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import app.chatroom.dialog.ChatRoomToMemberDialog
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.games.countPlayers
import app.chatroom.games.isCreator
import app.chatroom.games.isMember
import app.chatroom.model.RoomUserEntry
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.ViewUtils
import chatroom.ChatRoomManager
import chatroom.action.ChatRoomEventType
import de.hdodenhof.circleimageview.CircleImageView
import com.lorvofen.liaoba.common.jsbridge.DefaultHandler
import dialog.ActionDialog
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import skin.CacheManager
import analytics.Analytics
import org.json.JSONObject
import com.bumptech.glide.Glide

/**
 * Acts as the view for both the Ludo and the chat-room game contracts. Its presenter handles every
 * network action, and the base picker dialog supplies contentContainer, mPickerOptions and the
 * initView, bindListeners and initOptions hooks.
 */
class LudoDialog(context: Context) : BasePickerDialog<ChatRoomGameLogic, ChatRoomGamePresenterImp>(context),
        LudoContract.View, ChatRoomGameContract.View {

    /**
     * Glide request manager bound to the dialog's context. It is used only for the winner's avatar
     * on the result screen.
     */
    private val imageLoader = Glide.with(context)
    /**
     * Placeholder options applied to the winner avatar load, so the default avatar shows while the
     * image loads or if it fails.
     */
    private val defaultAvatar = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * Bet steps the player can pick from. goldIndex points into this array. Code below treats the
     * last entry as the largest allowed bet, and it is the cap when a game is replayed.
     */
    private val gameGoldArray = ChatRoomGameContract.gameGoldArray

    /**
     * Evaluated once when the dialog is built. A wealth level above 5 unlocks the gold picker and
     * lets a replay keep the previous bet. Any other player replays at 0 gold.
     */
    private val isVip = UserHelper.getWealthLevel() > 5

    //card
    private var baseLayout: ViewGroup? = null
    private var logoView: View? = null
    private var rankEntrance: View? = null
    private var dismissButton: ImageView? = null
    private var cancelButton: ImageView? = null

    //create
    private var createView: View? = null
    private var startLessButton: ImageButton? = null
    private var startAddButton: ImageButton? = null
    private var startGoldText: TextView? = null
    private var betText: TextView? = null
    private var goldSelectLayout: View? = null
    private var startModeLayout: View? = null
    private var numOneRadio: RadioButton? = null
    private var numTwoRadio: RadioButton? = null
    private var numFourRadio: RadioButton? = null
    private var numTwoJoinRadio: RadioButton? = null
    private var createButton: AppCompatButton? = null
    private var ruleView: View? = null
    private var taskRewardView: View? = null
    private var joinOtherView: View? = null

    /**
     * Current bet sent to presenter.create. It is kept equal to gameGoldArray[goldIndex] by init,
     * changeGoldBet and showCreatePage. The 200 stays only if init finds the array too short to
     * index.
     */
    private var gameGold = 200

    /**
     * Overwritten in init: 4 for a VIP with enough or unknown credit, 0 otherwise.
     */
    private var goldIndex = 4
    /**
     * Dice mode picked on the create screen, either 1 or 2. It is also the fallback when a
     * replayed game has a dice count outside 1..2.
     */
    private var diceChoice = 2

    //join
    private var joinView: View? = null
    private var joinGoldLayout: View? = null
    private var joinGoldText: TextView? = null
    private var joinDiceText: TextView? = null
    private var joinModeText: TextView? = null
    private var joinMemberList: RecyclerView? = null
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null
    private var joinStartButton: ProgressButton? = null
    private var joinInviteView: View? = null

    //loading
    private var loadingBar: ProgressBar? = null

    //webViewGame
    private var playingView: View? = null
    private var gameWebView: BridgeWebView? = null
    /**
     * Becomes true after the first loadGameWeb has configured the WebView. Later calls then skip
     * setup, and loadGame skips its cache check and goes straight to loadGameWeb.
     */
    private var pageLoaded = false

    //game result
    private var endView: View? = null
    private var winnerAvatar: CircleImageView? = null
    private var winnerNameText: TextView? = null
    private var winGoldText: TextView? = null
    private var oneMoreButton: AppCompatButton? = null
    private var endBackground: View? = null
    private var endMemberList: RecyclerView? = null
    private var resultMemberAdapter: LudoResultMemAdapter? = null
    private var punishHintText: TextView? = null

    /**
     * Shared game state read by every screen. The code treats status 0 as waiting to start, where
     * the countdown may fire and cancelling ends the game. Status 1 means in progress: the info is
     * pushed to the web page and leaving asks about forfeit. The dialog writes -1 when the user
     * leaves a game in any other state.
     */
    private var gameInfo: GameInfoBase? = null
    private var winAnimation: Animation? = null

    /**
     * True only while the 10-second "one more" window on the result screen is open, and only for
     * players who were members of the finished game.
     */
    private var canPlayAgain = false
    /**
     * Drives the "one more" button label on the result screen. It is cancelled on click and in
     * releaseGameWeb.
     */
    private var oneMoreTimer: CountDownTimer? = null
    /**
     * The host's auto-start countdown on the wait screen. Several screen changes cancel it so a
     * hidden wait screen cannot start a game.
     */
    private var startTimer: CountDownTimer? = null

    /**
     * Created on first need and reused. ensureSeatThen replaces its tips text and result listener
     * on every call.
     */
    private var takeMicDialog: TakeMicDialog? = null

    /**
     * Chooses the starting bet from the user's credit gold.
     */
    init {
        var glod = -1.0
        try {
            glod = UserHelper.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
        }
        // A VIP with at least 200 credit starts at index 4, and so does one whose credit fails to
        // parse (glod stays -1.0). For example, a VIP with 150 gold gets index 0 and one with 500
        // gets index 4. A non-VIP always gets 0.
        goldIndex = if ((glod < 0.0 || glod >= 200.0) && isVip) {
            4
        } else {
            0
        }
        // If the array has no entry at goldIndex, gameGold keeps its default of 200 here.
        if (goldIndex < gameGoldArray.size) {
            gameGold = gameGoldArray[goldIndex]
        }
    }

    /**
     * Host-only auto start. When every seat is taken, the countdown is restarted from 10. When a
     * seat is free, the button label is reset and any running countdown is stopped.
     * onMemberChanged calls this after each seat change.
     */
    private fun startJoinCountdown() {
        val gameInfo = gameInfo ?: return
        if (!gameInfo.isCreator()) return
        // joinNumber is the seat count of the game. countPlayers() is compared with it to decide
        // that the table is full.
        if (gameInfo.joinNumber == gameInfo.countPlayers()) {
            startTimer?.cancel()
            joinStartButton?.text = UserHelper.getString(R.string.start) + "(10)"
            // The extra 500 ms makes the first tick read 10500/1000 = 10 instead of 9. The ticks
            // then count down by whole seconds before onFinish.
            startTimer = object : CountDownTimer(10500, 1000) {
                override fun onFinish() {
                    // The gameInfo captured when the countdown began is checked again. The game
                    // starts only if that object still has every seat taken and has not left
                    // status 0.
                    if (gameInfo.joinNumber == gameInfo.countPlayers() && gameInfo.status == 0) {
                        startGame(gameInfo.gameId)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Shows the remaining whole seconds in the label, such as "(7)" when 7400 ms
                    // are left.
                    joinStartButton?.text = UserHelper.getString(R.string.start) + "(${(millisUntilFinished / 1000).toInt()})"
                }
            }
            startTimer?.start()
        } else {
            joinStartButton?.setText(R.string.start)
            startTimer?.cancel()
        }
    }

    /**
     * Sends the current game state to the web game. It runs from onPageFinished, so it fires after
     * every page load of the WebView.
     */
    private fun pushGameInfo() {
        Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Playing")
        // The analytics event above is logged on every page load, but the data is sent only when
        // the game is in progress (status 1).
        if (gameInfo?.status != 1) return
        val gson = Gson()
        // Nicknames are handed to the web game Base64-encoded
        gameInfo?.members?.forEach {
            if (!TextUtils.isEmpty(it.nickname)) {
                // Base64.DEFAULT wraps its output with newlines, so they are removed and trimmed
                // before the value is stored. The members are changed in place, so after this step
                // their nickname fields are empty in gameInfo itself.
                it.base64Nickname = UserHelper.removeLineBreaks(String(Base64.encode(it.nickname.toByteArray(), Base64.DEFAULT)).trim())
                it.nickname = ""
            }
        }
        // Serialises the whole gameInfo with Gson, including the base64 nicknames written just
        // above.
        val gameInfoJson = gson.toJson(gameInfo)
        (context as? Activity)?.runOnUiThread {
            loadingBar?.visibility = View.GONE
            playingView?.visibility = View.VISIBLE
            // JSONObject.quote turns the JSON text into a JavaScript string literal, so
            // loadGameInfo receives it as one string argument whatever quotes the data holds.
            gameWebView?.evaluateJavascript("loadGameInfo(${JSONObject.quote(gameInfoJson)})", null)
        }
    }

    private fun startGame(gameId: String) {
        // The elvis binds tighter than the comparison, so a missing adapter counts as 0 joined.
        // The request is sent only when at least 2 players have joined.
        if (joinMemberAdapter?.joinedCount ?: 0 < 2) return
        Analytics.getInstance().logEvent("SC_Game_Ludo_Start_Click")
        presenter?.startGame(ChatRoomManager.getInstance().getRoomId(), gameId)
    }

    /**
     * Runs onConfirmed at once if the user already holds a seat. Otherwise it shows the take-seat
     * prompt and runs onConfirmed only when that prompt reports true. A resId of 0 selects the
     * generic seat hint.
     */
    private fun ensureSeatThen(resId: Int, onConfirmed: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            onConfirmed?.invoke()
            return
        }
        if (takeMicDialog == null) {
            takeMicDialog = TakeMicDialog(context)
            takeMicDialog?.setSubmitTextRes(R.string.sure)
        }
        takeMicDialog?.setTipsTextRes(if (resId == 0) R.string.chat_room_please_in_seat_hint else resId)
        // The listener is replaced on every call, so only the action from the most recent call can
        // run.
        takeMicDialog?.setResultListener { confirmed ->
            if (confirmed == true) {
                onConfirmed?.invoke()
            }
        }
        takeMicDialog?.show()
    }

    /**
     * Moves one step along gameGoldArray and keeps the plus and minus buttons enabled only where a
     * further step exists.
     */
    private fun changeGoldBet(isAdd: Boolean) {
        if (isAdd) {
            // The minus button is re-enabled only when leaving index 0, because that is the only
            // index where it was disabled.
            if (goldIndex == 0) {
                startLessButton?.isEnabled = true
            }
            // Bounds check: with 6 entries, index 5 stays 5 on another add, and the add button is
            // then disabled.
            if (goldIndex < gameGoldArray.size - 1) {
                goldIndex++
            }
            if (goldIndex == gameGoldArray.size - 1) {
                startAddButton?.isEnabled = false
            }
        } else {
            if (goldIndex == gameGoldArray.size - 1) {
                startAddButton?.isEnabled = true
            }
            if (goldIndex > 0) {
                goldIndex--
            }
            if (goldIndex == 0) {
                startLessButton?.isEnabled = false
            }
        }
        // Recomputes the bet from the index and shows it.
        gameGold = gameGoldArray[goldIndex]
        startGoldText?.text = gameGold.toString()
    }

    override fun initView() {
        // Inflates the layout into the base dialog's content container and caches every view that
        // is used later. The create, join, playing and end sections all live in this one layout.
        LayoutInflater.from(context).inflate(R.layout.view_ludo_dialog, contentContainer).run {
            taskRewardView = findViewById(R.id.task_reward)
            baseLayout = findViewById(R.id.view_base)
            logoView = findViewById(R.id.logo)
            dismissButton = findViewById(R.id.dismiss)
            cancelButton = findViewById(R.id.cancel)
            rankEntrance = findViewById(R.id.rank_entrance)
            joinOtherView = findViewById(R.id.join_other)
            startLessButton = findViewById(R.id.start_less)
            startAddButton = findViewById(R.id.start_add)
            createButton = findViewById(R.id.start_create)
            startGoldText = findViewById(R.id.start_gold)
            betText = findViewById(R.id.start_tv_bet)
            ruleView = findViewById(R.id.rule)
            numOneRadio = findViewById(R.id.rb_num_1)
            numTwoRadio = findViewById(R.id.rb_num_2)

            createView = findViewById(R.id.view_create)
            goldSelectLayout = findViewById(R.id.ll_start_gold_select)
            startModeLayout = findViewById(R.id.ll_start_mode)
            numTwoJoinRadio = findViewById(R.id.rb_num2)
            numFourRadio = findViewById(R.id.rb_num4)

            joinView = findViewById(R.id.view_join)
            joinGoldText = findViewById(R.id.tv_join_gold)
            joinModeText = findViewById(R.id.join_tv_mode)
            joinStartButton = findViewById(R.id.join_start)
            joinGoldLayout = findViewById(R.id.ll_join_gold)
            // Seat and result lists scroll horizontally, with transparent 17 dp spacing between
            // items.
            joinMemberList = findViewById<RecyclerView>(R.id.join_member_recycler)?.apply {
                addItemDecoration(DividerItemDecoration(this@LudoDialog.context, R.color.transparent, 0, DensityUtils.dp2px(17f)))
                layoutManager = LinearLayoutManager(this@LudoDialog.context, RecyclerView.HORIZONTAL, false)
            }
            joinDiceText = findViewById(R.id.join_dice_num)
            joinInviteView = findViewById(R.id.join_invite)

            endView = findViewById(R.id.view_end)
            winnerAvatar = findViewById(R.id.end_winner)
            winGoldText = findViewById(R.id.end_tv_win_gold)
            oneMoreButton = findViewById(R.id.end_one_more)
            endBackground = findViewById(R.id.end_bg1)
            punishHintText = findViewById(R.id.tv_punish_hint)
            endMemberList = findViewById(R.id.end_member_recycler)
            winnerNameText = findViewById(R.id.winner_name)
            endMemberList?.apply {
                addItemDecoration(DividerItemDecoration(this@LudoDialog.context, R.color.transparent, 0, DensityUtils.dp2px(17f)))
                layoutManager = LinearLayoutManager(this@LudoDialog.context, RecyclerView.HORIZONTAL, false)
            }

            loadingBar = findViewById(R.id.progress_bar)
            playingView = findViewById(R.id.view_playing)
            gameWebView = findViewById(R.id.playing_web)
        }
    }

    /**
     * Sets the listeners that do not depend on the current game.
     */
    override fun bindListeners() {
        taskRewardView?.setOnClickListener {
            WebViewActivity.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
        }
        // Restores the last player-count choice. The create click stores the flag when 4 players
        // is chosen and removes it for 2.
        if (UserHelper.getBoolean("ludo_game_member_num4", false)) {
            numFourRadio?.isChecked = true
        } else {
            numTwoJoinRadio?.isChecked = true
        }
        ruleView?.setOnClickListener {
            val h5Url = H5constant.URL_RULE_GAMES
            WebViewActivity.startWithTitle(context, h5Url, "")
        }
        // Only hides the dialog and does not leave the game. The visible section then decides
        // which hide event is logged.
        dismissButton?.setOnClickListener {
            dismiss()
            if (createView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Create_Page_Hide")
            }
            if (joinView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Page_Hide")
            }
            if (playingView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Page_Hide")
            }
        }
        // Leaving depends on the game status and the user's role. While waiting, the host confirms
        // a full cancel and a member confirms leaving. In progress, a member is first asked about
        // forfeit. Anyone else just closes the dialog.
        cancelButton?.setOnClickListener {
            if (createView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Create_Page_Close")
            }
            if (joinView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Page_Close")
            }
            if (playingView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Page_Close")
            }
            val gameInfo = gameInfo
            when (gameInfo?.status) {
                0 -> {
                    if (isHost()) {
                        DialogUtils.showConfirmDialog(context, context.getString(R.string.ludo_cancel_game_hint)) { s ->
                            this.startTimer?.cancel()
                            // The host's auto-start countdown is stopped before the cancel
                            // request, so it cannot start the game while the cancel is in flight.
                            presenter?.cancelGame(ChatRoomManager.getInstance().getRoomId(), gameInfo.gameId, true)
                        }
                    } else if (isPlaying()) {
                        DialogUtils.showConfirmDialog(context, context.getString(R.string.ludo_exit_game_hint)) { s ->
                            presenter?.cancelGame(ChatRoomManager.getInstance().getRoomId(), gameInfo.gameId, true)
                        }
                    } else {
                        dismiss()
                    }
                }
                1 -> {
                    if (isPlaying()) {
                        // No dialog appears yet. The presenter's answer arrives in getForfeitInfo,
                        // which asks the user to confirm.
                        presenter?.getForfeitInfo(gameInfo.gameId)
                    } else {
                        dismiss()
                    }
                }
                else -> {
                    // Marks a finished or unknown game as left before closing. If gameInfo is
                    // null, the safe call writes nothing.
                    gameInfo?.status = -1
                    dismiss()
                }
            }
        }

        rankEntrance?.setOnClickListener {
            GameRankingActivity.start(context, 1)
            if (joinView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Rank_Click")
            } else if (endView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Result_Rank_Click")
            }
        }
        joinOtherView?.setOnClickListener {
            GameRankingActivity.start(context, 1)
        }
        joinInviteView?.setOnClickListener {
            // Invites are offered while the presenter reports remaining invite times, and the
            // count shown falls back to 1. With none left, a gameCount of 100 or more shows one
            // toast and anything lower shows the limit toast.
            if ((this.presenter?.inviteTimes ?: 0) > 0) {
                DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.game_invite_hint) + StringUtils.format(R.string.times_remain_hint, (this.presenter?.inviteTimes ?: 1).toString())) {
                    this.presenter?.gatherUsersToGame(1, this.gameInfo?.gameId ?: "", ChatRoomManager.getInstance().getRoomId())
                }
            } else if ((this.presenter?.gameCount ?: 0) >= 100) {
                ToastUtils.show(context, R.string.server_error_code461)
            } else {
                ToastUtils.show(context, StringUtils.format(R.string.game_gather_limit, "100"))
            }
        }
        punishHintText?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.URL_RULE_GAMES, "")
        }
    }

    /**
     * Shows the result screen for the finished game in gameInfo. members[0] is treated as the
     * winner. Members of the game get a 10-second "one more" countdown, and anyone else sees a
     * new-game button.
     */
    fun showResultPage() {
        Analytics.getInstance().logEvent("SC_Game_Ludo_Result_Page_Show")
        taskRewardView?.visibility = View.VISIBLE
        // The window is closed first and opened again below only for members, so an earlier result
        // page cannot leave it open.
        canPlayAgain = false
        rankEntrance?.visibility = View.GONE
        playingView?.visibility = View.GONE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.VISIBLE
        StringUtils.format(R.string.share_post_hint_game, UserHelper.getString(R.string.ludo))
        // Blanks the game page so the finished game's script stops. The WebView and its bridge
        // handlers stay in place for the next loadGameWeb.
        clearWebView()
        if (resultMemberAdapter == null) {
            resultMemberAdapter = LudoResultMemAdapter(context)
            endMemberList?.adapter = resultMemberAdapter
        }
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        // The win animation is loaded once and reused. dismiss and showCreatePage clear it from
        // the background view.
        endBackground?.setAnimation(winAnimation)
        endBackground?.animation?.start()

        gameInfo?.let { gameInfo ->
            gameInfo.members?.let { members ->
                if (members.size > 0) {
                    winnerNameText?.text = members[0].nickname
                    // A winner gold amount of 0 hides the figure. INVISIBLE keeps its space, so
                    // the layout does not shift.
                    if (members[0].golds != 0) {
                        winGoldText?.visibility = View.VISIBLE
                        winGoldText?.text = members[0].golds.toString()
                        if (UserHelper.getUserId() == members[0].userId) {
                            StringUtils.format(R.string.share_post_hint_game2, UserHelper.getString(R.string.ludo), members[0].golds.toString())
                        }
                    } else {
                        winGoldText?.visibility = View.INVISIBLE
                    }
                    winnerAvatar?.let {
                        imageLoader.load(ImageUrlUtils.getFullUrl(members[0].avatar)).apply(defaultAvatar).into(it)
                    }
                    resultMemberAdapter?.setNewInstance(members)
                }
                // The penalty hint appears if any member was placed on auto-play or escaped. It is
                // shown when the member list is present even if it is empty.
                punishHintText?.visibility = if (members.any { it.isManaged || it.isEscaped }) View.VISIBLE else View.GONE
            }
        }
        //bottom
        if (isPlaying()) {
            // Only players who were members of the game get the replay window.
            canPlayAgain = true
        }
        if (canPlayAgain) {
            oneMoreButton?.text = StringUtils.format(R.string.ludo_one_more, 10)
            oneMoreTimer?.cancel()
            // Counts down from 10 and then turns the button into a plain new-game button by
            // closing the window.
            oneMoreTimer = object : CountDownTimer(10000, 1000) {
                override fun onFinish() {
                    canPlayAgain = false
                    oneMoreButton?.text = UserHelper.getString(R.string.game_new)
                }

                override fun onTick(millisUntilFinished: Long) {
                    val result = (millisUntilFinished / 1000).toInt()
                    oneMoreButton?.text = StringUtils.format(R.string.ludo_one_more, result)
                }
            }
            oneMoreTimer?.start()
        } else {
            oneMoreButton?.setText(R.string.game_new)
        }
        // The listener is replaced on every result page. A click always stops the countdown first,
        // so the label stops changing.
        oneMoreButton?.setOnClickListener {
            oneMoreTimer?.cancel()
            if (canPlayAgain) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Result_Once_More")
                // Replays with the previous settings. A VIP keeps the old bet, or falls back to
                // the current bet when it was 0. Everyone else plays at 0 gold.
                this.gameInfo?.let { gameInfo ->
                    val gold = if (isVip) {
                        if (gameInfo.getGoldInt() != 0) gameInfo.getGoldInt() else gameGold
                    } else {
                        0
                    }
                    // The bet is capped at the last gameGoldArray entry. The seat count is raised
                    // to at least 2, and a dice count outside 1..2 falls back to diceChoice.
                    val max = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.gameGoldArray.size - 1]
                    this.presenter?.create(ChatRoomManager.getInstance().getRoomId(), if (gold > max) max else gold, if (gameInfo.joinNumber < 2) 2 else gameInfo.joinNumber, 1, if (gameInfo.diceNum >= 1 && gameInfo.diceNum < 3) gameInfo.diceNum else diceChoice)
                }
            } else {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Result_Return")
                // After the window closes, the old game is marked as left and the create screen is
                // shown instead.
                this.gameInfo?.status = -1
                showCreatePage()
            }
        }
    }

    fun getGameInfo(): GameInfoBase? {
        return gameInfo
    }

    /**
     * True when gameInfo exists and its creator check passes. It is used to gate cancel rights and
     * the auto-start countdown.
     */
    fun isHost(): Boolean {
        return gameInfo != null && gameInfo!!.isCreator()
    }

    /**
     * True when the current user is a member of gameInfo. It decides between leaving the game and
     * just closing the dialog, and whether the replay window opens.
     */
    fun isPlaying(): Boolean {
        return gameInfo != null && gameInfo!!.isMember()
    }

    /**
     * Shows the wait screen for gameInfo. It fills the seat list, sets what tapping a seat does
     * for this user, and enables the start button only for the creator.
     */
    fun showJoinPage() {
        taskRewardView?.visibility = View.GONE
        Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Page_Show")
        rankEntrance?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        endView?.visibility = View.GONE
        joinView?.visibility = View.VISIBLE
        playingView?.visibility = View.GONE

        gameInfo?.let { gameInfo ->
            if (gameInfo.getGoldInt() > 0) {
                joinGoldLayout?.visibility = View.VISIBLE
                joinGoldText?.text = gameInfo.getGoldInt().toString()
                joinModeText?.setText(R.string.gold)
            } else {
                joinGoldLayout?.visibility = View.GONE
            }
            if (joinMemberAdapter == null) {
                joinMemberAdapter = LudoJoinMemberAdapter(context)
                joinMemberList?.adapter = joinMemberAdapter
            }
            // The creator id is handed to the adapter before the seats are set.
            joinMemberAdapter?.setCreatorId(gameInfo.creator)
            joinMemberAdapter?.apply {
                setNewInstance(gameInfo.members)
                // An empty seat lets a non-member join, with a cost confirmation when gold is at
                // stake. For a member, an empty seat posts a share event to invite others. For an
                // occupied seat of someone else, the game host or room creator gets profile or
                // kick. Everyone else sees the profile.
                setOnItemClickListener { adapter, view, position ->
                    val data = getItem(position)
                    if (TextUtils.isEmpty(data.userId) && !isPlaying()) {
                        if (gameInfo.getGoldInt() == 0) {
                            this@LudoDialog.presenter?.joinGame(ChatRoomManager.getInstance().getRoomId(), gameInfo.gameId)
                        } else {
                            DialogUtils.showConfirmDialog(this@LudoDialog.context, StringUtils.format(R.string.ludo_join_hint, gameInfo.getGoldInt())) { s ->
                                this@LudoDialog.presenter?.joinGame(ChatRoomManager.getInstance().getRoomId(), gameInfo.gameId)
                            }
                        }
                    } else if (TextUtils.isEmpty(data.userId)) {
                        EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.SHARE))
                    } else if ((isHost() || ChatRoomManager.getInstance().isCreator()) && data.userId != UserHelper.getUserId()) {
                        (ActionDialog(this@LudoDialog.context).show({ _, itemRes ->
                            when (itemRes) {
                                R.string.user_info -> {
                                    Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Action_Profile")
                                    ChatRoomManager.getInstance().getRoleView()?.onUserClick(ChatRoomUser(data.userId, data.nickname, data.avatar))
                                }
                                R.string.kick_out -> {
                                    Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Action_Kick")
                                    this@LudoDialog.presenter?.killOutUser(ChatRoomManager.getInstance().getRoomId(), gameInfo.gameId, data.userId)

                                }
                                else -> Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Action_Cancel")
                            }
                        }, R.string.user_info, R.string.kick_out))
                    } else {
                        Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Profile")
                        ChatRoomManager.getInstance().getRoleView()?.onUserClick(ChatRoomUser(data.userId, data.nickname, data.avatar))
                    }
                }
            }

            joinStartButton?.apply {
                if (UserHelper.getUserId() == gameInfo.creator) {
                    joinInviteView?.visibility = if (LevelBadges.isAnyLevelAtLeast(6)) View.VISIBLE else View.GONE
                    // Starting needs more than one joined player. onMemberChanged updates this as
                    // seats change.
                    isEnabled = joinMemberAdapter?.joinedCount ?: 0 > 1
                    setText(R.string.start)
                    setOnClickListener {
                        startGame(gameInfo.gameId)
                        startTimer?.cancel()
                    }
                } else {
                    joinInviteView?.visibility = View.GONE
                    isEnabled = false
                    setText(R.string.ludo_wait_start)
                }
            }
            // Only a dice count of exactly 2 shows the two-dice label. Every other value shows the
            // one-dice label.
            if (gameInfo.diceNum == 2) {
                joinDiceText?.let {
                    it.setText(R.string.ludo_game_type2)
                    ViewUtils.setTextDrawable(it, R.drawable.ludo_icon_num2, 1)
                }
            } else {
                joinDiceText?.let {
                    it.setText(R.string.ludo_game_type1)
                    ViewUtils.setTextDrawable(it, R.drawable.ludo_icon_num1, 1)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadGameWeb() {
        startTimer?.cancel()
        taskRewardView?.visibility = View.GONE
        Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Loading")
        rankEntrance?.visibility = View.VISIBLE
        loadingBar?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.GONE
        // WebView settings, client and bridge handlers are installed only on the first call. Later
        // calls just load the URL again.
        if (!pageLoaded) {
            gameWebView?.settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                // File access stays off, while JavaScript, DOM storage and the database are on,
                // and mixed content follows compatibility mode.
                allowFileAccess = false
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                databaseEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            gameWebView?.apply {
                webViewClient = object : JsBridgeWebViewClient(this) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Every finished page load pushes the current gameInfo, so each reload of
                        // the game URL resends the state.
                        pushGameInfo()
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        // WebResourceError.getDescription exists only from API 23 on. Older
                        // devices get no log and no upload here.
                        if (Build.VERSION.SDK_INT >= 23) {
                            Log.d("ludo_game_info", error?.description.toString())
                            if (!TextUtils.isEmpty(error?.description?.toString())) {
                                presenter?.uploadGameLog("[Ludo-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${error?.description?.toString()}", false)
                            }
                        }
                    }
                }
                setDefaultHandler(DefaultHandler())
                // The page can ask for a profile card. Only user_id is read from the JSON, and an
                // empty or malformed value does nothing beyond a stack trace.
                registerHandler("userDetails") { data, callback ->
                    try {
                        val id = JSONObject(data).optString("user_id")
                        if (!TextUtils.isEmpty(id)) {
                            ChatRoomManager.getInstance().getRoleView()?.onUserClick(ChatRoomUser(id, "", ""))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The page reports game errors as JSON with a message. Non-empty messages are
                // uploaded with a timestamp and the flag true, while WebView load errors above use
                // false.
                registerHandler("onGameError") { data, callback ->
                    try {
                        val obj = JSONObject(data)
                        val type = obj.optInt("type")
                        val error = obj.optString("message", "")
                        if (!TextUtils.isEmpty(error)) {
                            presenter?.uploadGameLog("[Ludo][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  $error", true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A transparent background lets the dialog's own background show behind the game.
                setBackgroundColor(0x00000000)
                background?.alpha = 0
            }
            pageLoaded = true
        }
        gameWebView?.loadUrl(ChatRoomGameContract.getH5GameUrl(1))
    }

    /**
     * Also stops the win animation, so it does not keep running while the dialog is hidden.
     */
    override fun dismiss() {
        super.dismiss()
        endBackground?.clearAnimation()
    }

    /**
     * Final cleanup. It detaches the presenter so its callbacks stop, cancels both timers, and
     * removes the bridge handlers before destroying the WebView. pageLoaded is left as it is.
     */
    fun releaseGameWeb() {
        detachPresenter()
        oneMoreTimer?.cancel()
        startTimer?.cancel()
        gameWebView?.apply {
            unregisterHandler("userDetails")
            unregisterHandler("onGameError")
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
    }

    /**
     * Presenter callback once the game list is ready. The page is loaded only for a game that is
     * in progress.
     */
    override fun gameLoadIn() {
        val gameInfo = gameInfo ?: return
        if (gameInfo.status != 1) return
        loadGameWeb()
    }

    /**
     * Answer to the forfeit request from the cancel button. It is ignored if the dialog has been
     * hidden, and an empty text falls back to the generic forfeit hint. Confirming sends
     * cancelGame, with an empty game id if gameInfo is gone.
     */
    override fun getForfeitInfo(str: String) {
        if (!isShowing) return
        DialogUtils.showConfirmDialog(context,
                if (TextUtils.isEmpty(str)) UserHelper.getString(R.string.game_exit_forfeit_hint) else str) {
            presenter?.cancelGame(ChatRoomManager.getInstance().getRoomId(), gameInfo?.gameId
                    ?: "", true)
        }
    }

    /**
     * Only replaces the shared state and refreshes no view. The next show or load method reads the
     * new value.
     */
    fun setGameInfo(gameInfo: GameInfoBase?) {
        this.gameInfo = gameInfo
    }

    override fun requestResult(type: Int, code: Int) {
    }

    /**
     * Options read by the base dialog: transparent, dimmed, not full screen, not cancelable, while
     * still closing on an outside touch.
     */
    override fun initOptions() {
        mPickerOptions.run {
            cancelable = false
            themeRes = R.style.chat_room_dialog_normal
            backgroundColor = ResourceUtils.getColor(R.color.transparent)
            fullScreen = false
            dimEnabled = true
            decorViewId = R.id.dialog_decor_games
        }
        mPickerOptions.cancelOnTouchOutside = true
    }

    /**
     * Entry point for showing a running game. With the WebView already set up it reloads directly.
     * Otherwise it goes through gameLoadIn when the URL and the hot-games cache are both present,
     * and in any other case it asks the presenter for the game list.
     */
    fun loadGame() {
        // This branch calls loadGameWeb without the status-1 check that gameLoadIn applies.
        if (pageLoaded) {
            loadGameWeb()
            return
        }
        loadingBar?.visibility = View.VISIBLE
        if (joinView?.visibility == View.VISIBLE) {
            joinView?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(ChatRoomGameContract.getH5GameUrl(1)) && !(CacheManager.getInstance().hotGames as? Collection<H5GamesBean>).isNullOrEmpty()) {
            gameLoadIn()
            return
        }
        presenter?.getH5GamesList()
    }

    override fun onLudoInfoChange(data: LudoInfoBean, type: Int) {

    }

    /**
     * Errors are shown only while the dialog is visible. A null message shows as empty text.
     */
    override fun showErrorWithStatus(msg: String?) {
        if (!isShowing) return
        DialogUtils.showTipDialog(context, context.getString(R.string.sure), msg ?: "", false) { }
    }

    /**
     * Join action triggered from outside the seat list. It does nothing for a current member or a
     * full table, and it asks for confirmation when the game has a gold bet.
     */
    fun onJoinClick() {
        val gameInfo = gameInfo ?: return
        if (isPlaying() || gameInfo.joinNumber == gameInfo.countPlayers()) return
        if (gameInfo.getGoldInt() == 0) {
            this@LudoDialog.presenter?.joinGame(ChatRoomManager.getInstance().getRoomId(), gameInfo.gameId)
        } else {

            DialogUtils.showConfirmDialog(context, StringUtils.format(R.string.ludo_join_hint, gameInfo.getGoldInt())) { s ->
                this@LudoDialog.presenter?.joinGame(ChatRoomManager.getInstance().getRoomId(), gameInfo.gameId)
            }

        }
    }

    /**
     * Called when a seat changes. A negative index skips the row refresh but still updates the
     * start button. Nothing happens before showJoinPage has created the adapter.
     */
    fun onMemberChanged(index: Int) {
        joinMemberAdapter?.let {
            if (index >= 0) {
                it.notifyItemChanged(index)
            }
            if (isHost()) {
                // The host's button follows the joined count, and the auto-start countdown is
                // re-evaluated, which starts, restarts or stops it.
                joinStartButton?.isEnabled = it.joinedCount > 1
                startJoinCountdown()
            } else {
                joinStartButton?.isEnabled = false
            }
        }
    }

    /**
     * Resets the dialog to the create screen. It rebinds the create controls from goldIndex and
     * diceChoice and re-enables the create button each time it is shown.
     */
    fun showCreatePage() {
        startTimer?.cancel()
        taskRewardView?.visibility = View.GONE
        Analytics.getInstance().logEvent("SC_Game_Ludo_Create_Page_Show")
        // VIP players see the gold picker and the taller 137 dp mode panel. Others get the 73 dp
        // panel without the picker, but their create click still sends gameGold.
        if (isVip) {
            goldSelectLayout?.visibility = View.VISIBLE
            betText?.visibility = View.VISIBLE
            startModeLayout?.let { view ->
                view.background = ResourceUtils.getDrawable(R.drawable.bg_ludo_dialog_start2)
                view.layoutParams?.let {
                    it.height = DensityUtils.dp2px(137f)
                }
                view.requestLayout()
            }
        } else {
            goldSelectLayout?.visibility = View.GONE
            betText?.visibility = View.GONE
            startModeLayout?.let { view ->
                view.background = ResourceUtils.getDrawable(R.drawable.bg_ludo_dialog_start2_2)
                view.layoutParams?.let {
                    it.height = DensityUtils.dp2px(73f)
                }
                view.requestLayout()
            }
        }
        rankEntrance?.visibility = View.GONE
        loadingBar?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        joinView?.visibility = View.GONE
        createView?.visibility = View.VISIBLE
        endView?.visibility = View.GONE
        endBackground?.clearAnimation()
        playingView?.visibility = View.GONE

        startAddButton?.setOnClickListener {
            changeGoldBet(true)
        }
        startLessButton?.setOnClickListener {
            changeGoldBet(false)
        }
        // The two dice radios are kept mutually exclusive by hand, with each unchecking the other
        // when it becomes checked.
        numOneRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                diceChoice = 1
                numTwoRadio?.isChecked = false
            }
        }
        numTwoRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                diceChoice = 2
                numOneRadio?.isChecked = false
            }
        }
        // Restores the last dice choice. Checking the radio here also runs the listener set just
        // above.
        if (diceChoice == 1) {
            numOneRadio?.isChecked = true
            numTwoRadio?.isChecked = false
        } else {
            numOneRadio?.isChecked = false
            numTwoRadio?.isChecked = true
        }
        // Button states follow the index, so a VIP who starts at 4 can step both ways when the
        // array is longer than 5.
        startLessButton?.isEnabled = goldIndex > 0
        startAddButton?.isEnabled = goldIndex < gameGoldArray.size - 1
        gameGold = gameGoldArray[goldIndex]
        startGoldText?.text = gameGold.toString()
        createButton?.setOnClickListener {
            Analytics.getInstance().logEvent("SC_Game_Ludo_Create_Click")
            // Creating requires a seat first. A guest-role user is sent to the membership dialog
            // instead, and no game is created.
            ensureSeatThen(R.string.ludo_create_take_mic_hint) {
                if (ChatRoomManager.getInstance().isGuestRole) {
                    (context as? FragmentActivity)?.let {
                        ChatRoomToMemberDialog(it).show()
                    }
                    return@ensureSeatThen
                }
                // The 4-player radio decides the count and saves the choice for bindListeners.
                // Anything else creates a 2-player game.
                val playerNum = if (numFourRadio != null && numFourRadio!!.isChecked) {
                    UserHelper.putBoolean("ludo_game_member_num4", true)
                    4
                } else {
                    UserHelper.removeKey("ludo_game_member_num4")
                    2
                }
                if (playerNum < 2) {
                    return@ensureSeatThen
                }
                this@LudoDialog.presenter?.create(ChatRoomManager.getInstance().getRoomId(), gameGold, playerNum, 1, diceChoice)
                // Prevents double submission. The button becomes usable again only on the next
                // showCreatePage.
                createButton?.isEnabled = false
                createButton?.setText(R.string.loading)
            }
        }
        createButton?.setText(R.string.create)
        createButton?.isEnabled = true
    }

    override fun getBaseView(): BaseView<*>? {
        return this
    }

    private fun clearWebView() {
        gameWebView?.apply {
            stopLoading()
            // false clears only the in-memory cache and keeps the disk cache for the next load.
            clearCache(false)
            clearHistory()
            // Loading a blank page stops the game script but keeps the WebView and its handlers
            // reusable.
            loadUrl("about:blank")
        }
    }
}
