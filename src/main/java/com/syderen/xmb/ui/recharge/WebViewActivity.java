/*
 * Hosts a payment web page in a WebView. initDatas reads the "method" extra, picks a URL and hands
 * it to LoadURL, which starts the load and then installs the page clients and settings on the same
 * WebView. Links tapped in the page stay inside this view, and a page whose certificate check
 * fails is cancelled. initDatas uses the views that initViews looks up, so initViews must run
 * first.
 */
package com.syderen.xmb.ui.recharge;

import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.logger.Logger;

public class WebViewActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private WebView mWeb;
    /**
     * Holds the "id" extra, or -1 when it is absent; it is set only on the method 0 path.
     */
    private int mType;


    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mWeb = (WebView) findViewById(R.id.web);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initDatas() {
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("支付");
        // "method" chooses the source: 0 (also the default when the extra is missing) builds a
        // payment page URL from "id", 1 takes a complete URL from "url", and any other value loads
        // nothing.
        int method = getIntent().getIntExtra("method", 0);
        if (method == 0) {
            mType = getIntent().getIntExtra("id", -1);
            // The id is appended as the last path segment; a missing id gives a URL ending in
            // "/-1".
            String url = "https://www.pay-host.example/nxm-app/nlg/huifu/postPage/" + mType;
            LoadURL(url, null);
            Logger.e(url);
        }
        if (method == 1) {
            String url = getIntent().getStringExtra("url");
            // getStringExtra returns null when "url" was not supplied, and that null is passed on
            // unchanged.
            LoadURL(url, null);
            Logger.e(url);
        }

    }


    /**
     * 第一个参数为网址或 HTML 内容
     * 第二个参数为 null 时按网址加载，为空串时按 HTML 内容加载
     *
     * @param data     网址或 HTML 内容
     * @param encoding 加载方式标记
     */
    private void LoadURL(String data, String encoding) {

        // Both callers pass null, so they take the loadUrl branch. Any other non-empty encoding
        // loads nothing but still applies the client and settings below.
        if ("".equals(encoding)) {
            //加载数据
            mWeb.loadDataWithBaseURL("", data, "text/html", "utf-8", null);
        } else if (encoding == null) {
            mWeb.loadUrl(data);
        }

        //添加WebViewClient默认处理程序问题
        mWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //当用户点击网页上的某个链接时，让网页加载此链接，而不是通过系统默认
                view.loadUrl(url);
                // Returning true tells the WebView the host handled the URL; together with the
                // loadUrl above, every tapped link loads in this view.
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Logs each resource URL the page requests, under the tag "www".
                Log.e("www", url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                //证书无效时中止连接
                handler.cancel();
            }

        });
        //添加WebChromeClient供网页弹出对话框
        mWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });

        WebSettings webSettings = mWeb.getSettings();

        //让WebView能够执行javascript
        webSettings.setJavaScriptEnabled(true);
        //setCacheMode:设置 webview 的缓存模式
        //LOAD_DEFAULT根据cache-control决定是否从网络上取数据
        webSettings.setCacheMode( WebSettings.LOAD_DEFAULT);
        // File access, saved passwords, DOM storage and database storage are all switched on for
        // every page this view loads.
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);// 开启本地DOM存储
        webSettings.setDatabaseEnabled(true);

        /***    设置支持viewport 还是设置为false
         **   true：使 WebView 支持 viewport 属性 （支持wap网站自适应屏幕）
         **                    false：忽略 viewport 属性   （适用PC高清晰度网页）
         */
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadsImagesAutomatically(true);  //自动加载图片
        // SINGLE_COLUMN lays content out to fit the screen width, alongside the wide viewport and
        // overview mode.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件

        /*****           LOAD_CACHE_ONLY:    不使用网络，只读取本地缓存数据
         ****            LOAD_DEFAULT:        根据cache-control决定是否从网络上取数据。
         ****            LOAD_NO_CACHE:        不使用缓存，只从网络获取数据.
         ****            LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。*/
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

    }

    @Override
    protected int getLayoutId() {
        // Layout must contain image_back, tv_title and web, which initViews looks up.
        return R.layout.activity_web_view;
    }
}
