/*
 * Shows an agreement page in a WebView under a title bar. initViews binds the title bar and web
 * view, and initData depends on that, since it sets the title and configures the web view.
 * initData reads the page type and title from the Intent, builds the URL from NetConfig.H5_URL
 * plus the "agreement/" path, and loads it with caching off, JavaScript on and zoom disabled. The
 * title bar's return button goes through onBackPressed, and page console output is sent to Logger
 * by severity.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.net.http.SslError;
import android.os.Build;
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
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.views.TitleView;

public class WebViewActivity extends BaseActivity {


    private WebView mWebView;
    private TitleView tvTitleView;
    /**
     * Built in initData, e.g. a type of "privacy" gives H5_URL + "agreement/privacy"; a missing
     * extra makes the string concatenation append "null".
     */
    private String webUrl;

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::onBackPressed);
    }

    @Override
    protected void initData() {
        String webType = getIntent().getStringExtra(IntentConfig.INTENT_WEB_URL);
        String webTitle = getIntent().getStringExtra(IntentConfig.INTENT_DES);
        webUrl = NetConfig.H5_URL + "agreement/" + webType;
        tvTitleView.setTitle(webTitle);
        initWebView();
    }

    private void initWebView() {
        //设置缓存模式：不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //将图片调整到适合WebView的大小
        mWebView.getSettings().setUseWideViewPort(true);
        // 是否自动加载图片
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        //设置默认缩放
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //设置渲染优先级
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Single-column layout with overview mode fits the page to the screen width, which is why
        // zoom is turned off below.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //不支持缩放
        mWebView.getSettings().setSupportZoom(false);
        //隐藏原生的缩放控件
        mWebView.getSettings().setBuiltInZoomControls(false);
        // 设置WebView是否支持js
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 开启本地DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);
        // Mixed-content settings exist only from Lollipop; compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error instead of
                // proceeding with the page.
                handler.cancel();
            }
        });
        // The chrome client is a static nested class, so it holds no reference to the activity.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.loadUrl(webUrl);


    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        mWebView = (WebView) findViewById(R.id.web);

    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_mall_web_view;
    }

    public static class MyWebChromeClient extends WebChromeClient {


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            // Delegates to the default handling, so alerts behave as if not overridden.
            return super.onJsAlert(view, url, message, result);
        }


        @Override
        public boolean onConsoleMessage(ConsoleMessage cmsg) {
            ConsoleMessage.MessageLevel lev = cmsg.messageLevel();
            // Errors are logged under the "error" tag; log, warning and other levels each get
            // their own message format with the level appended.
            if (lev == ConsoleMessage.MessageLevel.ERROR) {
                Logger.d("error", "linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message());
            } else if (lev == ConsoleMessage.MessageLevel.LOG) {
                Logger.d("console---linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message() + ";level:" + cmsg.messageLevel());
            } else if (lev == ConsoleMessage.MessageLevel.WARNING) {
                Logger.d("FMMapSdk_waring:", "linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message() + ";level:" + cmsg.messageLevel());
            } else {
                Logger.d("linenumber:" + cmsg.lineNumber() + ";message:" + cmsg.message() + ";level:" + cmsg.messageLevel());
            }

            // Returning true marks the message as handled, so WebView does not also write it to
            // its default console log.
            return true;
        }

    }


}
