/*
 * Shows a full-size dialog that cannot be cancelled by back or outside taps, whose WebView loads
 * an H5 page and lets page scripts call into the app through four named bridge handlers. Callers
 * use load. It sets up the WebView once, resets pageFinished, stores the callback and loads the
 * URL after buildUrl appends the user id, token, language and any current room as query
 * parameters. When the page finishes, the client sets pageFinished and runs pageCallback. release
 * drops the callback, unregisters the handlers, stops loading, destroys the WebView and clears the
 * initialized flag.
 */
package app.dorvano

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.lorvofen.liaoba.common.jsbridge.DefaultHandler

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.JsBridgeWebViewClient
import com.lorvofen.liaoba.databinding.ViewDorvaNoH5Binding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

import app.util.ResourceUtils
import app.util.UserHelper

import org.json.JSONException
import org.json.JSONObject

import room.RoomNavigator

import app.format.LiveRoomNavigator
import app.format.Router

class DorvaNoH5View(activity: FragmentActivity) :
    BaseDialog<ViewDorvaNoH5Binding, BaseViewModel>(activity) {

    /** 防止 WebView 被多次初始化 */
    private var initialized = false

    /** H5 页面回调 */
    var pageCallback: (() -> Unit)? = null

    /** 是否加载完成 */
    var pageFinished = false

    // ================= UI =================

    override fun getLayout(): Int = R.layout.view_game_sheep_h5

    /**
     * The background stays transparent, and animGravity is START under an RTL locale and END
     * otherwise, so the dialog's side mirrors with text direction.
     */
    override fun initOptions() {
        mPickerOptions.mCutToolbar = false
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelable = false
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.decorViewId = R.id.h5_decor_view

        animGravity = if (UserHelper.isRtlLocale()) {
            Gravity.START
        } else {
            Gravity.END
        }
    }

    override fun initView() {
        setupWebView()
    }

    override fun onCreateContent() {
        super.onCreateContent()
        // Both dimensions are forced to MATCH_PARENT, and the params object is assigned back so
        // the container lays itself out again with the new size.
        contentContainer?.let {
            val lp = it.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = lp
        }
    }

    // ================= WebView =================

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        // Both initView and load call this, so the guard keeps the client from being replaced and
        // the handlers from being registered twice; release clears it.
        if (initialized) return
        initialized = true

        val webView = binding.playingWeb

        // The transparent colour and the zero-alpha background drawable let the dialog's
        // transparent backdrop show through wherever the page draws nothing.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.background?.alpha = 0

        val settings = webView.settings

        settings.apply {

            // Scripts, DOM storage and database storage are on, while file URLs are kept from
            // reading other files or cross-origin content.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            blockNetworkImage = false
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT

            // Compatibility mode lets an HTTPS page load some HTTP resources.
            mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // ========= WebViewClient =========
        webView.webViewClient = object : JsBridgeWebViewClient(binding.playingWeb) {

            // The JsBridgeWebViewClient behaviour runs first; then the load counts as finished and
            // the callback stored by load fires.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                pageFinished = true
                pageCallback?.invoke()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

            }
        }

        webView.setDefaultHandler(DefaultHandler())

        // The page sends a JSON string, and optString returns an empty string for a missing key,
        // so no screen opens without a user_id; for example {"user_id":"42"} opens the detail
        // screen for 42, and any exception is printed and swallowed.
        webView.registerHandler("userDetails") { data, _ ->

            try {

                val json = JSONObject(data)
                val uid = json.optString("user_id")

                if (!TextUtils.isEmpty(uid)) {
                    UserDetailActivity.start(webView.context, uid)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The payload is ignored, so every call opens the account detail screen.
        webView.registerHandler("toCharge") { _, _ ->

            Router.openAccountDetail(webView.context)
        }

        // Unlike userDetails, only JSONException is caught here, so other exceptions from
        // enterRoom are not handled in this lambda.
        webView.registerHandler("joinRoom") { data, _ ->

            try {

                val json = JSONObject(data)
                val roomId = json.optString("room_id", "")

                if (!TextUtils.isEmpty(roomId)) {

                    RoomNavigator.enterRoom(webView.context, roomId)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The page-supplied url opens in a separate WebViewActivity with an empty title; an empty
        // or missing url does nothing.
        webView.registerHandler("toH5WebView") { data, _ ->

            try {

                val json = JSONObject(data)
                val url = json.optString("url", "")

                if (!TextUtils.isEmpty(url)) {

                    WebViewActivity.startWithTitle(webView.context, url, "")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // ================= URL =================

    private fun buildUrl(url: String): String {

        // The same id goes out under both userId and user_id.
        var params =
            "userId=${UserHelper.getUserId()}" +
                    "&user_id=${UserHelper.getUserId()}" +
                    "&token=${UserHelper.getToken()}" +
                    "&language=${UserHelper.getLanguage2()}" +
                    "&area=ziya" +
                    "&client_version=101100"

        val roomId =
            LiveRoomNavigator.getCurrentRoomId()

        // current_room_id is only added when a current room id exists.
        if (!TextUtils.isEmpty(roomId)) {
            params += "&current_room_id=$roomId"
        }

        // The joiner depends on the URL: "a" becomes "a?params", "a?" becomes "a?params", and
        // "a?x=1" becomes "a?x=1&params".
        return if (!url.contains("?")) {
            "$url?$params"
        } else {

            val separator =
                if (url.endsWith("?")) "" else "&"

            "$url$separator$params"
        }
    }

    // ================= 业务 =================

    fun load(url: String?, callback: (() -> Unit)?) {

        // A null or empty url is ignored, so the previous page and callback stay in place.
        if (url.isNullOrEmpty()) return

        setupWebView()

        // pageFinished is reset before the new load starts, and the new callback replaces any
        // earlier one rather than being chained to it.
        pageFinished = false
        pageCallback = callback

        binding.playingWeb.loadUrl(
            buildUrl(url.trim())
        )
    }

    // ================= 释放 =================

    fun release() {

        // With the flag cleared, a later setupWebView call runs its setup again.
        initialized = false
        pageCallback = null

        val webView = binding.playingWeb

        // 移除 JS bridge 方法
        webView.unregisterHandler("userDetails")
        webView.unregisterHandler("toCharge")
        webView.unregisterHandler("joinRoom")
        webView.unregisterHandler("toH5WebView")

        // Loading stops first, then the memory cache is cleared (false keeps disk files), scripts
        // are turned off and history is cleared; destroy comes last because a WebView must not be
        // used after it.
        webView.stopLoading()

        webView.clearCache(false)

        webView.settings.javaScriptEnabled = false

        webView.clearHistory()

        webView.removeAllViews()

        webView.webChromeClient = null

        webView.destroy()
    }

    /**
     * Back is passed to the host only when it is a DorvaNoMatchActivity; otherwise it does nothing
     * here.
     */
    override fun onBackPressed() {

        (activity as? DorvaNoMatchActivity)
            ?.onBackPressed()
    }
}
