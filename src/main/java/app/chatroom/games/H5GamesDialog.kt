/*
 * Shows a bottom dialog in which a row of banner tabs picks an H5 game, and one WebView plays the
 * chosen game. create stores the game list and start index in the arguments, and initView reads
 * them back. setupTabs builds the tabs, sets up the WebView once through loadPlayingGame and loads
 * the starting game; after that, each tab change goes through onTabSelected. loadGame resizes the
 * game area from the game's aspect rate, then showGameLoading shows the progress overlay and loads
 * the URL with user parameters appended. onDestroyView undoes the bridge handlers, the WebView,
 * the animator and the tab listener.
 */
package app.chatroom.games

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.JsBridgeWebViewClient
import com.lorvofen.liaoba.databinding.ItemH5GameBannerBinding
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

import app.util.DensityUtils
import app.util.StringUtils
import app.util.UserHelper

import app.lormenex.AwardManager
import app.lormenex.LormeNexDialog
import app.format.Router
import room.RoomNavigator
import chatroom.ChatRoomManager
import com.bumptech.glide.Glide
import app.util.ViewUtils
import com.lorvofen.liaoba.common.jsbridge.DefaultHandler

import org.json.JSONException
import org.json.JSONObject

/**
 * H5游戏对话框
 * 通过Tab切换游戏，负责WebView生命周期管理、Bridge通信、URL中注入用户参数
 */
class H5GamesDialog : BaseDialogFragment<ViewH5GamesDialogBinding, BaseViewModel>(), TabLayout.OnTabSelectedListener {

    /**
     * Set once in initView from the arguments; onTabSelected uses it to map a tab position back to
     * its game.
     */
    private var games: List<H5GamesBean>? = null
    /**
     * Holds the latest height animation started by loadGame, so onDestroyView can stop it.
     */
    private var heightAnimator: android.animation.ValueAnimator? = null

