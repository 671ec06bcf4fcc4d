package com.lorvofen.liaoba.common.jsbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The client a {@link BridgeWebView} needs: it takes the bridge's "yy://" URLs out of normal
 * navigation and puts the bridge script into each loaded page. Screens extend it and call super.
 */
public class JsBridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public JsBridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleBridgeUrl(url) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleBridgeUrl(request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageLoaded();
    }

    private boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(BridgeWebView.SCHEME)) {
            return false;
        }
        String decoded = url;
        try {
            decoded = URLDecoder.decode(url.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // keep the raw url
        }
        if (decoded.startsWith(BridgeWebView.FETCH_QUEUE)) {
            webView.handleReturnedQueue(decoded.substring(BridgeWebView.FETCH_QUEUE.length()));
        } else if (decoded.startsWith(BridgeWebView.QUEUE_HAS_MESSAGE)) {
            webView.flushMessageQueue();
        }
        return true;
    }
}
