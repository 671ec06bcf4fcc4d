/*
 * Runs an in-room board game inside a picker dialog that switches between a create panel, a join
 * panel, a full-screen H5 playing page and a results panel. The host calls setGameInfo and then
 * showCreateView, showJoinView, showGame or showEndView. gameInfo is the shared state that the
 * join, playing and end panels, the close flow and the countdowns read. The playing page is a
 * BridgeWebView that is set up once (webReady). It receives the game as JSON after each page load
 * and calls back through named handlers. setRotated switches the card between portrait and a 90°
 * landscape layout, and show/dismiss report that rotation to LiveRoomHelper. release stops the
 * timers and destroys the web view.
 */
package app.chatroom.ludo2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import chatroom.action.ChatRoomEventType
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.JsBridgeWebViewClient
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.domino.DominoEndMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import com.lorvofen.liaoba.common.jsbridge.DefaultHandler
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject
import skin.CacheManager
import dialog.ActionDialog
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/**
 * Implements ChatRoomGameContract.View so the presenter can report errors, H5 list loading and
 * forfeit text back; getBaseView returns the dialog itself.
 */
class OkeyGameDialog(context: Context) : BasePickerDialog<ChatRoomGameLogic, ChatRoomGamePresenterImp>(context), ChatRoomGameContract.View {
    /**
     * Zero means not yet measured; getScreenHeight fills it on first use and returns the cached
     * value for every later rotation.
     */
    private var cachedScreenHeight: Int = 0
    /**
     * Index into goldArray for the create panel's stake. init picks 4 or 0, and changeGold moves
     * it one step at a time within 0..goldArray.size-1.
     */
    private var goldIndex = 4
    private var clView: View? = null
    private var viewBase: CardView? = null
    private var viewSetup: View? = null
    private var viewCreate: View? = null
    private var viewJoin: View? = null
    private var viewPlaying: View? = null
    private var viewEnd: View? = null
    private var playingWeb: BridgeWebView? = null

    private var llBase: View? = null
    private var llBase2: View? = null
    private var startLess: ImageButton? = null
    private var startAdd: ImageButton? = null
    private var startTvBet: TextView? = null
    private var startGold: TextView? = null
    private var startCreate: AppCompatButton? = null
    private var ruleView: ImageView? = null
    private var dismissView: ImageView? = null
    private var cancelView: ImageView? = null

    private var tvJoinGold: TextView? = null
    private var llJoinGold: View? = null
    private var joinTvMode: TextView? = null
    private var joinStart: ProgressButton? = null
    private var joinMemberRecycler: RecyclerView? = null
    private var joinAdapter: LudoJoinMemberAdapter? = null


    private var endWinner: CircleImageView? = null
    private var endTvWinGold: TextView? = null
    private var winnerName: TextView? = null
    private var tvPunishHint: TextView? = null // 托管/逃跑提示
    private var endOneMore: AppCompatButton? = null
    private var endMemberRecycler: RecyclerView? = null
    private var endAdapter: DominoEndMemberAdapter? = null
    private var endBg1: View? = null
    private var joinOther: View? = null

    private var llStartGoldSelect: View? = null

    private var winAnimation: Animation? = null
    private var tvStartNum: TextView? = null
    /**
     * True while viewBase is laid out turned 90°. setRotated acts only when the requested state
     * differs, and show/dismiss use it to decide whether to report rotation.
     */
    private var isRotated: Boolean = false
    private var progressBar: ProgressBar? = null
    private var startTimer: CountDownTimer? = null
    private var oneMoreTimer: CountDownTimer? = null
    private var logo: View? = null
    /**
     * True only during the 10-second window after showEndView for a game member; it decides
     * whether the end button recreates the game or returns to the create panel.
     */
    private var canOneMore: Boolean = false
    private var takeMicDialog: TakeMicDialog? = null
    /**
     * Stake sent to presenter.create; after showCreateView or changeGold it equals
     * goldArray[goldIndex].
     */
    private var selectedGold = 200
    private val goldArray: Array<Int> = ChatRoomGameContract.gameGoldArray
    private var gameInfo: GameInfoBase? = null
    private val requestManager: RequestManager = Glide.with(context)
    private val placeholderOptions: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * Set once the web view's settings, client and JS handlers are installed. Later
     * showPlayingView calls then only reload the URL, and showGame skips the loading path.
     */
    private var webReady = false
    /**
     * Read once at construction, so a wealth level change while the dialog exists neither shows
     * nor hides the stake picker.
     */
    private val goldSelectEnabled = UserHelper.getWealthLevel() > 5

    init {
        // Minus one marks an unknown credit balance and is kept when the string does not parse as
        // a number.
        var creditGold = -1.0
        try {
            creditGold = UserHelper.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
        }
        // 信用金币已知且低于 200，或不可选金币时，从最低档开始
        goldIndex = if ((creditGold < 0 || creditGold >= 200) && goldSelectEnabled) 4 else 0
        // Guards against a goldArray shorter than the chosen index; in that case selectedGold
        // keeps its default of 200. Example: credit "150" gives index 0, while an unparseable
        // credit stays -1 and gives index 4 when selection is enabled.
        if (goldIndex < goldArray.size) {
            selectedGold = goldArray[goldIndex]
        }
    }

