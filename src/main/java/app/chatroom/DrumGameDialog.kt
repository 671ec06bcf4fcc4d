/*
 * Runs a chat-room dialog for a two-side drum game. It switches between four panels: a create
 * panel, a join panel with two seat grids, a playing panel that hosts an H5 game page in a
 * BridgeWebView, and an end panel with the results. The shared gameInfo field drives all of it:
 * callers set it with setGameInfo and then call showCreateState, showJoinState, showGame or
 * showEndState, and each click handler reads it to decide what to ask the presenter for. User
 * actions go out through ChatRoomGamePresenterImp calls, and the presenter answers through the
 * ChatRoomGameContract.View callbacks implemented here. Once the page has loaded, the game state
 * and sound setting are pushed into it as javascript: URLs, and the page answers through
 * registered bridge handlers.
 */
package app.chatroom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.JsBridgeWebViewClient
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.drump.DrumMemAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import chatroom.ChatRoomManager
import chatroom.action.ChatRoomEventType
import app.chatroom.model.RoomUserEntry
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.LudoCreateHint
import app.util.UserHelper
import app.util.ResourceUtils
import app.util.DateUtils
import app.util.StringUtils
import app.util.DialogUtils
import app.chatroom.games.isCreator
import app.chatroom.games.isMember
import app.chatroom.games.countPlayers
import com.lorvofen.liaoba.common.jsbridge.DefaultHandler
import skin.CacheManager
import dialog.ActionDialog
import java.util.ArrayList

/**
 * Picker-style dialog bound to ChatRoomGameLogic and ChatRoomGamePresenterImp. Because it
 * implements ChatRoomGameContract.View, the presenter can call back into gameLoadIn,
 * getForfeitInfo, showErrorWithStatus and requestResult, and getBaseView hands this dialog to the
 * presenter base.
 */
class DrumGameDialog(context: Context) : BasePickerDialog<ChatRoomGameLogic, ChatRoomGamePresenterImp>(context), ChatRoomGameContract.View {
        private var startButton: ProgressButton? = null
        private var joinRecycler: RecyclerView? = null
        private var joinRecycler2: RecyclerView? = null
        private var joinGoldView: View? = null
        private var joinAdapter: DrumMemAdapter? = null
        private var joinAdapter2: DrumMemAdapter? = null
        private var logoView: View? = null
        private var progressBar: ProgressBar? = null
        private var playingView: View? = null
        private var webView: BridgeWebView? = null
        /**
         * Guards the one-time WebView settings, client and handler setup in loadDrumWeb, and picks
         * the path that showGame takes.
         */
        private var webSetUp = false
        private var endView: View? = null
        private var endOneMoreButton: AppCompatButton? = null
        private var endRecycler: RecyclerView? = null
        private var endAdapter: DrumMemAdapter? = null
        private var endRecycler2: RecyclerView? = null
        private var endAdapter2: DrumMemAdapter? = null
        private var endView1: View? = null
        private var endView2: View? = null
        /**
         * Current game as given by setGameInfo. Almost every method reads it, and several write to
         * it: onCancelClick and onOneMoreClick set status to -1, showJoinState fills in a null
         * members list, and sendGameInfoToWeb rewrites the players' nicknames.
         */
        private var gameInfo: GameInfoBase? = null
        private var endWin1View: View? = null
        private var endWin2View: View? = null
        private var punishHintView: TextView? = null
        private var countDownTimer: CountDownTimer? = null
        /**
         * True only while a participant's ten-second "one more" countdown on the end panel is
         * running. onOneMoreClick uses it to choose between creating a new game straight away and
         * going back to the create panel.
         */
        private var oneMoreAvailable = false
        private var hintDialog: TakeMicDialog? = null
        /**
         * Fixed at construction from the user's wealth level. It decides whether the gold picker
         * is shown and whether a repeat game carries a gold stake at all.
         */
        private val goldSelectEnabled: Boolean
        /**
         * Sound state mirrored into the page through changeVoiceStatus, where 1 means sound on and
         * 0 means muted.
         */
        private var voiceMuted = false
        private var contentBase: ViewGroup? = null
        private var rankingView: View? = null
        private var dismissButton: ImageView? = null
        private var cancelButton: ImageView? = null
        private var soundButton: ImageView? = null
        private var startNumText: TextView? = null
        private var lessButton: ImageButton? = null
        private var addButton: ImageButton? = null
        private var startGoldText: TextView? = null
        private var createButton: AppCompatButton? = null
        private var joinOtherView: View? = null
        private var createView: View? = null
        private var betText: TextView? = null
        private var ruleButton: View? = null
        private var goldSelectView: View? = null
        /**
         * Stake used by onCreateClick. It is kept equal to goldArray[goldIndex] whenever the index
         * moves.
         */
        private var defaultGold = 200
        private val goldArray = ChatRoomGameContract.gameGoldArray
        /**
         * Position in ChatRoomGameContract.gameGoldArray for the stake picker. The init block sets
         * its start value, and changeStartGold keeps it within the array bounds.
         */
        private var goldIndex = 4
        private var joinView: View? = null
        private var joinGoldText: TextView? = null
        private var joinModeText: TextView? = null

