/*
 * Drives identity-card and bank-card capture and recognition with the OCR SDK's camera screen, and
 * returns the result as one string through an OnOcrResult callback. A caller gets the instance
 * bound to its activity, may set a root URL and the callback, and then calls ocrIDCard or
 * ocrBankCard. Each of these asks for the camera permission through PermissionUtils, fetches an
 * access token and opens CameraActivity, which saves the photo as pic.jpg in the app's files
 * directory. The host activity must pass its onActivityResult arguments to dealActivityResult,
 * which recognizes the photo. An ID-card result is built up in mStringBuilder, the photo is
 * uploaded, and the server's data value is appended before the callback runs. A bank-card result
 * returns the card number alone.
 */
package com.syderen.payment.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.syderen.payment.net.Constants;
import com.syderen.xmb.logger.Logger;
import com.yang.library.netutils.third.HttpUtils;
import com.yang.library.netutils.third.NetCallBack;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduOcrUtils {

    /**
     * Request codes passed to startActivityForResult and matched again in dealActivityResult to
     * choose the ID-card or the bank-card branch.
     */
    public static final int REQUEST_CODE_ID_CARD = 1157;
    public static final int REQUEST_CODE_BANK_CARD = 1158;
    /**
     * Created on the first recognition and reused for later ones on the same instance.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The photo path is kept here so that the asynchronous recognition callback can upload the
     * same file.
     */
    private String mPicturePath;
    private OnOcrResult mOnOcrResult;
    /**
     * The shared instance; it is replaced when a different context asks for it, and cleared by
     * release().
     */
    private static BaiduOcrUtils sBaiduOcrUtils;
    private String mRootUrl;
    private Context mContext;
    /**
     * Collects the comma-separated ID-card result; dealActivityResult renews it for each ID-card
     * photo.
     */
    private StringBuilder mStringBuilder;

    /**
     * The instance keeps the context it was built with; a later call with another context builds
     * a fresh instance bound to that context.
     */
    public static BaiduOcrUtils getInstance(Context context) {
        // The previous instance's callback and root URL are not carried over to the new one.
        if (sBaiduOcrUtils == null || sBaiduOcrUtils.mContext != context) {
            sBaiduOcrUtils = new BaiduOcrUtils(context);
        }
        return sBaiduOcrUtils;
    }

    /**
     * Clears only the static reference; a request already running keeps the old object reachable
     * through its listeners and still uses its fields.
     */
    public static void release() {
        sBaiduOcrUtils = null;
    }

    public void setOnOcrResult(OnOcrResult onOcrResult) {
        mOnOcrResult = onOcrResult;
    }

    private BaiduOcrUtils(Context context) {
        mContext = context;
    }

    /**
     * An empty or unset value makes the upload fall back to Constants.ROOT_URL.
     */
    public BaiduOcrUtils setRootUrl(String url) {
        mRootUrl = url;
        return sBaiduOcrUtils;
    }

    /**
     * 身份证识别
     */
    public BaiduOcrUtils ocrIDCard(String type) {
        // mContext must be an AppCompatActivity, because it is cast for the permission fragment
        // and later to Activity to start the camera. The camera opens only after the CAMERA
        // permission is granted and an access token arrives.
        PermissionUtils.getInstance()
                .attach((AppCompatActivity) mContext)
                .requestPermission(PermissionFragment.PERMISSION_CODE, new PermissionFragment.PermissionResult() {
                    @Override
                    public void granted(int requestCode) {
                        OCR.getInstance(mContext).initAccessToken(new OnResultListener<AccessToken>() {
                            @Override
                            public void onResult(AccessToken result) {
                                // Paired with CameraNativeHelper.release() in dealActivityResult.
                                // Init errors are only logged, and the camera screen is started
                                // anyway.
                                CameraNativeHelper.init(mContext, OCR.getInstance(mContext).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
                                    @Override
                                    public void onError(int errorCode, Throwable throwable) {
                                        String msg;
                                        switch (errorCode) {
                                            case 10:
                                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                                break;
                                            case 11:
                                                msg = "授权本地质量控制token获取失败";
                                                break;
                                            case 12:
                                                msg = "本地质量控制";
                                                break;
                                            default:
                                                msg = String.valueOf(errorCode);
                                        }
                                        Logger.e("" + msg);
                                    }
                                });
                                Intent intent = new Intent(mContext, CameraActivity.class);
                                // The camera writes to this fixed path and dealActivityResult
                                // reads the same path, so each capture overwrites the previous
                                // photo.
                                intent.putExtra("outputFilePath", new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath());
                                intent.putExtra("nativeEnable", true);
                                // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
                                // 请手动使用CameraNativeHelper初始化和释放模型
                                intent.putExtra("nativeEnableManual", true);
                                // Only the exact string "back" picks the back side; any other
                                // value, including null, opens the front-side screen.
                                if ("back".equals(type)) {
                                    intent.putExtra("contentType", "IDCardBack");
                                } else {
                                    intent.putExtra("contentType", "IDCardFront");
                                }
                                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_ID_CARD);
                            }

                            @Override
                            public void onError(OCRError error) {
                                Logger.e("" + error.getMessage());
                            }
                        }, mContext);
                    }
                }, Manifest.permission.CAMERA);
        return sBaiduOcrUtils;
    }

    /**
     * 银行卡识别
     */
    public BaiduOcrUtils ocrBankCard() {
        PermissionUtils.getInstance()
                .attach((AppCompatActivity) mContext)
                .requestPermission(PermissionFragment.PERMISSION_CODE, new PermissionFragment.PermissionResult() {
                    @Override
                    public void granted(int requestCode) {
                        OCR.getInstance(mContext).initAccessToken(new OnResultListener<AccessToken>() {
                            @Override
                            public void onResult(AccessToken result) {
                                String token = result.getAccessToken();
                                Intent intent = new Intent(mContext, CameraActivity.class);
                                intent.putExtra("outputFilePath", new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath());
                                intent.putExtra("contentType", "bankCard");
                                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_BANK_CARD);
                            }

                            @Override
                            public void onError(OCRError error) {
                                error.printStackTrace();
                            }
                        }, mContext);
                    }
                }, Manifest.permission.CAMERA);
        return sBaiduOcrUtils;
    }

    /**
     * Handles only RESULT_OK for the two request codes and ignores everything else. Both branches
     * need pic.jpg to exist, show the spinner, and finish asynchronously in SDK or upload
     * callbacks.
     */
    public void dealActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ID_CARD && resultCode == Activity.RESULT_OK) {
            // Releases the native helper set up in ocrIDCard now that the camera has returned.
            CameraNativeHelper.release();
            File file = new File(mContext.getFilesDir(), "pic.jpg");
            if (file.exists()) {
                String picturePath = file.getAbsolutePath();
                Logger.e("" + picturePath);
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                mProgressDialog.setMessage("信息识别中");
                mProgressDialog.setCancelable(true);//点击屏幕和按返回取消进度框
                mProgressDialog.show();
                mPicturePath = picturePath;
                // A fresh builder for each photo, so an earlier result never leaks into this one.
                mStringBuilder = new StringBuilder();
                // The side comes from the contentType the camera returns, not from the type passed
                // to ocrIDCard. An unknown value leaves side empty, and the string then starts
                // with a bare comma.
                String contentType = data.getStringExtra("contentType");
                String side = "";
                if ("IDCardFront".equals(contentType)) {
                    side = "front";
                }
                if ("IDCardBack".equals(contentType)) {
                    side = "back";
                }
                mStringBuilder.append(side + ",");
                recIDCard(side, picturePath);
            }
        }
        if (requestCode == REQUEST_CODE_BANK_CARD && resultCode == Activity.RESULT_OK) {
            File file = new File(mContext.getFilesDir(), "pic.jpg");
            if (file.exists()) {
                String picturePath = file.getAbsolutePath();
                Logger.e("" + picturePath);
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                mProgressDialog.setMessage("信息识别中");
                mProgressDialog.setCancelable(true);//点击屏幕和按返回取消进度框
                mProgressDialog.show();
                BankCardParams param = new BankCardParams();
                param.setImageFile(new File(picturePath));
                // Bank cards skip the upload: the callback gets just the card number, and the
                // instance is released after it.
                OCR.getInstance(mContext).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                    @Override
                    public void onResult(BankCardResult result) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        String message = String.format("卡号：%s\n类型：%s\n发卡行：%s", result.getBankCardNumber(), result.getBankCardType().name(), result.getBankName());
                        if (mOnOcrResult != null) {
                            // Prefixing "" turns a null card number into the text "null" rather
                            // than passing null.
                            mOnOcrResult.callBack("" + result.getBankCardNumber());
                            release();
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        Log.e("TAG", "" + error.getMessage());
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        // On failure the user is told to rescan; the callback is not called and
                        // the instance stays in place.
                        Toast.makeText(mContext, "请正确扫描银行卡正面", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * 身份证识别
     */
    private void recIDCard(String side, String picturePath) {
        // Fields are appended only when non-empty and in a fixed order. The final string reads
        // side, then name and ID number (front) or issue and expiry date (back), then the upload's
        // data. For example, a front photo with name A, number 1 and server data u gives
        // "front,A,1,u".
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(picturePath));
        param.setIdCardSide(side);
        param.setDetectDirection(true);//检测图像朝向
        param.setImageQuality(20);//定义图像的期望质量范围
        OCR.getInstance(mContext).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // The side reported in the SDK result decides which fields are read.
                    if ("front".equals(result.getIdCardSide())) {
                        if (!TextUtils.isEmpty(result.getName().toString())) {
                            mStringBuilder.append(result.getName().toString() + ",");
                        }
                        if (!TextUtils.isEmpty(result.getIdNumber().toString())) {
                            mStringBuilder.append(result.getIdNumber().toString() + ",");
                        }
                    }
                    if ("back".equals(result.getIdCardSide())) {
                        if (!TextUtils.isEmpty(result.getSignDate().toString())) {
                            mStringBuilder.append(result.getSignDate().toString() + ",");
                        }
                        if (!TextUtils.isEmpty(result.getExpiryDate().toString())) {
                            mStringBuilder.append(result.getExpiryDate().toString() + ",");
                        }
                    }
                    // The spinner closes before the upload, which runs with its own progress
                    // display turned off.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    File file = new File(mPicturePath);
                    // Uploads the file at mPicturePath, the same pic.jpg that was sent for
                    // recognition.
                    executeUpLoad(file);
                }
            }

            @Override
            public void onError(OCRError error) {
                // On error the message is shown and nothing is uploaded, so the callback does not
                // run.
                Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("TAG", error.getMessage());
            }
        });
    }

    /**
     * 上传
     */
    private void executeUpLoad(File file) {
        // Sends the photo to the common/uploadFile path under mRootUrl, or under
        // Constants.ROOT_URL when that is empty, with the upload key "files".
        HttpUtils.Load()
                .setUrl("common/uploadFile")
                .setNetData("BaseUrl", !TextUtils.isEmpty(mRootUrl) ? mRootUrl : Constants.ROOT_URL)
                .isShow(false)
                .setUploadKey("files")
                .setCallBack(new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws when "data" is missing; that lands in the catch
                            // below and skips the callback.
                            String string = jsonObject.getString("data");
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // The server's data value is appended last, with no trailing comma.
                            mStringBuilder.append(string);
                            if (mOnOcrResult != null) {
                                mOnOcrResult.callBack("" + mStringBuilder.toString());
                                // Clearing the shared instance after delivery means the next
                                // getInstance call starts from a new object with no callback or
                                // root URL.
                                release();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .UpLoadData(mContext, file);
    }

    /**
     * Receives either the combined ID-card string or the bank card number.
     */
    public interface OnOcrResult {
        void callBack(String result);
    }
}
