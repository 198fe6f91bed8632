/*
 * Runs dispatchUrlLoading on every URL load before the bridge client decides. The decision itself
 * stays with the parent class, so a subclass can watch navigation without changing the return
 * value.
 */
package com.wang.common;

import android.webkit.WebView;

import com.wang.jsbridge.BridgeWebView;
import com.wang.jsbridge.BridgeWebViewClient;

public class H5WebViewClient extends BridgeWebViewClient {


    public H5WebViewClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        dispatchUrlLoading(view,url);
        return super.shouldOverrideUrlLoading(view,url);
    }

    /**
     * Empty here; subclasses override it to react to each URL.
     */
    public void dispatchUrlLoading(WebView view, String url) {
    }
}
