/*
 * Shows the recharge screen: the user's balance, the most recent agent, an embedded web page for
 * official recharge, an optional tips banner, and a way to pick a friend to recharge for. initData
 * asks the shared RechargeViewModel, which is keyed by AccountDetailActivity's name and owned by
 * the host activity, for user info, config and the recent agent. Results come back through
 * callbacks to showBalance and applyConfig, or through agentLiveData, which createObserver
 * watches. onInit builds the gradient background, loads the web page with session query parameters
 * and wires the clicks to the companion helpers. A friend picked in ChoseFriendsActivity returns
 * through onActivityResult, which sets the view model's orderId and swaps the balance line for the
 * friend card.
 */
package app.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.lorvofen.liaoba.view.mine.activity.ChoseFriendsActivity
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityAccountRechargeBinding
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.RechargeOfficialActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.format.LiveRoomNavigator
import app.util.UserHelper
import app.util.StringUtils
import app.util.ResourceUtils
import app.util.loadAvatar
import com.bumptech.glide.Glide
import network.NetworkUtils
import toast.ToastUtils
import viewmodel.RechargeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeFragment :
    BaseMvvmFragment<ActivityAccountRechargeBinding, RechargeViewModel>() {

    /**
     * The friend picked in ChoseFriendsActivity. It is null until a valid result arrives, so
     * updateFriendInfo does nothing before that.
     */
    private var user: User? = null
    /**
     * Set from config.canRecharge() in applyConfig, and false until the config has loaded.
     */
    private var rechargeEnabled = false
    private var config: RechargeConfig? = null

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }

    override fun getViewModelKey(): String {
        return AccountDetailActivity::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        val userId = UserHelper.getUserId()
        // The balance text is filled only through this callback. showBalance reads credit1 from
        // the loaded user.
        viewModel.loadUserInfo(userId) { showBalance(it) }

        viewModel.loadRechargeConfig { applyConfig(it) }
        // This call takes no callback. Its result arrives through agentLiveData, which
        // createObserver watches.
        viewModel.loadRecentlyAgent()
    }

    @SuppressLint("SetTextI18n")
    private fun updateFriendInfo() {
        // Returns early when no user has been picked or its user_id is empty, so a blank result
        // leaves the balance line showing.
        val user = this.user ?: return
        if (user.user_id.isEmpty()) return
        // While a recipient is chosen, the friend card replaces the balance line.
        binding?.llChoseUser?.visibility = View.VISIBLE
        binding?.accountRechargeBalance?.visibility = View.GONE
        Glide.with(this).load(user.avatar).into(binding!!.friendAvatar!!)
        binding?.friendName?.text = user.nickname
        // For example, a user_no of 1234 is shown as "ID:1234".
        binding?.friendId?.text = StringUtils.format("ID:%s", user.user_no)
    }

    /**
     * Returns false both when offline, after a toast, and when the fragment has no context.
     * Callers then skip the network work.
     */
    private fun ensureNetwork(): Boolean {
        val ctx = context
        if (ctx != null) {
            if (!NetworkUtils.isOnline(BaseApplication.instance)) {
                ToastUtils.show(ctx, R.string.check_network_hint)
                return false
            }
            return true
        }
        return false
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.agentLiveData.observe(
            viewLifecycleOwner
        ) { serv: OfficialUserBean? ->
            if (serv == null) return@observe
            // A null agent is skipped above, so the card keeps whatever it showed before.
            Glide.with(this).loadAvatar(serv.avatar).into(binding!!.imageAgent)
            binding?.textAgentId?.text = serv.userNo
            binding?.textAgentName?.text = serv.nickname

        }
    }

    override fun onInit() {
        setupBackground()
        setupWebView()
        binding?.also { b ->
            b.textAgentMore.setOnClickListener { openRechargeOfficial(this, it) }
            b.textContact.setOnClickListener { openChat(this, it) }
            // Request code 4113 must match the check in onActivityResult, or the picked friend is
            // ignored.
            b.llChoseUser.setOnClickListener { startActivityForResult(Intent(it.context, ChoseFriendsActivity::class.java), 4113) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // All settings are applied before loadUrl at the end, so the first load already runs with
        // JavaScript and DOM storage on.
        val webSettings = binding!!.webMain.settings

        //设置编码
        webSettings.defaultTextEncodingName = "utf-8"

        webSettings.allowFileAccess = true

        /**
         * 如果应用程序不依赖于特定的传统布局计算行为，则在将布局呈现到WebView之前，此设置允许您选择将DOM的CSS属性调整为更移动友好的顺序。
         */
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        /**
         * 是否允许WebView使用其内置变焦机制。
         */
        webSettings.setSupportZoom(false)

        /**
         * 设置使用视窗标签
         */
        webSettings.useWideViewPort = true

        /**
         * 加载多个窗口
         */
        webSettings.setSupportMultipleWindows(false)

        /**
         * 设置是否应将WebView加载图像资源，以最适合WebView的宽度
         */
        webSettings.loadWithOverviewMode = true

        /**
         * 设置是否启用本地存储提供适当的API支持。
         */
        webSettings.domStorageEnabled = true

        /**
         * 启动在同一时间窗口中执行的窗口（例如，window.open（））的WebView自动行为。
         * 如果在WebChromeClient中实现了onCreateWindow（WebView，boolean，boolean，Message），
         * 将在JavaScript请求打开窗口时调用它，这意味着用户动作不存在，例如加载了页面进入WebView。
         */
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        /**
         * 设置使用JavaScript
         */
        webSettings.javaScriptEnabled = true

        /**
         * 将附加API设置为启用地理位置。
         */
        webSettings.setGeolocationEnabled(true)


        binding!!.webMain.isDrawingCacheEnabled = true

        webSettings.cacheMode = WebSettings.LOAD_DEFAULT


        /**
         * 设置地理位置数据库应用程序的路径在哪里.
         */
        webSettings.setGeolocationDatabasePath(requireContext().getDir("geolocation", 0).path)

        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND

        // File URLs may not reach other origins or other files. allowFileAccess above still lets
        // the view load files.
        webSettings.allowUniversalAccessFromFileURLs = false

        webSettings.allowContentAccess = true

        webSettings.allowFileAccessFromFileURLs = false

        webSettings.blockNetworkImage = false


        /**
         * 设置是否允许安全形式加载“https”方案URL
         */
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        /**
         * for video
         */
        webSettings.mediaPlaybackRequiresUserGesture = false


        // 拼装参数
        var all = (
                "language=" + UserHelper.getLanguage2()
                        + "&user_id=" + UserHelper.getUserId()
                        + "&token=" + UserHelper.getToken()
                        + "&client_version=101100&area=ziya"
                )

        //当前所在房间的信息
        val currentRoomId = LiveRoomNavigator.getCurrentRoomId()
        // The room id is appended only when LiveRoomNavigator reports a current room.
        if (!TextUtils.isEmpty(currentRoomId)) {
            all += "&current_room_id=$currentRoomId"
        }

        // Joins the query to the base URL. With no '?', one is added; when the URL ends in '?',
        // the query follows directly; otherwise '&' joins them. For example, "base/p?a=1" becomes
        // "base/p?a=1&language=...".
        val url = H5constant.URL_RECHARGE_WEB_OFFICIAL
        var pageUrl = url
        if (url.contains("?")) {
            if (url.endsWith("?")) {
                pageUrl = url + all
            } else {
                pageUrl = "$url&$all"
            }
        } else {
            pageUrl = "$url?$all"
        }

        // When offline, the web view stays blank, and nothing in this class retries the load.
        if (ensureNetwork()) {
            binding!!.webMain.loadUrl(pageUrl)
        }
    }


    @SuppressLint("StringFormatMatches")
    fun showBalance(user: User) {
        // Formats credit1 with the numFormat2 string resource.
        binding?.accountRechargeBalance?.text =
            StringUtils.format(getString(R.string.numFormat2), user.credit1)
    }

    private fun setupBackground() {
        // There are three stops and the last two are equal, so the start colour fades to the end
        // colour over the top half and the lower half is flat.
        val colors = intArrayOf(
            ResourceUtils.getColor(context, R.color.bg_country_head_start),
            ResourceUtils.getColor(context, R.color.bg_recharge_head_end),
            ResourceUtils.getColor(context, R.color.bg_recharge_head_end)
        )

        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = colors
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM

        binding.scrollView.background = gradientDrawable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the friend picker is handled. A cancel keeps the previous
        // recipient.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    // The cast throws if the extra is missing or is not a User. The catch then
                    // leaves user and orderId unchanged.
                    user = data.getSerializableExtra("user_data_result") as User
                    // The chosen friend's user_id becomes the view model's orderId.
                    viewModel.orderId = user?.user_id
                    updateFriendInfo()
                } catch (ex: Exception) {
                }
            }
        }
    }

    companion object {
        private fun openJumpUrl(
            fragment: RechargeFragment,
            url: String?,
            view: View
        ) {
            // Opens the url in WebViewActivity with an empty title. The clicked view is not used.
            WebViewActivity.startWithTitle(fragment.context, url, "")
        }

        private fun openRechargeOfficial(
            fragment: RechargeFragment,
            view: View
        ) {
            fragment.startActivity(
                Intent(fragment.context, RechargeOfficialActivity::class.java)
            )
        }

        private fun openChat(fragment: RechargeFragment, view: View) {
            // Reads the last agent value. Nothing happens if no agent has loaded yet or if the
            // agent is the current user.
            val serv = fragment.viewModel.agentLiveData.value

            if (serv != null && serv.userId != UserHelper.getUserId()) {
                IMManager.getInstance().startChat(view.context, serv.userId, serv.nickname)
            }
        }
    }

    private fun applyConfig(config: RechargeConfig) {
        onLoadingDismiss()
        rechargeEnabled = config.canRecharge()
        this.config = config

        val info = config.info
        val jumpUrl = info?.jumpUrl

        // The tips click handler is set only for a non-empty jumpUrl. Visibility depends on
        // content below, so a url without content stays hidden.
        if (jumpUrl != null && jumpUrl.isNotEmpty()) {
            binding?.firstRechargeTips?.setOnClickListener { v: View ->
                openJumpUrl(
                    this,
                    jumpUrl,
                    v
                )
            }
        }

        if (info?.content != null && info.content!!.isNotEmpty()) {
            binding?.firstRechargeTips?.visibility = View.VISIBLE
            binding?.firstRechargeTips?.text = info.content

            // Move focus to the tips once the page has settled
            lifecycleScope.launch(Dispatchers.IO) {
                // Waits one second off the main thread, then switches to Main to touch the views.
                // lifecycleScope cancels this when the fragment is destroyed, and binding is
                // checked again because the view may be gone.
                delay(1000)
                withContext(Dispatchers.Main) {
                    binding?.firstRechargeTips?.let { tips ->
                        tips.isFocusable = true
                        tips.isFocusableInTouchMode = true
                        tips.requestFocus()
                    }
                }
            }
        }
    }
}