    /**
     * These are initialised after the init block, which does not read them; setRotated uses them
     * to restore the portrait size.
     */
    private val screenWidth = DensityUtils.getScreenWidth(BaseApplication.context)
    private val minHeight = DensityUtils.dp2px(442F)
    /**
     * Blanks the game page when the results panel is shown so the finished H5 game stops running;
     * the web view itself stays usable for the next showPlayingView.
     */
    private fun clearWebView() {
        playingWeb?.let { webView ->
            webView.stopLoading()
            webView.clearCache(false)
            webView.clearHistory()
            webView.loadUrl("about:blank")
        }
    }

    /**
     * Only looks up views and sizes the card; listeners come from bindListeners and panel contents
     * from the show methods.
     */
    override fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_game_okey_dialog, contentContainer)
        viewBase = view.findViewById(R.id.view_base)
        clView = view.findViewById(R.id.cl_view)
        llBase = view.findViewById(R.id.ll_base)
        llBase2 = view.findViewById(R.id.ll_base2)
        logo = view.findViewById(R.id.logo)
        dismissView = view.findViewById(R.id.dismiss) // 最小化按钮
        cancelView = view.findViewById(R.id.cancel) // 取消弹窗按钮（关闭按钮）
        ruleView = view.findViewById(R.id.rule)
        joinOther = view.findViewById(R.id.join_other)
        startLess = view.findViewById(R.id.start_less)
        startAdd = view.findViewById(R.id.start_add)
        startCreate = view.findViewById(R.id.start_create)
        startGold = view.findViewById(R.id.start_gold)
        startTvBet = view.findViewById(R.id.start_tv_bet)
        tvStartNum = view.findViewById(R.id.tv_start_num)
        viewCreate = view.findViewById(R.id.view_create)
        llStartGoldSelect = view.findViewById(R.id.ll_start_gold_select)
        viewJoin = view.findViewById(R.id.view_join)

        tvJoinGold = view.findViewById(R.id.tv_join_gold)
        joinTvMode = view.findViewById(R.id.join_tv_mode)
        joinStart = view.findViewById(R.id.join_start)
        llJoinGold = view.findViewById(R.id.ll_join_gold)
        var rv = view.findViewById<RecyclerView>(R.id.join_member_recycler)
        joinMemberRecycler = rv
        // Both member lists scroll horizontally with 17 dp transparent gaps between items.
        joinMemberRecycler?.addItemDecoration(DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17F)))
        joinMemberRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewEnd = view.findViewById(R.id.view_end)
        endWinner = view.findViewById(R.id.end_winner)
        endTvWinGold = view.findViewById(R.id.end_tv_win_gold)
        endOneMore = view.findViewById(R.id.end_one_more)
        endBg1 = view.findViewById(R.id.end_bg1)
        winnerName = view.findViewById(R.id.winner_name)
        tvPunishHint = view.findViewById(R.id.tv_punish_hint)
        endMemberRecycler = view.findViewById(R.id.end_member_recycler)
        endMemberRecycler?.addItemDecoration(DividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17F)))
        endMemberRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The portrait card is screen width wide and 1.228 times that tall, but never shorter than
        // minHeight. Example: width 600 gives 736; if minHeight is 900 px, 900 is used.
        val gameDialogWidth = DensityUtils.getScreenWidth(context)
        val minHeight = DensityUtils.dp2px(442F)
        viewBase?.let { v ->
            val lp: ViewGroup.LayoutParams = v.layoutParams
            lp.width = gameDialogWidth
            val newH: Int = (gameDialogWidth * 1.228).toInt()
            lp.height = if (newH < minHeight) minHeight else newH
            v.layoutParams = lp
        }

        progressBar = view.findViewById(R.id.progress_bar)
        viewPlaying = view.findViewById(R.id.view_playing)

        playingWeb = view.findViewById(R.id.playing_web)
    }

    /**
     * 通过 gameInfo 的 members 判断当前房间用户是否在游戏中（是游戏方）
     */
    fun isMemberOfGame(): Boolean = gameInfo?.let { it.isMember() } ?: false

    override fun bindListeners() {
        // Sets game type 3 on the presenter before this dialog makes any other presenter call.
        presenter?.setMGameType(3)

        // 规则说明--显示规则页面
        ruleView?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.URL_RULE_GAMES_OKEY, "")
        }

        // 托管/逃跑惩罚提示（结束界面）点击跳转规则页面
        tvPunishHint?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.URL_RULE_GAMES_OKEY, "")
        }

        // dismissView：隐藏弹窗；cancelView：按游戏状态走关闭流程（onCloseClick）
        dismissView?.setOnClickListener { dismissDialog() }
        cancelView?.setOnClickListener { onCloseClick() }

        // 游戏榜单
        viewSetup?.setOnClickListener {
            // Opens the ranking screen for game type 3.
            GameRankingActivity.Companion.start(context, 3)
            if (viewJoin?.visibility == View.VISIBLE){

            }else{
                viewEnd?.visibility
            }
        }

        // 其他游戏--打开游戏榜单
        joinOther?.setOnClickListener {
            GameRankingActivity.Companion.start(context, 3)
        }
    }

    fun isCreatorOfGame(): Boolean = gameInfo?.let { it.isCreator() } ?: false

    // ========== JOIN 视图：显示游戏信息 ==========
    fun showJoinView() {
        // Returns the card to portrait first. Panel visibility is set even when gameInfo is null,
        // and the method returns only after that.
        setRotated(false)
        viewSetup?.visibility = View.VISIBLE
        logo?.visibility = View.VISIBLE
        viewCreate?.visibility = View.GONE
        viewEnd?.visibility = View.GONE
        viewJoin?.visibility = View.VISIBLE
        viewPlaying?.visibility = View.GONE

        val game = gameInfo ?: return
        val userId = UserHelper.getUserId()

        // 显示金币
        if (game.getGoldInt() > 0) {
            // A zero stake hides the gold row and, further down, lets a tap join without a
            // confirmation.
            llJoinGold?.visibility = View.VISIBLE
            tvJoinGold?.text = game.getGoldInt().toString()
            joinTvMode?.setText(R.string.gold)
        } else {
            llJoinGold?.visibility = View.GONE
        }

        // 设置成员列表
        if (joinAdapter == null) {
            // The adapter is created once and reused. Each call replaces its data with
            // game.members and registers the click listener again.
            joinAdapter = LudoJoinMemberAdapter(context, 3)
            joinMemberRecycler?.adapter = joinAdapter
        }
        joinAdapter?.setCreatorId(game.creator)
        joinAdapter?.setNewInstance(game.members)
            // An empty userId marks a free slot. Tapping one joins only when the user is not yet
            // in the list; if they already are, the tap posts a SHARE event instead. Tapping a
            // filled slot gives the game creator or room owner kick/profile actions and shows
            // everyone else the profile.
            joinAdapter?.setOnItemClickListener { _, _, position ->
                val item = joinAdapter!!.getItem(position)
                if ((TextUtils.isEmpty(item.userId) && !joinAdapter!!.containsSelf())) {
                    // 点击"+"按钮 → 加入
                    if (game.getGoldInt() == 0) {
                        // 无金币：直接加入
                        val mChatRoomId = ChatRoomManager.getInstance().roomId
                        // The room id is read at click time, not when the panel was built.
                        presenter?.joinGame(mChatRoomId, game.gameId)
                    } else {
                        // 有金币：先弹窗，确认后再加入
                        DialogUtils.showConfirmDialog(context,
                            StringUtils.format(R.string.ludo_join_hint, game.getGoldInt())) {
                            val mChatRoomId = ChatRoomManager.getInstance().roomId
                            presenter?.joinGame(mChatRoomId, game.gameId)
                        }
                    }
                    return@setOnItemClickListener
                }


                // 点击已有用户 → 弹出操作弹窗
                if (TextUtils.isEmpty(item.userId)) {
                    //跳转邀请
                    var entry = RoomUserEntry(ChatRoomEventType.SHARE)
                    EventBus.getDefault().post(entry)
                } else {
                    // 游戏创建者或房主可踢人（点击的不是自己），其他情况显示用户信息
                    if ((isCreatorOfGame() || ChatRoomManager.getInstance().isCreator) && item.userId != UserHelper.getUserId()) {
                        // Only this branch offers kick_out, and never on the user's own entry.
                        val actionDialog = ActionDialog(context)
                        actionDialog.show({ _, tag ->
                            when (tag) {
                                R.string.user_info -> {
                                    ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(item.userId, item.nickname, item.avatar))
                                }

                                R.string.kick_out -> {
                                    val mChatRoomId = ChatRoomManager.getInstance().roomId
                                    presenter?.killOutUser(mChatRoomId, game.gameId, item.userId)
                                }
                            }
                        }, R.string.user_info, R.string.kick_out)
                    } else {
                        ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(item.userId, item.nickname, item.avatar))
                    }
                }
            }

        // 设置开始按钮：只有创建者可开始，参与人数大于 3 才可点击
        joinStart?.apply {
            // Compares with the user id read at the top of the method, so a change of creator
            // needs another showJoinView to update the button.
            if (userId == game.creator) {
                val num = joinAdapter?.joinedCount ?: 0
                // More than three joined players are needed; with three the button stays disabled.
                // refreshJoinButton applies the same rule when slots change.
                isEnabled = num > 3
                setText(R.string.start)
                setOnClickListener {
                    startGame(game.gameId)
                    // Cancels the auto-start countdown so its onFinish cannot send a second start
                    // request.
                    startTimer?.cancel()
                }
            } else {
                isEnabled = false
                setText(R.string.ludo_wait_start)
            }
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    fun showPlayingView() {
        // Reports rotation -1 before the card turns; showEndView and dismiss report 1.
        LiveRoomHelper.Companion.setGameRotation(-1)
        startTimer?.cancel()
        setRotated(true)
        viewSetup?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        viewCreate?.visibility = View.GONE
        viewJoin?.visibility = View.GONE
        logo?.visibility = View.GONE
        viewEnd?.visibility = View.GONE

        // Hides the dialog chrome so only the H5 page can close or hide the game, through the
        // onGameClose and onGameHide handlers.
        ruleView?.visibility = View.GONE
        cancelView?.visibility = View.GONE
        dismissView?.visibility = View.GONE


        // Everything inside this check runs once per dialog; the URL below is reloaded on every
        // call.
        playingWeb?.let { webView ->
            if (!webReady) {
                webView.settings?.let { settings ->
                    settings.javaScriptEnabled = true
                    // 允许 JS 自动打开新窗口
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = true
                    settings.allowContentAccess = true
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false
                    settings.databaseEnabled = true
                    settings.cacheMode = WebSettings.LOAD_DEFAULT
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // Every finished page load, including reloads, pushes the current gameInfo to the
                // page.
                webView.webViewClient = object : JsBridgeWebViewClient(webView) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // 页面加载完成后发送游戏信息
                        sendGameInfoToWeb()
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        // WebResourceError.getDescription exists from API 23, so older devices log
                        // nothing here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!error?.description?.toString().isNullOrEmpty()) {
                                // Web load errors are uploaded with flag false, and page-reported
                                // game errors with true.
                                presenter?.uploadGameLog("[OKey-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${error?.description}", false)
                            }
                        }
                    }
                }

                webView.setDefaultHandler(DefaultHandler())

                // Handlers receive JSON strings; data that fails to parse is only printed, so
                // nothing reaches the dialog.
                webView.registerHandler("userDetails") { data, _ ->
                    try {
                        val obj = JSONObject(data)
                        val uid = obj.optString("user_id")
                        if (!TextUtils.isEmpty(uid)) {
                            ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(uid, "", ""))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Only the message is logged, and an empty message sends nothing.
                webView.registerHandler("onGameError") { data, _ ->
                    try {
                        val obj = JSONObject(data)
                        obj.optInt("type")
                        val msg = obj.optString("message", "")
                        if (!TextUtils.isEmpty(msg)) {
                            presenter?.uploadGameLog("[OKey][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  $msg", true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Lets the page start the same status-based close flow as the close button.
                webView.registerHandler("onGameClose") { _, _ ->
                    onCloseClick()
                }

                webView.registerHandler("onGameInfo") { _, _ ->
                    WebViewActivity.startWithTitle(context, H5constant.URL_RULE_GAMES_OKEY, "")
                }

                // H5 通知隐藏弹窗
                webView.registerHandler("onGameHide") { _, _ ->
                    dismissDialog()
                }

                // A transparent background lets the card show behind the page while it loads.
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.background?.alpha = 0
                webReady = true
            }
        }

        // Each call starts a fresh load, which leads to onPageFinished and sendGameInfoToWeb.
        playingWeb?.loadUrl(ChatRoomGameContract.getH5GameUrl(3))
    }


    /**
     * 发送游戏信息到 web 页面，在 onPageFinished 中调用。
     */
    private fun sendGameInfoToWeb() {
        // Only an in-progress game (status 1) is sent; otherwise the progress bar stays up and the
        // playing panel stays hidden.
        val game = gameInfo ?: return
        if (game.status != 1) return

        // 对 nickname 做 Base64 编码，并清空原 nickname
        val gson = com.google.gson.Gson()
        // Nicknames are replaced by their Base64 form with line breaks removed. The change is made
        // on the member objects held by gameInfo, so after the first call nickname is empty and
        // later calls keep the earlier base64Nickname.
        game.members?.forEach { member ->
            if (!TextUtils.isEmpty(member.nickname)) {
                val encoded = Base64.encode(member.nickname.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                member.base64Nickname = UserHelper.removeLineBreaks(String(encoded, Charsets.UTF_8).trim())
                member.nickname = ""
            }
        }
        // Serialises gameInfo itself, so the Base64 fields set above are included.
        val gameJson = gson.toJson(gameInfo)
        // Without an Activity context nothing is shown or sent.
        if (context is android.app.Activity) {
            (context as android.app.Activity).runOnUiThread {
                progressBar?.visibility = View.GONE
                viewPlaying?.visibility = View.VISIBLE
                // JSONObject.quote turns the JSON into a JS string literal, so loadGameInfo
                // receives text to parse rather than an object.
                playingWeb?.evaluateJavascript("loadGameInfo(${JSONObject.quote(gameJson)})", null)
            }
        }
    }

    /**
     * Call once when the dialog is discarded. After destroy the web view must not be used again,
     * and webReady is not reset.
     */
    fun release() {
        detachPresenter()
        oneMoreTimer?.cancel()
        startTimer?.cancel()
        playingWeb?.let { webView ->
            webView.unregisterHandler("userDetails")
            webView.unregisterHandler("onGameError")
            webView.unregisterHandler("onGameClose")
            webView.unregisterHandler("onGameInfo")
            webView.unregisterHandler("onGameHide")
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.removeAllViews()
            webView.webChromeClient = null
            webView.destroy()
        }
    }

    /**
     * Callers set this before the show methods, which read it instead of taking the game as a
     * parameter.
     */
    fun setGameInfo(game: GameInfoBase?) {
        gameInfo = game
    }

    /**
     * Entry point for starting or resuming play. When the page is not set up yet, the playing
     * panel appears only through gameLoadIn, which requires status 1. If the game URL or the hot
     * games cache is missing, the presenter is asked for the H5 list instead.
     */
    fun showGame() {
        // H5 页面已就绪时，直接显示游戏页
        if (webReady) {
            showPlayingView()
            return
        }
        progressBar?.visibility = View.VISIBLE
        if (viewJoin?.visibility == View.VISIBLE) {
            viewJoin?.visibility = View.GONE
        }
        val urlLoaded = !TextUtils.isEmpty(ChatRoomGameContract.getH5GameUrl(3))
        if (urlLoaded && !CacheManager.getInstance().hotGames.isNullOrEmpty()) {
            gameLoadIn()
        } else {
            presenter?.getH5GamesList()
        }
    }


    override fun getBaseView(): BaseView<*> = this

    /**
     * 转换视图为游戏界面（顺时针旋转 90°）
     * @param toGame true=旋转90°，false=恢复默认
     */
    private fun setRotated(toGame: Boolean) {
        // Does nothing when already in the requested state. Restoring recomputes the portrait size
        // from screenWidth with the same rule as initView.
        if (!toGame && isRotated) {
            // 恢复默认状态：重置所有修改的属性
            viewBase?.rotation = 0f
            val defaultHeight: Int = (screenWidth * 1.228).toInt()
            viewBase?.let { v ->
                val lp: ViewGroup.LayoutParams = v.layoutParams
                lp.width = screenWidth
                lp.height = if (defaultHeight < minHeight) minHeight else defaultHeight
                v.layoutParams = lp
                v.y = 0f
            }
            llBase2?.let { v ->
                val lp = v.layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                v.layoutParams = lp
            }
            isRotated = false
        } else if (toGame && !isRotated) {
            // 宽高互换后顺时针旋转 90°（从竖屏变为横屏）
            val viewWidth = DensityUtils.getScreenWidth(context)
            // Landscape swaps the dimensions: the card is screenHeight wide and screen width tall,
            // turned 90°. Example: height 2000 and width 1080 give a 2000x1080 card moved down by
            // (2000-1080)/2 = 460, so its vertical centre sits at 1000, the middle of the height.
            val screenHeight: Int = getScreenHeight()
            viewBase?.let { v ->
                v.layoutParams = LinearLayout.LayoutParams(screenHeight, viewWidth)
                v.rotation = 90f
                v.y = ((screenHeight - viewWidth) / 2).toFloat()
            }
            llBase2?.let { v ->
                val lp = v.layoutParams
                lp.height = screenHeight
                lp.width = screenHeight
                v.layoutParams = lp
            }
            isRotated = true
        }
    }

    /**
     * 检查是否已坐麦，若未坐麦则弹坐麦提示框
     * @param tipRes 坐麦提示对话框的文本资源ID
     * @param action 已坐麦或坐麦成功后执行的回调
     */
    private fun checkSeatThen(tipRes: Int, action: (() -> Unit)?) {
        val mineUserId = UserHelper.getUserId()
        val isInSeat = ChatRoomManager.getInstance().isUserOnSeat(mineUserId)
        if (isInSeat) {
            action?.invoke()
            return
        }
        // The mic dialog is created lazily and reused; its listener is replaced on each call so
        // only the latest action runs.
        if (null == takeMicDialog) {
            takeMicDialog = TakeMicDialog(context)
            takeMicDialog?.setSubmitTextRes(R.string.sure)
        }
        // 0 means no custom tip and falls back to the generic seat hint.
        if (0 == tipRes) {
            takeMicDialog?.setTipsTextRes(R.string.chat_room_please_in_seat_hint)
        } else {
            takeMicDialog?.setTipsTextRes(tipRes)
        }
        takeMicDialog?.setResultListener { aBoolean ->
            if (aBoolean == true && action != null) {
                action.invoke()
            }
        }
        takeMicDialog?.show()
    }

    /**
     * Returns to portrait and the create panel, shows the chrome that showPlayingView hid, and
     * cancels any pending auto-start. The stake buttons are enabled from goldIndex, so the panel
     * reopens on the last chosen tier. Example: goldIndex 0 disables minus and enables plus when
     * more than one tier exists.
     */
    fun showCreateView() {
        setRotated(false)
        startTimer?.cancel()
        llStartGoldSelect?.visibility = if (goldSelectEnabled) View.VISIBLE else View.GONE
        viewSetup?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        logo?.visibility = View.VISIBLE
        viewJoin?.visibility = View.GONE
        viewCreate?.visibility = View.VISIBLE
        viewEnd?.visibility = View.GONE
        endBg1?.clearAnimation()
        viewPlaying?.visibility = View.GONE
        ruleView?.visibility = View.VISIBLE
        cancelView?.visibility = View.VISIBLE
        dismissView?.visibility = View.VISIBLE

        // 初始化金币选择器
        startAdd?.setOnClickListener { changeGold(true) }
        startLess?.setOnClickListener { changeGold(false) }
        startLess?.isEnabled = goldIndex > 0
        startAdd?.isEnabled = goldIndex < goldArray.size - 1
        selectedGold = goldArray[goldIndex]
        startGold?.text = selectedGold.toString()
        // The player count shown here and sent by create is fixed at 4.
        tvStartNum?.text = StringUtils.format(R.string.ludo_player_num, 4)

        // 底部建组按钮：创建游戏（需先坐麦）
        startCreate?.setOnClickListener {
            checkSeatThen(R.string.ludo_create_take_mic_hint) {
                // Guests get the membership dialog instead of creating a game.
                if (ChatRoomManager.getInstance().isGuestRole) {
                    val host = if (context is FragmentActivity) context as FragmentActivity else null
                    if (host != null) {
                        ChatRoomToMemberDialog(host).show()
                    }
                    return@checkSeatThen
                }
                val mChatRoomId = ChatRoomManager.getInstance().roomId
                presenter?.create(mChatRoomId, selectedGold, 4, 1, 1)
                // Creating disables the button until the next showCreateView enables it again.
                startCreate?.isEnabled = false
                startCreate?.setText(R.string.loading)
            }
        }

        // 重置创建按钮状态
        startCreate?.apply {
            // Runs after the listener is set, so each showCreateView re-enables a button left in
            // the loading state.
            setText(R.string.create)
            isEnabled = true
        }
    }

    /**
     * Steps goldIndex by one within bounds and keeps the buttons in sync. Example with five tiers:
     * from index 0, plus enables minus, sets the bet label and moves to 1. From 3, plus moves to 4
     * and disables plus. From 4, minus enables plus again and moves to 3.
     */
    private fun changeGold(add: Boolean) {
        if (add) {
            // 从最低档加：激活 - 按钮，显示金豆
            if (goldIndex == 0) {
                startLess?.isEnabled = true
                startTvBet?.setText(R.string.gold)
            }
            if (goldIndex < goldArray.size - 1)
                goldIndex++
            // 到达最高档：+ 按钮置灰
            if (goldIndex == goldArray.size - 1)
                startAdd?.isEnabled = false
        } else {

            // 从最高档减：+ 按钮恢复可用
            if (goldIndex == goldArray.size - 1)
                startAdd?.isEnabled = true
            if (goldIndex > 0) {
                goldIndex--
            }
            // -按钮归零置灰：index == 0 → 置灰
            if (goldIndex == 0)
                startLess?.isEnabled = false
        }
        selectedGold = goldArray[goldIndex]
        startGold?.text = selectedGold.toString()

    }

    fun dismissDialog() {
        dismiss()
    }

    override fun initOptions() {
        mPickerOptions.showTitle = false
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal
        mPickerOptions.backgroundColor = (ResourceUtils.getColor(R.color.transparent))
        // Outside taps and back are both allowed to cancel the dialog.
        mPickerOptions.cancelOnTouchOutside = true
        mPickerOptions.decorViewId = R.id.dialog_decor_games
        mPickerOptions.cancelable = true
    }

    /**
     * 局部刷新：仅刷新指定 position 的 item，而非整个列表
     */
    fun refreshJoinButton(position: Int) {
        // A negative position skips the item update but still re-evaluates the start button and
        // the countdown.
        val adapter = joinAdapter ?: return
        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }
        if (isCreatorOfGame()) {
            joinStart?.isEnabled = adapter.joinedCount > 3
            // Only creators get the auto-start countdown; for everyone else the button stays
            // disabled.
            updateStartCountdown()
        } else {
            joinStart?.isEnabled = false
        }
    }

    /**
     * 参与人数大于 3 时发送开始请求
     */
    private fun startGame(gameId: String) {
        val adapter = joinAdapter ?: return
        // Checks the same more-than-three rule again, so the button and timer paths share one
        // condition.
        if (adapter.joinedCount > 3) {
            val mChatRoomId = ChatRoomManager.getInstance().roomId
            presenter?.startGame(mChatRoomId, gameId)
        }
    }



    /**
     * 创建者在满员时开始 10 秒倒计时，结束后仍在等待则自动开始游戏
     */
    private fun updateStartCountdown() {
        // Full means joinNumber equals countPlayers(). The timer runs 10.5 s with 1 s ticks, so
        // integer division shows 10 on the first tick and counts down to 1 before onFinish.
        val game = gameInfo ?: return
        if (!game.isCreator()) return

        val joinCount = game.joinNumber
        val joinedPlayers = game.countPlayers()
        if (joinCount == joinedPlayers) {
            // 满员 → 开始 10 秒倒计时
            startTimer?.cancel()
            joinStart?.setText(UserHelper.getString(R.string.start) + "(10)")
            startTimer = object : CountDownTimer((10 * 1000 + 500).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val sec = (millisUntilFinished / 1000).toInt()
                    joinStart?.setText("${UserHelper.getString(R.string.start)}($sec)")
                }

                override fun onFinish() {
                    // Starts only if the game is still waiting (status 0); it reads the game
                    // object captured when the timer was built.
                    if (game.status == 0) {
                        startGame(game.gameId)
                    }
                }
            }
            startTimer?.start()
        } else {
            // Leaving the full state resets the label and stops any countdown.
            joinStart?.setText(R.string.start)
            startTimer?.cancel()
        }
    }

    /**
     * Chooses the close flow by status. While waiting (0), the creator and joined members confirm
     * before cancelGame with true, and others just hide the dialog. While playing (1), members ask
     * the presenter for forfeit info, and others hide the dialog. Any other status, including a
     * null gameInfo, is set to -1 before hiding.
     */
    fun onCloseClick() {
        val game = gameInfo
        val status = game?.status
        when (status) {
            0 -> {
                // 等待开始（status==0）
                if (isCreatorOfGame()) {
                    // 创建者 → 确认后取消游戏
                    DialogUtils.showConfirmDialog(context, context.getString(R.string.ludo_cancel_game_hint)) {
                        startTimer?.cancel()
                        val mChatRoomId = ChatRoomManager.getInstance().roomId
                        // game is non-null here because status 0 was read from it.
                        presenter?.cancelGame(mChatRoomId, game!!.gameId, true)
                    }
                } else if (isMemberOfGame()) {
                    // 已加入的成员 → 确认后退出游戏
                    DialogUtils.showConfirmDialog(context, context.getString(R.string.ludo_exit_game_hint)) {
                        val mChatRoomId = ChatRoomManager.getInstance().roomId
                        presenter?.cancelGame(mChatRoomId, game!!.gameId, true)
                    }
                } else {
                    // 观众 → 直接隐藏弹窗
                    dismiss()
                }
            }
            1 -> {
                if (isMemberOfGame()) {
                    presenter?.getForfeitInfo(game!!.gameId)
                } else {
                    // 非游戏方（观众）→ 关闭弹窗
                    dismiss()
                }
            }
            else -> {
                // 其他状态 → 重置状态并隐藏弹窗
                game?.status = -1
                dismiss()
            }
        }
    }


    /**
     * When the dialog reopens in landscape, rotation -1 is reported again, matching
     * showPlayingView.
     */
    override fun show() {
        super.show()
        if (isRotated) {
            LiveRoomHelper.Companion.setGameRotation(-1)
        }
    }

    /**
     * Only the landscape state reports rotation 1 on hide; the win animation is cleared so it does
     * not keep running while hidden.
     */
    override fun dismiss() {
        super.dismiss()

        if (isRotated) {
            LiveRoomHelper.Companion.setGameRotation(1)
        }
        endBg1?.clearAnimation()

    }

    override fun showErrorWithStatus(errorString: String?) {
        // Errors are shown only while the dialog is visible; a null message shows empty text.
        if (isShowing) {
            DialogUtils.showTipDialog(context, context.getString(R.string.sure), errorString ?: "", false) { }
        }
    }

    /**
     * 显示游戏结束界面
     */
    fun showEndView() {
        // Treats members[0] as the winner: the name, the avatar and any positive gold come from
        // it, and the whole list goes to the end adapter in three columns.
        LiveRoomHelper.Companion.setGameRotation(1)
        setRotated(false)
        canOneMore = false
        viewSetup?.visibility = View.VISIBLE
        viewPlaying?.visibility = View.GONE
        viewCreate?.visibility = View.GONE
        viewJoin?.visibility = View.GONE
        logo?.visibility = View.GONE
        viewEnd?.visibility = View.VISIBLE
        ruleView?.visibility = View.VISIBLE
        cancelView?.visibility = View.VISIBLE
        dismissView?.visibility = View.VISIBLE
        // Blanks the game page now that play is over.
        clearWebView()
        StringUtils.format(R.string.share_post_hint_game, UserHelper.getString(R.string.game_okey))
        // 设置成员列表
        if (endAdapter == null) {
            endAdapter = DominoEndMemberAdapter(context)
            endAdapter?.setColumns(3)
            endMemberRecycler?.adapter = endAdapter
        }
        // Loaded once and attached again on every end view; dismiss and showCreateView clear it.
        if (null == winAnimation) winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        endBg1?.animation = winAnimation
        endBg1?.animation?.start()

        gameInfo?.let {
            val members = it.members
            if (members != null && members.size > 0) {
                winnerName?.text = members[0].nickname
                if (members[0].golds > 0) {
                    endTvWinGold?.visibility = View.VISIBLE
                    endTvWinGold?.text = members[0].golds.toString()
                    if (UserHelper.getUserId() == members[0].userId) {
                        StringUtils.format(R.string.share_post_hint_game2, UserHelper.getString(R.string.game_okey), members[0].golds.toString())
                    }
                } else {
                    endTvWinGold?.visibility = View.GONE
                }
                endWinner?.let { imageView ->
                    requestManager.load(ImageUrlUtils.getFullUrl(members[0].avatar))
                        .apply(placeholderOptions).into(imageView)
                }
                endAdapter?.setNewInstance(members)
            }
            // 托管/逃跑提示：任一成员含 isManaged 或 isEscaped 则显示
            if (members != null) {
                // Shown if any member was managed or escaped; when members is null the hint keeps
                // its previous visibility.
                val showPunishHint = members.any { member -> member.isManaged || member.isEscaped }
                tvPunishHint?.visibility = if (showPunishHint) View.VISIBLE else View.GONE
            }
        }

        // 再来一局（10 秒倒计时），游戏方才可再来一局
        if (isMemberOfGame()) {
            canOneMore = true
        }
        // Members get a 10-second window in which the button recreates the game. After that
        // window, or for non-members, the button reads as a new game and leads back to the create
        // panel.
        if (canOneMore) {
            endOneMore?.setText(StringUtils.format(R.string.ludo_one_more, 10))
            oneMoreTimer?.cancel()
            oneMoreTimer = object : CountDownTimer(10 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val sec = (millisUntilFinished / 1000).toInt()
                    endOneMore?.setText(StringUtils.format(R.string.ludo_one_more, sec))
                }

                override fun onFinish() {
                    // 10 秒过期 → 按钮变为"新游戏"
                    canOneMore = false
                    endOneMore?.setText(UserHelper.getString(R.string.game_new))
                }
            }
            oneMoreTimer?.start()
        } else {
            endOneMore?.setText(R.string.game_new)
        }

        endOneMore?.setOnClickListener {
            // Every click stops the countdown first, so onFinish cannot relabel the button
            // afterwards.
            oneMoreTimer?.cancel()
            if (canOneMore) {
                // 有效期内：创建新游戏
                val lastGame = gameInfo
                if (null != lastGame) {
                    // 沿用上一局的金币（可选金币时）和人数
                    var gold = 0
                    if (goldSelectEnabled){
                        gold = if (lastGame.getGoldInt() != 0) {
                             lastGame.getGoldInt()
                        }else{
                             selectedGold
                        }
                    }

                    var goldLevels = ChatRoomGameContract.gameGoldArray
                    val maxGold = goldLevels[goldLevels.size - 1]
                    gold = if (gold > maxGold) maxGold else gold
                    val players = if  (lastGame.joinNumber < 2)  2  else  lastGame.joinNumber

                    val mChatRoomId = ChatRoomManager.getInstance().roomId
                    presenter?.create(mChatRoomId, gold, players, 1, 1)
                }
            } else {
                // 倒计时结束后点击：回到创建界面
                gameInfo?.status = -1
                showCreateView()
            }
        }
    }

    /**
     * Prefers the height of the activity's content view, the area the app can use. If that view
     * has not been laid out its height is 0, and DensityUtils.getScreenHeight is cached instead; a
     * context that is not an Activity goes straight to that fallback.
     */
    private fun getScreenHeight(): Int {
        // 缓存屏幕高度，避免每次旋转重复计算
        if (cachedScreenHeight != 0) return cachedScreenHeight

        // 通过 Activity decor view 获取应用可用高度
        if (context is android.app.Activity) {
            val activity = context as android.app.Activity
            val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            val height: Int = contentView.height
            cachedScreenHeight = height
            if (height != 0) {
                return height
            }
        }
        // 回退方案：使用 DensityUtils
        cachedScreenHeight = DensityUtils.getScreenHeight(context)
        return cachedScreenHeight

    }

    /**
     * No action is taken for request results.
     */
    override fun requestResult(type: Int, result: Int) {}

    /**
     * Reached from showGame and as a contract callback. Only an in-progress game switches to the
     * playing page; otherwise the progress bar shown by showGame stays.
     */
    override fun gameLoadIn() {
        // 游戏进行中 → 显示游戏 web 页面
        if (gameInfo?.status == 1) {
            showPlayingView()
        }
    }

    override fun getForfeitInfo(str: String) {
        // Ignored while hidden. An empty message falls back to the default forfeit hint, and
        // confirming cancels the game, with an empty id if gameInfo is null.
        if (!isShowing) return
        var message = str
        if (TextUtils.isEmpty(message)) {
            message = UserHelper.getString(R.string.game_exit_forfeit_hint)
        }
        DialogUtils.showConfirmDialog(context, message) {
            val mChatRoomId = ChatRoomManager.getInstance().roomId
            presenter?.cancelGame(mChatRoomId, gameInfo?.gameId ?: "", true)
        }
    }

    fun getGameInfo(): GameInfoBase? {
        return gameInfo
    }
}