        init {
                // Only users whose wealth level is above 5 may choose a stake.
                goldSelectEnabled = UserHelper.getWealthLevel() > 5
                var creditGold = -1.0
                try {
                        // A credit value that does not parse leaves creditGold at -1, which counts
                        // as an unknown balance in the test below.
                        creditGold = UserHelper.getCreditGold().toDouble()
                } catch (e: NumberFormatException) {
                }
                // Index 0 is chosen when gold selection is off, or when the credit is known and
                // below 200; otherwise index 4 is chosen. For example, credit 150 with selection
                // on gives 0, credit 500 gives 4, and an unparseable credit (-1) gives 4.
                goldIndex = if (!(creditGold < 0.0) && !(creditGold >= 200.0) || !goldSelectEnabled) 0 else 4
                // defaultGold keeps its initial 200 unless goldIndex is a valid position in
                // goldArray.
                if (goldIndex < goldArray.size) defaultGold = goldArray[goldIndex]
        }

        /**
         * Inflates the drum layout into the dialog's content container and caches every child
         * view. Each member grid gets its own span rule.
         */
        override fun initView() {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.view_drum_dialog, contentContainer)
                ruleButton = view.findViewById(R.id.rule)
                soundButton = view.findViewById(R.id.sound)
                contentBase = view.findViewById(R.id.view_base)
                logoView = view.findViewById(R.id.logo)
                dismissButton = view.findViewById(R.id.dismiss)
                cancelButton = view.findViewById(R.id.cancel)
                joinOtherView = view.findViewById(R.id.join_other)
                lessButton = view.findViewById(R.id.start_less)
                addButton = view.findViewById(R.id.start_add)
                createButton = view.findViewById(R.id.start_create)
                startGoldText = view.findViewById(R.id.start_gold)
                betText = view.findViewById(R.id.start_tv_bet)
                startNumText = view.findViewById(R.id.tv_start_num)
                createView = view.findViewById(R.id.view_create)
                goldSelectView = view.findViewById(R.id.ll_start_gold_select)
                joinView = view.findViewById(R.id.view_join)
                joinGoldText = view.findViewById(R.id.tv_join_gold)
                joinModeText = view.findViewById(R.id.join_tv_mode)
                startButton = view.findViewById(R.id.join_start)
                joinGoldView = view.findViewById(R.id.ll_join_gold)
                joinRecycler = view.findViewById(R.id.join_member_recycler)
                run {
                        // The grid has 6 spans. Items 0 and 1 take 3 spans each, so they share the
                        // first row, and every later item takes 2, so three fit per row. Five
                        // seats therefore lay out as 2 on top and 3 below.
                        joinRecycler?.layoutManager = GridLayoutManager(context,
                                6).apply { spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                                 return if (position == 0 || position == 1) 3 else 2
                                        }
                                }) }
                }
                // Same 2-then-3 layout for the second side's join grid.
                joinRecycler2 = view.findViewById(R.id.join_member_recycler2)
                run {
                        joinRecycler2?.layoutManager = GridLayoutManager(context, 6).apply {
                                spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                                return if (position == 0 || position == 1) 3 else 2
                                        }
                                }) }
                }
                endView = view.findViewById(R.id.view_end)
                endView1 = view.findViewById(R.id.end_view1)
                endView2 = view.findViewById(R.id.end_view2)
                endWin1View = view.findViewById(R.id.end_win1)
                endWin2View = view.findViewById(R.id.end_win2)
                endOneMoreButton = view.findViewById<AppCompatButton>(R.id.end_one_more)
                punishHintView = view.findViewById<TextView?>(R.id.tv_punish_hint)
                endRecycler = view.findViewById<RecyclerView?>(R.id.end_member_recycler)
                // The end panel's grids use the same span rule, so the results line up with the
                // join seats.
                run {
                        endRecycler?.layoutManager = GridLayoutManager(context,
                                6).apply { spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                                 return if (position == 0 || position == 1) 3 else 2
                                        }
                                }) }
                }
                endRecycler2 = view.findViewById(R.id.end_member_recycler2)
                run {
                        endRecycler2?.layoutManager = GridLayoutManager(context, 6).apply {
                                spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                                return if (position == 0 || position == 1) 3 else 2
                                        }
                                }) }
                }
                progressBar = view.findViewById(R.id.progress_bar)
                playingView = view.findViewById(R.id.view_playing)
                webView = view.findViewById(R.id.playing_web)
                startNumText?.let {
                val template = UserHelper.getString(R.string.ludo_player_num)
                // The player-count template's %d placeholder is replaced with the literal text
                // "2-10" instead of being formatted with a number.
                val text = template.replace("%d", "2-10", ignoreCase = false)
                it.text = text
                }
        }

        /**
         * Wires the static buttons. Seat and start buttons are wired later, by the state methods,
         * because they depend on the current game.
         */
        override fun bindListeners() {
                val imp = presenter
                // Game type 4 identifies the drum game. The same value is passed to
                // GameRankingActivity.start and ChatRoomGameContract.getH5GameUrl.
                imp?.setMGameType(4)
                ruleButton?.setOnClickListener {
                        WebViewActivity.startWithTitle(context, H5constant.URL_RULE_GAMES, "")
                }
                punishHintView?.setOnClickListener {
                        WebViewActivity.startWithTitle(context,
                                H5constant.URL_RULE_GAMES,
                                ""
                        )
                }
                dismissButton?.setOnClickListener { dismiss() }
                cancelButton?.setOnClickListener { onCancelClick() }
                rankingView?.setOnClickListener { GameRankingActivity.start(context, 4) }
                joinOtherView?.setOnClickListener { GameRankingActivity.start(context, 4) }
                soundButton?.setOnClickListener { toggleVoice() }
        }

        /**
         * Cancel depends on game status. In status 0 the owner or a participant is asked to
         * confirm before cancelDrumGame is called with the user's side tag, and anyone else just
         * closes. In status 1 a participant is routed through the forfeit flow, and anyone else
         * closes. Any other status, including no game, marks the game -1 and closes.
         */
        private fun onCancelClick() {
                val game = gameInfo
                when {
                        game != null && game.status == 0 -> {
                                if (isOwner()) {
                                        DialogUtils.showConfirmDialog(
                                                context,
                                                context.getString(R.string.ludo_cancel_game_hint)
                                        ) {
                                                presenter?.cancelDrumGame(ChatRoomManager.getInstance().roomId, game.gameId, true, myDrumTag())
                                        }
                                } else if (isParticipant()) {
                                        DialogUtils.showConfirmDialog(
                                                context,
                                                context.getString(R.string.ludo_exit_game_hint)
                                        ) {
                                                presenter?.cancelDrumGame(ChatRoomManager.getInstance().roomId, game.gameId, true, myDrumTag())
                                        }
                                } else {
                                        dismiss()
                                }
                        }

                        game != null && game.status == 1 -> {
                                // getForfeitInfo on the presenter leads to the getForfeitInfo
                                // callback below, which asks for confirmation and then cancels.
                                if (isParticipant()) presenter?.getForfeitInfo(game.gameId) else dismiss()
                        }
                        else -> {
                                game?.status = -1
                                dismiss()
                        }
                }
        }

        /**
         * Handles a tap on a seat in either join grid; side is 2 for the first grid and 1 for the
         * second. An empty seat lets a non-participant join that side, with a confirm step when
         * the game has a gold stake. An empty seat tapped by someone already in the game shares
         * the game instead. A filled seat opens the user card, or a user-info and kick-out menu.
         */
        private fun onMemberClick(adapter: DrumMemAdapter, game: GameInfoBase, position: Int, side: Int) {
                val bean = adapter.getItem(position)
                // An empty userId marks one of the padding Players that showJoinState adds to fill
                // each grid to five seats.
                if (TextUtils.isEmpty(bean.userId) && !isParticipant()) {
                        if (game.getGoldInt() == 0) {
                                presenter?.joinDrumGame(ChatRoomManager.getInstance().roomId, game.gameId, side)
                        } else {
                                DialogUtils.showConfirmDialog(context, StringUtils.format(R.string.ludo_join_hint, game.gold)) {
                                        presenter?.joinDrumGame(ChatRoomManager.getInstance().roomId, game.gameId, side)
                                }
                        }
                        return
                }
                if (TextUtils.isEmpty(bean.userId)) {
                        EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.SHARE))
                        return
                }
                // This reads as (not owner and not admin) or own seat. Plain users, and anyone
                // tapping their own seat, get the user card directly. Owners and admins tapping
                // someone else get the action menu.
                if (!isOwner() && !ChatRoomManager.getInstance().isAdmin() || bean.userId == UserHelper.getUserId()) {
                        ChatRoomManager.getInstance().getRoleView()
                                ?.onUserClick(ChatRoomUser(bean.userId, bean.nickname, bean.avatar))
                } else {
                        ActionDialog(context).show({ _, itemId ->
                                when (itemId) {
                                        R.string.user_info -> ChatRoomManager.getInstance().getRoleView()
                                                ?.onUserClick(ChatRoomUser(bean.userId, bean.nickname, bean.avatar))
                                        // The kicked player's drumTag is sent along, so the call
                                        // says which side the seat was on.
                                        R.string.kick_out -> presenter?.killOutDrumUser(
                                                ChatRoomManager.getInstance().roomId,
                                                game.gameId,
                                                bean.userId,
                                                bean.drumTag
                                        )
                                }
                        }, R.string.user_info, R.string.kick_out)
                }
        }

        // Pushes the game state (nicknames Base64-encoded) into the H5 page
        private fun sendGameInfoToWeb() {
                // Only a game in status 1 (playing) is sent to the page. For any other status,
                // including the about:blank load from clearWebView, this does nothing.
                if (gameInfo?.status == 1) {
                        val gson = Gson()
                        // apply works on the shared gameInfo object itself, so its players keep
                        // the encoded nicknames and empty nickname fields after the push.
                        val game = gameInfo?.apply {
                                members?.forEach { player -> encodeNickname(player) }
                                membersOther?.forEach { player -> encodeNickname(player) }
                        }
                        // The JSON is placed inside a single-quoted JavaScript argument. Base64
                        // output uses only letters, digits, '+', '/', '=' and line breaks, so
                        // characters from nicknames such as quotes never reach that literal.
                        val json = gson.toJson(game)
                        // Panel and WebView changes go through runOnUiThread. When the context is
                        // not an Activity, nothing is pushed and the progress bar stays up.
                        if (context is Activity) {
                                (context as Activity).runOnUiThread {
                                        progressBar?.visibility = View.GONE
                                        playingView?.visibility = View.VISIBLE
                                        webView?.loadUrl("javascript:loadGameInfo('$json')")
                                        // The current mute state is sent with the game info, so a
                                        // fresh page matches the sound button.
                                        webView?.loadUrl("javascript:changeVoiceStatus(${if (!voiceMuted) 1 else 0})")
                                        soundButton?.visibility = View.VISIBLE
                                }
                        }
                }
        }

        /**
         * Moves a non-empty nickname into base64Nickname (UTF-8, Base64 DEFAULT, trimmed, then
         * passed through UserHelper.cleanText) and blanks the plain field. Because of that, a
         * second call on the same player skips it.
         */
        private fun encodeNickname(player: Player) {
                if (!TextUtils.isEmpty(player.nickname)) {
                        val bytes = player.nickname.toByteArray(Charsets.UTF_8)
                        val encoded = Base64.encode(bytes, Base64.DEFAULT)
                        player.base64Nickname = UserHelper.cleanText(String(encoded, Charsets.UTF_8).trim())
                        player.nickname = ""
                }
        }

        /**
         * Flips the mute flag, swaps the button icon to match, and tells the page the new state.
         */
        private fun toggleVoice() {
                voiceMuted = !voiceMuted
                if (voiceMuted) {
                        soundButton?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.drum_dialog_sound_mute))
                } else {
                        soundButton?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.drum_dialog_sound_nor))
                }
                webView?.loadUrl("javascript:changeVoiceStatus(${if (!voiceMuted) 1 else 0})")
        }

        /**
         * Switches the dialog to the loading view and loads the drum H5 page. If webSetUp is
         * false, it first configures the WebView: JavaScript and storage settings, a client that
         * pushes game info when a page finishes, the bridge handlers the page calls, and a
         * transparent background. The progress bar stays visible until sendGameInfoToWeb swaps it
         * for the playing panel.
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun loadDrumWeb() {
                rankingView?.visibility = View.GONE
                progressBar?.visibility = View.VISIBLE
                createView?.visibility = View.GONE
                joinView?.visibility = View.GONE
                logoView?.visibility = View.GONE
                endView?.visibility = View.GONE
                if (!webSetUp) {
                        webView?.settings?.apply {
                                javaScriptEnabled = true
                                javaScriptCanOpenWindowsAutomatically = true
                                domStorageEnabled = true
                                allowFileAccess = true
                                allowContentAccess = true
                                allowFileAccessFromFileURLs = true
                                allowUniversalAccessFromFileURLs = false
                                databaseEnabled = true
                                cacheMode = WebSettings.LOAD_DEFAULT
                                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        }
                        webView?.let { wv ->
                                wv.webViewClient = (object : JsBridgeWebViewClient(wv) {
                                        override fun onPageFinished(view: WebView?, url: String?) {
                                                super.onPageFinished(view, url)
                                                // Every finished page load tries to push game info.
                                                // sendGameInfoToWeb itself limits this to a playing
                                                // game.
                                                sendGameInfoToWeb()
                                        }

                                        override fun onReceivedError(
                                                view: WebView?,
                                                request: WebResourceRequest?,
                                                error: WebResourceError?
                                        ) {
                                                super.onReceivedError(view, request, error)
                                                // WebResourceError.getDescription exists only from
                                                // API 23, so on older devices load errors are not
                                                // logged here.
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                        val desc = error?.description?.toString()
                                                        if (!TextUtils.isEmpty(desc)) {
                                                                // Page load errors go to the presenter's game log
                                                                // with a timestamp and the flag false. Errors
                                                                // reported by the page itself use true.
                                                                presenter?.uploadGameLog("[Drum-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${error?.description?.toString()}",
                                                                        false)
                                                        }
                                                }
                                        }
                                })
                                wv.setDefaultHandler(DefaultHandler())
                                // The page sends a JSON object with user_id. A non-empty id opens
                                // the chat-room user card with a blank nickname and avatar.
                                // Payloads that are not valid JSON only print a stack trace.
                                wv.registerHandler("userDetails") { data, _ ->
                                        try {
                                                val id =
                                                        JSONObject(data).optString("user_id")
                                                if (!TextUtils.isEmpty(id)) ChatRoomManager.getInstance()
                                                        .getRoleView()
                                                        ?.onUserClick(ChatRoomUser(id, "", ""))
                                        } catch (e: Exception) {
                                                e.printStackTrace()
                                        }
                                }
                                // The page reports its own errors here. A non-empty message is
                                // uploaded with a timestamp, and bad payloads are swallowed.
                                wv.registerHandler("onGameError") { data, _ ->
                                        try {
                                                val obj = JSONObject(data)
                                                obj.optInt("type")
                                                val msg = obj.optString("message", "")
                                                if (!TextUtils.isEmpty(msg)) presenter?.uploadGameLog("[Drum][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  $msg",
                                                        true)
                                        } catch (e: Exception) {
                                                e.printStackTrace()
                                        }
                                }
                                // Transparent colour plus a zero background alpha lets the
                                // dialog's own background show behind the game page.
                                wv.setBackgroundColor(Color.TRANSPARENT)
                                val bg = wv.background
                                bg?.alpha = 0
                        }
                }
                // Loads the page every time the method runs, whether or not setup was done on this
                // call.
                webView?.loadUrl(ChatRoomGameContract.getH5GameUrl(4))
        }

        /**
         * Ends the finished game page without destroying the WebView, so a later loadDrumWeb can
         * reuse it. clearCache(false) drops only the in-memory cache. Loading about:blank triggers
         * onPageFinished, which ignores non-playing games.
         */
        private fun clearWebView() {
                webView?.let { wv ->
                        wv.stopLoading()
                        wv.clearCache(false)
                        wv.clearHistory()
                        wv.loadUrl("about:blank")
                }
        }

        /**
         * Final teardown. It detaches the presenter, stops the countdown, unregisters both bridge
         * handlers and destroys the WebView, so none of the web or presenter paths work
         * afterwards.
         */
        fun releaseResources() {
                detachPresenter()
                countDownTimer?.cancel()
                webView?.let { wv ->
                        wv.unregisterHandler("userDetails")
                        wv.unregisterHandler("onGameError")
                        wv.stopLoading()
                        wv.settings.javaScriptEnabled = false
                        wv.clearHistory()
                        wv.removeAllViews()
                        wv.webChromeClient = null
                        wv.destroy()
                }
        }

        /**
         * Stores the reference without copying it. Later methods read and write this same object.
         */
        fun setGameInfo(game: GameInfoBase?) {
                this.gameInfo = game
        }

        /**
         * Enters the playing view. If webSetUp is true it loads the page at once. Otherwise it
         * shows progress and hides the join panel, then goes to gameLoadIn if both the game URL
         * and the cached hot-games list are present, or asks the presenter for the H5 games list
         * first.
         */
        fun showGame() {
                if (webSetUp) {
                        loadDrumWeb()
                } else {
                        progressBar?.visibility = View.VISIBLE
                        if (joinView?.visibility == View.VISIBLE) joinView?.visibility = View.GONE
                        if (!TextUtils.isEmpty(ChatRoomGameContract.getH5GameUrl(4)) && !CacheManager.getInstance().hotGames.isNullOrEmpty()) {
                                gameLoadIn()
                        } else {
                                presenter?.getH5GamesList()
                        }
                }
        }

        // Runs the action directly when the user is on a seat, otherwise asks first
        private fun checkSeatAndRun(hintRes: Int, action: (() -> Unit)?) {
                // Users already on a mic seat skip the prompt entirely.
                if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
                        action?.invoke()
                        return
                }
                // One TakeMicDialog is created lazily and reused. Its tip text and result listener
                // are replaced on each call, so only the latest action can run.
                if (hintDialog == null) {
                        hintDialog = TakeMicDialog(context).apply { setSubmitTextRes(R.string.sure) }
                }
                // A hintRes of 0 falls back to the generic "please take a seat" tip.
                hintDialog?.setTipsTextRes(if (hintRes == 0) R.string.chat_room_please_in_seat_hint else hintRes)
                hintDialog?.setResultListener { confirmed ->
                        if (confirmed == true && action != null) action.invoke()
                }
                hintDialog?.show()
        }

        /**
         * Moves goldIndex one step, clamped to the array bounds. The less and add buttons are
         * enabled or disabled at the two ends, and the shown stake is refreshed. With a 6-entry
         * array, pressing add at index 4 moves to 5 and disables add; pressing less at 5
         * re-enables add and moves to 4.
         */
        private fun changeStartGold(increase: Boolean) {
                if (increase) {
                        if (goldIndex == 0) {
                                lessButton?.isEnabled = true
                                // Leaving index 0 switches the bet label to the gold text.
                                betText?.setText(R.string.gold)
                        }
                        if (goldIndex < goldArray.size - 1) goldIndex++
                        if (goldIndex == goldArray.size - 1) addButton?.isEnabled = false
                } else {
                        if (goldIndex == goldArray.size - 1) addButton?.isEnabled = true
                        if (goldIndex > 0) goldIndex--
                        if (goldIndex == 0) lessButton?.isEnabled = false
                }
                defaultGold = goldArray[goldIndex]
                startGoldText?.text = defaultGold.toString()
        }

        /**
         * Contract callback, also used by showGame. It starts the web page only when the current
         * game is in status 1.
         */
        override fun gameLoadIn() {
                val game = gameInfo
                if (game?.status == 1) loadDrumWeb()
        }

        /**
         * Presenter callback with the forfeit message for leaving a running game. It does nothing
         * once the dialog is hidden, and falls back to the default forfeit hint when the message
         * is empty. Confirming cancels the game with an empty id if gameInfo has gone.
         */
        override fun getForfeitInfo(str: String) {
                if (!isShowing) return
                val msg = if (str.isNullOrEmpty()) UserHelper.getString(R.string.game_exit_forfeit_hint) else str
                DialogUtils.showConfirmDialog(context, msg) {
                        presenter?.cancelDrumGame(
                                ChatRoomManager.getInstance().roomId,
                                gameInfo?.gameId ?: "",
                                true,
                                myDrumTag()
                        )
                }
        }

        /**
         * The dialog does not close on outside touches, is not animated, dims what is behind it,
         * and uses its own decor id and a transparent background.
         */
        override fun initOptions() {
                mPickerOptions.apply {
                        cancelOnTouchOutside = false
                        themeRes = R.style.chat_room_dialog_normal
                        backgroundColor = ResourceUtils.getColor(R.color.transparent)
                        decorViewId = R.id.dialog_decor_games
                }
                animated = false
                mPickerOptions.dimEnabled = true
        }

        /**
         * Rebuilds both join grids from gameInfo.members. Seated players with drumTag 2 go to
         * joinAdapter, those with drumTag 1 go to joinAdapter2, and each list is padded to five
         * with empty Players. For example, three tag-2 players and none with tag 1 give five seats
         * each, and the start button stays off.
         */
        fun refreshMembers() {
                gameInfo?.let { game ->
                        game.members?.let { members ->
                                val list = ArrayList<Player>()
                                for (p in members) if (p.drumTag == 2 && !p.userId.isNullOrEmpty()) list.add(p)
                                if (list.size < 5) {
                                        val remain = 5 - list.size
                                        for (i in 0 until remain) list.add(Player())
                                }
                                // setNewInstance swaps the adapter's data list. Adapters that
                                // showJoinState has not created yet are skipped through the
                                // null-safe call.
                                joinAdapter?.setNewInstance(list)
                        }
                }
                gameInfo?.let { game ->
                        game.members?.let { members ->
                                val list = ArrayList<Player>()
                                for (p in members) if (p.drumTag == 1 && !p.userId.isNullOrEmpty()) list.add(p)
                                if (list.size < 5) {
                                        val remain = 5 - list.size
                                        for (i in 0 until remain) list.add(Player())
                                }
                                joinAdapter2?.setNewInstance(list)
                        }
                }
                val adapter = joinAdapter
                val adapter2 = joinAdapter2
                // Start is enabled only for the game owner, and only when countMembers() is above
                // zero on both sides.
                val enable = isOwner() && adapter != null && adapter.countMembers() > 0 && adapter2 != null && adapter2.countMembers() > 0
                startButton?.isEnabled = enable
        }

        /**
         * Resets the dialog to the create panel. Visibility is set for every panel, the stake
         * buttons are re-wired and enabled from the current goldIndex, and the create button's
         * text and enabled state are restored after any earlier loading state.
         */
        fun showCreateState() {
                goldSelectView?.visibility = if (goldSelectEnabled) View.VISIBLE else View.GONE
                rankingView?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                logoView?.visibility = View.VISIBLE
                joinView?.visibility = View.GONE
                createView?.visibility = View.VISIBLE
                endView?.visibility = View.GONE
                playingView?.visibility = View.GONE
                soundButton?.visibility = View.GONE
                addButton?.setOnClickListener { onAddClick() }
                lessButton?.setOnClickListener { onLessClick() }
                lessButton?.isEnabled = goldIndex > 0
                addButton?.isEnabled = goldIndex < goldArray.size - 1
                defaultGold = goldArray[goldIndex]
                startGoldText?.text = defaultGold.toString()
                createButton?.setOnClickListener { onCreateClick() }
                createButton?.apply {
                        setText(R.string.create)
                        isEnabled = true
                }
        }

        private fun onAddClick() {
                changeStartGold(true)
        }

        private fun onLessClick() {
                changeStartGold(false)
        }

        /**
         * Needs a mic seat first. The chat-room creator gets the LudoCreateHint dialog instead of
         * a new game. Everyone else sends a create request with defaultGold and fixed values 10,
         * 1, 1, and the button is locked on a loading label until showCreateState resets it.
         */
        private fun onCreateClick() {
                checkSeatAndRun(R.string.ludo_create_take_mic_hint) {
                        if (ChatRoomManager.getInstance().isCreator()) {
                                val act = context
                                if (act is FragmentActivity) LudoCreateHint(act).show()
                        } else {
                                presenter?.create(ChatRoomManager.getInstance().roomId, defaultGold, 10, 1, 1)
                                createButton?.isEnabled = false
                                createButton?.setText(R.string.loading)
                        }
                }
        }

        /**
         * Shows the result panel for a finished game and clears the game page. It fills both
         * result grids with the winner marked, shows the penalty hint when any player was managed
         * or escaped, and starts a ten-second "one more" countdown for participants.
         */
        fun showEndState() {
                oneMoreAvailable = false
                rankingView?.visibility = View.VISIBLE
                playingView?.visibility = View.GONE
                createView?.visibility = View.GONE
                joinView?.visibility = View.GONE
                logoView?.visibility = View.VISIBLE
                endView?.visibility = View.VISIBLE
                soundButton?.visibility = View.GONE
                StringUtils.format(R.string.share_post_hint_game,
                        UserHelper.getString(R.string.game_drum)
                )
                clearWebView()
                if (endAdapter == null) {
                        // Result adapters are created once and reused. Their last argument matches
                        // the drumTag of the side each grid shows.
                        endAdapter = DrumMemAdapter(context, 1, 2)
                        endRecycler?.adapter = endAdapter
                }
                if (endAdapter2 == null) {
                        endAdapter2 = DrumMemAdapter(context, 1, 1)
                        endRecycler2?.adapter = endAdapter2
                }
                gameInfo?.let { game ->
                        game.members?.let { members ->
                                if (!members.isNullOrEmpty() && members[0].drumTag == 2) {
                                        endView1?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_blue)
                                        endView2?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_red_lose)
                                        endWin1View?.visibility = View.VISIBLE
                                        endWin2View?.visibility = View.GONE
                                        endAdapter?.winner = true
                                        endAdapter2?.winner = false
                                        endAdapter?.setNewInstance(members)
                                        endAdapter2?.setNewInstance(gameInfo?.membersOther)
                                } else {
                                        endView1?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_blue_lose)
                                        endView2?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_red)
                                        endWin1View?.visibility = View.GONE
                                        endWin2View?.visibility = View.VISIBLE
                                        endAdapter?.winner = false
                                        endAdapter2?.winner = true
                                        endAdapter?.setNewInstance(gameInfo?.membersOther)
                                        endAdapter2?.setNewInstance(members)
                                }
                                // Either list counts, so one escaped or managed player on the
                                // losing side still shows the penalty link.
                                val hasManaged = members.any { it.isManaged || it.isEscaped } ||
                                        (gameInfo?.membersOther?.any { it.isManaged || it.isEscaped } ?: false)
                                punishHintView?.visibility = if (hasManaged) View.VISIBLE else View.GONE
                        }
                }
                // Only game members get the "one more" option. Everyone else sees the plain
                // new-game label.
                if (isParticipant()) oneMoreAvailable = true
                if (oneMoreAvailable) {
                        endOneMoreButton?.text =
                                StringUtils.format(R.string.ludo_one_more, 10)
                        // Cancelling any older timer first stops two countdowns from writing to
                        // the same button.
                        countDownTimer?.cancel()
                        countDownTimer = object : CountDownTimer(10 * 1000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                        // Whole seconds are truncated. The first tick reports just
                                        // under 10000 ms and shows 9, after the label was set to
                                        // 10 before start.
                                        val seconds = (millisUntilFinished / 1000).toInt()
                                        endOneMoreButton?.text =
                                                StringUtils.format(R.string.ludo_one_more,
                                                        seconds
                                                )
                                }

                                override fun onFinish() {
                                        oneMoreAvailable = false
                                        endOneMoreButton?.text = UserHelper.getString(R.string.game_new)
                                }
                        }.start()
                } else {
                        endOneMoreButton?.setText(R.string.game_new)
                }
                endOneMoreButton?.setOnClickListener { onOneMoreClick() }
        }

        /**
         * Always stops the countdown first. While the one-more window is open, it creates a new
         * game from the finished one's settings. After the window closes, it returns to the create
         * panel with the old game marked -1.
         */
        private fun onOneMoreClick() {
                countDownTimer?.cancel()
                if (oneMoreAvailable) {
                        gameInfo?.let { game ->
                                val gold = if (goldSelectEnabled) {
                                        if (game.getGoldInt() != 0) game.getGoldInt() else defaultGold
                                } else {
                                        0
                                }
                                val goldValues = ChatRoomGameContract.gameGoldArray
                                // The stake is capped at the last goldArray entry, so an old stake
                                // above that cap is cut down to it.
                                val bet = if (gold > goldValues[goldValues.size - 1]) goldValues[goldValues.size - 1] else gold
                                presenter?.create(
                                        ChatRoomManager.getInstance().roomId,
                                        bet,
                                        if (game.joinNumber < 2) 2 else game.joinNumber,
                                        1,
                                        1
                                )
                        }
                } else {
                        gameInfo?.status = -1
                        showCreateState()
                }
        }

        override fun requestResult(code: Int, status: Int) {
        }

        /**
         * Shows presenter errors as a one-button tip with no action, only while the dialog is
         * visible. A null message becomes empty text.
         */
        override fun showErrorWithStatus(error: String?) {
                if (!isShowing) return
                DialogUtils.showTipDialog(
                        context,
                        context.getString(R.string.sure),
                        error ?: "",
                        false
                ) { }
        }

        fun getGameInfo(): GameInfoBase? {
                return gameInfo
        }

        /**
         * Delegates to the GameInfoBase.isCreator extension. It is false while no game is set.
         */
        fun isOwner(): Boolean {
                val game = gameInfo
                return game != null && game.isCreator()
        }

        /**
         * Delegates to the GameInfoBase.isMember extension. It is false while no game is set.
         */
        fun isParticipant(): Boolean {
                val game = gameInfo
                return game != null && game.isMember()
        }

        // 2 for the first side, 1 for the other side, 0 when the current user is not in the game
        private fun myDrumTag(): Int {
                // members is searched before membersOther, and the first entry with a matching
                // non-empty userId decides the result. This value is the side argument passed to
                // cancelDrumGame.
                val game = gameInfo
                if (game != null) {
                        game.members?.let { members ->
                                for (p in members) {
                                        if (!TextUtils.isEmpty(p.userId) && UserHelper.getUserId() == p.userId) {
                                                return if (p.drumTag == 2) 2 else 1
                                        }
                                }
                        }
                        game.membersOther?.let { members ->
                                for (p in members) {
                                        if (!TextUtils.isEmpty(p.userId) && UserHelper.getUserId() == p.userId) {
                                                return if (p.drumTag == 2) 2 else 1
                                        }
                                }
                        }
                }
                return 0
        }

        override fun getBaseView(): BaseView<*> {
                return this
        }

        /**
         * Shows the waiting room for the current game. It sets the stake line, lazily creates both
         * seat adapters with the creator id, splits seated players into the two grids padded to
         * five seats, binds seat clicks with their side number, and sets up the start button for
         * the creator.
         */
        fun showJoinState() {
                rankingView?.visibility = View.VISIBLE
                logoView?.visibility = View.VISIBLE
                createView?.visibility = View.GONE
                endView?.visibility = View.GONE
                joinView?.visibility = View.VISIBLE
                playingView?.visibility = View.GONE
                soundButton?.visibility = View.GONE
                gameInfo?.let { game ->
                        if (game.getGoldInt() > 0) {
                                joinGoldView?.visibility = View.VISIBLE
                                joinGoldText?.text = game.gold.toString()
                                joinModeText?.setText(R.string.gold)
                        } else {
                                // INVISIBLE rather than GONE keeps the stake row's space, so the
                                // layout does not shift between free and gold games.
                                joinGoldView?.visibility = View.INVISIBLE
                        }
                        if (joinAdapter == null) {
                                joinAdapter = DrumMemAdapter(context, 0, 2)
                                joinRecycler?.adapter = joinAdapter
                        }
                        joinAdapter?.creator = game.creator
                        if (joinAdapter2 == null) {
                                joinAdapter2 = DrumMemAdapter(context, 0, 1)
                                joinRecycler2?.adapter = joinAdapter2
                        }
                        joinAdapter2?.creator = game.creator
                        val list = ArrayList<Player>()
                        val list2 = ArrayList<Player>()
                        // A missing members list is replaced with an empty one on the shared game
                        // object, so later readers see a list.
                        if (game.members == null) game.members = ArrayList()
                        game.members?.let { members ->
                                for (p in members) {
                                        if (!TextUtils.isEmpty(p.userId)) {
                                                // drumTag 2 goes to the first grid, and any other
                                                // tag goes to the second.
                                                if (p.drumTag == 2) list.add(p) else list2.add(p)
                                        }
                                }
                        }
                        if (list.size < 5) {
                                val remain = 5 - list.size
                                for (i in 0 until remain) list.add(Player())
                        }
                        if (list2.size < 5) {
                                val remain = 5 - list2.size
                                for (i in 0 until remain) list2.add(Player())
                        }
                        joinAdapter?.let { adapter ->
                                adapter.setNewInstance(list)
                                // The side number bound here (2 for the first grid, 1 for the
                                // second) is what joinDrumGame receives when an empty seat is
                                // tapped.
                                adapter.setOnItemClickListener { _, _, position -> onMemberClick(adapter, game, position, 2) }
                        }
                        joinAdapter2?.let { adapter ->
                                adapter.setNewInstance(list2)
                                adapter.setOnItemClickListener { _, _, position -> onMemberClick(adapter, game, position, 1) }
                        }
                        startButton?.let { button ->
                                if (UserHelper.getUserId() == game.creator) {
                                        button.isEnabled = game.countPlayers() > 1
                                        button.setText(R.string.start)
                                        button.setOnClickListener {
                                                if (game.countPlayers() > 1) {
                                                        presenter?.startGame(ChatRoomManager.getInstance().roomId, game.gameId)
                                                }
                                        }
                                } else {
                                        // Everyone else sees a disabled button with the waiting
                                        // text.
                                        button.isEnabled = false
                                        button.setText(R.string.ludo_wait_start)
                                }
                        }
                }
        }
}
