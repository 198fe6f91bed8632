/*
 * Shows a wallet payment page in a WebView and passes the payJson extra to the page through a
 * JavaScript bridge. onCreate shows a spinner, configures the WebView and loads the payUrl extra.
 * The WebView client dismisses the spinner when a page finishes and closes the activity on a
 * native callback URL or a load error.
 */
package com.icbc.ndf.jft;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.icbc.ndf.jft.utils.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/***
 * 钱包支付页面，通过WebView加载支付地址
 * 并向页面提供调用接口
 */
public class QianBaoActivity extends Activity {

    private String payJson;
    private WebView webView;
    /**
     * Shown once in onCreate; dismissed on every page finish and on a load error.
     */
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qianbaoactivity);
        progressDialog = DialogUtils.showProgressDialog(QianBaoActivity.this);
        payJson = getIntent().getStringExtra("payJson");
        String payUrl = getIntent().getStringExtra("payUrl");
        webView = (WebView) findViewById(R.id.wv_main);
        // initWebView runs before loadUrl so the bridge objects and settings apply to the first
        // page.
        initWebView();
        try {
            // A URL containing # is encoded first, so the decode below only undoes that step and
            // leaves it unchanged, e.g. a%20b#x stays a%20b#x; any other URL is percent-decoded
            // once, so a%20b becomes a b. payUrl must be present, because a null throws outside
            // this catch, which handles only encoding errors.
            if(payUrl.contains("#")){
                payUrl = URLEncoder.encode(payUrl, "GBK");
            }
            payUrl = URLDecoder.decode(payUrl, "GBK");
            webView.loadUrl(payUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化web View 设置webViewclient及访问webview
     */
    private void initWebView() {
        webView.setWebViewClient(new WalletWebViewClient());
        PayWebInterface payWebInterface = new PayWebInterface(payJson, webView, QianBaoActivity.this);
        // The same bridge object, holding payJson and this activity, is reachable from the page
        // under both names.
        webView.addJavascriptInterface(payWebInterface, "ICBCWallet");
        webView.addJavascriptInterface(payWebInterface, "ICBCPay");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // Appends ICBCPay_Android_V1.0 to the default user agent string sent with each request.
        String userAgent = webSettings.getUserAgentString() + "; ICBCPay_Android_V1.0";
        webSettings.setUserAgentString(userAgent);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
    }

    /**
     * 自定义webViewClient 重写相关方法处理Html内部请求及自定义处理
     */
    class WalletWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the native callback URL while the
            // activity finishes; its params are not read.
            if (url.contains("native://icbc?params=")) {
                //页面跳转到原生回调地址时关闭页面
                finish();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The spinner is dismissed before finishing so it is not left attached to the closing
            // activity.
            super.onReceivedError(view, errorCode, description, failingUrl);
            progressDialog.dismiss();
            finish();
        }
    }
}
