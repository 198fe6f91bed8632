/*
 * Hosts the ranch section of the H5 mall in a WebView and connects that page to native features.
 * initData builds the page URL from the stored user token and profile, and initWebView then sets
 * up the view, keeps navigation on the H5 host and registers AndroidJavascriptInterface under the
 * name androidJS. Page calls on that bridge open native activities, start a payment through
 * requestPay, or launch the camera, gallery, video picker or barcode scanner. Those results come
 * back through onActivityResult, which uploads files through ObsFileUtils or answers the page
 * directly by loading javascript: URLs into mWebView. The activity field is set in onAttach and
 * cleared in onDetach, and every one of these paths relies on it.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.bean.square.DemandInfoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.ui.animal.activity.order.CreateOrderActivity;
import com.syderen.xmb.ui.animal.activity.order.EntrustedBrokerActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.animal.activity.scan.ScanActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedEditBuyActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveFirstActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveToBuyActivity;
import com.syderen.xmb.ui.animal.activity.square.StockistAuthenticationActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.LocationGDUtils;
import com.syderen.xmb.utils.MyLocationListener;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UriUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.rscja.deviceapi.RFIDWithUHFUART;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RanchFragment extends BaseFragment{
    private LinearLayout root;
    private WebView mWebView;
    private MallMainActivity activity;
    private AudioManager am;
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundMap = new HashMap<>();
    private float volumnRatio;
    private boolean mIsCompress = false;
    private String webUrl;
    @Override
    public int getContentView() {
        return R.layout.fragment_ranch_mall;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type. The bridge, the upload callbacks and requestPay all need this MallMainActivity
        // reference for runOnUiThread, dialogs and starting activities.
        activity = (MallMainActivity) context;
    }

    @Override
    public void initView(View view) {
        root = view.findViewById(R.id.ll_root);
        mWebView = view.findViewById(R.id.web);
    }

    @Override
    public void initData() {
        // Token, user id and phone come from UserManager, while path, theme and userType are
        // fixed. For token T, id U and phone P the URL ends in
        // ?token=T&path=pasture/index&userId=U&theme=xmb&userType=1&mobile=P. toCall later
        // searches this same string.
        webUrl = NetConfig.H5_URL+ "?token="+ UserManager.getToken(activity)+"&path=pasture/index"+"&userId="+UserManager.getUserId(activity)+
                "&theme="+"xmb"+ "&userType="+"1"+"&mobile="+UserManager.getUserPhone(activity);
        // initWebView loads webUrl, so it must run after webUrl has been built.
        initWebView();
    }

    @Override
    public void initListener() {

    }


    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // Every page load goes to the network and never to the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局,提高webview加载效率
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        settings.setSupportZoom(false);         //支持缩放，默认为true。是下面那个的前提
        settings.setBuiltInZoomControls(false);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        // JavaScript must be on for the page to call the androidJS bridge or to receive the
        // javascript: callbacks this fragment loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Each public @JavascriptInterface method of AndroidJavascriptInterface can then be called
        // from page script as androidJS.methodName(...).
        mWebView.addJavascriptInterface(new AndroidJavascriptInterface(), "androidJS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, a secure page may not load http sub-resources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String allowedHost = Uri.parse(NetConfig.H5_URL).getHost();
                // Returning true cancels navigation to any host other than the H5 host, compared
                // without regard to case. A URL with no host gives null, which never matches, so
                // it is blocked too. If H5_URL itself has no host, every navigation falls through
                // to the default handling.
                if (allowedHost != null && !allowedHost.equalsIgnoreCase(request.getUrl().getHost())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //上传图片
                uploadMessageAboveL = filePathCallback;
                // Returning true means the app now owns filePathCallback and must answer it once.
                // onActivityResultAboveL does this, with null on cancel, and then clears the field
                // so that a later chooser can be handled.
                openImageChooserActivity();
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Uses the default alert handling.
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ConsoleMessage.MessageLevel messagelevel = consoleMessage.messageLevel();
                if(messagelevel == ConsoleMessage.MessageLevel.ERROR){
                    Logger.d("error", "linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message());
                }else if(messagelevel== ConsoleMessage.MessageLevel.LOG){
                    Logger.d("console---linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message()+";level:"+ consoleMessage.messageLevel());
                }else if(messagelevel== ConsoleMessage.MessageLevel.WARNING){
                    Logger.d("FMMapSdk_waring:", "linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message()+";level:"+ consoleMessage.messageLevel());
                }else{
                    Logger.d("linenumber:" + consoleMessage.lineNumber() + ";message:" + consoleMessage.message()+";level:"+ consoleMessage.messageLevel());
                }
                // Returning true stops the WebView from also logging the message itself, so the
                // Logger calls above are the only output. Each level gets its own tag and format.
                return true;
            }

        });
        mWebView.loadUrl(webUrl);
    }
    /**
     * Sends the order and amount to the pay endpoint, then hands the returned payment data to
     * PayRouteUtils. An empty amount makes the call return silently, with no request and no
     * message to the user. orderId is sent as it is.
     */
    private void requestPay(String orderId,String amount) {
        if (TextUtils.isEmpty(amount)) return;
        JSONObject object = new JSONObject();
        try {
            object.put("appId", 2078);
            object.put("amount", amount);
            object.put("orderId", orderId);
            object.put("reqChannel", "1");
            // The callback runs with the host activity; the posted body is the JSON object built
            // above.
            NetUtils.Load().setUrl("nlbapp-service/order/pay").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if(response.getCode()==200){
                        try {
                            JSONObject jsonObject = new JSONObject(response.getJson());
                            // The payment data sits in the result field of the response JSON. If
                            // the field is missing, optString gives an empty string, and the null
                            // check guards against Gson returning null.
                            PayResultObj mPayResultObj = new Gson().fromJson(jsonObject.optString("result"), PayResultObj.class);
                            if (mPayResultObj != null) {
                                PayRouteUtils.startPayment(activity, "EM_PAY", mPayResultObj.data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        // Any code other than 200 only shows a toast, and the page is not told
                        // that the payment failed.
                        Toast.makeText(activity,getString(R.string.stringmsg_pay_error),Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(activity, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Methods here are called by page script on a WebView bridge thread, not the main thread. That
     * is why the view work in getLocationAddress and setTitleBarColor is posted with
     * runOnUiThread.
     */
    public class AndroidJavascriptInterface {
        @JavascriptInterface
        public void returnBack() {

        }

        @JavascriptInterface
        public void getLocationAddress() {
            // The location result reaches the page later through the javascript:getAddress
            // callback in getPosition.
            activity.runOnUiThread(()-> getPosition());
        }
        @JavascriptInterface
        public void setTitleBarColor(String color) {
            // The colour is parsed on the bridge thread before any posting, so a string that
            // Color.parseColor rejects, such as one without a leading #, throws here and the
            // background is never changed.
            int titleBarColor = Color.parseColor(color);
            activity.runOnUiThread(() -> root.setBackgroundColor(titleBarColor));
        }
        @JavascriptInterface
        public void intoShopOrder() {
            Intent intent=new Intent(activity, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL,"path=feed/order/order?");
            startActivity(intent);
        }
        @JavascriptInterface
        public void getCameraRecord() {
            // Type 0 records a video; the clip returns under request code 10011 and is uploaded by
            // uploadVideo.
            openCameraWithPermission(0);
        }
        @JavascriptInterface
        public void getAlbumPic(boolean isCompress) {
            // mIsCompress is read later by uploadFile, so the flag set here decides whether the
            // captured photo is compressed before upload.
            mIsCompress=isCompress;
            openTheCamera(CAMERA_RESULT_CODE);
        }
        @JavascriptInterface
        public void getSelectPic() {
            // The picked image returns under code 10088, the same code as the camera branch of
            // onActivityResult.
            selectImage(false);
        }
        @JavascriptInterface
        public void getSelectVideo() {
            selectVideo(false);
        }

        @JavascriptInterface
        public void login() {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        @JavascriptInterface
        public void toCall(String phoneNumber,String orderId) {
            // The dialog's last argument is "1" when webUrl contains wantBuyDetail and "2"
            // otherwise.
            if (!StringUtils.isEmpty(phoneNumber) || !StringUtils.isEmpty(orderId)) {
                //显示对话框
                CommonDialogOperation builder = new CommonDialogOperation(activity);
                builder.showPushOrderDialog(1, phoneNumber, orderId,webUrl.contains("wantBuyDetail")?"1":"2");
            } else {
                Toast.makeText(activity, "电话号码为空", Toast.LENGTH_SHORT).show();
            }
        }
        @JavascriptInterface
        public void tellPhone(String phoneNumber){
            if (!StringUtils.isEmpty(phoneNumber)) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                startActivity(intent);
            } else {
                Toast.makeText(activity, "手机号码是空的", Toast.LENGTH_SHORT).show();
            }
        }
        @JavascriptInterface
        public void liveSupplyOrder(String json){
            Intent intent = new Intent(activity, CreateOrderActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, json);
            activity.startActivity(intent);
        }
        @JavascriptInterface
        public void releaseLiveSupply(){
            Intent intent = new Intent(activity, ReleasedLiveFirstActivity.class);
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public void releaseToBuy(){
            Intent intent = new Intent(activity, ReleasedLiveToBuyActivity.class);
            activity.startActivity(intent);
        }
        @JavascriptInterface
        public void editToBuy(String json){
            Intent intent = new Intent(activity, ReleasedEditBuyActivity.class);
            Gson gson = new GsonBuilder().create();
            // Gson turns the page JSON into a DemandInfoObj before it is put in the intent.
            // Malformed JSON makes Gson throw on the bridge thread.
            DemandInfoObj demandInfoObj = gson.fromJson(json, DemandInfoObj.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, demandInfoObj);
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public void entrustToBuy(String json){
            Intent intent = new Intent(activity, EntrustedBrokerActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ, json);
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public void toPay(String orderId,String amount){
            // Runs requestPay directly on the bridge thread; the network callback then reports
            // back through the activity.
            requestPay(orderId, amount);
        }
        @JavascriptInterface
        public void applyAsLivestock(){
            Intent intent = new Intent(activity, StockistAuthenticationActivity.class);
            startActivity(intent);
        }
        @JavascriptInterface
        public void readQrCodeEarTag(){
            //扫码器
            openCameraWithPermission(1);
        }
        @JavascriptInterface
        public void intoSalesOrder(int identity){
            // Opens the order list with type 1 and the caller's identity value under INTENT_TYPE.
            Intent intent = new Intent(activity, OrderListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra(IntentConfig.INTENT_TYPE,identity);
            startActivity(intent);
        }
    }
    private void getPosition() {
        // The listener receives a location result or an error. A null location and any error are
        // both ignored, so the page gets no reply.
        LocationGDUtils.getInstance(activity, new MyLocationListener() {
            @Override
            public void GetLocationSuccess(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    String longitude = String.valueOf(aMapLocation.getLongitude());
                    String latitude = String.valueOf(aMapLocation.getLatitude());
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    jsonObject.put("address", aMapLocation.getAddress());
                    jsonObject.put("longitude", longitude);
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("province", aMapLocation.getProvince());
                    jsonObject.put("city", aMapLocation.getCity());
                    jsonObject.put("district", aMapLocation.getDistrict());
                    // The fields are sent as a JSON string inside single quotes to the page's
                    // getAddress function. Coordinates go in as strings built with String.valueOf.
                    mWebView.loadUrl("javascript:getAddress('" + jsonObject.toJSONString() + "')");
                }

            }

            @Override
            public void GetLocationError() {

            }
        });

    }
    //====================================扫码笔====================================
    public RFIDWithUHFUART mReader;
    //====================================拍照====================================
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1001;
    private static int cameraPermissionReqCode = 10088;

    /**
     * Has the same value, 10088, as cameraPermissionReqCode and as the code that selectImage uses,
     * so camera photos and gallery picks share one branch in onActivityResult.
     */
    private static final int CAMERA_RESULT_CODE = 10088;
    private File mCameraImageFile = null;
    /**
     * Answered in onActivityResult only when it is not null; nothing in this class assigns it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Holds the chooser callback from onShowFileChooser until onActivityResultAboveL answers it
     * and clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Allows one runtime camera request per fragment instance; later calls without the permission
     * only show a toast.
     */
    private boolean askedPermission = false;
    /**
     * Type 0 starts video capture and any other value starts the zxing barcode scanner. Both need
     * the camera permission.
     */
    private void openCameraWithPermission(int type){
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            if (type==0){
                Intent mIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                startActivityForResult(mIntent, 10011);
            }else{
                // All code formats are accepted, orientation is not locked, and ScanActivity is
                // used as the capture screen. The result is read in the final branch of
                // onActivityResult.
                new IntentIntegrator(activity).setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES).setPrompt("将二维码/条码放入框内，即可自动扫描").setOrientationLocked(false).setCaptureActivity(ScanActivity.class).initiateScan();
            }

        } else {
            if (!askedPermission) {
                // After the user responds, nothing here starts the capture again, so the page has
                // to call again once the permission is granted.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, cameraPermissionReqCode);
                askedPermission = true;
            } else {
                Toast.makeText(activity, "请手动去应用设置中打开相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to the base class, so a grant does not resume the action that asked for
        // it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Takes a photo into a fresh file and returns under the given request code. mCameraImageFile
     * is cleared first, so if permissions are missing, a later result under that code takes the
     * intent-data path instead of an old file.
     */
    public void openTheCamera(int requestcode) {
        mCameraImageFile = null;
        // requestPermission returns true only when all three permissions are already granted;
        // otherwise no camera is started on this call.
        if (requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA)) {
            // The millisecond timestamp gives each capture its own name in the external cache
            // directory.
            mCameraImageFile = new File(activity.getExternalCacheDir(), "cameraTemp_" + System.currentTimeMillis() + ".jpg");
            // Deleting first means that exists() in onActivityResult is true only if the camera
            // actually wrote the photo, which is how a cancelled capture is detected.
            mCameraImageFile.delete();
            Uri cameraImageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraImageUri = FileProvider.getUriForFile(activity, "com.syderen.xmb.provider.MyFileProvider", mCameraImageFile);
            } else {
                cameraImageUri = Uri.fromFile(mCameraImageFile);
            }
            if (cameraImageUri != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

                // Shown through a chooser; the result code given here routes the photo in
                // onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "Taking pictures"), requestcode);
            }
        }
    }
    //====================================选择图片====================================
    public void selectImage(boolean isMultiple) {
        // Only uses the picked URI if mCameraImageFile is null, because the 10088 branch prefers
        // the camera file.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple);
        startActivityForResult(Intent.createChooser(intent, "Picture Choose"), 10088);
    }
    //====================================选择视频====================================
    public void selectVideo(boolean isMultiple) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Always asks for one video; the isMultiple argument is not applied.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(Intent.createChooser(intent, "Video Choose"), 10011);
    }


    /**
     * For each permission that is missing, the whole array is requested again and the result
     * becomes false. For example, with CAMERA granted and both storage permissions missing, two
     * requests are made and false is returned.
     */
    private boolean requestPermission(String[] permissions, int req_code) {
        boolean r = true;
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, req_code);
                r = false;
            }
        }
        return r;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 10000 is the WebView file chooser, 10088 is camera or gallery photos, 10011
        // is video, and 10086 calls the page's refresh(). Any other code is treated as a possible
        // zxing scan result.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Neither callback is waiting, so there is nothing to answer.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == CAMERA_RESULT_CODE) {
            // resultCode is not checked here; the file's existence or a non-null intent URI
            // decides whether anything is uploaded.
            ArrayList<String> filelist = new ArrayList<>();
            if (mCameraImageFile != null) {
                if (mCameraImageFile.exists()) {
                    filelist.add(mCameraImageFile.getAbsolutePath());
                }
            } else if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    // UriUtils converts the content URI into a file path for ObsFileUtils.
                    filelist.add(UriUtils.getFilePath(uri));
                }
            }
            if (filelist.size() > 0) {
                uploadFile(filelist);
            }
        }else if(requestCode==10011){
            // Covers both recorded videos from openCameraWithPermission(0) and picks from
            // selectVideo, since both use code 10011.
            if (intent != null) {
                ArrayList<String> filelist = new ArrayList<>();
                    Uri uri = intent.getData();
                    if (uri != null) {
                        filelist.add(UriUtils.getFilePath(uri));
                    }

                if (filelist.size() > 0) {
                    uploadVideo(filelist);
                }
            }
        }else if(requestCode==10086){
            mWebView.loadUrl("javascript: refresh()");
        }else {
            if(resultCode==Activity.RESULT_OK){
                // parseActivityResult returns null when the result does not come from a zxing
                // scan.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                if (result != null) {
                    if (result.getContents() != null) {
//                        耳标扫描
                        String contents = result.getContents();
                        // JSONObject.quote escapes quotes and backslashes, so any scanned text
                        // reaches getTagNo as a single JavaScript string literal.
                        mWebView.loadUrl( "javascript:getTagNo(" + JSONObject.quote(contents) + ")");
                    }
                } else {
                    // A successful result that is not a scan makes the page go back one history
                    // step.
                    mWebView.goBack();
                }
            }

        }
    }
    /**
     * Shows a loading dialog and uploads the files. Only the first remote name is passed to the
     * page's getImageUrl, and the dialog is hidden on either outcome.
     */
    private void uploadFile(ArrayList<String> filePaths) {
        LoadDialog.Load(activity, "文件上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(filePaths, mIsCompress, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                // The field is copied once so that an onDetach running between the null check and
                // its use cannot set it to null. When the fragment is already detached, the dialog
                // stays up and the page gets nothing.
                MallMainActivity host = activity;
                if (host == null) return;
                // Both the dialog and the WebView must be touched on the main thread, and the
                // upload callback may arrive on another thread.
                host.runOnUiThread(() -> {
                    LoadDialog.hide();
                    // An empty list of remote names hides the dialog without calling the page.
                    if (remoteFileNames.size() > 0) {
                        String url = remoteFileNames.get(0);
                        mWebView.loadUrl("javascript:getImageUrl('" + url + "')");
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                Log.d("remoteFileName===", "" + error);
                MallMainActivity host = activity;
                if (host == null) return;
                host.runOnUiThread(() -> LoadDialog.hide());
            }
        });
    }
    /**
     * Works like uploadFile but never compresses, and replies through getVideoUrl.
     */
    private void uploadVideo(ArrayList<String> filePaths) {
        LoadDialog.Load(activity, "文件上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(filePaths, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                MallMainActivity host = activity;
                if (host == null) return;
                host.runOnUiThread(() -> {
                    LoadDialog.hide();
                    if (remoteFileNames.size() > 0) {
                        String url = remoteFileNames.get(0);
                        mWebView.loadUrl("javascript:getVideoUrl('" + url + "')");
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                Log.d("remoteFileName===", "" + error);
                MallMainActivity host = activity;
                if (host == null) return;
                host.runOnUiThread(() -> LoadDialog.hide());
            }
        });
    }
    /**
     * Turns the chooser result into the Uri array that WebView expects. A cancel or a missing
     * intent answers null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Several selections arrive as ClipData, one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any clip list with a single URI. For example,
                // with three clip items and a data string, the page receives one URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Answering and then clearing the callback keeps it from being used twice, and lets the
        // next onShowFileChooser store a new one.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void openImageChooserActivity() {
        // GET_CONTENT with CATEGORY_OPENABLE limits the picker to images that can be opened as
        // streams. The result comes back under FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Once activity is null, the upload callbacks skip their UI work instead of touching a
        // detached host.
        if (activity != null) {
            activity = null;
        }
    }

}
