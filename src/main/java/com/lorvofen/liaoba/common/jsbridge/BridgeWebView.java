package com.lorvofen.liaoba.common.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView that exchanges messages with its page through window.WebViewJavascriptBridge: the
 * page calls handlers registered here by name and gets their answers; the app can call handlers
 * the page registered. Messages travel as JSON through "yy://" URLs the client intercepts.
 */
public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/";
    static final String FETCH_QUEUE = RETURN_DATA + "_fetchQueue/";
    static final String QUEUE_HAS_MESSAGE = SCHEME + "__QUEUE_MESSAGE__/";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Native callbacks waiting for a page answer, keyed by callbackId. Each is removed when its
     * answer arrives, so it runs at most once. The map's own lock also guards uniqueId.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Holds messages queued before the first onPageLoaded. It is set to null there, after which
     * queueMessage dispatches at once. Guarded by this.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new JsBridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        if (handlerName != null) {
            handlers.remove(handlerName);
        }
    }

    /** Calls the page's handler [handlerName] with [data]; its answer goes to [callBack]. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (!TextUtils.isEmpty(data)) {
                message.put("data", data);
            }
            if (callBack != null) {
                String callbackId;
                synchronized (responseCallbacks) {
                    // Ids look like JAVA_CB_1_ followed by the current milliseconds; the counter
                    // keeps two calls made in the same millisecond apart.
                    callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                    responseCallbacks.put(callbackId, callBack);
                }
                message.put("callbackId", callbackId);
            }
            if (!TextUtils.isEmpty(handlerName)) {
                message.put("handlerName", handlerName);
            }
        } catch (JSONException e) {
            return;
        }
        queueMessage(message);
    }

    public void send(String data, CallBackFunction callBack) {
        callHandler(null, data, callBack);
    }

    /** Called by the client once the page has loaded: the bridge script goes in first. */
    void onPageLoaded() {
        // The script goes in before the pending messages, since each of them calls
        // _handleMessageFromNative on the object it defines. It runs again on every page load, but
        // only the first load finds pending messages.
        loadUrl("javascript:" + BridgeScript.SOURCE);
        List<JSONObject> pending;
        // Swapping the list to null under the lock makes any later queueMessage dispatch directly
        // instead of adding to a list that is no longer read.
        synchronized (this) {
            pending = startupMessages;
            startupMessages = null;
        }
        if (pending != null) {
            for (JSONObject message : pending) {
                dispatchMessage(message);
            }
        }
    }

    private void queueMessage(JSONObject message) {
        synchronized (this) {
            if (startupMessages != null) {
                startupMessages.add(message);
            } else {
                dispatchMessage(message);
            }
        }
    }

    private void dispatchMessage(JSONObject message) {
        // The JSON is placed inside a double-quoted JS string literal, so backslashes are doubled
        // first, before the quote escapes add backslashes of their own; the page then JSON.parses
        // the text back.
        String json = message.toString()
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\"", "\\\"");
        String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(\"" + json + "\");";
        // loadUrl is run on the main thread; calls from other threads are posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            post(() -> loadUrl(script));
        }
    }

    /** The page has messages waiting: ask it for its queue. */
    void flushMessageQueue() {
        loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
    }

    /** Handles the queue the page returned (a JSON array of messages). */
    void handleReturnedQueue(String queue) {
        JSONArray messages;
        try {
            messages = new JSONArray(queue);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            // A message with a responseId answers an earlier native call: its callback is taken
            // out and given responseData, and nothing else is done with that message.
            String responseId = message.optString("responseId", null);
            if (!TextUtils.isEmpty(responseId)) {
                CallBackFunction function;
                synchronized (responseCallbacks) {
                    function = responseCallbacks.remove(responseId);
                }
                if (function != null) {
                    function.onCallBack(message.optString("responseData", null));
                }
                continue;
            }
            final String callbackId = message.optString("callbackId", null);
            // The responder answers the page by queueing a message whose responseId is the page's
            // callbackId. When the page sent no callbackId, answering does nothing.
            CallBackFunction responder = data -> {
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                queueMessage(response);
            };
            String handlerName = message.optString("handlerName", null);
            // A missing handlerName selects defaultHandler. A name with no registered handler is
            // skipped, so the page's callback for it never runs.
            BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : handlers.get(handlerName);
            if (handler != null) {
                handler.handler(message.optString("data", null), responder);
            }
        }
    }
}
