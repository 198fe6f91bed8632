/*
 * Shows one web page whose address comes from the launching intent under
 * IntentConfig.INTENT_WEB_URL, in a WebView with JavaScript and DOM storage on and caching off.
 * onCreate reads the URL, and then initWebView configures the settings, registers the JS bridge
 * and both clients, and loads the page last. The page can call into the app through the androidJS
 * object: returnBack closes this screen, and exitApp clears caches and the stored user, finishes
 * every activity AppManager tracks and opens LoginActivity. Back presses step through the page
 * history before leaving the activity.
 */
package com.syderen.xmb.views;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.syderen.xmb.R;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.DataCleanManager;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WxLogin;

public class BannerWebViewActivity extends AppCompatActivity {

    /**
     * Set once in onCreate from the intent extra and loaded at the end of initWebView.
     */
    private String webUrl;

    private WebView mWebView;

    /**
     * Only delegates to the framework method.
     */
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_web_view_h5);
        // Must be found before initWebView and onKeyDown run, because both use it without a null
        // check.
        mWebView = findViewById(R.id.web);
        webUrl = getIntent().getStringExtra(IntentConfig.INTENT_WEB_URL);
        initWebView();
    }

    private void initWebView() {
        WebSettings mWebSettings = mWebView.getSettings();
        // LOAD_NO_CACHE fetches every resource from the network, so each visit shows the current
        // content.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setJavaScriptEnabled(true);
        //设置适应Html5的一些方法
        mWebSettings.setDomStorageEnabled(true);
        // Exposes the inner class to page scripts as window.androidJS; only methods marked
        // @JavascriptInterface can be called from JavaScript.
        mWebView.addJavascriptInterface(new AndroidJavascriptInterface(), "androidJS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure sub-resources; the setter
            // exists only from Lollipop on, hence the version check.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Calling super keeps the default result, false, so the WebView itself loads every
                // link inside this screen.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts the load on any certificate error instead of
                // proceeding.
                handler.cancel();
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Keeps the WebView's standard handling of alert().
                return super.onJsAlert(view, url, message, result);
            }

            //处理控制台信息
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Each console level gets its own Logger call: ERROR uses the tag "error" and
                // leaves out the level text, while the other branches append it.
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Logger.d("error", "linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message());
                } else if (messageLevel == ConsoleMessage.MessageLevel.LOG) {
                    Logger.d("console" + "---" + "linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message() + ";level:" + consoleMessage.messageLevel());
                } else if (messageLevel == ConsoleMessage.MessageLevel.WARNING) {
                    Logger.d("FMMapSdk_waring:", "linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message() + ";level:" + consoleMessage.messageLevel());
                } else {
                    Logger.d("linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message() + ";level:" + consoleMessage.messageLevel());
                }
                // Returning true marks the message as handled, so the WebView does not log it a
                // second time.
                return true;
            }
        });
        // Loading comes last so that the settings, bridge and clients above apply to the first
        // page.
        mWebView.loadUrl(webUrl);
    }

    public class AndroidJavascriptInterface {
        @JavascriptInterface
        public void returnBack() {
            // Lets the page close this screen and return to whatever opened it.
            finish();
        }

        @JavascriptInterface
        public void exitApp() {
            try {
                // All four logout steps use the static WxLogin.mContext; a failed cache clear is
                // only printed, so logout still continues.
                DataCleanManager.clearAllCache(WxLogin.mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserManager.clearUser(WxLogin.mContext);
            // Every tracked activity is finished before LoginActivity is started.
            AppManager.getAppManager().finishAllActivity();
            WxLogin.mContext.startActivity(new Intent(WxLogin.mContext, LoginActivity.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history: after opening two links, two presses return to the
        // first page, and a third falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) { //表示按返回键 时的操作
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
