/*
 * Opens whatever URL the launching Intent carries under INTENT_WEB_URL in a full-screen WebView
 * with no title bar. initViews binds the web view and initData then reads the URL, applies the
 * same settings as the agreement page and loads it. There are no listeners, so leaving relies on
 * the system back action.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.IntentConfig;

public class WebViewSchemeActivity extends BaseActivity {
    private WebView mWebView;
    private String webUrl;

    @Override
    protected void initData() {
        // Used as-is with no base prefix, unlike the agreement page; it is null when the extra is
        // missing.
        webUrl = getIntent().getStringExtra(IntentConfig.INTENT_WEB_URL);
        initWebView();
        Log.e("KKKKK","XXXXX");
    }

    private void initWebView() {
        // No cache is used, so every open fetches the page again from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets page scripts use localStorage and sessionStorage alongside JavaScript
        // enabled above.
        mWebView.getSettings().setDomStorageEnabled(true);
        // Mixed-content settings exist only from Lollipop; compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding to show the page.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.loadUrl(webUrl);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        mWebView = (WebView) findViewById(R.id.web);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_web_view;
    }

    /**
     * Static, so it keeps no reference to the activity; it sends page console output to Logger.
     */
    public static class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cmsg) {
            ConsoleMessage.MessageLevel lev = cmsg.messageLevel();
            // Errors use the "error" tag; log, warning and other levels each get their own message
            // format with the level appended.
            if (lev == ConsoleMessage.MessageLevel.ERROR) {
                Logger.d("error", "linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message());
            } else if (lev == ConsoleMessage.MessageLevel.LOG) {
                Logger.d("console---linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message() + ";level:" + cmsg.messageLevel());
            } else if (lev == ConsoleMessage.MessageLevel.WARNING) {
                Logger.d("FMMapSdk_waring:", "linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message() + ";level:" + cmsg.messageLevel());
            } else {
                Logger.d("linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message() + ";level:" + cmsg.messageLevel());
            }

            // Returning true marks the message as handled, so WebView does not also print it to
            // its default console log.
            return true;
        }

    }
}
