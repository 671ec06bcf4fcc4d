/*
 * Drives a chat-room Domino game dialog through four panels (create, wait/join, playing and
 * result) by switching their visibility in showCreatePage, showWaitPage, showPlayingPage and
 * showResultPage. The gameInfo object is handed in through setGameInfo and feeds every panel. Its
 * status decides what closing and loading do: 0 is treated as the waiting phase and 1 as the
 * running game. User actions go to the presenter (create, join, start, cancel, kick, invite), and
 * results come back through the contract callbacks this class overrides, such as getForfeitInfo,
 * gameLoadIn and showErrorWithStatus. The playing panel hosts a bridge WebView that is set up
 * once, receives the game info as a JSON string after each page load, and is blanked when results
 * show. release cancels the timers and destroys that WebView.
 */
package de

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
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
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.JsBridgeWebViewClient
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.domino.DominoEndMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import de.hdodenhof.circleimageview.CircleImageView

import app.chatroom.games.countPlayers
import app.chatroom.games.isCreator
import app.chatroom.games.isMember

import app.chatroom.dialog.ChatRoomToMemberDialog
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.model.RoomUserEntry
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.DialogUtils

import chatroom.ChatRoomManager
import chatroom.action.ChatRoomEventType

import toast.ToastUtils

import com.lorvofen.liaoba.common.jsbridge.DefaultHandler

import skin.CacheManager

import dialog.ActionDialog
import analytics.Analytics

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide

/**
 * Domino游戏对话框
 */
