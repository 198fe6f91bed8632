/*
 * Hosts a WebView that loads a page chosen from the incoming URL extra and lets that page drive
 * native screens, uploads, downloads, payments and sharing. initData turns the extra into webUrl,
 * and initWebView configures the WebView, decides whether to expose AndroidJavascriptInterface as
 * "androidJS", and loads the page. Bridge calls start other activities under request codes, and
 * onActivityResult routes each returned result back into the page by loading "javascript:" URLs
 * that call page functions such as getImageUrl, getTagNo or getSignedImg. File downloads run on a
 * worker thread that writes filePath and reports through handler messages 0, 1 and 2 and
 * notification 100, whose tap broadcast reaches NotificationClickReceiver. A download call sets up
 * the notification and registers the receiver before it starts the thread, and isNYBGoBack links
 * signContract to a page refresh in onResume.
 */
package com.syderen.xmb.utils;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.SoundPool;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.CityHistoryBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.bean.order.ContractBean;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.bean.square.DemandInfoObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.SelectCityActivity;
import com.syderen.xmb.ui.animal.activity.mine.ApplyAsBrokerActivity;
import com.syderen.xmb.ui.animal.activity.mine.AuthenticationActivity;
import com.syderen.xmb.ui.animal.activity.mine.ColumnInfoActivity;
import com.syderen.xmb.ui.animal.activity.mine.EditLiveSupplyActivity;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.ui.animal.activity.order.CreateOrderActivity;
import com.syderen.xmb.ui.animal.activity.order.EntrustedBrokerActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.animal.activity.pasture.PastureAddLiveActivity;
import com.syderen.xmb.ui.animal.activity.pasture.PastureAddLiveBatchActivity;
import com.syderen.xmb.ui.animal.activity.scan.ScanActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedEditBuyActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveFirstActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveToBuyActivity;
import com.syderen.xmb.ui.animal.activity.square.ShippingAddressSelectionActivity;
import com.syderen.xmb.ui.animal.activity.square.StockistAuthenticationActivity;
import com.syderen.xmb.ui.feed.activity.OrderSureCartActivity;
import com.syderen.xmb.ui.feed.activity.PayOffActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.library.utils.SPUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewH5Activity extends BaseActivity {

    private WebView mWebView;
    private RelativeLayout root;
    private String webUrl;
    /**
     * Single-Uri file chooser callback; it is read and cleared only in the
     * FILE_CHOOSER_RESULT_CODE branch of onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser and answered in onActivityResultAboveL; it must receive exactly one
     * onReceiveValue call (null on cancel) and then be cleared, otherwise the page's file input
     * stays waiting.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    private TextView vDownload;


    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundMap = new HashMap<Integer, Integer>();
    private AudioManager am;
    private float volumnRatio;

    //读卡器
    public RFIDWithUHFUART mReader;
    /**
     * Permission request code for openCameraWithPermission; it has the same value as
     * CAMERA_RESULT_CODE, but permission results and activity results arrive through different
     * callbacks, so the two do not collide.
     */
    private static int cameraPermissionReqCode = 10088;
    private File mCameraImageFile = null;
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1001;


    /**
     * Set by the page through getAlbumPic and read later by uploadFile and saveVideoThumbnail, so
     * a compression choice stays in effect until the next getAlbumPic call changes it.
     */
    private boolean mIsCompress = false;

    private static final int CAMERA_RESULT_CODE = 10088;
    private static final int ALBUM_RESULT_CODE = 10089;

    /**
     * Raised by the signContract callback just before a payment screen opens, and consumed once by
     * onResume so the page refreshes only on that return.
     */
    private boolean isNYBGoBack;
    private Bitmap bitmap;


    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }

    /**
     * Applies the transparent, light status bar as a side effect each time the layout id is
     * requested, then returns the WebView layout.
     */
    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_mall_web_view_h5;
    }

    /**
     * root and vDownload are looked up before initData runs, because initWebView, reached through
     * initData, sets vDownload's visibility and click listener.
     */
    @Override
    protected void initViews() {
        Log.e("WebViewH5Activity", "onCreate: onCreate");
        root = findViewById(R.id.ll_root);
        vDownload = findViewById(R.id.btn_done);
        initData();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        mWebView = findViewById(R.id.web);
        String eturl = getIntent().getStringExtra(IntentConfig.INTENT_WEB_URL);
        Log.i("URL=============", eturl);
        
        // Auto-login entry: the base address depends on NetConfig.NET_TYPE (INT_4, INT_2, INT_1 or
        // any other value), and the current token plus a fixed theme and path are appended.
        if (eturl.equals("xmkjs")) {
            webUrl = (
                    NetConfig.NET_TYPE == ConstantConfig.INT_4 ? "https://staging.portal.example/#/pages/basics/account/login/autoLogin?token=" :
                    NetConfig.NET_TYPE == ConstantConfig.INT_2 ? "http://203.0.113.10:94/#/pages/basics/account/login/autoLogin?token=" : 
                    NetConfig.NET_TYPE == ConstantConfig.INT_1 ? "http://203.0.113.11:83/#/pages/basics/account/login/autoLogin?token=" : "https://portal.example/#/pages/basics/account/login/autoLogin?token=")
                    + UserManager.getToken(this)+"&theme=xmb&path=/pages/pastor/index";
        } else if (eturl.contains("file:///")) {
            webUrl = eturl;
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setBuiltInZoomControls(true);//是否放大缩小
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);//隐藏缩放按键
        } else if (eturl.contains("http")) {
            if (eturl.contains("?")) {
                webUrl = eturl + "&singleBack=1&token=" + UserManager.getToken(this);
            } else {
                webUrl = eturl;
            }
        } else {
            int vip = (int) SpUtils.get(this, "M_USERVIP", 0);
            // userType is 2 when the role type is 0 and 1 for every other role.
            int type = UserManager.getRoleType(this)== 0 ? 2 : 1;
            String provice = (String) SpUtils.get(this, "SP_PROVINCE", "");
            String city = (String) SpUtils.get(this, "SP_CITY", "");
            String district = (String) SpUtils.get(this, "SP_DISTRICT", "");
            String positioncityid = (String) SpUtils.get(this, "SP_LOCATION_ID", "");
            String positioncity = (String) SpUtils.get(this, "SP_LOCATION", "");
            // When a paid-expiry timestamp is stored, it overrides M_USERVIP: a past expiry gives
            // userPaid=0 and a future one gives 1. If the text does not match "yyyy-MM-dd
            // HH:mm:ss", the parse fails and the stored M_USERVIP value is kept.
            if(!StringUtils.isEmpty(SPUtils.get(this,"userPaidExpire",""))){
                try {
                    Date toBeCompare=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String)SPUtils.get(this,"userPaidExpire",""));
                    Date now=new Date();
                    if(now.after(toBeCompare)){
                        vip=0;
                    }else {
                        vip=1;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The extra is inserted between the token and the other parameters. For example
            // intoShopOrder's "path=feed/order/order?" yields H5_URL +
            // "?token=T&path=feed/order/order?&userId=U&theme=xmb&userType=1&…", followed by the
            // city, province, district and selected-location values read from SpUtils.
            webUrl = NetConfig.H5_URL + "?token=" + UserManager.getToken(this) + "&" + eturl
                    + "&userId=" + UserManager.getUserId(this) + "&theme=xmb&userType=" + type+"&mobile="+UserManager.getUserPhone(this)+"&userPaid="+vip+"&city="
                    + city + "&province=" + provice + "&district=" + district + "&userSelectionCity=" + positioncity
                    + "&userSelectionCityId=" + positioncityid+"&userSelectionProvince="+provice+"&phone="+UserManager.getUserPhone(this);
            // Cooperative pages also carry placeId and distance, taken from separate intent
            // extras.
            if (eturl.contains("path=cooperative")) {
                webUrl=webUrl+"&placeId="+getIntent().getStringExtra("placeId")+"&distance="+getIntent().getStringExtra("distance");
            }
        }
        initWebView();
    }

    /**
     * Settings applied here hold for every page: no cache, wide viewport, overview layout,
     * JavaScript and DOM storage. The if/else then splits local file pages from the rest, and the
     * page is loaded only after the clients are installed.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false); //支持缩放

        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件
        webSettings.setJavaScriptEnabled(true);//启用JS  
        webSettings.setDomStorageEnabled(true);



        // Local file pages show the download button and allow file access and pinch zoom. In this
        // branch no JS bridge and no custom WebViewClient or WebChromeClient are installed.
        if (getIntent().getStringExtra(IntentConfig.INTENT_WEB_URL).contains("file:///")) {
            vDownload.setVisibility(View.VISIBLE);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);//是否放大缩小
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);//隐藏缩放按键
        } else {
            vDownload.setVisibility(View.GONE);
            // 只有本应用的H5页面（H5服务器上的页面）能调用Js回调接口；传入的其他网站链接照常打开，但不带接口
            String h5Host = Uri.parse(NetConfig.H5_URL).getHost();
            // ownPage is true when the extra has no "http" (the "xmkjs" and query-text modes),
            // when H5_URL has no parseable host, or when webUrl's host equals the H5 host ignoring
            // case. For example, "xmkjs" yields true even though its webUrl points at another
            // server.
            boolean ownPage = !getIntent().getStringExtra(IntentConfig.INTENT_WEB_URL).contains("http") || h5Host == null || h5Host.equalsIgnoreCase(Uri.parse(webUrl).getHost());
            if (ownPage) {
                mWebView.addJavascriptInterface(new AndroidJavascriptInterface(), "androidJS");//添加Js回调接口
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mWebView.setWebViewClient(new WebViewClient(){
                // Returning true cancels a navigation. For ownPage pages, a link to a different
                // host, or to a URL with no host such as "tel:", is dropped without being opened
                // anywhere, while same-host links load in place. For other pages every link loads
                // in the WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // 带接口的页面只在本页面的服务器内跳转
                    String allowedHost = Uri.parse(webUrl).getHost();
                    return ownPage && allowedHost != null && !allowedHost.equalsIgnoreCase(request.getUrl().getHost());
                }

                // Any certificate error cancels the request, so pages or resources with a bad
                // certificate do not load.
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }

                @Override
                public void onLoadResource(WebView webView, String url) {
                    webView.getUrl();
                    super.onLoadResource(webView, url);
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }


                // Keeps the page's callback and opens an image picker. Returning true commits to
                // answering that callback later, which happens in onActivityResult under
                // FILE_CHOOSER_RESULT_CODE.
                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                    uploadMessageAboveL = filePath;
                    openImageChooserActivity();
                    return true;
                }

                // Routes page console output to Logger by level (error, log, warning, other).
                // Returning true marks the message as handled.
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    ConsoleMessage.MessageLevel lv = consoleMessage.messageLevel();
                    if(lv==ConsoleMessage.MessageLevel.ERROR){
                        Logger.d("error", "linenumber:"+consoleMessage.lineNumber() + ";message:"+consoleMessage.message()); //输出错误打印
                    }
                    else if(lv==ConsoleMessage.MessageLevel.LOG){
                        Logger.d("console---linenumber:"+consoleMessage.lineNumber() + ";message:"+consoleMessage.message()+ ";level:"+consoleMessage.messageLevel()); //所有log信息保存在这里
                    }
                    else if(lv==ConsoleMessage.MessageLevel.WARNING){
                        Logger.d("FMMapSdk_waring:","linenumber:"+consoleMessage.lineNumber() + ";message:"+consoleMessage.message()+ ";level:"+consoleMessage.messageLevel()); //这里输出警告日志
                    }
                    else{
                        Logger.d("linenumber:"+consoleMessage.lineNumber() + ";message:"+consoleMessage.message()+ ";level:"+consoleMessage.messageLevel());
                    }
                    return true;
                }
            });

        }
        mWebView.loadUrl(webUrl);
        vDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidJavascriptInterface androidJavascriptInterface=new AndroidJavascriptInterface();

                androidJavascriptInterface.downLoadContractFiles(webUrl.substring(33));
            }
        });
    }

    /**
     * Runs after the payment screen opened by signContract returns; the flag is cleared first, so
     * the page's getUrlPath('true') is called only once per signing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNYBGoBack) {
            isNYBGoBack = false;
            // 返回时通知h5刷新数据
            mWebView.loadUrl("javascript:getUrlPath('true')");
        }
    }

    /**
     * The signature screen uses request code 22; its result is pushed to the page only when it
     * returns SignActivity.RESULT_SIGNED.
     */
    public void signPage() {
        startActivityForResult(new Intent(this, SignActivity.class), 22);
    }

    public class AndroidJavascriptInterface {
        @JavascriptInterface
        public void getLocationAddress() {
            runOnUiThread(() -> getPosition());
        }

        /**
         * Color.parseColor runs on the bridge thread and throws IllegalArgumentException for
         * strings it cannot read, so only forms such as "#RRGGBB" or "#AARRGGBB" change the title
         * bar color.
         */
        @JavascriptInterface
        public void setTitleBarColor(String color) {
            int titleBarColor = Color.parseColor(color);
            runOnUiThread(() -> root.setBackgroundColor(titleBarColor));
        }

        /**
         * Opens another instance of this activity whose extra has no "http", so that instance
         * takes the query-text branch of initData and gets the JS bridge.
         */
        @JavascriptInterface
        public void intoShopOrder(){
            Intent intent = new Intent(WebViewH5Activity.this, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=feed/order/order?");
            startActivity(intent);
        }

        //调用相机录像
        @JavascriptInterface
        public void getCameraRecord() {
            // Type 0 records a video under request code 10011; the clip is uploaded through
            // uploadVideo.
            openCameraWithPermission(0);

        }

        //调用相机拍照
        @JavascriptInterface
        public void getAlbumPic(boolean isCompress) {
            // The flag is stored before the camera opens, because uploadFile reads it only after
            // the photo comes back.
            mIsCompress = isCompress;
            openTheCamera(CAMERA_RESULT_CODE);

        }

        //下载文件
        @JavascriptInterface
        public void downLoadFile(String url) {
            // Empty URLs are ignored. The notification is created and the click receiver
            // registered before the worker thread starts, so the thread's first updateNotification
            // already finds a builder. Each call registers a new receiver in
            // notificationClickReceiver.
            if (!TextUtils.isEmpty(url)) {
                initNotification();
                registerReceiver();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        download(url,null);
                    }
                }).start();
            }
        }

        //下载文件
        @JavascriptInterface
        public void downLoadContractFiles(String url) {
            if (!TextUtils.isEmpty(url)) {
                initNotification();
                registerReceiver();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Same flow as downLoadFile; the "gxht" flag makes download add ".pdf" to
                        // the saved file name.
                        download(url,"gxht");
                    }
                }).start();
            }
        }


        //从相册选择照片
        @JavascriptInterface
        public void getSelectPic() {
            // Picks one image from the gallery under ALBUM_RESULT_CODE; onActivityResult checks
            // its extension and uploads it.
            selectImage(false);

        }

        //从相册选择视频
        @JavascriptInterface
        public void getSelectVideo() {
            // Uses request code 10011, the same as video recording, so picked and recorded videos
            // both go through uploadVideo.
            selectVideo(false);

        }

        /**
         * Both add-livestock screens use 10086; on return the page's refresh() is called whatever
         * the result code.
         */
        @JavascriptInterface
        public void addLiveSingle() {
            startActivityForResult(new Intent(WebViewH5Activity.this, PastureAddLiveActivity.class), 10086);
        }

        @JavascriptInterface
        public void addLiveBatch() {
            startActivityForResult(new Intent(WebViewH5Activity.this, PastureAddLiveBatchActivity.class), 10086);
        }


        @JavascriptInterface
        public void login() {
            startActivity(new Intent(WebViewH5Activity.this, LoginActivity.class));
        }

        @JavascriptInterface
        public void returnBack() {
            finish();
        }

        /**
         * Order: clear caches (failures only printed), clear the stored user, finish every tracked
         * activity, then open the login screen through mContext.
         */
        @JavascriptInterface
        public void exitApp() {
            try {
                DataCleanManager.clearAllCache(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserManager.clearUser(mContext);
            AppManager.getAppManager().finishAllActivity();
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }

        @JavascriptInterface
        public void toCall(String phone, String name) {
            // The empty toast appears only when both phone and name are empty. Otherwise the
            // dialog gets "1" when the current page URL contains "wantBuyDetail" and "2" for any
            // other page.
            if (StringUtils.isEmpty(phone) && StringUtils.isEmpty(name)) {
                Toast.makeText(WebViewH5Activity.this, "电话号码为空", Toast.LENGTH_SHORT).show();
            } else {
                new CommonDialogOperation(WebViewH5Activity.this)
                        .showPushOrderDialog(1, phone, name, webUrl.contains("wantBuyDetail") ? "1" : "2");
            }

        }


        @JavascriptInterface
        public void tellPhone(String mobile) {
            if (!StringUtils.isEmpty(mobile)) {
                // ACTION_DIAL only opens the dialer with the number filled in, so the call still
                // needs the user's tap and no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);

            } else {
                Toast.makeText(WebViewH5Activity.this, "手机号码是空的", Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void liveSupplyOrder(String releaseId) {
            Intent intent = new Intent(WebViewH5Activity.this, CreateOrderActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, releaseId);
            startActivity(intent);
        }

        //转入 发布牲畜 界面
        @JavascriptInterface
        public void releaseLiveSupply() {
            Intent intent = new Intent(WebViewH5Activity.this, ReleasedLiveFirstActivity.class);
            startActivity(intent);
        }

        //转入 发布求购牲畜 界面
        @JavascriptInterface
        public void releaseToBuy() {
            Intent intent = new Intent(WebViewH5Activity.this, ReleasedLiveToBuyActivity.class);
            startActivity(intent);
        }

        //转入 编辑  求购牲畜 界面
        @JavascriptInterface
        public void editToBuy(String obj) {
            Intent intent = new Intent(WebViewH5Activity.this, ReleasedEditBuyActivity.class);
            // A null or empty string parses to a null object, which is passed on as the extra;
            // malformed JSON makes Gson throw on the bridge thread before any screen opens.
            Gson gsonBuilder = new GsonBuilder().create();
            DemandInfoObj infoObj=
            gsonBuilder.fromJson(obj,DemandInfoObj.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, infoObj);
            startActivity(intent);
        }

        //转入委托采购经纪人 界面
        @JavascriptInterface
        public void entrustToBuy(String pwId) {
            Intent intent = new Intent(WebViewH5Activity.this, EntrustedBrokerActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, pwId);
            startActivity(intent);
        }

        //转入 栏舍详情
        @JavascriptInterface
        public void fieldDetail(String id) {
            Intent intent = new Intent(WebViewH5Activity.this, ColumnInfoActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, id);
            startActivity(intent);
        }

        //转入 新版 饲料购买 界面
        @JavascriptInterface
        public void newToBuy(String obj) {
            Intent intent = new Intent(WebViewH5Activity.this, OrderSureCartActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, obj);
            startActivity(intent);
        }

        //转入 新版 支付 界面
        @JavascriptInterface
        public void toPay(String orderId, String amount, String type,int payAmountType,int payType) {
            // The three toPay overloads differ only in argument count, which is how a page call
            // picks one. All start PayOffActivity under 2101, and a result code of 2101 makes
            // onActivityResult rebuild the URL and reload the page.
            Intent intent = new Intent(WebViewH5Activity.this, PayOffActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("amount", amount);
            intent.putExtra("type", type);
            intent.putExtra("payAmountType", payAmountType);
            startActivityForResult(intent,2101);
        }

        @JavascriptInterface
        public void toPay(String orderId, String amount, String type,int payAmountType) {
            Intent intent = new Intent(WebViewH5Activity.this, PayOffActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("amount", amount);
            intent.putExtra("type", type);
            intent.putExtra("payAmountType", payAmountType);
            startActivityForResult(intent,2101);
        }

        @JavascriptInterface
        public void toPay(String orderId, String amount, String type) {
            Intent intent = new Intent(WebViewH5Activity.this, PayOffActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("amount", amount);
            intent.putExtra("type", type);
            // The three-argument form fixes payAmountType at 0.
            intent.putExtra("payAmountType",0);
            startActivityForResult(intent,2101);
        }

        //转入 编辑发布详情界面
        @JavascriptInterface
        public void releaseSupplyEdit(String json) {
            Intent intent = new Intent(WebViewH5Activity.this, EditLiveSupplyActivity.class);
            Gson gsonBuilder = new GsonBuilder().create();
            LiveSupplyBean liveSupplyBean=
                    gsonBuilder.fromJson(json,LiveSupplyBean.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, liveSupplyBean);
            startActivity(intent);
        }

        //删除 发布牲畜 详情
        @JavascriptInterface
        public void releaseSupplyDelete(String json) {
            // The page passes the release id as json; deleteSupply sends it as the single element
            // of "ids".
            deleteSupply(json);
        }

        //下架 发布牲畜 详情
        @JavascriptInterface
        public void releaseSupplyOff(String json) {
            // The value is sent as "releaseId" with status "1" and approveStatus "0"; on success
            // this screen closes.
            setShelfBtn(json);
        }

        //申请成为经纪人
        @JavascriptInterface
        public void applyAsBroker() {
            Intent intent = new Intent(WebViewH5Activity.this, ApplyAsBrokerActivity.class);
            startActivity(intent);
        }

        //申请成为牲畜商
        @JavascriptInterface
        public void applyAsLivestock() {
            Intent intent = new Intent(WebViewH5Activity.this, StockistAuthenticationActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void readQrCodeEarTag() {
            // Type 1 starts the barcode scanner; the scanned text comes back through the RESULT_OK
            // branch of onActivityResult and is sent to getTagNo.
            openCameraWithPermission(1);
        }

        //进入销售订单列表
        @JavascriptInterface
        public void intoSalesOrder(int status) {
            Intent intent = new Intent(WebViewH5Activity.this, OrderListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra(IntentConfig.INTENT_TYPE, status);
            startActivity(intent);
        }

        @JavascriptInterface
        public void  H5shareMiniProgram (String goodsId){
            // The sharing chain runs requestGoodsInfo (network), then getNetOrBitmap (worker
            // thread), then netToLoacalBitmap (thumbnail bytes), then shareMiniProgram.
            requestGoodsInfo(goodsId);
        }

        @JavascriptInterface
        public void toNyb(String paycontent) {
            Log.i("payURL3",new String(paycontent));

            // The page's content string is handed unchanged to the payment module with the
            // "EM_HOME" entry.
            PayRouteUtils.startPayment(WebViewH5Activity.this,"EM_HOME", paycontent);
        }
        @JavascriptInterface
        public void viewContract(String contractUrl) {
            // Goes through getRABToken to getContract, which opens the first document in a new
            // local-file instance of this activity.
            getRABToken(contractUrl);
        }
        //签名图片
        @JavascriptInterface
        public void signPage(){
            Intent intent = new Intent(WebViewH5Activity.this, SignActivity.class);
            startActivityForResult(intent,22);
        }

        //获取视频第一帧的画面
        @JavascriptInterface
        public void getVideoFrame(String filePath) {
            saveVideoThumbnail(filePath);
        }

        //h5跳原生的实名认证
        @JavascriptInterface
        public void h5GoAuthentication() {
            Intent intent = new Intent(WebViewH5Activity.this, AuthenticationActivity.class);
            startActivity(intent);
            // This screen closes right after authentication opens, so returning from
            // authentication does not come back to this page.
            finish();
        }

        @JavascriptInterface
        public void h5GoNYB(String payURL) {
            Intent intent = new Intent(WebViewH5Activity.this, WebActivity.class);
            intent.putExtra("url", new String(payURL));
            // Request 2001 has no branch of its own. With RESULT_OK it reaches the scan branch,
            // where parseActivityResult returns null for non-scanner codes and the WebView goes
            // back one page.
            startActivityForResult(intent,2001);
        }

        //收货地址选择界面
        @JavascriptInterface
        public void selectAddress() {
            Intent intent = new Intent(WebViewH5Activity.this, ShippingAddressSelectionActivity.class);
            intent.putExtra("mSource","0");
            intent.putExtra("KEY_BUNDLE_IS_SELECTION", true);
            // The picked address comes back as a Parcelable under KEY_BUNDLE_SELECTED_RESULT_DATA
            // and is sent to the page as JSON.
            startActivityForResult(intent,ShippingAddressView.REQUEST_CODE_SHIPPING_ADDRESS_SELECTION);
        }

        //签合同
        @JavascriptInterface
        public void signSpecialQuotaContract(String orderItemId) {
            signContract(orderItemId);
        }

        //去购买
        @JavascriptInterface
        public void  reOrder(String json){
            Intent intent = new Intent(WebViewH5Activity.this, OrderSureCartActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, json);
            startActivity(intent);
        }


        @JavascriptInterface
        public void getPositioning(){
            // Province data comes from the area.json asset, or an empty list if it cannot be read,
            // and is passed as a Serializable list; request 2210 returns the chosen city to
            // putCityHistory.
            List<AreaSelectorDialogOperation.ProvinceObj> provinceList = getProvinceObj();
            Intent intent = new Intent(WebViewH5Activity.this, SelectCityActivity.class);
            intent.putExtra(IntentConfig.INTENT_LIST, (Serializable)provinceList);
            startActivityForResult(intent, 2210);
        }

    }


    /**
     * Lets the download thread hand UI work to handler, which runs on the main thread; only the
     * what code is set, so cases that read data see an empty bundle.
     */
    private void sendMsg(int type) {
        Message message = new Message();
        message.what = type;
        handler.sendMessage(message);
    }

    NotificationManager notificationManager;
    NotificationCompat.Builder builder;
    /**
     * Written by the download thread and read on the main thread by the open-file dialog and by
     * NotificationClickReceiver; it holds the path of the most recent download.
     */
    private String filePath;
    NotificationClickReceiver notificationClickReceiver;

    /**
     * On Android O and later a notification needs a channel, so "download_channel" is created
     * silently, with no lights, vibration or sound. Any exception is swallowed; builder may then
     * stay null, and updateNotification returns early.
     */
    private void initNotification() {
        try {
            notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        "download_channel", "下载", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }

            builder = new NotificationCompat.Builder(this, "download_channel");
            builder.setContentTitle("已下载(0%)")
                    .setSmallIcon(getApplicationInfo().icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            getApplicationInfo().icon))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setSound(null)
                    .setContentText("正在下载 点击取消")
                    .setProgress(100, 0, false)
                    .setContentIntent(createIntent())
            ;
            // Id 100 is reused by updateNotification, so progress updates replace this entry
            // instead of adding new ones.
            notificationManager.notify(100, builder.build());
        } catch (Exception e) {

        }
    }

    /**
     * The broadcast action is the package name plus ".upgrade.notification", the same action
     * registerReceiver filters on; setPackage limits delivery to this app, and FLAG_UPDATE_CURRENT
     * reuses one PendingIntent for request 0.
     */
    private PendingIntent createIntent() {
        Intent intent = new Intent(getPackageName() + ".upgrade.notification");
        intent.setPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds a Uri for the file and hands it to a viewer chosen by MIME type; exceptions,
     * including no app able to open the type, are only logged.
     */
    public void openFileNew(String targetFile, Context context) {
        try {
            File file = new File(targetFile);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".provider.MyFileProvider",
                        file);

            } else {
                uri = Uri.fromFile(file);

            }

            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Log.d("sss", "opneFile: uri " + uri.toString());

            intent.setDataAndType(uri, AndroidFileUtil.getMIMEtype(targetFile));  /*此处必须对应正确的格式*/
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("sss", "loadAccessorySuccess: error " + e.toString());
        }


    }

    /**
     * Listens for the notification's broadcast action; each call creates and registers a new
     * receiver object.
     */
    private void registerReceiver() {
        notificationClickReceiver = new NotificationClickReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getPackageName() + ".upgrade.notification");
        registerReceiver(notificationClickReceiver, filter);
    }

    /**
     * Opens whatever filePath holds when the download notification is tapped.
     */
    public class NotificationClickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            openFileNew(filePath, WebViewH5Activity.this);
        }

    }

    int downLoadFileSize;
    private int fileSize;
    /**
     * Created by a field initializer, so it binds to the thread that builds the activity, the main
     * thread. Codes: -1 shows the "error" string from the message data, 0 shows the loading
     * dialog, 1 computes the progress percent, and 2 hides the dialog and offers to open the file.
     */
    private Handler handler = new Handler() { //这表示主线程
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1: //网络错误
                    String error = msg.getData().getString("error");
                    Toast.makeText(WebViewH5Activity.this, error, Toast.LENGTH_SHORT).show();
                    break;
                case 0:    //开始下载
                    LoadDialog.Load(WebViewH5Activity.this, "文件正在下载中...");
                    break;
                case 1:
                    //下载进度
                    int num = downLoadFileSize * 100 / fileSize;
                    break;

                // Choosing the right button opens filePath; the left button only closes the
                // dialog.
                case 2:
                    LoadDialog.hide();

                    new CommonDialogOperation(WebViewH5Activity.this).showRemindDialog("确定要打开文件吗？",
                            "取消", "确定", new CommonDialogOperation.OnRemindCallback() {
                                @Override
                                public void onRightEvent() {
                                    openFileNew(filePath, WebViewH5Activity.this);
                                }

                                @Override
                                public void onLeftEvent() {

                                }
                            });

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs on a worker thread. It picks a storage directory, names the file after the last URL
     * segment, replaces any old copy, then copies the stream in 1 KB chunks while posting
     * progress. Exceptions are only printed, and no message is sent to the handler in that case.
     */
    private void download(String path, String gxht) {
        try {
            URL url = new URL(path);
            URLConnection connection = url.openConnection();
            InputStream is = connection.getInputStream();
            fileSize = connection.getContentLength();

            // Mounted storage on Android Q or later uses the app's own external files dir. Older
            // versions use the shared external root, and unmounted storage falls back to the
            // system root directory; each gets a "MyDownLoad" subfolder.
            String fileRootPath;
            //判断sd卡是否存在
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getExternalFilesDir(null);

                    fileRootPath = getExternalFilesDir("")
                            + "/" + "MyDownLoad" + "/";
                } else {
                    Environment.getExternalStorageDirectory();
                    fileRootPath = Environment.getExternalStorageDirectory()
                            + "/" + "MyDownLoad" + "/";
                }
            } else {//如果SD卡不存在或无法使用，则进入内存路径
                Environment.getRootDirectory();
                fileRootPath = Environment.getRootDirectory() + "/" + "MyDownLoad" + "/";
            }
            File file = new File(fileRootPath);
            //如果目录不存在，则创建一个目录
            if (!file.exists()) {
                // mkdir creates only the last folder level, so it succeeds only when the parent
                // directory exists.
                file.mkdir();//创建文件夹
            }

            filePath = fileRootPath + path.substring(path.lastIndexOf("/")+1);


                if(!TextUtils.isEmpty(gxht)){
                    if(gxht.equals("gxht")){
                        filePath=filePath+".pdf";
                    }
                }

            File tempFile = new File(filePath);
            // Removing an earlier file with the same name means the stream always starts a fresh
            // file.
            if (tempFile.exists()) {
                tempFile.delete();
            }

            byte buf[] = new byte[1024];
            FileOutputStream fos = new FileOutputStream(filePath);
            downLoadFileSize = 0;
            // Message 0 and notification progress 0 go out before the first read, so the loading
            // dialog is visible while the connection delivers data.
            sendMsg(0);
            updateNotification(0);
            do {
                //循环读取
                int numread = is.read(buf);
                if (numread == -1) {
                    break;
                }
                fos.write(buf, 0, numread);
                downLoadFileSize += numread;
                sendMsg(1);
                // The percent is computed in int; downLoadFileSize * 100 stays within int range
                // only up to 21474836 bytes read, and a content length of 0 or -1 (unknown) makes
                // the division fail.
                updateNotification(downLoadFileSize * 100 / fileSize);
            } while (true);
            // Message 2 and the 100% notification are sent before the output stream is closed.
            sendMsg(2);
            updateNotification(100);

            fos.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Any num of 0 or more updates the title and progress bar, and exactly 100 also switches the
     * text to the open prompt and lets a tap dismiss the entry; the builder is re-posted under id
     * 100 each time.
     */
    private void updateNotification(int num) {
        if (builder == null) return;

        if (num >= 0) {
            builder.setContentTitle("已下载(" + num + "%)");
            builder.setProgress(100, num, false);
        }

        if (num == 100) {
            //下载结束
            builder.setContentText("下载完成 点击打开");
            builder.setAutoCancel(true);
        }

        notificationManager.notify(100, builder.build());
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    /**
     * An empty amount stops the request. On code 200 the "result" field is parsed into
     * PayResultObj and its data goes to the payment module as "EM_PAY"; any other code shows the
     * pay-error toast.
     */
    private void requestPay(String payOrderId, String payAmount) {
        if (TextUtils.isEmpty(payAmount)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", 2078);
            jsonObject.put("amount", payAmount);
            jsonObject.put("orderId", payOrderId);
            jsonObject.put("reqChannel", "3");
            jsonObject.put("payReturnUrl", "/feed/order/order");
            NetUtils.Load().setUrl("nlbapp-service/order/pay")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse model) {
                            if (model.getCode() == 200) {
                                try {
                                    JSONObject object = new JSONObject(model.getJson());
                                    PayResultObj payNumObj = new Gson()
                                            .fromJson(object.optString("result"), PayResultObj.class);
                                    if (payNumObj != null) {
                                        PayRouteUtils.startPayment(WebViewH5Activity.this,"EM_PAY", payNumObj.data);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Toast.makeText(WebViewH5Activity.this, getString(R.string.stringmsg_pay_error),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .postJson(this, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the goods record and turns it into a share request; an empty id stops early, and
     * every exception inside the callback is only printed.
     */
    private void requestGoodsInfo(String goodsid) {
        if (TextUtils.isEmpty(goodsid)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", 2078);
            jsonObject.put("goodsId", goodsid);
            NetUtils.Load().setUrl("nlbapp-service/goods/selectGoodsInfo")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse model) {
                            if (model.getCode() == 200) {
                                try {
                                    JSONObject object = new JSONObject(model.getJson());
                                    FeedGoodsBean bean = new Gson().fromJson(object.optString("result"), FeedGoodsBean.class);
                                    String goodsName = bean.goodsName;//名字
                                    String goodsIntro = bean.intro;//介绍
                                    // With no images the URL becomes "", so the thumbnail address
                                    // below is only the style query string.
                                    String imgURL = (bean.imageUrls == null || bean.imageUrls.size() == 0) ?
                                            ""
                                            : bean.imageUrls.get(0);//图片

                                    String path = "page/component/details/details?goodsid=";
                                    String id = bean.goodsId;//id
                                    String mainString = path.concat(id);

                                    // The mini-program path is built as
                                    // "page/component/details/details?goodsid=" plus the id, e.g.
                                    // "…?goodsid=G1". An image-less record gives the URL
                                    // "?x-image-process=style/xmb-thumb", which new URL rejects
                                    // with MalformedURLException; netToLoacalBitmap then returns
                                    // null, and shareMiniProgram falls back to the app icon.
                                    getNetOrBitmap(mainString, goodsName, goodsIntro, imgURL.concat("?x-image-process=style/xmb-thumb"));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Toast.makeText(WebViewH5Activity.this, getString(R.string.stringmsg_pay_error),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .postJson(this, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back walks the WebView history first; the activity's own back handling runs only when there
     * is no earlier page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Branches are tested in order, and the first match wins. 2210 and 2101 check their result
     * codes; address, album, file chooser, camera, 10011 and 10086 match on request code alone;
     * then any remaining RESULT_OK goes to scan parsing, and 22 with RESULT_SIGNED is checked
     * last. Results are delivered to the page by loading "javascript:" calls.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be non-null here, since getExtras is called on it directly; a province of "全国"
        // also gets that value as its key before the city is sent to putCityHistory.
        if(requestCode == 2210 && resultCode== Activity.RESULT_OK ){
            if(data.getExtras()!=null){
                CityHistoryBean mCity = (CityHistoryBean) data.getExtras().getSerializable("locationCity");

                if(mCity.getProvince().equals("全国")){
                    mCity.setKey("全国");
                }

                mWebView.loadUrl("javascript:putCityHistory('"+mCity.toString(mCity)+"')");
            }
            return;
        }
         // Rebuilds the page URL from the original extra with the query-text layout, but without
         // the selected-location fields and with M_USERVIP used as stored, then reloads the page.
         if(requestCode == 2101 && resultCode==2101){
             String path=getIntent().getStringExtra(IntentConfig.INTENT_WEB_URL);
                int vip = (int) SpUtils.get(this, "M_USERVIP", 0);
                int type1 = UserManager.getRoleType(this) == 0 ? 2 : 1;
                String provice = (String) SpUtils.get(this, "SP_PROVINCE", "");
                String city = (String) SpUtils.get(this, "SP_CITY", "");
                String district = (String) SpUtils.get(this, "SP_DISTRICT", "");
                webUrl = NetConfig.H5_URL + "?token=" + UserManager.getToken(this) + "&" +path
                        + "&userId=" + UserManager.getUserId(this) + "&theme=xmb&userType=" + type1 + "&mobile=" + UserManager.getUserPhone(this) + "&userPaid=" + vip + "&city="
                        + city + "&province=" + provice + "&district=" + district + "&phone=" + UserManager.getUserPhone(this);
                mWebView.loadUrl(webUrl);
        }
        else if(requestCode == ShippingAddressView.REQUEST_CODE_SHIPPING_ADDRESS_SELECTION && data != null && data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA")!=null ){

            // The address object is serialized with Gson and passed to getTransactionAddress
            // inside single quotes.
            ShippingAddressInfoObj shippingAddressInfoObj
                    = data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
          
            String obj=new Gson().toJson(shippingAddressInfoObj);

            Log.i(TAG, "onActivityResult: "+requestCode + "---"+resultCode+"---"+data+"---"+obj);

            mWebView.loadUrl("javascript:getTransactionAddress('"+obj+"')");

        }else if (requestCode == ALBUM_RESULT_CODE) {
            ArrayList<String> attachList = new ArrayList<>();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String imagePath = UriUtils.getFilePath(uri);
                    // The ending check is on "jpg" or "jpeg", but "png" and "bmp" may appear
                    // anywhere in the path; for example "a.png" passes and "a.webp" shows the
                    // unsupported-format toast.
                    if (imagePath != null && (imagePath.endsWith("jpg") || imagePath.endsWith("jpeg") || imagePath.contains("png") || imagePath.contains("bmp")))
                        attachList.add(imagePath);
                    else
                        Toast.makeText(WebViewH5Activity.this, "暂不支持该格式图片", Toast.LENGTH_SHORT).show();
                }
            }
            if (attachList.size() > 0) {
                uploadFile(attachList);
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing waits when both callbacks are null. The array callback takes precedence; the
            // single-Uri callback receives null on cancel.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

        } else if (requestCode == CAMERA_RESULT_CODE) {
            ArrayList<String> attachList = new ArrayList<>();
            // openTheCamera deletes the temp file before capture, so an existing file means the
            // camera wrote it; its name always ends in ".jpg", so the check passes. When no temp
            // file was set up, the returned data Uri is used instead.
            if (mCameraImageFile != null) {
                if (mCameraImageFile.exists()) {
                    String imagePath = mCameraImageFile.getAbsolutePath();
                    if (imagePath.endsWith("jpg") || imagePath.contains("png") || imagePath.contains("bmp"))
                        attachList.add(imagePath);
                    else
                        Toast.makeText(WebViewH5Activity.this, "暂不支持该格式图片", Toast.LENGTH_SHORT).show();

                }
            } else if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String imagePath = UriUtils.getFilePath(uri);
                    if (imagePath != null && (imagePath.endsWith("jpg") || imagePath.endsWith("jpeg") || imagePath.contains("png") || imagePath.contains("bmp")))
                        attachList.add(imagePath);
                    else
                        Toast.makeText(WebViewH5Activity.this, "暂不支持该格式图片", Toast.LENGTH_SHORT).show();
                }
            }
            if (attachList.size() > 0) {
                uploadFile(attachList);
            }
        } else if (requestCode == 10011) {  //相册录像
            if (data != null) {
                ArrayList<String> attachList = new ArrayList<>();
                Uri uri = data.getData();
                if (uri != null) {
                    // The path is added unchecked, even if getFilePath returned null, and the list
                    // then always has one entry.
                    attachList.add(UriUtils.getFilePath(uri));
                    if (attachList.size() > 0) {
                        uploadVideo(attachList);
                    }
                }
            }
        } else if (requestCode == 10086) {
           // The page's refresh() runs whatever result the add-livestock screen returned.
           mWebView.loadUrl("javascript: refresh()");
        } else if (resultCode == RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                if (scanResult.getContents() != null) {
                    String eartag;
                    String contents = scanResult.getContents();
                    if (contents.contains("/")) {
                        int index = contents.lastIndexOf("/");
                        eartag = contents.substring(index + 1);
                    } else {
                        eartag = contents;
                    }
                    // Backslash and quote are escaped to keep the JavaScript string intact, and
                    // "%" becomes "%25" because javascript: URLs are percent-decoded, so "A%1"
                    // arrives in the page as "A%1".
                    mWebView.loadUrl("javascript:getTagNo('" + eartag.replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25") + "')");
                }
            }else {
                mWebView.goBack();
            }
        } else if(requestCode==22&& resultCode==SignActivity.RESULT_SIGNED){
            // The signed image URL from SignActivity is sent to getSignedImg.
            String url=data.getStringExtra("url");
            mWebView.loadUrl("javascript:getSignedImg('"+url+"')");
        }
    }

    /**
     * Produces null on cancel or on empty data, otherwise the picked Uris, then answers and clears
     * the callback so the page can open a chooser again.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent has both, the single data string replaces the clip list, so the
                // page gets one Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Asks the location helper for one fix and sends address, coordinates, province, city and
     * district to getAddress as JSON; on error the page receives nothing.
     */
    private void getPosition() {

        LocationGDUtils.getInstance(this, new MyLocationListener() {
            @Override
            public void GetLocationSuccess(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    String longitude = String.valueOf(aMapLocation.getLongitude());
                    String latitude = String.valueOf(aMapLocation.getLatitude());
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("address", aMapLocation.getAddress());
                    object.put("longitude", longitude);
                    object.put("latitude", latitude);
                    object.put("province", aMapLocation.getProvince());
                    object.put("city", aMapLocation.getCity());
                    object.put("district", aMapLocation.getDistrict());
                    mWebView.loadUrl("javascript:getAddress('" + object.toJSONString() + "')");
                }
            }

            @Override
            public void GetLocationError() {


            }
        });

    }
    /**
     * Only the first missing-permission case asks the system; later attempts in the same activity
     * instance show the manual-settings toast instead.
     */
    private boolean askedPermission = false;

    //type 0调用摄像头拍摄 1调用扫码扫描
    private void openCameraWithPermission(int type) {
        // With the camera permission granted, type 0 records video under 10011 and any other type
        // starts a scanner for all code types in ScanActivity; without it, no camera opens in this
        // call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            if (type == 0) {
                Intent intentCamera = new Intent(
                        MediaStore.ACTION_VIDEO_CAPTURE);
                startActivityForResult(intentCamera, 10011);
            } else {
                IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                intentIntegrator.setPrompt("将二维码/条码放入框内，即可自动扫描");
                intentIntegrator.setOrientationLocked(false);
                intentIntegrator.setCaptureActivity(ScanActivity.class);
                intentIntegrator.initiateScan();
            }
        } else {
            if (!askedPermission) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraPermissionReqCode);
                askedPermission = true;
            } else {
                Toast.makeText(this, "请手动去应用设置中打开相机权限", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Only delegates, so granting a permission does not resume the action; the page has to call
     * the bridge method again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * mCameraImageFile is reset first, so when permissions are missing it stays null and the
     * camera branch of onActivityResult falls back to the returned data.
     */
    public void openTheCamera(int requestCode) {
        mCameraImageFile = null;
        if (requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA)) {
            // The millisecond timestamp gives each capture its own file name in the external cache
            // directory, and the delete ensures the file exists afterwards only if the camera
            // wrote it.
            mCameraImageFile = new File(getExternalCacheDir(), "cameraTemp_" + System.currentTimeMillis() + ".jpg");
            mCameraImageFile.delete();
            Uri cameraUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(this, "com.syderen.xmb.provider.MyFileProvider", mCameraImageFile);
            } else {
                cameraUri = Uri.fromFile(mCameraImageFile);
            }
            if (cameraUri != null) {
                Intent intentCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                Intent intent = Intent.createChooser(intentCamera, "Taking pictures");
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * The flag only sets EXTRA_ALLOW_MULTIPLE; onActivityResult reads getData, so a single image
     * is handled.
     */
    public void selectImage(boolean isCompress) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isCompress); // 多选
        Intent chooser = Intent.createChooser(intent, "Picture Choose");
        startActivityForResult(chooser, ALBUM_RESULT_CODE);
    }

    //相册视频
    public void selectVideo(boolean isCompress) {
        // Shares request code 10011 with video recording, so the picked clip goes through the same
        // upload path.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false); // 多选
        Intent chooser = Intent.createChooser(intent, "Video Choose");
        startActivityForResult(chooser, 10011);
    }

    /**
     * Returns true only when every permission is granted. For each missing one the full set is
     * requested again, and false keeps the caller from opening the camera in this call.
     */
    private boolean requestPermission(String[] permissions, int requestCode) {
        boolean success = true;
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                success = false;
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        }
        return success;
    }

    /**
     * Shows the dialog on the UI thread, uploads, and sends the first remote name to getImageUrl
     * prefixed with the file host address; a failure only logs and hides the dialog.
     */
    private void uploadFile(ArrayList<String> attachList) {
        runOnUiThread(() -> LoadDialog.Load(WebViewH5Activity.this, "文件上传中..."));

        ObsFileUtils.getInstance().uploadSingleFile(attachList, mIsCompress, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                runOnUiThread(() -> {
                    LoadDialog.hide();
                    if (remoteFileNames.size() > 0) {
                        String path = remoteFileNames.get(0);
                        mWebView.loadUrl("javascript:getImageUrl('https://files.portal.example/" + path + "')");
                    }

                });
            }

            @Override
            public void onFailure(String error) {
                Log.d("remoteFileName===", error + "");
                runOnUiThread(LoadDialog::hide);
            }
        });
    }

    /**
     * Uploads without compression and passes the bare remote name to getVideoUrl, unlike
     * uploadFile, which adds the host prefix.
     */
    private void uploadVideo(ArrayList<String> attachList) {
        LoadDialog.Load(this, "文件上传中...");

        ObsFileUtils.getInstance().uploadSingleFile(attachList, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                runOnUiThread(() -> {
                    LoadDialog.hide();
                    if (remoteFileNames.size() > 0) {
                        String path = remoteFileNames.get(0);
                        mWebView.loadUrl("javascript:getVideoUrl('" + path + "')");
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                Log.d("remoteFileName===", error + "");
                runOnUiThread(LoadDialog::hide);
            }
        });


    }


    /**
     * Picks the same storage folder as download, saves a frame of the video as "123.jpg"
     * (overwritten by every call), uploads it, and sends the remote name to getVideoImageUrl. Only
     * IOException is caught here.
     */
    public void saveVideoThumbnail(String filePath) {
        String fileRootPath;
        //判断sd卡是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileRootPath = getExternalFilesDir("")
                        + "/" + "MyDownLoad" + "/";
            } else {
                fileRootPath = Environment.getExternalStorageDirectory()
                        + "/" + "MyDownLoad" + "/";
            }
        } else {//如果SD卡不存在或无法使用，则进入内存路径
            fileRootPath = Environment.getRootDirectory() + "/" + "MyDownLoad" + "/";
        }

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        FileOutputStream outputStream = null;
        try {

            media.setDataSource(filePath, new HashMap<>());
            // getFrameAtTime() with no time lets the platform choose a representative frame; a
            // null result makes compress throw.
            Bitmap bitmap = media.getFrameAtTime();

            outputStream = new FileOutputStream(new File(fileRootPath + "123.jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);


            ArrayList<String> tempFile = new ArrayList<String>();
            tempFile.add(fileRootPath + "123.jpg");

            ObsFileUtils.getInstance().uploadSingleFile(tempFile, mIsCompress, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNames) {
                    runOnUiThread(() -> {
                        if (remoteFileNames.size() > 0) {
                            String path = remoteFileNames.get(0);
                            mWebView.loadUrl("javascript:getVideoImageUrl('" + path + "')");

                        }

                    });
                }

                @Override
                public void onFailure(String error) {
                    Log.d("remoteFileName===", error + "");
                    runOnUiThread(LoadDialog::hide);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Opens a picker for openable images; its answer goes to onActivityResultAboveL through
     * FILE_CHOOSER_RESULT_CODE.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("WebViewH5Activity", "onDestroy: onDestroy");
    }



    /**
     * Sends status "1" with approveStatus "0" for the release; a 200 reply shows a toast and
     * closes this page, and other codes are not reported.
     */
    private void setShelfBtn(String releaseId) {
        com.alibaba.fastjson.JSONObject baseParam = new com.alibaba.fastjson.JSONObject();
        baseParam.put("releaseId", releaseId);
        baseParam.put("status", "1");
        baseParam.put("approveStatus", "0");
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/edit").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse model) {
                if (model.getCode() == ConstantConfig.INT_200) {
                    Toast.makeText(WebViewH5Activity.this, "下架成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
        }).postJson(WebViewH5Activity.this, baseParam.toJSONString());
    }

    /**
     * The id is wrapped in a one-element "ids" array; a 200 reply shows a toast and closes this
     * page.
     */
    private void deleteSupply(String supplyId) {
        com.alibaba.fastjson.JSONObject baseParam = new com.alibaba.fastjson.JSONObject();
        baseParam.put("ids", new String[]{supplyId});
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/deleteById").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse model) {
                if (model.getCode() == ConstantConfig.INT_200) {
                    Toast.makeText(WebViewH5Activity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
        }).postJson(WebViewH5Activity.this, baseParam.toJSONString());
    }

    /**
     * Shows a spinner, runs mReader.init() off the main thread, then dismisses the spinner and
     * logs a failed init. mReader must be assigned before execute.
     */
    public class InitTask extends AsyncTask<String, Integer, Boolean> {
        ProgressDialog mypDialog;

        @Override
        protected Boolean doInBackground(String... params) {
            return mReader.init();

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mypDialog.cancel();
            if (!result) {
                Log.e("PAD_EAR_TAG", "init fail");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mypDialog = new ProgressDialog(WebViewH5Activity.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("init...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();


        }

    }
    /**
     * Loads two sounds under keys 1 and 2 into a pool of up to 10 streams and fetches
     * AudioManager; it must run before playSound, which uses both.
     */
    private void initSound() {
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundMap.put(1, this.soundPool.load(this, R.raw.barcodebeep, 1)); // 主要
        soundMap.put(2, this.soundPool.load(this, R.raw.serror, 1)); // 次要

        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);// 实例化AudioManager对象
    }
    /**
     * Plays at the music stream's current volume ratio, e.g. level 6 of 15 gives 0.4 on both
     * channels. An unknown key gives a null id, whose unboxing throws and is caught.
     */
    public void playSound(int sound) {
        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);// 返回当前AudioManager对象的最大音量值
        volumnRatio = am.getStreamVolume(AudioManager.STREAM_MUSIC) / audioMaxVolumn;// 返回当前AudioManager对象的音量值
        try {
            soundPool.play(soundMap.get(sound), volumnRatio, volumnRatio, 1, 0, 1f);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For example "webpage" plus the current milliseconds; a null type gives the milliseconds
     * alone.
     */
    private String buildTransaction( String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Builds a WeChat mini-program card for a chat session. The downloaded bytes are used as the
     * thumbnail unless they exceed the size limit or are null, in which case the app icon is used.
     */
    private void shareMiniProgram(String path, String title, String desc, byte[] bitmap){

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "url";
        miniProgram.miniprogramType = 0;
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = desc;
        try {
            // length / 1024 > 128 holds from 132096 bytes (129 KB) up; null bytes make this line
            // throw, and the catch supplies the app icon.
            int quality = bitmap.length/1024;
            if(quality > 128){
                msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon), true);
            }else{
                msg.thumbData = bitmap;
            }

        }catch (Exception e){
            msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon), true);

        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxapi.sendReq(req);
    }

    /**
     * PNG is lossless, so the quality value has no effect; with needRecycle the bitmap is recycled
     * after encoding and must not be used by the caller again.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Downloads the whole body on the calling thread, so it must not run on the main thread; any
     * IOException, including a malformed URL, returns null.
     */
    public byte[] netToLoacalBitmap(String url){
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(),1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    /**
     * The thread is needed because the thumbnail fetch does network I/O, which Android refuses on
     * the main thread.
     */
    private void getNetOrBitmap(String pstr,String name,String desc,String url){
        try {
            new Thread()
            {
                public void run() {
                    super.run();
                    shareMiniProgram(pstr,name,desc,netToLoacalBitmap(url));
                }

            }.start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forwards the value to getContract, which sends it as orderCode.
     */
    private void getRABToken(String contractUrl){
        getContract(contractUrl);
    }

    /**
     * Posts the order code and parses the reply's "data" into ContractBean. A null bean shows the
     * retry toast, an empty document list does nothing, and otherwise the first document opens in
     * a new instance of this activity.
     */
    private void getContract(String contractId) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderCode", contractId);

            NetUtils.Load().set91Url("pay1.0/payExtsys/downloadContract")
                    .setCallBack((NetUtils.NetCallBack) model -> {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(model.getJson());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ContractBean bean = new Gson().fromJson(object.optString("data")
                                , ContractBean.class);
                        if (bean != null) {
                            if(bean.getDocs().size()>0){
                                Intent intent = new Intent(this, WebViewH5Activity.class);
                                // The new instance takes the local-file branch, showing the
                                // download button; its click strips this 33-character prefix to
                                // recover the file URL.
                                intent.putExtra(IntentConfig.INTENT_WEB_URL, "file:///android_asset/index.html?"+bean.getDocs().get(0).getFileUrl());
                                this.startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast("数据异常，请稍后重试");
                        }
                    })
                    .postJson(this, jsonObject.toString());

        } catch (Exception e) {
            ToastUtils.showToast("数据异常，请稍后重试");
        }

    }

    /**
     * Requests the signing URL for the order item and opens it in the payment module; JSON and
     * request failures show the retry toast.
     */
    private void signContract(String orderItemId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderItemId", orderItemId);
            NetUtils.Load().setUrl("nlbapp-service/order/sign")
                    .setCallBack((NetUtils.NetCallBack) model -> {
                        try {
                            JSONObject object = new JSONObject(model.getJson());
                            String url = object.optString("result");
                            // Set before the payment screen opens so onResume can call the page's
                            // getUrlPath on return. optString returns "" rather than null for a
                            // missing "result", so an empty value still reaches startPayment.
                            isNYBGoBack=true;
                            if (url != null) {
                                PayRouteUtils.startPayment(WebViewH5Activity.this,"EM_PAY", url);
                            }
                        }catch (Exception e){
                            ToastUtils.showToast("数据异常，请稍后重试");
                        }


                    })
                    .postJson(this, jsonObject.toString());
        } catch (Exception e) {
            ToastUtils.showToast("数据异常，请稍后重试");
        }
    }


    /**
     * Reads the whole area.json asset in 4 KB chunks, decodes it as UTF-8 and parses a province
     * list; a read or parse failure returns an empty list.
     */
    public List<AreaSelectorDialogOperation.ProvinceObj> getProvinceObj() {

        try (InputStream inputStream = getAssets().open("area.json"); ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            String jsonString = new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
            return JSON.parseArray(jsonString, AreaSelectorDialogOperation.ProvinceObj.class);

        } catch (IOException | com.alibaba.fastjson.JSONException e) {
            return new ArrayList<>();
        }
    }
}