    companion object {
        private const val KEY_GAME_DATA = "game_data"
        private const val KEY_GAME_POSITION = "game_position"

        /**
         * Passes the data through the fragment arguments rather than fields, so a recreated
         * fragment can read it again in initView.
         */
        @JvmStatic
        fun create(data: ArrayList<H5GamesBean>, position: Int): H5GamesDialog {
            return H5GamesDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_GAME_DATA, data)
                    putInt(KEY_GAME_POSITION, position)
                }
            }
        }
    }

    /**
     * Bottom-aligned, full width and height, with a dimmed backdrop; the blank part of the layout
     * acts as the tap-outside-to-close area.
     */
    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            isMatchParentWidth = true
            isMatchParentHeight = true
            isDimmed = true
        }
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.blank.setOnClickListener { dismiss() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        games = arguments?.getParcelableArrayList(KEY_GAME_DATA)
        val position = arguments?.getInt(KEY_GAME_POSITION, 0) ?: 0

        setupTabs(games ?: arrayListOf(), position)

        // 奖励弹窗
        AwardManager.getInstance().bind(binding.awardView)
        // Guards against repeat taps: a tap opens LormeNexDialog only if more than 800 ms have
        // passed since the last accepted tap, which is stored on the view through ViewUtils.
        binding.awardView.root.setOnClickListener(object : View.OnClickListener {
            private val DOUBLE_CLICK_INTERVAL = 800L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - ViewUtils.getLastClickTime(binding.awardView.root) > DOUBLE_CLICK_INTERVAL) {
                    this@H5GamesDialog.activity?.supportFragmentManager?.let {
                        LormeNexDialog().show(it, LormeNexDialog::class.java.simpleName)
                    }
                    ViewUtils.setLastClickTime(binding.awardView.root, currentTime)
                }
            }
        })
    }

    /**
     * Reached only for tabs that become newly selected, because the listener is added after the
     * initial selection in setupTabs. A position outside the list is ignored, and the new game's
     * height change is animated.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        val position = tab.position
        games?.let { list ->
            if (position >= 0 && position < list.size) {
                val bean = list[position]
                val url = UserHelper.buildUrlWithParams(bean.url, "room_id=${ChatRoomManager.getInstance().roomId}")
                loadGame(url, bean, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Both userId and user_id carry the same id. Example: "a.html" becomes "a.html?userId=…",
     * "a.html?x=1" becomes "a.html?x=1&userId=…", and "a.html?" becomes "a.html?userId=…" with no
     * extra "&".
     */
    private fun appendUserParams(url: String): String {
        val params = StringBuilder()
            .append("userId=").append(UserHelper.getUserId())
            .append("&user_id=").append(UserHelper.getUserId())
            .append("&token=").append(UserHelper.getToken())
            .append("&language=").append(UserHelper.getLanguage2())
            .append("&client_version=101100")
            .append("&country=").append(UserHelper.getCountryId())
            .append("&area=ziya")
            .append("&wealth_level=").append(UserHelper.getWealthLevel())
        return if (url.contains("?")) {
            val sb = StringBuilder()
            if (!url.endsWith("?")) {
                sb.append(url).append("&")
            } else {
                sb.append(url)
            }
            sb.append(params).toString()
        } else {
            "$url?$params"
        }
    }

    private fun setupTabs(games: List<H5GamesBean>, playingIndex: Int) {
        // An empty list or an out-of-range start index leaves the dialog with no tabs and no game
        // loaded.
        if (games.isEmpty() || playingIndex < 0 || playingIndex >= games.size) return
        for (i in games.indices) {
            val tab = binding.tabLayout.newTab()
            val itemViewBinding = ItemH5GameBannerBinding.inflate(LayoutInflater.from(binding.tabLayout.context))
            val bean = games[i]
            Glide.with(this).load(bean.gameBanner)
                .placeholder(R.drawable.preload_banner)
                .into(itemViewBinding.iconGameBanner)
            tab.customView = itemViewBinding.root
            binding.tabLayout.addTab(tab)

            // Only the starting game is loaded here, without animation, and this is the one place
            // setupWebView runs; later tab switches reuse the same WebView.
            if (playingIndex == i) {
                val url = UserHelper.buildUrlWithParams(bean.url, "room_id=${ChatRoomManager.getInstance().roomId}")
                loadPlayingGame(url, bean)
            }
        }
        // Selecting before the listener is attached keeps the start tab from loading a second time
        // through onTabSelected.
        selectTab(binding.tabLayout, playingIndex)
        binding.tabLayout.addOnTabSelectedListener(this)
        // Runs after layout; the tab is already selected, so this reaches onTabReselected, which
        // does nothing, and it only re-applies the selection once the TabLayout has been measured.
        binding.tabLayout.post { selectTab(binding.tabLayout, playingIndex) }
    }

    private fun selectTab(tabLayout: TabLayout, position: Int) {
        val tab = tabLayout.getTabAt(position)
        tab?.select()
    }

    /**
     * The height is screen width times bean.rate, capped at maxHeight. Example: width 1080 and
     * rate 0.5 give 540; if maxHeight comes out at 600, the new height is 540. When the height is
     * unchanged, the game loads at once.
     */
    private fun loadGame(url: String, bean: H5GamesBean, animateChange: Boolean = false) {
        val screenWidth = DensityUtils.getScreenWidth(context)
        val maxHeight = DensityUtils.dp2px(200f)
        val newHeight = maxHeight.coerceAtMost((screenWidth * bean.rate).toInt())
        val oldHeight = binding.viewBase.layoutParams.height

        if (oldHeight == newHeight) {
            showGameLoading(url, bean)
        } else {
            // The URL loads only when the 100 ms animation ends, so the page starts at its final
            // size.
            if (animateChange) {
                heightAnimator = android.animation.ValueAnimator.ofInt(binding.viewBase.layoutParams.height, newHeight).apply {
                    duration = 100L
                    addUpdateListener {
                        val lp = binding.viewBase.layoutParams
                        lp.height = it.animatedValue.toString().toInt()
                        binding.viewBase.layoutParams = lp
                    }
                    addListener(object : android.animation.Animator.AnimatorListener {
                        override fun onAnimationStart(animation: android.animation.Animator) {}
                        override fun onAnimationCancel(animation: android.animation.Animator) {}
                        override fun onAnimationRepeat(animation: android.animation.Animator) {}
                        // Removing listeners here lets the finished animator drop its references
                        // to the binding and this dialog.
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            this@apply.removeAllListeners()
                            this@apply.removeAllUpdateListeners()
                            showGameLoading(url, bean)
                        }
                    })
                    start()
                }
            } else {
                val lp = binding.viewBase.layoutParams
                lp.height = newHeight
                binding.viewBase.layoutParams = lp
                showGameLoading(url, bean)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.playingWeb.setBackgroundColor(Color.TRANSPARENT)
        binding.playingWeb.background?.alpha = 0

        binding.playingWeb.settings.javaScriptEnabled = true
        binding.playingWeb.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.playingWeb.settings.domStorageEnabled = true

        // Pages may use file and content URLs, but pages loaded from file URLs may not read other
        // files or other origins.
        binding.playingWeb.settings.allowFileAccess = true
        binding.playingWeb.settings.allowContentAccess = true
        binding.playingWeb.settings.allowFileAccessFromFileURLs = false
        binding.playingWeb.settings.allowUniversalAccessFromFileURLs = false

        binding.playingWeb.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.playingWeb.settings.blockNetworkImage = false
        binding.playingWeb.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        binding.playingWeb.webViewClient = GameWebViewClient(binding.playingWeb)
        binding.playingWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 0–99 updates the bar and label. 100 hides the overlay and stops the spinner
                // animation. Any other value also hides the overlay, without updating the bar.
                when {
                    newProgress in 0..99 -> {
                        binding.loadingProgress.progress = newProgress
                        binding.textProgress.text = StringUtils.format("{0} {1}%", UserHelper.getString(R.string.loading), newProgress)
                    }
                    newProgress == 100 -> {
                        binding.loadingProgress.progress = 100
                        binding.textProgress.text = StringUtils.format("{0} {1}%", UserHelper.getString(R.string.loading), 100)
                        binding.loadingGroup.visibility = View.GONE
                        val drawable = binding.loadingView.drawable
                        if (drawable is android.graphics.drawable.AnimationDrawable) {
                            drawable.stop()
                        }
                    }
                    else -> {
                        binding.loadingGroup.visibility = View.GONE
                        val drawable = binding.loadingView.drawable
                        if (drawable is android.graphics.drawable.AnimationDrawable) {
                            drawable.stop()
                        }
                    }
                }
            }
        }

        binding.playingWeb.setDefaultHandler(DefaultHandler())
        // Expects JSON with user_id; a missing or empty id does nothing, and any parse error is
        // only logged.
        binding.playingWeb.registerHandler("userDetails") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val userId = jsonObject.optString("user_id")
                if (!TextUtils.isEmpty(userId)) {
                    UserDetailActivity.start(binding.playingWeb.context, userId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Ignores the payload and opens the account detail screen.
        binding.playingWeb.registerHandler("toCharge") { data, _ ->
            Router.openAccountDetail(
                binding.playingWeb.context
            )
        }
        // Enters the room named by room_id in the JSON; an empty id is ignored.
        binding.playingWeb.registerHandler("joinRoom") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val roomId = jsonObject.optString("room_id", "")
                if (!TextUtils.isEmpty(roomId)) {
                    RoomNavigator.enterRoom(binding.playingWeb.context, roomId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Opens the given url in WebViewActivity with an empty title.
        binding.playingWeb.registerHandler("toH5WebView") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val url = jsonObject.optString("url", "")
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startWithTitle(binding.playingWeb.context, url, "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun loadPlayingGame(url: String, bean: H5GamesBean) {
        setupWebView()
        loadGame(url, bean)
    }

    /**
     * An unparsable themeColor leaves the previous backgrounds in place. The overlay is reset to
     * 0% before loading, so the WebChromeClient can take it up to 100%. The URL is trimmed before
     * the user parameters are appended.
     */
    private fun showGameLoading(url: String, bean: H5GamesBean) {
        var color: Int? = null
        try {
            color = Color.parseColor(bean.themeColor)
        } catch (e: Exception) {
            // ignore
        }
        if (color != null) {
            binding.viewBase.setBackgroundColor(color)
            binding.loadingGroup.setBackgroundColor(color)
        }
        binding.loadingGroup.visibility = View.VISIBLE
        binding.loadingProgress.progress = 0
        binding.textProgress.text = StringUtils.format("{0} {1}%", UserHelper.getString(R.string.loading), 0)
        val drawable = binding.loadingView.drawable
        if (drawable is android.graphics.drawable.AnimationDrawable) {
            drawable.start()
        }
        binding.playingWeb.loadUrl(appendUserParams(url.trim()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Bridge handlers are removed before destroy, so page calls can no longer reach this
        // dialog.
        binding.playingWeb.run {
            unregisterHandler("userDetails")
            unregisterHandler("toCharge")
            unregisterHandler("joinRoom")
            unregisterHandler("toH5WebView")

            stopLoading()
            clearCache(false)
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }

        // Listeners are removed before cancel. cancel also ends the animation, and the end
        // listener would otherwise call showGameLoading on the destroyed WebView.
        heightAnimator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }

        binding.tabLayout.removeOnTabSelectedListener(this)
        AwardManager.getInstance().release()
    }

    /**
     * Adds nothing to JsBridgeWebViewClient; it exists only to bind that client to the game
     * WebView.
     */
    private class GameWebViewClient(webView: BridgeWebView) : JsBridgeWebViewClient(webView)
}
