/*
 * Hosts the cashier page in a full-screen H5WebView wired to a WebController, whose JS bridge
 * passes page messages to HandleJsDataImpl. Files picked from the gallery or the file chooser come
 * back through onActivityResult. They are uploaded to Constants.ROOT_URL, and the returned address
 * is sent to the page as a WebMessage. While alive, each instance is on PayManager's stack and
 * listens for the local "upload" broadcast. When the last instance is destroyed,
 * PayRouteUtils.cashierClosed notifies any waiting observer.
 */
package com.syderen.payment.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syderen.payment.bean.WebMessage;
import com.syderen.payment.net.Constants;
import com.syderen.payment.ui.utils.BaiduOcrUtils;
import com.syderen.payment.ui.websetting.CustomerWebClient;
import com.syderen.payment.ui.websetting.HandleJsDataImpl;
import com.syderen.payment.ui.websetting.JsonConvertImpl;
import com.syderen.payment.utils.PayManager;
import com.wang.common.H5WebView;
import com.wang.common.WebController;
import com.wang.takefile.utils.Constant;
import com.yang.library.netutils.third.HttpUtils;
import com.yang.library.netutils.third.NetCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 收银台：网页加载传入的 url（或 form 网页源码），网页通过 JS 桥发来的消息交给 HandleJsDataImpl 处理
 */
public class WebActivity extends AppCompatActivity {

    /**
     * 网页调用应用的端口名
     */
    public static final String JAVA_PORT_NAME = "jsCallNative";
    /**
     * 应用调用网页的端口名
     */
    public static final String JS_PORT_NAME = "nativeCallJs";

    private H5WebView mWebView;
    private WebController mWebController;
    /**
     * Created once per activity and shared by the bridge, the upload broadcast and the result
     * handling.
     */
    private HandleJsDataImpl mHandleJsData;

    /**
     * Registered in onCreate and removed in onDestroy, so it only acts while this page exists.
     */
    private final BroadcastReceiver mUploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //已有相机权限：拍照并上传
            mHandleJsData.takeCamera(null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before the page loads, so the stack already includes this page when any page
        // message asks to close pages.
        PayManager.getAppManager().addActivity(this);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);

        // The web view is built in code and fills a root FrameLayout; no layout resource is used.
        mWebView = new H5WebView(this);
        mWebView.setCommonSettings();
        // The JS bridge ports only work with JavaScript enabled.
        mWebView.getSettings().setJavaScriptEnabled(true);
        root.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The handler and the controller refer to each other. The handler goes into the builder,
        // and setWebController closes the loop afterwards, so the handler has no controller before
        // that call.
        mHandleJsData = new HandleJsDataImpl(this);
        // Messages in both directions are typed as WebMessage and converted by JsonConvertImpl.
        mWebController = new WebController.Builder<WebMessage>()
                .setContext(this)
                .setBridgeWebView(mWebView)
                .setJavaPortName(JAVA_PORT_NAME)
                .setJsPortName(JS_PORT_NAME)
                .setJsonConvert(new JsonConvertImpl())
                .setHandleJsData(mHandleJsData)
                .build();
        mHandleJsData.setWebController(mWebController);
        // Set after build(), so this client is the one in effect whatever the builder installed.
        mWebView.setWebViewClient(new CustomerWebClient(mWebView));

        LocalBroadcastManager.getInstance(this).registerReceiver(mUploadReceiver, new IntentFilter("upload"));

        String url = getIntent().getStringExtra("url");
        String form = getIntent().getStringExtra("form");
        // url wins when both extras are present; with neither, nothing is loaded.
        if (url != null) {
            mWebController.loadUrl(url);
        } else if (form != null) {
            // The form extra goes through the same loadUrl call that a URL does.
            mWebController.loadUrl(form);
        }
    }

    /**
     * Public wrapper so other classes can close just this page.
     */
    public void finishSelf() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first; the activity closes only from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OCR results go to BaiduOcrUtils before the OK and null checks, so cancellations reach it
        // too.
        if (requestCode == BaiduOcrUtils.REQUEST_CODE_BANK_CARD || requestCode == BaiduOcrUtils.REQUEST_CODE_ID_CARD) {
            BaiduOcrUtils.getInstance(this).dealActivityResult(requestCode, resultCode, data);
            return;
        }
        // From here on, a cancelled pick or missing data ends silently.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Gallery results carry a content Uri, which is copied into a cache file because upload
        // takes a File.
        if (requestCode == 10001 && data.getData() != null) {
            //相册
            File file = copyToCache(data.getData());
            if (file != null) {
                // The gallery passes 1002 and the local-file branch passes 1003; each comes back
                // to the page as beUsedCode.
                upload(file, 1002);
            }
        } else if (requestCode == 1150) {
            //本地文件
            ArrayList<String> paths = data.getStringArrayListExtra(Constant.RESULT_INFO);
            // Only the first chosen path is uploaded, and the rest are ignored.
            if (paths != null && !paths.isEmpty()) {
                upload(new File(paths.get(0)), 1003);
            }
        }
    }

    /**
     * 上传到收银台服务，把返回的文件地址交给网页
     */
    private void upload(File file, final int beUsedCode) {
        // The endpoint path is relative to the BaseUrl taken from Constants.ROOT_URL, so that root
        // must be set before any upload.
        HttpUtils.Load()
                .setUrl("common/uploadFile")
                .setNetData("BaseUrl", Constants.ROOT_URL)
                .isShow(false)
                .setUploadKey("files")
                .setCallBack(new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // A reply without a "data" field throws and is only logged, so the
                            // page receives nothing.
                            String fileUrl = new JSONObject(result).getString("data");
                            // The page gets the address with code 111 and the same beUsedCode that
                            // started the upload.
                            mWebController.CallJs(new WebMessage(111, beUsedCode, fileUrl));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).UpLoadData(this, file);
    }

    private File copyToCache(Uri uri) {
        // A time-stamped name in the cache directory; no extension is carried over from the
        // source.
        File file = new File(getCacheDir(), "web_upload_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null, which counts as a failed copy.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks; read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUploadReceiver);
        // Removed before the check, so this page does not count as still open.
        PayManager.getAppManager().removeActivity(this);
        // Only the last cashier page to close triggers cashierClosed. For example, with two pages
        // open, closing one leaves the stack non-empty and the observer keeps waiting.
        if (PayManager.getAppManager().currentActivity() == null) {
            PayRouteUtils.cashierClosed();
        }
        super.onDestroy();
    }
}