class DominoGameDialog(context: Context) : BasePickerDialog<ChatRoomGameLogic, ChatRoomGamePresenterImp>(context),
    ChatRoomGameContract.View {

    /**
     * Glide request manager tied to the dialog's context, reused for the winner avatar on every
     * result page.
     */
    private val imageLoader = Glide.with(context)
    /**
     * Shared load options that put the default avatar drawable in place while the winner's avatar
     * loads.
     */
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    private var taskRewardView: View? = null
    private var ruleView: View? = null
    private var baseView: ViewGroup? = null
    private var logoView: View? = null
    private var dismissButton: ImageView? = null
    private var cancelButton: ImageView? = null
    private var rankEntrance: View? = null

    // 创建
    private var joinOtherView: View? = null
    private var lessButton: ImageButton? = null
    private var addButton: ImageButton? = null
    private var createButton: AppCompatButton? = null
    private var goldText: TextView? = null
    private var betText: TextView? = null
    private var createView: View? = null
    private var goldSelectView: View? = null

    // DOMINO 2/4 Players toggle
    private var twoPlayersRadio: RadioButton? = null
    private var fourPlayersRadio: RadioButton? = null

    /**
     * Stake currently chosen on the create page. init, showCreatePage and changeGold keep it in
     * step with goldArray[goldIndex], and the one-more flow reuses it when a VIP user replays a
     * free game.
     */
    private var selectedGold = 200
    private val goldArray = ChatRoomGameContract.gameGoldArray
    /**
     * Position in goldArray. init picks 0 or 4, and changeGold moves it one step at a time,
     * clamped to 0..size-1.
     */
    private var goldIndex = 4
    /**
     * True for wealth level 6 and above. Without it the create page hides the stake selector, and
     * one-more games are forced to 0 gold.
     */
    private val vipAllowed: Boolean = UserHelper.getWealthLevel() > 5

    /**
     * This block runs after the property initializers written above it, so goldArray and
     * vipAllowed are already set. Moving it higher would make it read them before they exist.
     * Examples: credit 150 gives index 0. Credit 500 with VIP gives index 4. An unparsable credit
     * stays at -1, which is outside the range, so a VIP user also gets index 4. Any user without
     * VIP gets index 0.
     */
    init {
        var creditGold = -1.0
        try {
            creditGold = UserHelper.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
        }
        // 信用金币在0到200之间或等级不足时从最低档开始
        goldIndex = if (!(creditGold < 0.0) && !(creditGold >= 200.0) || !vipAllowed) 0 else 4
        // Guard so a short gold array leaves selectedGold at its 200 default instead of throwing.
        if (goldIndex < goldArray.size) {
            selectedGold = goldArray[goldIndex]
        }
    }

    // 加入
    private var joinView: View? = null
    private var joinGoldText: TextView? = null
    private var joinModeText: TextView? = null
    private var joinButton: ProgressButton? = null
    private var joinMemberList: RecyclerView? = null
    private var joinGoldLayout: View? = null
    private var inviteView: View? = null
    private var joinAdapter: LudoJoinMemberAdapter? = null

    // 游戏中
    private var playingView: View? = null
    private var gameWebView: BridgeWebView? = null
    private var loadingBar: ProgressBar? = null
    /**
     * Set once the WebView settings, client and JS handlers are installed. Later showPlayingPage
     * calls then only reload the game URL.
     */
    private var webInitialized = false

    // 结算
    private var endView: View? = null
    private var endBackground: View? = null
    /**
     * Result-page "one more" countdown. It is replaced on each showResultPage and cancelled on
     * click and in release.
     */
    private var oneMoreTimer: CountDownTimer? = null
    /**
     * Host-only auto-start countdown created by startCountdown. It is cancelled when the host
     * starts or cancels the game, and when another page is shown.
     */
    private var startTimer: CountDownTimer? = null
    /**
     * True only while a joined player's one-more countdown runs. It decides whether the result
     * button creates a new game at once or returns to the create page.
     */
    private var oneMoreEnabled = false
    private var winnerName: TextView? = null
    private var winGoldText: TextView? = null
    private var winnerAvatar: CircleImageView? = null
    private var endMemberList: RecyclerView? = null
    private var oneMoreButton: AppCompatButton? = null
    private var endAdapter: DominoEndMemberAdapter? = null
    private var punishHintText: TextView? = null

    /**
     * Game state read by every page. setGameInfo replaces it. The close and result handlers change
     * its status in place, and sendGameInfoToWeb rewrites its members' nicknames.
     */
    private var gameInfo: GameInfoBase? = null
    /**
     * Take-seat prompt, created lazily and reused by checkSeatAndRun.
     */
    private var loadingDialog: TakeMicDialog? = null

    override fun initOptions() {
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.fullScreen = false
        mPickerOptions.decorViewId = R.id.dialog_decor_games
        animated = true
        mPickerOptions.cancelOnTouchOutside = true
    }

    override fun getBaseView(): BaseView<*> = this

    /**
     * Inflates the layout into contentContainer and caches each child view. All later code reaches
     * views through these nullable fields, so an id absent from the layout turns the matching
     * feature into a no-op rather than a crash.
     */
    override fun initView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_domino_dialog, contentContainer)

        taskRewardView = contentView.findViewById(R.id.task_reward)
        ruleView = contentView.findViewById(R.id.rule)
        baseView = contentView.findViewById(R.id.view_base)
        logoView = contentView.findViewById(R.id.logo)
        dismissButton = contentView.findViewById(R.id.dismiss)
        cancelButton = contentView.findViewById(R.id.cancel)
        rankEntrance = contentView.findViewById(R.id.rank_entrance)

        // 创建
        joinOtherView = contentView.findViewById(R.id.join_other)
        lessButton = contentView.findViewById(R.id.start_less)
        addButton = contentView.findViewById(R.id.start_add)
        createButton = contentView.findViewById(R.id.start_create)
        goldText = contentView.findViewById(R.id.start_gold)
        betText = contentView.findViewById(R.id.start_tv_bet)
        createView = contentView.findViewById(R.id.view_create)
        goldSelectView = contentView.findViewById(R.id.ll_start_gold_select)
        twoPlayersRadio = contentView.findViewById(R.id.rb_num2)
        fourPlayersRadio = contentView.findViewById(R.id.rb_num4)

        // 加入
        joinView = contentView.findViewById(R.id.view_join)
        joinGoldText = contentView.findViewById(R.id.tv_join_gold)
        joinModeText = contentView.findViewById(R.id.join_tv_mode)
        joinButton = contentView.findViewById(R.id.join_start)
        joinMemberList = contentView.findViewById(R.id.join_member_recycler)
        joinGoldLayout = contentView.findViewById(R.id.ll_join_gold)
        inviteView = contentView.findViewById(R.id.join_invite)

        // Both member lists scroll horizontally with a 17dp transparent gap between items.
        joinMemberList?.addItemDecoration(DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17f)))
        joinMemberList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // 结算
        endView = contentView.findViewById(R.id.view_end)
        winnerAvatar = contentView.findViewById(R.id.end_winner)
        winGoldText = contentView.findViewById(R.id.end_tv_win_gold)
        oneMoreButton = contentView.findViewById(R.id.end_one_more)
        endBackground = contentView.findViewById(R.id.end_bg1)
        endMemberList = contentView.findViewById(R.id.end_member_recycler)
        winnerName = contentView.findViewById(R.id.winner_name)
        punishHintText = contentView.findViewById(R.id.tv_punish_hint)

        endMemberList?.addItemDecoration(DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17f)))
        endMemberList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // 游戏中
        loadingBar = contentView.findViewById(R.id.progress_bar)
        playingView = contentView.findViewById(R.id.view_playing)
        gameWebView = contentView.findViewById(R.id.playing_web)
    }

    override fun bindListeners() {
        taskRewardView?.setOnClickListener {
            WebViewActivity.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
        }
        // Restores the last chosen player count. The key is written when a 4-player game is
        // created and removed when a 2-player game is, so two players is the default.
        val saveNum = UserHelper.getBoolean("domino_game_member_num4", false)
        if (saveNum) fourPlayersRadio?.isChecked = true else twoPlayersRadio?.isChecked = true
        // Type code 2 is passed here, to the ranking screen and to getH5GameUrl, and must stay
        // consistent across them.
        presenter?.setMGameType(2)
        ruleView?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.URL_RULE_GAMES, "")
        }
        punishHintText?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.URL_RULE_GAMES, "")
        }

        // Logs a hide event for whichever panel was visible when the dialog was closed with this
        // button.
        dismissButton?.setOnClickListener {
            dismiss()
            if (createView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Create_Page_Hide")
            }
            if (joinView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Page_Hide")
            }
            if (playingView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Started_Page_Hide")
            }
        }

        // Behaves by status. While waiting (0), the host confirms and cancels the game, a joined
        // player confirms and leaves, and anyone else just closes. While playing (1), a joined
        // player first fetches the forfeit terms, which come back in getForfeitInfo, and others
        // close. In any other state, including no game at all, status becomes -1 and the dialog
        // closes.
        cancelButton?.setOnClickListener {
            if (createView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Create_Page_Close")
            }
            if (joinView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Page_Close")
            }
            if (playingView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Started_Page_Close")
            }
            // Kept in a local so the confirm callbacks act on the game that was open when the
            // button was pressed, even if setGameInfo replaces the field before the user confirms.
            val currentGameInfo = gameInfo
            when (currentGameInfo?.status) {
                0 -> {
                    if (isHost()) {
                        DialogUtils.showConfirmDialog(context, context.getString(R.string.ludo_cancel_game_hint)) {
                            // Stops the auto-start first so it cannot call startGame on a game
                            // being cancelled.
                            startTimer?.cancel()
                            presenter?.cancelGame(ChatRoomManager.getInstance().roomId, currentGameInfo.gameId, true)
                        }
                    } else {
                        if (isJoined()) {
                            DialogUtils.showConfirmDialog(context, context.getString(R.string.ludo_exit_game_hint)) {
                                presenter?.cancelGame(
                                    ChatRoomManager.getInstance().roomId,
                                    currentGameInfo.gameId,
                                    true
                                )
                            }
                        } else {
                            dismiss()
                        }
                    }
                }
                1 -> {
                    if (isJoined()) {
                        presenter?.getForfeitInfo(currentGameInfo.gameId)
                    } else {
                        dismiss()
                    }
                }
                else -> {
                    currentGameInfo?.status = -1
                    dismiss()
                }
            }
        }

        rankEntrance?.setOnClickListener {
            GameRankingActivity.start(context, 2)
            if (joinView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Rank_Click")
            } else if (endView?.visibility == View.VISIBLE) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Result_Rank_Click")
            }
        }
        joinOtherView?.setOnClickListener {
            GameRankingActivity.start(context, 2)
        }

        // With invites left, the user confirms a prompt that shows the remaining count, and a
        // gather request is sent for this game. With none left, a toast explains the limit, and a
        // different message appears once gameCount reaches 100.
        inviteView?.setOnClickListener {
            if ((presenter?.inviteTimes ?: 0) > 0) {
                DialogUtils.showConfirmDialog(
                    context,
                    UserHelper.getString(R.string.game_invite_hint) + StringUtils.format(
                        R.string.times_remain_hint, presenter?.inviteTimes?.toString() ?: "1"
                    )
                ) {
                    presenter?.gatherUsersToGame(
                        2,
                        gameInfo?.gameId ?: "",
                        ChatRoomManager.getInstance().roomId
                    )
                }
            } else {
                if ((presenter?.gameCount ?: 0) >= 100) {
                    ToastUtils.show(context, R.string.server_error_code461)
                } else {
                    ToastUtils.show(context, StringUtils.format(R.string.game_gather_limit, "100"))
                }
            }
        }
    }

    fun getGameInfo(): GameInfoBase? = gameInfo

    /**
     * 判断是否是游戏创建者
     */
    fun isHost(): Boolean = gameInfo?.run { this.isCreator() } == true

    /**
     * 判断用户是否已经加入游戏
     */
    fun isJoined(): Boolean = gameInfo?.run { this.isMember() } == true

    /**
     * Shows the wait/join panel and binds it to the current gameInfo. It can be called again on
     * each member update: the adapter is created once, and only its data, creator and click
     * listener are replaced.
     */
    fun showWaitPage() {
        taskRewardView?.visibility = View.GONE
        Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Page_Show")
        rankEntrance?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        endView?.visibility = View.GONE
        joinView?.visibility = View.VISIBLE
        playingView?.visibility = View.GONE
        gameInfo?.let { info ->
            if (info.getGoldInt() > 0) {
                joinGoldLayout?.visibility = View.VISIBLE
                joinGoldText?.text = info.getGoldInt().toString()
                joinModeText?.setText(R.string.gold)
            } else {
                joinGoldLayout?.visibility = View.GONE
            }
            if (joinAdapter == null) {
                joinAdapter = LudoJoinMemberAdapter(context, 2).also {
                    joinMemberList?.adapter = it
                }
            }
            joinAdapter?.setCreatorId(info.creator)
            joinAdapter?.apply {
                setNewInstance(info.members)
                // Tap routing, checked in this order. A non-member tapping an empty seat joins,
                // with a confirm showing the stake when gold is above 0. A member tapping an empty
                // seat posts a share event. The host or the room creator tapping someone else gets
                // a profile/kick menu. Every other tap opens the profile. The early returns keep
                // these cases exclusive.
                setOnItemClickListener { _, _, position ->
                    val user = getItem(position)
                    if (TextUtils.isEmpty(user.userId) && !isJoined()) {
                        if (info.getGoldInt() == 0) {
                            presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.gameId)
                        } else {
                            DialogUtils.showConfirmDialog(
                                this@DominoGameDialog.context,
                                StringUtils.format(R.string.ludo_join_hint, info.getGoldInt())
                            ) {
                                presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.gameId)
                            }
                        }
                        return@setOnItemClickListener
                    }
                    if (TextUtils.isEmpty(user.userId)) {
                        EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.SHARE))
                        return@setOnItemClickListener
                    }
                    if ((isHost() || ChatRoomManager.getInstance().isCreator) && user.userId != UserHelper.getUserId()) {
                        // The chosen option arrives as the string resource id of the menu entry.
                        // Anything other than the two listed ids is logged as a cancel.
                        ActionDialog(this@DominoGameDialog.context).show({ _, index ->
                            when (index) {
                                R.string.user_info -> {
                                    Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Action_Profile")
                                    ChatRoomManager.getInstance().roleView?.onUserClick(
                                        ChatRoomUser(
                                            user.userId,
                                            user.nickname,
                                            user.avatar
                                        )
                                    )
                                }
                                R.string.kick_out -> {
                                    Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Action_Kick")
                                    presenter?.killOutUser(ChatRoomManager.getInstance().roomId, info.gameId, user.userId)
                                }
                                else -> {
                                    Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Action_Cancel")
                                }
                            }
                        }, R.string.user_info, R.string.kick_out)
                        return@setOnItemClickListener
                    }
                    Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Profile")
                    ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(user.userId, user.nickname, user.avatar))
                }
            }
            joinButton?.apply {
                // Only the creator gets the start button, enabled once more than one player is
                // present, and the invite entry at level 6 or above. Everyone else sees a disabled
                // wait label.
                if (info.isCreator()) {
                    inviteView?.visibility = if (LevelBadges.isAnyLevelAtLeast(6)) View.VISIBLE else View.GONE
                    isEnabled = info.countPlayers() > 1
                    setText(R.string.start)
                    // startGame checks the filled-seat count again through the join adapter before
                    // contacting the presenter.
                    setOnClickListener {
                        startGame(info.gameId)
                        startTimer?.cancel()
                    }
                } else {
                    inviteView?.visibility = View.GONE
                    isEnabled = false
                    setText(R.string.ludo_wait_start)
                }
            }
        }
    }

    /**
     * Shows the loading spinner and hides the other panels. The playing panel itself becomes
     * visible only when sendGameInfoToWeb runs after the page finishes loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun showPlayingPage() {
        taskRewardView?.visibility = View.GONE
        startTimer?.cancel()
        Analytics.getInstance().logEvent("SC_Game_Domino_Started_Loading")
        rankEntrance?.visibility = View.VISIBLE
        loadingBar?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.GONE
        // Runs only on the first call. JavaScript and DOM storage are enabled, file-URL cross
        // access stays off, and mixed content uses compatibility mode.
        if (!webInitialized) {
            gameWebView?.settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                databaseEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            gameWebView?.let { webView ->
                webView.webViewClient = object : JsBridgeWebViewClient(webView) {
                    // Every finished page load pushes the game info into the page, so the game
                    // needs no separate request after loadUrl.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        sendGameInfoToWeb()
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // WebResourceError.getDescription exists only from API 23, hence the
                        // version check. Empty descriptions are not uploaded.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !TextUtils.isEmpty(
                                error?.description?.toString()
                            )
                        ) {
                            presenter?.uploadGameLog(
                                "[Domino-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${error?.description?.toString()}",
                                false
                            )
                        }
                    }
                }
                webView.setDefaultHandler(DefaultHandler())
                // The page calls this with JSON such as {"user_id":"42"} and the profile opens
                // with empty nickname and avatar. Malformed JSON or a missing id only prints or
                // skips, without affecting the game.
                webView.registerHandler("userDetails") { data, _ ->
                    try {
                        val userId = JSONObject(data).optString("user_id")
                        if (!TextUtils.isEmpty(userId)) {
                            ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(userId, "", ""))
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                // Page-reported errors are uploaded with a timestamp prefix only when the message
                // is non-empty. The second uploadGameLog argument is true here and false for
                // page-load errors.
                webView.registerHandler("onGameError") { data, _ ->
                    try {
                        val json = JSONObject(data)
                        json.optInt("type")
                        val message = json.optString("message", "")
                        if (!TextUtils.isEmpty(message)) {
                            presenter?.uploadGameLog(
                                "[Domino][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  $message",
                                true
                            )
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                // A zero colour and zero alpha make the WebView transparent, so the dialog
                // background shows behind the game.
                webView.setBackgroundColor(0)
                webView.background?.alpha = 0
            }
            webInitialized = true
        }
        // Loaded on every call, which also restarts the game after resetWebView has blanked the
        // page.
        gameWebView?.loadUrl(ChatRoomGameContract.getH5GameUrl(2))
    }

    /**
     * Called from onPageFinished, so it also runs for the about:blank load in resetWebView. The
     * analytics event fires every time, but the status check returns early unless the game is
     * running. Each non-empty nickname is moved into base64Nickname and cleared on the member
     * objects themselves, so later readers of gameInfo see the encoded form. For example, "Ali"
     * becomes "QWxp".
     */
    private fun sendGameInfoToWeb() {
        Analytics.getInstance().logEvent("SC_Game_Domino_Started_Playing")
        if (gameInfo?.status != 1) return
        val gson = Gson()
        gameInfo?.members?.forEach { member ->
            if (!TextUtils.isEmpty(member.nickname)) {
                val base64String =
                    String(Base64.encode(member.nickname.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8).trim()
                member.base64Nickname = UserHelper.removeLineBreaks(base64String)
                member.nickname = ""
            }
        }
        val gameInfoStr = gson.toJson(gameInfo)
        (context as? Activity)?.runOnUiThread {
            loadingBar?.visibility = View.GONE
            playingView?.visibility = View.VISIBLE
            gameWebView?.evaluateJavascript("loadGameInfo(${JSONObject.quote(gameInfoStr)})", null)
        }
    }

    /**
     * 显示退出惩罚提示，确认后取消游戏
     */
    override fun getForfeitInfo(str: String) {
        // Ignored once the dialog is hidden. An empty str falls back to the default forfeit hint.
        // On confirm, the game is cancelled using the current gameId, or "" if none is set.
        if (!isShowing) return
        DialogUtils.showConfirmDialog(
            context,
            if (TextUtils.isEmpty(str)) UserHelper.getString(R.string.game_exit_forfeit_hint) else str
        ) {
            presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.gameId ?: "", true)
        }
    }

    /**
     * Only stores the reference. The caller must then call the matching show or refresh method to
     * update the visible panel.
     */
    fun setGameInfo(gameInfo: GameInfoBase?) {
        this.gameInfo = gameInfo
    }

    /**
     * Acts only for the creator. When every seat is filled (joinNumber equals countPlayers), a
     * 10-second auto-start runs. Otherwise any running countdown stops and the button shows plain
     * "start" again.
     */
    private fun startCountdown() {
        gameInfo?.let { info ->
            if (info.isCreator() && info.joinNumber == info.countPlayers()) {
                startTimer?.cancel()
                joinButton?.apply { text = "${UserHelper.getString(R.string.start)}(10)" }
                // Uses 10.5 s with 1 s ticks. The first tick reports about 10500 ms, which shows
                // "(10)". The half-second margin keeps later whole-second labels from skipping a
                // number when ticks arrive a little late.
                startTimer = object : CountDownTimer(10500L, 1000L) {
                    override fun onFinish() {
                        // Checked again at the end because a player may leave, or the status may
                        // change, during the countdown.
                        if (info.joinNumber == info.countPlayers() && info.status == 0) {
                            startGame(info.gameId)
                        }
                    }

                    override fun onTick(p0: Long) {
                        joinButton?.apply {
                            text = "${UserHelper.getString(R.string.start)}(${(p0 / 1000).toInt()})"
                        }
                    }
                }

                startTimer?.start()
            } else if (info.isCreator()) {
                joinButton?.setText(R.string.start)
                startTimer?.cancel()
            }
        }
    }

    private fun startGame(id: String) {
        // Requires at least two filled seats as counted by the join adapter; otherwise the click
        // does nothing.
        if ((joinAdapter?.joinedCount ?: 0) > 1) {
            Analytics.getInstance().logEvent("SC_Game_Domino_Start_Click")
            presenter?.startGame(ChatRoomManager.getInstance().roomId, id)
        }
    }

    fun joinGameIfAllowed() {
        gameInfo?.let { info ->
            if (!info.isMember() && (info.joinNumber != info.countPlayers())) {
                if (info.getGoldInt() == 0) {
                    presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.gameId)
                } else {
                    DialogUtils.showConfirmDialog(
                        context,
                        StringUtils.format(R.string.ludo_join_hint, info.getGoldInt())
                    ) {
                        presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.gameId)
                    }
                }
            }
        }
    }

    override fun requestResult(result: Int, errorCode: Int) {}

    /**
     * A negative index skips the row refresh but still re-evaluates the start button and
     * countdown. For non-hosts the button always stays disabled.
     */
    fun refreshMembers(index: Int) {
        joinAdapter?.let { adapter ->
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
            if (isHost()) {
                joinButton?.apply { isEnabled = adapter.joinedCount > 1 }
                startCountdown()
            } else {
                joinButton?.isEnabled = false
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // Errors are shown only while the dialog is visible, and a null message becomes an empty
        // tip.
        if (isShowing) {
            DialogUtils.showTipDialog(context, context.getString(R.string.sure), msg ?: "", false) { _ -> }
        }
    }

    /**
     * Also used to return from the result page. Listeners are reassigned on every call. The final
     * two lines restore the create button, undoing the loading state set after a create request.
     */
    fun showCreatePage() {
        taskRewardView?.visibility = View.GONE
        startTimer?.cancel()
        Analytics.getInstance().logEvent("SC_Game_Domino_Create_Page_Show")
        // INVISIBLE rather than GONE keeps the selector's space in the layout for non-VIP users.
        goldSelectView?.visibility = if (vipAllowed) View.VISIBLE else View.INVISIBLE
        rankEntrance?.visibility = View.GONE
        loadingBar?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        joinView?.visibility = View.GONE
        createView?.visibility = View.VISIBLE
        endView?.visibility = View.GONE
        endBackground?.clearAnimation()
        playingView?.visibility = View.GONE

        addButton?.setOnClickListener { changeGold(true) }
        lessButton?.setOnClickListener { changeGold(false) }
        // The step buttons start out matching the current index, and changeGold keeps them updated
        // afterwards.
        lessButton?.isEnabled = goldIndex > 0
        addButton?.isEnabled = goldIndex < goldArray.size - 1
        selectedGold = goldArray[goldIndex]
        goldText?.text = selectedGold.toString()
        createButton?.setOnClickListener {
            Analytics.getInstance().logEvent("SC_Game_Domino_Create_Click")
            checkSeatAndRun(R.string.ludo_create_take_mic_hint) {
                if (ChatRoomManager.getInstance().isGuestRole) {
                    val baseActivity = context as? FragmentActivity
                    baseActivity?.let {
                        ChatRoomToMemberDialog(it).show()
                    }
                } else {
                    // Saves or clears the 4-player choice that bindListeners reads back on the
                    // next opening.
                    val count = if (fourPlayersRadio?.isChecked == true) { UserHelper.putBoolean("domino_game_member_num4", true); 4 } else { UserHelper.removeKey("domino_game_member_num4"); 2 }
                    if (count < 2) {
                        return@checkSeatAndRun
                    }

                    presenter?.create(ChatRoomManager.getInstance().roomId, selectedGold, count, 1, 1)
                    // Disabled until showCreatePage runs again, so repeated taps cannot send
                    // several create requests.
                    createButton?.isEnabled = false
                    createButton?.setText(R.string.loading)
                }
            }
        }
        createButton?.setText(R.string.create)
        createButton?.isEnabled = true
    }

    /**
     * Moves one step and clamps at both ends, toggling the opposite button as it leaves an edge.
     * Example with five entries: at index 3, add goes to 4 and disables add; less then goes back
     * to 3 and re-enables add. Leaving index 0 also resets the bet label.
     */
    private fun changeGold(add: Boolean) {
        if (add) {
            if (goldIndex == 0) {
                lessButton?.isEnabled = true
                betText?.setText(R.string.gold)
            }
            if (goldIndex < goldArray.size - 1) {
                goldIndex += 1
            }
            if (goldIndex == goldArray.size - 1) {
                addButton?.isEnabled = false
            }
        } else {
            if (goldIndex == goldArray.size - 1) {
                addButton?.isEnabled = true
            }
            if (goldIndex > 0) {
                goldIndex -= 1
            }
            if (goldIndex == 0) {
                lessButton?.isEnabled = false
            }
        }
        selectedGold = goldArray[goldIndex]
        goldText?.text = selectedGold.toString()
    }

    /**
     * Runs the action at once when the user already has a seat. Otherwise it shows the take-seat
     * dialog and runs the action only if that dialog reports success == true. A tip of 0 selects
     * the default seat hint. The listener is replaced on each call, so only the latest action
     * runs.
     */
    private fun checkSeatAndRun(takeMicTip: Int, action: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            action?.invoke()
            return
        }
        if (loadingDialog == null) {
            loadingDialog = context.let { TakeMicDialog(it) }
            loadingDialog?.setSubmitTextRes(R.string.sure)
        }
        loadingDialog?.setTipsTextRes(
            if (takeMicTip == 0) R.string.chat_room_please_in_seat_hint else takeMicTip
        )
        loadingDialog?.setResultListener { success ->
            if (success == true) {
                action?.invoke()
            }
        }
        loadingDialog?.show()
    }

    /**
     * Treats the first member as the winner. The win amount shows only when positive, and the
     * share text switches when the current user won. The end list receives the full member list.
     */
    fun showResultPage() {
        taskRewardView?.visibility = View.VISIBLE
        Analytics.getInstance().logEvent("SC_Game_Domino_Result_Page_Show")
        oneMoreEnabled = false
        rankEntrance?.visibility = View.GONE
        playingView?.visibility = View.GONE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.VISIBLE
        // Blanks the game page so it stops running behind the result panel. The WebView setup is
        // kept for the next game.
        resetWebView()

        var shareHint = StringUtils.format(R.string.share_post_hint_game, UserHelper.getString(R.string.domino))
        if (endAdapter == null) {
            endAdapter = DominoEndMemberAdapter(context).also {
                endMemberList?.adapter = it
            }
        }
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        // The win animation is attached to the background glow. It is cleared again in dismiss and
        // showCreatePage.
        endBackground?.animation = winAnimation
        endBackground?.animation?.start()
        gameInfo?.members?.let { list ->
            if (list.isNotEmpty()) {
                winnerName?.text = list[0].nickname
                if (list[0].golds > 0) {
                    winGoldText?.visibility = View.VISIBLE
                    winGoldText?.text = list[0].golds.toString()
                    if (UserHelper.getUserId() == list[0].userId) {
                        shareHint = StringUtils.format(R.string.share_post_hint_game2, 
                            UserHelper.getString(R.string.domino), list[0].golds.toString())
                    }
                } else {
                    winGoldText?.visibility = View.INVISIBLE
                }
                winnerAvatar?.let { imageView ->
                    imageLoader.load(ImageUrlUtils.getFullUrl(list[0].avatar)).apply(avatarOptions).into(imageView)
                }
                endAdapter?.setNewInstance(list)
            }
            // The punish hint appears when any member is flagged as managed or escaped, and hides
            // otherwise.
            punishHintText?.visibility = if (list.any { it.isManaged || it.isEscaped }) View.VISIBLE else View.GONE
        }
        // Only players who took part get the 10-second one-more window. Spectators see "new game"
        // straight away.
        if (isJoined()) {
            oneMoreEnabled = true
        }
        if (oneMoreEnabled) {
            oneMoreButton?.text = StringUtils.format(R.string.ludo_one_more, 10)
            oneMoreTimer?.cancel()
            oneMoreTimer = object : CountDownTimer(10000L, 1000L) {
                override fun onTick(p0: Long) {
                    oneMoreButton?.text = StringUtils.format(R.string.ludo_one_more, (p0 / 1000).toInt())
                }

                override fun onFinish() {
                    oneMoreEnabled = false
                    oneMoreButton?.text = UserHelper.getString(R.string.game_new)
                }
            }
            oneMoreTimer?.start()
        } else {
            oneMoreButton?.setText(R.string.game_new)
        }
        // During the window, the button creates a new game with the same settings. After the
        // window, it marks the old game finished and returns to the create page.
        oneMoreButton?.setOnClickListener {
            oneMoreTimer?.cancel()
            if (oneMoreEnabled) {
                Analytics.getInstance().logEvent("SC_Game_Domino_Result_Once_More")
                gameInfo?.let { game ->
                    var gold = game.getGoldInt()
                    if (vipAllowed && gold == 0) {
                        gold = selectedGold
                    }
                    val gameGoldArray = ChatRoomGameContract.gameGoldArray
                    if (gold > gameGoldArray[gameGoldArray.size - 1]) {
                        gold = gameGoldArray[gameGoldArray.size - 1]
                    }
                    if (!vipAllowed) {
                        gold = 0
                    }
                    // Keeps the previous player count, with a minimum of two.
                    presenter?.create(ChatRoomManager.getInstance().roomId, gold,
                        if (game.joinNumber < 2)
                            2 else game.joinNumber, 1, 1)
                }
            } else {
                Analytics.getInstance().logEvent("SC_Game_Domino_Result_Return")
                gameInfo?.status = -1
                showCreatePage()
            }
        }
    }

    /**
     * Loaded once and reattached on each result page.
     */
    private var winAnimation: Animation? = null

    /**
     * Call when the dialog will not be used again. It detaches the presenter, cancels both timers,
     * unregisters the two bridge handlers and destroys the WebView.
     */
    fun release() {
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
     * Stops the game and loads a blank page. clearCache(false) drops only the in-memory cache and
     * keeps disk files.
     */
    private fun resetWebView() {
        gameWebView?.apply {
            stopLoading()
            clearCache(false)
            clearHistory()
            loadUrl("about:blank")
        }
    }

    override fun dismiss() {
        // Clears the win animation after the base dismiss so it does not keep running while
        // hidden.
        super.dismiss()
        endBackground?.clearAnimation()
    }

    /**
     * Contract callback that switches to the playing panel only while the game status is 1.
     */
    override fun gameLoadIn() {
        if (gameInfo?.status == 1) {
            showPlayingPage()
        }
    }

    /**
     * When the WebView is already set up, it goes straight to the playing panel. Otherwise it
     * shows the spinner, hides the wait panel, and either requests the H5 game list when the URL
     * or cached hot games are missing, or proceeds through gameLoadIn.
     */
    fun loadGameIfReady() {
        if (webInitialized) {
            showPlayingPage()
        } else {
            loadingBar?.visibility = View.VISIBLE
            if (joinView?.visibility == View.VISIBLE) {
                joinView?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(ChatRoomGameContract.getH5GameUrl(2)) || CacheManager.getInstance().hotGames.isNullOrEmpty()) {
                presenter?.getH5GamesList()
            } else {
                gameLoadIn()
            }
        }
    }
}
