package com.lorvofen.liaoba.view.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Plays an H5 game of the game provider full screen: the game page at its url, played with gold
 * (isGold) or with beans.
 */
class BaiShunGameActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?, isGold: Boolean) {
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, BaiShunGameActivity::class.java)
            intent.putExtra("game_url", url)
            intent.putExtra("is_gold", isGold)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("game_url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val view = WebView(this)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        setContentView(view)
        webView = view
        // The currency the game is played with goes to the game page as a query parameter.
        val currency = if (intent.getBooleanExtra("is_gold", true)) "gold" else "bean"
        view.loadUrl(url + (if (url.contains("?")) "&" else "?") + "currency=" + currency)
    }

    override fun onBackPressed() {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
