/*
 * Shows a web page in a WebView, passing the signed-in user's phone as the userId query parameter.
 * Back presses move back through the page's history, and the page's script can close the screen by
 * calling androidObject.finish().
 */
package com.syderen.xmb.ui.access;

import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.net.SPConfig;
import com.wang.loading.LoadingClient;

public class SmartActivity extends XActivity {

    private WebView webView;


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // Script and DOM storage are switched on for the loaded page, which calls back into the
        // app through script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl("http://203.0.113.1:8080/market/cultivation?userId=" + SPConfig.USER_PHONE);
        webView.setWebViewClient(new LoadingClient(mActivity));
        // The object is registered as androidObject, and only its @JavascriptInterface method
        // finish can be called from the page.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void finish() {
                finishSelf();
            }
        }, "androidObject");
    }


    @Override
    protected void initViews() {
        webView = (WebView) findViewById(R.id.my_web);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the WebView's own history first, and leaves the screen only when there
        // is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { //表示按返回键
            //时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
