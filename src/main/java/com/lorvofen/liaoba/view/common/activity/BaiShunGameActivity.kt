package com.lorvofen.liaoba.view.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * A BaiShun H5 game, played full screen in a web view. [isGold] says whether the game is played
 * for gold coins; it goes to the page as the is_gold query value.
 */
class BaiShunGameActivity : AppCompatActivity() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        setContentView(view)
        webView = view
        val url = intent.getStringExtra(EXTRA_URL) ?: return finish()
        val gold = if (intent.getBooleanExtra(EXTRA_GOLD, false)) 1 else 0
        view.loadUrl(if (url.contains("?")) "$url&is_gold=$gold" else "$url?is_gold=$gold")
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_GOLD = "is_gold"

        @JvmStatic
        fun start(context: Context?, url: String, isGold: Boolean) {
            context ?: return
            val intent = Intent(context, BaiShunGameActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_GOLD, isGold)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
