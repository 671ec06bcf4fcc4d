/*
 * Shows a game page full screen in a WebView that the activity builds in code, with JavaScript and
 * DOM storage turned on. start packs the url and the gold flag into the intent, and onCreate reads
 * them back, finishes at once if the url is empty, and loads the url with an is_gold parameter of
 * 1 or 0 added. Back steps through the page's own history before leaving the screen, and onDestroy
 * tears the web view down.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A partner's H5 game, full screen in a web view. "is_gold" tells whether the game is played with
 * gold (the game page reads it from the url parameter of the same name).
 */
public class BaiShunGameActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_IS_GOLD = "is_gold";

    private WebView webView;

    public static void start(Context context, String url, boolean isGold) {
        // A null context or an empty url starts nothing.
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, BaiShunGameActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_IS_GOLD, isGold);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        boolean isGold = getIntent().getBooleanExtra(EXTRA_IS_GOLD, false);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The separator depends on whether the url already has a query: game?id=5 with isGold true
        // becomes game?id=5&is_gold=1, and game with isGold false becomes game?is_gold=0.
        webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "is_gold=" + (isGold ? 1 : 0));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Nulling the field after destroy makes the null check in onBackPressed skip the
            // destroyed view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
