/*
 * Shows a bank-related web page whose title and source depend on the integer "type" extra. Some
 * types first call a backend endpoint (card unbinding, trade password change or reset, phone
 * change, QR payment) and, on status 200, open the "data" field of the JSON response as the
 * address; the others open the "url" extra directly. Each load goes through LoadURL, which shows
 * LoadDialog, opens the page, installs the clients that hide the dialog at full progress and close
 * the screen on a close address, and sets up the WebView.
 */
package com.syderen.xmb.ui.bank;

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
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.netutils.BaseResponse;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class BSWebActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private WebView mWeb;
    private int mType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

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
                BSWebActivity.this.finish();
            }
        });
        // A missing "type" extra reads as 0 and so starts card unbinding; the checks are separate
        // ifs on distinct values, so at most one branch runs, and a value matching none loads
        // nothing and sets no title.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            mTvTitle.setText("银行卡解绑");
            // The "code" extra is sent as the bound account number, and "orderType" (default 1) as
            // accountType.
            executeUnbindCard(getIntent().getStringExtra("code"), getIntent().getIntExtra("orderType", 1));
        }
        if (type == 1) {
            mTvTitle.setText("修改交易密码");
            // Changing the password always sends accountType 1, while the reset in type 2 takes it
            // from the "orderType" extra.
            executeUpdate("nxmFUserBsbBankCard/updatePassword", 1);
        }
        if (type == 2) {
            mTvTitle.setText("重置交易密码");
            executeUpdate("nxmFUserBsbBankCard/replacementPassword", getIntent().getIntExtra("orderType", 1));
        }
        if (type == 3) {
            mTvTitle.setText("修改手机号码");
            executeUpdate("nxmFUserBsbBankCard/updateMoblie", 1);
        }
        if (type == 4) {
            mTvTitle.setText("充值");
            // Types 4 to 10, 12, 13, 14 and 500 skip the backend and open the "url" extra as it
            // is; only the title differs, and type 500 also takes its title from the "title"
            // extra.
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }
        if (type == 5) {
            mTvTitle.setText("提现");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }
        if (type == 6) {
            mTvTitle.setText("支付");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }
        if (type == 7) {
            mTvTitle.setText("开户");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }
        if (type == 8) {
            mTvTitle.setText("添加银行卡");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }
        if (type == 9) {
            mTvTitle.setText("修改绑定手机");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }
        if (type == 10) {
            mTvTitle.setText("确认收货");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }
        if (type == 11) {
            mTvTitle.setText("确认支付");
            String url = getIntent().getStringExtra("url");
            int payType = getIntent().getIntExtra("orderType", 1);
            Logger.e(url);
            // "url" extra holds "idCode,amount"
            String idCode = url.split(",")[0];
            // A null extra throws on split and one without a comma throws
            // ArrayIndexOutOfBoundsException here; e.g. "A1,12.345" gives idCode "A1" and amount
            // "12.345".
            String amount = url.split(",")[1];
            executeScanPay(idCode, amount, payType);
        }
        if (type == 12) {
            mTvTitle.setText("确认支付");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }

        if (type == 13) {
            mTvTitle.setText("首笔认证");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }

        if (type == 14) {
            mTvTitle.setText("签约");
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }

        if (type == 500) {
            mTvTitle.setText(getIntent().getStringExtra("title"));
            String url = getIntent().getStringExtra("url");
            Logger.e(url);
            LoadURL(url, null);
        }

    }

    // 银行卡解绑
    private void executeUnbindCard(String bankAcctNo, int orderType) {
        // On 200 the "data" string of the raw JSON is the page to show; any other status only
        // shows the message.
        NetUtils.Load()
                .setUrl("nxmFUserBsbBankCard/unfreeCard")
                .setNetData("BindAcctNo", bankAcctNo)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType", orderType)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        BSWebActivity.this.ToastUtil(baseResponse.getMsg());
                        if (baseResponse.getStautscode() == 200) {
                            try {
                                // If the JSON has no "data" string, getString throws
                                // JSONException, which is only printed, so the toast appears but
                                // the web view stays empty.
                                JSONObject jsonObject = new JSONObject(baseResponse.getJson());
                                String data = jsonObject.getString("data");
                                Logger.e(data);
                                LoadURL(data, null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * 确认支付
     */
    private void executeScanPay(String idCode, String paySum, int payType) {
        NetUtils.Load()
                .setUrl("nxmOrder/QRPay")
                .setNetData("idCode", idCode)
                .setNetData("amount", new BigDecimal(paySum).setScale(2, BigDecimal.ROUND_HALF_UP))
                .setNetData("payType", payType)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        BSWebActivity.this.ToastUtil(baseResponse.getMsg());
                        if (baseResponse.getStautscode() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(baseResponse.getJson());
                                String data = jsonObject.getString("data");
                                Logger.e(data);
                                LoadURL(data, null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Used by the change-password, reset-password and change-phone types: posts only the token and
     * accountType to the given endpoint and, like the other requests here, opens the returned
     * "data" address on status 200.
     */
    private void executeUpdate(String url, int orderType) {
        NetUtils.Load()
                .setUrl(url)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType", orderType)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        BSWebActivity.this.ToastUtil(baseResponse.getMsg());
                        if (baseResponse.getStautscode() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(baseResponse.getJson());
                                String data = jsonObject.getString("data");
                                Logger.e(data);
                                LoadURL(data, null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }


    /**
     * Every caller passes baseUrl null, so url is opened as an address with loadUrl; a baseUrl of
     * "" would render url as inline HTML instead, and any other value loads nothing.
     */
    private void LoadURL(String url, String baseUrl) {
        // The dialog is shown before loading and hidden in onProgressChanged only when progress
        // reaches 100, so hiding it depends on the page reaching full progress.
        LoadDialog.Load(mContext);
        if ("".equals(baseUrl)) {
            mWeb.loadDataWithBaseURL("", url, "text/html", "utf-8", null);
        } else if (baseUrl == null) {
            mWeb.loadUrl(url);
        }
        mWeb.setWebViewClient(new WebViewClient() {

            // Loading the address in this same view and returning true keeps every link inside the
            // screen, so the close check in onLoadResource also sees pages reached by navigation.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e("www", url);
                // A loaded address whose last path name is "close" (e.g. .../close?x=1) ends the
                // screen, so the page can signal that it is done; a file such as close.png does not.
                if (url.matches(".*/close([?#].*)?")) {
                    BSWebActivity.this.finishSelf();
                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  // 证书无效时不继续加载
            }

        });
        mWeb.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    LoadDialog.hide();
                }
            }
        });

        WebSettings webSettings = mWeb.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even an expired one, and
        // goes to the network only otherwise.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // A wide viewport together with overview mode opens the page zoomed out to fit the screen
        // width.
        webSettings.setUseWideViewPort(true);
//根据图片加载
        webSettings.setLoadsImagesAutomatically(true);
//改变布局大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
//缩放设置
//设置默认为可缩放
        webSettings.setSupportZoom(true);
//设置为可以支持缩放
        webSettings.setBuiltInZoomControls(true);
//加载缓存
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
}
