/*
 * Takes WebMessage objects sent from the web page and dispatches them by their beUsedCode to
 * native actions. These cover picking images or files, opening and closing WebActivity screens,
 * the camera and bank-card OCR, the PayActivity payment SDK, the WeChat and Alipay payment
 * screens, and changing the server root URL. Replies to the page go through the WebController
 * given to setWebController, wrapped as new WebMessage objects that carry the request's code, so
 * that setter must be called before any upload or OCR callback fires. The Context given to the
 * constructor is cast to Activity and AppCompatActivity, and to WebActivity for code 105. Results
 * of startActivityForResult and permission requests go to that Activity, not to this object.
 */
package com.syderen.payment.ui.websetting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.syderen.payment.alipay.AliPayActivity;
import com.syderen.payment.bean.WebMessage;
import com.syderen.payment.net.Constants;
import com.syderen.payment.ui.WebActivity;
import com.syderen.payment.ui.utils.BaiduOcrUtils;
import com.syderen.payment.ui.utils.PermissionFragment;
import com.syderen.payment.ui.utils.PermissionUtils;
import com.syderen.payment.utils.PayManager;
import com.syderen.payment.wxapi.WXPayEntryActivity;
import com.icbc.ndf.jft.PayActivity;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;
import com.icbc.ndf.jft.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.common.IHandleJsData;
import com.wang.common.WebController;
import com.wang.takefile.LFilePicker;
import com.wang.takefile.utils.Constant;
import com.wang.takephoto.TakePhotoResult;
import com.wang.takephoto.TakePhotoUtil;
import com.wang.takephoto.app.TakePhotoFragment;
import com.yang.library.netutils.third.HttpUtils;
import com.yang.library.netutils.third.NetCallBack;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class HandleJsDataImpl extends TakePhotoFragment implements IHandleJsData<WebMessage> {
    /**
     * The host screen: it is the Context for intents and toasts and is cast to Activity types for
     * the permission, picker and payment calls.
     */
    private Context mContext;
    /**
     * Channel for replies to the page; it stays null until setWebController is called.
     */
    private WebController mWebController;

    public void setWebController(WebController webController) {
        mWebController = webController;
    }

    public HandleJsDataImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void handle(WebMessage webMessage) {
        // A message that could not be parsed arrives as null and is ignored.
        if (webMessage == null) {
            return;
        }
        Log.i("getBeUsedCode",""+webMessage.getBeUsedCode());
        // Codes not listed fall to default and are ignored; 1001 and 3001 share the camera path.
        switch (webMessage.getBeUsedCode()) {
            case 1002:
                takeGallery(webMessage);
                break;
            case 1003:
                takeLocalFile(webMessage);
                break;
            case 2001:
                openActivity(webMessage);
                break;
            case 2002:
                closeActivity(webMessage);
                break;
            case 2003:
                closeAllActivity(webMessage);
                break;
            case 2011:
                openActivityByForm(webMessage);
                break;
            case 1001:
            case 3001:
                webTakePhoto();
                break;
            case 3002:
                ocrBankCard(webMessage);
                break;
            case 7001:
                // The message body is turned back into JSON text with fastjson so that org.json
                // can edit it.
                String msgJson = JSON.toJSONString(webMessage.getMsg());
                try {
                    JSONObject mPayParam = new JSONObject(msgJson);
                    // Without returnCode the payment call is skipped entirely. getInt also reads
                    // numeric text, so both 0 and "0" are rewritten as the string "0" before the
                    // JSON goes to the payment SDK.
                    if (mPayParam.has("returnCode")) {
                        mPayParam.put("returnCode", mPayParam.getInt("returnCode") + "");
                        //向工行发起调用支付
                        msgJson = mPayParam.toString();
                        PayActivity.openPayActivity((Activity) mContext, msgJson,
                                new OrderResultCallBack() {//订单结果返回
                                    @Override
                                    public void onSuccess(PayResultVO resultVO) {
                                        // tranCode 0000, 9999 and 6666 show success, failure and
                                        // cancel toasts; any other code shows no toast, but the
                                        // pay screen is finished in every case.
                                        switch (resultVO.tranCode) {
                                            case "0000":
                                                ToastUtils.showToast(mContext, "支付成功");
                                                break;
                                            case "9999":
                                                ToastUtils.showToast(mContext, "支付失败");
                                                break;
                                            case "6666":
                                                ToastUtils.showToast(mContext, "支付取消");
                                                break;
                                        }

                                        PayActivity.finishPayActivity();
                                    }

                                    @Override
                                    public void onError(PayResultVO resultVO) {//支付出错的回调
                                        // The error path only shows the SDK's tranMsg text.
                                        ToastUtils.showToast(mContext, resultVO.tranMsg);
                                    }
                                });
                    }
                } catch (JSONException e) {
                    // Malformed message JSON is only logged, and no reply goes back to the page.
                    e.printStackTrace();
                }
                break;
            case 105:
                // The message body goes as text in the string extra. After the WeChat pay screen
                // starts, the web screen finishes itself, which needs mContext to be a
                // WebActivity.
                if (isWxAppInstalledAndSupported()) {
                    Intent intent=new Intent(mContext, WXPayEntryActivity.class);
                    intent.putExtra("string",""+webMessage.getMsg());
                    mContext.startActivity(intent);
                    ((WebActivity)mContext).finishSelf();
                }else {
                    ToastUtils.showToast(mContext, "您还没有安装微信");
                }
                break;
            case 115:
                // This is the same hand-off as code 105, but it has no install check and the web
                // screen stays open.
                Intent intent=new Intent(mContext, AliPayActivity.class);
                intent.putExtra("string",""+webMessage.getMsg());
                mContext.startActivity(intent);
                break;
            case 4001:
                // Replaces the global base URL used by later requests such as the camera upload.
                // The body must be a String, or the cast throws ClassCastException.
                Constants.ROOT_URL = (String) webMessage.getMsg();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for camera permission, then takes a photo and uploads it as the files part to
     * common/uploadFile under Constants.ROOT_URL. The data field of the JSON reply is sent back to
     * the page with code 1001.
     */
    public void takeCamera(WebMessage webMessage) {
        PermissionUtils.getInstance()
                .attach(((AppCompatActivity) mContext))
                .requestPermission(
                        PermissionFragment.PERMISSION_CODE,
                        new PermissionFragment.PermissionResult() {
                            @Override
                            public void granted(int permissionID) {
                                TakePhotoUtil.getInstance()
                                        .attach((AppCompatActivity) mContext)
                                        .requestPhoto(
                                                TakePhotoUtil.TAKE_TYPE_CAMERA,
                                                new TakePhotoResult() {
                                                    @Override
                                                    public void takeSuccess(String path) {
                                                        HttpUtils.Load()
                                                                .setUrl("common/uploadFile")
                                                                .setNetData("BaseUrl", Constants.ROOT_URL)
                                                                .isShow(false)
                                                                .setUploadKey("files")
                                                                .setCallBack(new NetCallBack() {
                                                                    @Override
                                                                    public void onSuccess(String result) {
                                                                        JSONObject jsonObject = null;
                                                                        try {
                                                                            jsonObject = new JSONObject(result);
                                                                            // A reply without a data field throws JSONException,
                                                                            // which is only logged, so the page gets no answer.
                                                                            String data = jsonObject.getString("data");
                                                                            mWebController.CallJs(new WebMessage(111, 1001, data));

                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }


                                                                    }
                                                                }).UpLoadData(mContext, new File(path));
                                                    }
                                                });
                            }
                        },
                        Manifest.permission.CAMERA);

    }

    public void takeGallery(WebMessage webMessage) {
        // If a storage permission is missing, the request is raised and the picker is not opened,
        // so the page has to ask again after the user grants it.
        if (requestStoragePermission()) {
            Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            ((AppCompatActivity) mContext).startActivityForResult(Intent.createChooser(i, "Picture Choose"), 10001);
        }
    }

    /**
     * Returns true only when both storage permissions are already granted. Otherwise it requests
     * both under code 114 and returns false without waiting for the user's answer.
     */
    private boolean requestStoragePermission() {
        boolean  flag=true;
        String[] permission={Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String str : permission) {
            if (ContextCompat.checkSelfPermission(((AppCompatActivity) mContext),str) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(((AppCompatActivity) mContext), permission, 114);
                flag=false;
            }
        }
        return flag;
    }

    public void takeLocalFile(WebMessage webMessage) {
        // Opens a single-choice file picker starting in the Download folder, with withFileSize(500
        // * 1024 = 512000) and withIsGreater(false) as its size filter; the result returns under
        // request code 1150.
        new LFilePicker()
                .withActivity((Activity) mContext)
                .withRequestCode(1150)
                .withTitle("文件选择")
                .withIconStyle(Constant.ICON_STYLE_YELLOW)
                .withMutilyMode(false)
                .withMaxNum(2)
                .withStartPath("/storage/emulated/0/Download")
                .withNotFoundBooks("至少选择一个文件")
                .withIsGreater(false)
                .withFileSize(500 * 1024)
                .withChooseMode(true)
                .start();
    }

    public void openActivity(WebMessage webMessage) {
        // The message body is the page URL the new WebActivity opens; a body that is not a String
        // throws ClassCastException on the cast.
        Intent intent=new Intent(mContext, WebActivity.class);
        intent.putExtra("url", (String)webMessage.getMsg());
        mContext.startActivity(intent);
    }

    public void openActivityByForm(WebMessage webMessage) {
        // Works like openActivity, but the body goes in the form extra instead of url.
        Intent intent=new Intent(mContext, WebActivity.class);
         intent.putExtra("form", (String)webMessage.getMsg());
        mContext.startActivity(intent);
    }

    public void closeActivity(WebMessage webMessage) {
        // Finishes every activity PayManager tracks, the same as closeAllActivity with
        // PAYMENT_TYPE 1.
        PayManager.getAppManager().finishAllActivity();
    }

    public void closeAllActivity(WebMessage webMessage) {
        // PAYMENT_TYPE sets what closes: 1 finishes all tracked activities, 2 only the current
        // one, and any other value closes nothing.
        if (Constants.PAYMENT_TYPE==1){
            PayManager.getAppManager().finishAllActivity();
        }
        if (Constants.PAYMENT_TYPE==2){
            PayManager.getAppManager().currentActivity().finish();
        }
    }

    /**
     * Runs ID card OCR with the message body as its argument and forwards the result text to the
     * page under code 3001.
     */
    public void ocrIDCard(WebMessage webMessage) {
        Log.i("webMessage", (String)webMessage.getMsg());
        BaiduOcrUtils.getInstance(mContext)
                .ocrIDCard((String) webMessage.getMsg())
                .setOnOcrResult(new BaiduOcrUtils.OnOcrResult() {
                    @Override
                    public void callBack(String result) {
                        mWebController.CallJs(new WebMessage(111, 3001, result));
                    }
                });


    }

    /**
     * Scans a bank card and returns the recognised text to the page under code 3002, the same code
     * the request used.
     */
    public void ocrBankCard(WebMessage webMessage) {
        BaiduOcrUtils.getInstance(mContext)
                .ocrBankCard()
                .setOnOcrResult(new BaiduOcrUtils.OnOcrResult() {
                    @Override
                    public void callBack(String result) {
                        mWebController.CallJs(new WebMessage(111, 3002, result));
                    }
                });
    }

    /**
     * Once camera permission is granted, only a local broadcast with action upload is sent; the
     * photo itself is taken by whatever receiver listens for that action.
     */
    public void webTakePhoto() {
        PermissionUtils.getInstance().attach(((AppCompatActivity) mContext)).requestPermission(PermissionFragment.PERMISSION_CODE, new PermissionFragment.PermissionResult() {
            @Override
            public void granted(int permissionID) {
                Intent intent = new Intent("upload");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * 判断是否已安装微信
     *
     * @return 已安装则返回true.
     */
    private boolean isWxAppInstalledAndSupported() {
        // A new WeChat SDK handle is created on every check.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        return msgApi.isWXAppInstalled();
    }
}
