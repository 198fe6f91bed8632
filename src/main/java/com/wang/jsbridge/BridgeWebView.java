/*
 * Native half of a JSON message bridge. doSend builds each outgoing message, parks any reply
 * callback under a generated id, and either queues the message or evaluates it into the page.
 * NativeSide receives the page's messages, and handleMessageFromJs routes each one to a waiting
 * callback or a handler. BridgeWebViewClient drives the queue: onPageLoading restarts queuing, and
 * onBridgeLoaded flushes it once the script is injected.
 */
package com.wang.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a message bridge to the page's JavaScript. The page gets
 * window.WebViewJavascriptBridge (registerHandler, callHandler, send, init) once it has loaded,
 * and the event WebViewJavascriptBridgeReady. Messages are JSON objects: handlerName, data and
 * callbackId one way, responseId and responseData for the reply.
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {
    private static final String TAG = "BridgeWebView";
    static final String JS_INTERFACE = "WebViewJavascriptBridgeNative";

    /**
     * Handlers JS can call by name. A second registration under the same name replaces the first.
     */
    private final Map<String, BridgeHandler> mMessageHandlers = new HashMap<>();
    /**
     * Callbacks waiting for a JS reply, keyed by the callbackId sent out. Each is removed when its
     * reply arrives.
     */
    private final Map<String, CallBackFunction> mResponseCallbacks = new HashMap<>();
    /**
     * Receives messages that name no handler or an unknown one. setDefaultHandler may set it to
     * null, after which such messages are dropped.
     */
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    /** Messages sent before the page's side of the bridge exists; null once it does. */
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    private long mUniqueId = 0;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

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

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        // The page reaches NativeSide.send as window.WebViewJavascriptBridgeNative, which is what
        // the bridge script posts through.
        addJavascriptInterface(new NativeSide(), JS_INTERFACE);
        // This client injects the script and flushes the queue. If it is replaced by a client not
        // built on BridgeWebViewClient, messages stay queued.
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * Receives what JS sends without naming a handler.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mMessageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the JS handler registered under handlerName; its reply, if any, goes to callBack.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("data", data);
            // Without handlerName, the page gives the data to the handler passed to its init.
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            if (responseCallback != null) {
                // Ids look like JAVA_CB_3_ followed by the clock in milliseconds. The counter
                // keeps two ids made in the same millisecond apart.
                String callbackId = "JAVA_CB_" + (++mUniqueId) + "_" + System.currentTimeMillis();
                mResponseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.e(TAG, "message", e);
            return;
        }
        // Held until the page's bridge exists. After onBridgeLoaded, messages go straight to the
        // page.
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
        } else {
            dispatchToJs(message);
        }
    }

    private void dispatchToJs(JSONObject message) {
        // The JSON text is quoted into a JS string literal for _handleMessageFromNative to parse.
        // The guard turns a call made before the bridge exists into a no-op.
        evaluateJavascript("window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");", null);
    }

    /**
     * Called by BridgeWebViewClient after the bridge script is in the page: queued messages go
     * out now, later ones at once.
     */
    void onBridgeLoaded() {
        // The list is taken and the field nulled before sending, so any doSend from now on
        // dispatches directly.
        List<JSONObject> queued = mStartupMessages;
        mStartupMessages = null;
        if (queued != null) {
            for (JSONObject message : queued) {
                dispatchToJs(message);
            }
        }
    }

    /**
     * A page load starts a new JS side, so messages wait again until it is ready.
     */
    void onPageLoading() {
        // An unflushed queue is kept, so messages from a load that never finished wait for the
        // next page.
        if (mStartupMessages == null) {
            mStartupMessages = new ArrayList<>();
        }
    }

    /**
     * One message from JS: a reply to an earlier call from here, or a call of a handler here.
     */
    void handleMessageFromJs(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "bad message from js: " + json);
            return;
        }
        // A responseId marks the reply to an earlier doSend that had a callback. The callback is
        // removed as it runs, so a second reply with the same id is ignored.
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = mResponseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        // A callbackId means the page wants an answer: the handler gets a function that posts
        // responseId and responseData back. Without one, the handler gets null.
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction responseFunction = null;
        if (callbackId != null) {
            responseFunction = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        return;
                    }
                    dispatchToJs(response);
                }
            };
        }
        String handlerName = message.optString("handlerName", null);
        // Unknown names fall back to the default handler, just like nameless messages. With no
        // default handler, the message is dropped.
        BridgeHandler handler = handlerName == null ? mDefaultHandler : mMessageHandlers.get(handlerName);
        if (handler == null) {
            handler = mDefaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", null), responseFunction);
        }
    }

    /** What the page calls; it runs on the WebView's JS thread, so work moves to the main thread. */
    private class NativeSide {
        @JavascriptInterface
        public void send(final String json) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessageFromJs(json);
                }
            });
        }
    }
}
