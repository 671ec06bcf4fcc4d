/*
 * Hosts an HTML5 game described by an H5GamesBean in a bottom-anchored DialogFragment built around
 * a WebView. newInstance stores the bean in the arguments. onCreateView inflates the binding and
 * fetches the activity-scoped ChatLiveViewModel. onViewCreated then reads the bean, configures the
 * WebView, sizes the container and loads the game URL. A loading overlay follows page progress and
 * is hidden by the ViewListener callback onShown, strings passed to onMessage run as JavaScript in
 * the page, and onDestroy tears the WebView down.
 */
package app.chatroom.games

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.format.Router
import app.game.bridge.GameJsBridge
import app.game.bridge.ViewListener
import app.util.DensityUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBinding
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.turtalk.ziya.R

/**
 * Passed to GameJsBridge as its ViewListener in initWebView.
 */
class H5GamesDialog2 : DialogFragment() , ViewListener {
    private var binding: ViewH5GamesDialogBinding? = null
    private var gameBean: H5GamesBean? = null
    /**
     * Set in onCreateView, and initWebView reads its room id, so initWebView must not run before
     * onCreateView or the lateinit access throws.
     */
    private lateinit var viewModel :ChatLiveViewModel

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding?.playingWeb?.run {
            // A fully transparent background lets viewBase's theme color show through behind the
            // page.
            setBackgroundColor(Color.argb(0, 0, 0, 0))
            background?.alpha =0

            val webSettings: android.webkit.WebSettings = settings
            webSettings.javaScriptEnabled = true // 设置支持js
            webSettings.defaultTextEncodingName = "UTF-8" //设置字符集
            webSettings.allowFileAccess = true //设置允许访问文件数据
            webSettings.allowUniversalAccessFromFileURLs = false //不允许file协议下的js跨域访问
            // Cached resources are used whenever present, even if stale, and the network is used
            // only on a cache miss.
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webSettings.domStorageEnabled = true // 开启DOM存储
            webSettings.databaseEnabled = true//设置数据库开启
            webSettings.databasePath = context.filesDir.absolutePath // 设置数据库路径
            webSettings.setSupportZoom(true) // 设置支持缩放
            webSettings.useWideViewPort = true
            // Lets the game start audio or video without a tap.
            webSettings.mediaPlaybackRequiresUserGesture = false
            // Allows some insecure content on secure pages instead of blocking all of it.
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            webViewClient = object : android.webkit.WebViewClient() {

            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // A progress value under 100 only updates the bar and label, so 42 shows the
                    // loading text followed by "42%". At 100 the overlay stays visible, which
                    // leaves hiding it to onShown.
                    when (newProgress) {
                        in 0..99 -> {
                            binding?.loadingProgress?.progress = newProgress
                            binding?.textProgress?.run {
                                text = StringUtils.format(
                                    "{0} {1}%",
                                    UserHelper.getString(R.string.loading),
                                    newProgress,
                                )
                            }
                        }

                        100 -> {
                            binding?.loadingProgress?.progress = 100
                            binding?.textProgress?.run {
                                text = StringUtils.format("{0} {1}%", UserHelper.getString(R.string.loading), 100)
                            }
                        }

                        else -> {
                            binding?.loadingGroup?.visibility = View.GONE
                            binding?.loadingView?.run {
                                val drawable = drawable
                                if (drawable is AnimationDrawable) {
                                    drawable.stop()
                                }
                            }
                        }
                    }
                }
            }

