/*
 * Each page start makes the view queue outgoing messages again, and each page finish evaluates
 * BRIDGE_JS and then releases the queue. The script keeps its handlers, callbacks and default
 * handler in its own closure and reaches native code only through the interface's send. It also
 * fires WebViewJavascriptBridgeReady, so the page can start using the bridge.
 */
package com.wang.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Puts the bridge's JavaScript side into each page once it has loaded, then lets queued messages
 * go. Subclasses that override the page callbacks must call through to these.
 */
public class BridgeWebViewClient extends WebViewClient {
    /** Defines window.WebViewJavascriptBridge over the native interface, once per page. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1,defaultHandler=null;"
            + "function post(m){window." + BridgeWebView.JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "function doSend(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "var bridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){doSend({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){doSend({data:d},cb);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var f=callbacks[m.responseId];if(f){f(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply;if(m.callbackId){var cid=m.callbackId;reply=function(d){post({responseId:cid,responseData:d});};}"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}"
            + "};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=bridge;document.dispatchEvent(e);"
            + "})();";

    /**
     * Notified of page starts and finishes. The callbacks' own view parameter is used only to
     * evaluate the script.
     */
    private final BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        mWebView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mWebView.onPageLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script returns at once if window.WebViewJavascriptBridge already exists, so a
        // repeated finish for the same page keeps the handlers the page registered.
        view.evaluateJavascript(BRIDGE_JS, null);
        // From here on, doSend dispatches directly until the next page start.
        mWebView.onBridgeLoaded();
    }
}