            WebView.setWebContentsDebuggingEnabled(false)
            // Exposes the bridge to page scripts as NativeBridge, bound to this dialog and the
            // current room id, or an empty string when the view model has no live info.
            addJavascriptInterface(GameJsBridge(this@H5GamesDialog2, false, viewModel.mLiveInfo?.room_id ?: ""), "NativeBridge")

        }
    }

    /**
     * Resets the overlay to 0% and starts its animation before loading, so each load begins from a
     * visible loading state.
     */
    private fun loadGame(url: String, bean: H5GamesBean) {
        binding?.run {
            var color :Int? = null
            // If Color.parseColor rejects the theme color, color stays null and both backgrounds
            // keep their layout colors.
            try {
                color = Color.parseColor(bean.themeColor)
            }catch (e:Exception){
            }
            if(color!=null){
                viewBase.setBackgroundColor(color)
                loadingGroup.setBackgroundColor(color)
            }
            loadingGroup.visibility = View.VISIBLE
            loadingProgress.progress = 0
            textProgress.text = StringUtils.format("{0} {1}%", UserHelper.getString(R.string.loading), 0)
            loadingView.run {
                val drawable = drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            }
            // Trims surrounding whitespace from the bean's URL before loading.
            playingWeb.loadUrl(url.trim())
        }
    }

    /**
     * Hides the overlay and stops its frame animation, because a load that reaches 100% leaves the
     * overlay showing.
     */
    override fun onShown() {
        binding?.run {
            loadingGroup.visibility = View.GONE
            loadingView.run {
                val drawable = drawable
                if (drawable is AnimationDrawable) {
                    drawable.stop()
                }
            }
        }
    }

    override fun setDismissOnTouch(dismiss: Boolean) {
        context?.run {
            Router.openAccountDetailWithRecharge(this, dismiss)
        }
    }

    /**
     * Closing goes through DialogFragment.dismiss, which removes the fragment and so leads to
     * onDestroy and its WebView teardown.
     */
    override fun destroy() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, used together with the custom theme.
        setStyle(0, R.style.DialogFragmentTheme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the dialog do not close it, so a tap beside the game cannot end it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            this.decorView.setPadding(0, 0, 0, 0)
            val wlp = this.attributes
            // The dialog slides in from the bottom, spans the full width, wraps its height and
            // does not dim the room behind it. The attributes are reassigned afterwards so the
            // window applies them.
            wlp.windowAnimations = R.style.custom_dialog_fragment_anim_style_bottom
            wlp.gravity = Gravity.BOTTOM
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.dimAmount = 0f
            attributes = wlp
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewH5GamesDialogBinding.inflate(inflater, container, false)
        // Gets the activity-scoped instance under the key "LiveViewModel", so the dialog shares
        // live room state with the activity instead of creating its own.
        viewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", ChatLiveViewModel::class.java)

        return binding?.root
    }

    override fun onDestroy() {
        // Removes the bridge and stops loading first, so page scripts cannot call into the dialog
        // during teardown. destroy comes last because the WebView must not be used after it.
        binding?.run {
            playingWeb.let {
                it.removeJavascriptInterface("NativeBridge")
                it.stopLoading()
                it.clearCache(false)
                it.settings.javaScriptEnabled = false
                it.clearHistory()
                it.removeAllViews()
                it.webChromeClient = null
                it.destroy()
            }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the bean nothing below runs, so the WebView stays unconfigured and no URL is
        // loaded.
        val bean: H5GamesBean? = arguments?.getParcelable(KEY_GAME_BEAN)
        gameBean = bean
        bean?.run {
            initWebView()
            binding?.tabLayout?.visibility = View.GONE
            binding?.run { 
                viewBase.run {
                    // The height is screen width times bean.rate, capped at full height. With
                    // width 1080 and rate 1.5 the target is 1620, which fits on a 2340-tall screen
                    // and is used as is. Rate 2.5 gives 2700, which exceeds 2340, so MATCH_PARENT
                    // is used instead.
                    val layoutParams = viewBase.layoutParams
                    val height = DensityUtils.getScreenHeight(view.context)
                    val targetHeight = DensityUtils.getScreenWidth() * bean.rate
                    layoutParams.height = if (height < targetHeight) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        targetHeight.toInt()
                    }
                    viewBase.layoutParams = layoutParams
                }
            }
            loadGame(bean.url ?: "", bean)

        }
    }

    /**
     * Posts to the WebView's queue so the script runs on the WebView's thread even when this is
     * called from another thread, such as a JavaScript interface thread.
     */
    override fun onMessage(message: String) {
        binding?.run {
            playingWeb.post {
                runJavascript(message)
            }
        }
    }

    private fun runJavascript(message: String) {
        binding?.run {
            // A javascript: URL evaluates the message as script in the current page, so the caller
            // must pass valid JavaScript.
            playingWeb.loadUrl("javascript:$message")
        }
    }

    companion object {
        /**
         * Argument key shared by newInstance and onViewCreated.
         */
        const val KEY_GAME_BEAN = "game_bean"
        /**
         * Stores the bean in the fragment arguments so it is restored with the fragment after
         * recreation.
         */
        fun newInstance(bean: H5GamesBean): H5GamesDialog2 {
            return H5GamesDialog2().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_GAME_BEAN, bean)
                }
            }
        }
    }


}
