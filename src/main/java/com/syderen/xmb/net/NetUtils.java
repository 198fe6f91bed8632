/*
 * Builds and sends one HTTP request per NetUtils instance through the shared Retrofit2Utils
 * client. A caller gets a fresh instance from Load(), chains setters that fill the base URL, path,
 * parameter map, callbacks and display flags, then calls one send method. The POST and GET paths
 * show a loading dialog and route results through retreatSuccess or retreatError, which hide the
 * dialog, update an attached SuperRefreshRecyclerView and pick one callback by reply code. Upload
 * and JSON posts call their callbacks directly. The base URL lives in the Retrofit2Utils
 * singleton, so each URL setter re-initializes that shared instance.
 */
package com.syderen.xmb.net;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.netutils.Retrofit2Utils;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.ExceptionHandle;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.StringUtils;
import com.wang.swipelayout.SuperRefreshRecyclerView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetUtils {

    /**
     * Overwritten by every Load() call, so only the newest builder is kept here; nothing else in
     * this class reads it.
     */
    private static NetUtils sNetUtils;
    /**
     * Parameters sent by every send method; keys are unique, so setting a key twice keeps the last
     * value.
     */
    private HashMap<String, Object> mMap = new HashMap<>();
    private String mUrl;
    private NetCallBack mNetCallBack;
    private NetDataBack mNetDataBack;
    private com.yang.library.netutils.NetDataBack mLegacyDataBack;
    private ErrorBack mErrorBack;
    private SuperRefreshRecyclerView mRecyclerView;
    /**
     * Read once per LoadNetData or GetNetData call and then set back to true, so isShow(false)
     * hides the dialog for just the next request.
     */
    private boolean isShowProgress = true;
    private boolean isShowToast = false;
    /**
     * Records whether the last send was GetNetData so the retry view in retreatError repeats the
     * same HTTP method.
     */
    private boolean mIsGet = false;

    /**
     * Same client setup as setUrl, without storing a path.
     */
    public static void initNet() {
        Retrofit2Utils.sHttpsCertificateName = "www.91xumu.com.csr";

        Retrofit2Utils.getInstance().init(NetConfig.ROOT_URL);
    }

    public static void addHeaders(Map<String, String> headers) {
        Retrofit2Utils.getInstance().changeApiHeader(headers);
    }

    /**
     * Each call returns a new builder with an empty map and default flags (dialog on, toast off),
     * so parameters are not shared between separate Load() chains.
     */
    public static NetUtils Load() {

        return sNetUtils = new NetUtils();
    }


    public NetUtils setRecycle(SuperRefreshRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        return this;
    }


    public NetUtils setNetData(String key, Object params) {
        // Null becomes an empty string so the map never holds null values; for example
        // setNetData("page", null) stores page with an empty value.
        params = params == null ? "" : params;
        mMap.put(key, params);

        return this;
    }

    public NetUtils setNetData(String key, Object params, boolean is_true) {

        // Lets callers add a key conditionally inside a chain; when is_true is false the map is
        // left untouched, including any earlier value for that key.
        if (is_true) {
            params = params == null ? "" : params;
            mMap.put(key, params);
        }


        return this;
    }


    /**
     * Re-initializes the shared client on the ROOT_URL base, so whichever URL setter ran last
     * decides the base; mUrl is the path used with it.
     */
    public NetUtils setUrl(String url) {
        Retrofit2Utils.sHttpsCertificateName = "www.91xumu.com.csr";
        Retrofit2Utils.getInstance().init(NetConfig.ROOT_URL);
        mUrl = url;
        return this;
    }


    /**
     * Same as setUrl but on the NetConfig.H91xm_URL base.
     */
    public NetUtils set91Url(String url) {
        Retrofit2Utils.sHttpsCertificateName = "www.91xumu.com.csr";

        Retrofit2Utils.getInstance().init(NetConfig.H91xm_URL);
        mUrl = url;

        return this;
    }

    /**
     * Uses clearInit with the extra app argument instead of init; otherwise matches set91Url.
     */
    public NetUtils set91UrlClear(String url, String app) {
        Retrofit2Utils.sHttpsCertificateName = "www.91xumu.com.csr";

        Retrofit2Utils.getInstance().clearInit(NetConfig.H91xm_URL, app);
        mUrl = url;
        return this;
    }

    /**
     * Because it extends both NetDataBack interfaces, an instance passed to setCallBack resolves
     * to the NetCallBack overload, the most specific one, and lands in mNetCallBack.
     */
    public interface NetCallBack extends NetDataBack<BaseResponse>, com.yang.library.netutils.NetDataBack<BaseResponse> {
        void success(BaseResponse json);
    }

    public NetUtils setCallBack(NetCallBack netCallBack) {
        mNetCallBack = netCallBack;
        return this;
    }

    public NetUtils setCallBack(NetDataBack netCallBack) {
        mNetDataBack = netCallBack;
        return this;
    }

    /**
     * The legacy screens' callback: it gets the reply's "data" built as its own type argument.
     */
    public NetUtils setCallBack(com.yang.library.netutils.NetDataBack netCallBack) {
        mLegacyDataBack = netCallBack;
        return this;
    }


    /**
     * Fired on a failed request by retreatError and postJson; it receives no details about the
     * failure.
     */
    public interface ErrorBack {
        void error();
    }

    public NetUtils setCallBack(ErrorBack errorBack) {
        mErrorBack = errorBack;
        return this;
    }


    public NetUtils isShow(boolean isShowProgress) {
        this.isShowProgress = isShowProgress;
        return this;
    }

    public NetUtils isShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
        return this;
    }


    /**
     * Sends mMap as a POST to mUrl; context must be an Activity because both result handlers cast
     * it to read the screen's class name for logging.
     */
    public void LoadNetData(Context context) {

        mIsGet = false;
        if (isShowProgress) {
            LoadDialog.Load(context, "");
        }
        isShowProgress = true;
        Retrofit2Utils.getInstance()
                .createNetAPI()
                .postData(mUrl, mMap, new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        retreatError(context);
                        Log.e("TA", e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(BaseResponse json) {
                        retreatSuccess(json, context);
                    }
                });

    }

    /**
     * GET counterpart of LoadNetData with the same dialog and result handling; mIsGet is set
     * before sending so a retry from retreatError uses GET again.
     */
    public void GetNetData(Context context) {

        mIsGet = true;
        if (isShowProgress) {
            LoadDialog.Load(context, "");
        }
        isShowProgress = true;
        Retrofit2Utils.getInstance()
                .createNetAPI()
                .getData(mUrl, mMap, new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        retreatError(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(BaseResponse json) {
                        retreatSuccess(json, context);
                    }
                });

    }


    /**
     * Sends the file as multipart part "file" under its own name, plus mMap; no dialog is shown,
     * errors are only logged, and a success calls mNetCallBack, which must therefore be set.
     */
    public void UpLoadData(Context context, File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Retrofit2Utils.getInstance()
                .createNetAPI()
                .uploadIcon(mUrl, mMap, body, new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Logger.e(e.message);
                    }

                    @Override
                    public void onSuccess(BaseResponse json) {
                        Logger.e(json.toString());
                        mNetCallBack.success(json);
                    }
                });
    }

    /**
     * Sends the string as a JSON body; mMap is still passed with it, and mNetCallBack must be set
     * (a non-200 reply goes to mNet2016Back instead when that is set; a failed request goes to
     * mErrorBack when that is set).
     */
    public void postJson(Context context, String json_mMap) {
        Logger.e(json_mMap);
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"),json_mMap);
        Retrofit2Utils.getInstance()
                .createNetAPI()
                .postJson(mUrl, mMap, body, new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Logger.e(e.message);
                        if (mErrorBack != null) {
                            mErrorBack.error();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse json) {
                        Logger.e(json.toString());
                        // A non-200 reply goes to mNet2016Back when it is set, as in retreatSuccess.
                        if (json.getCode() != 200 && mNet2016Back != null) {
                            mNet2016Back.success(json);
                            return;
                        }
                        mNetCallBack.success(json);
                    }
                });
    }


    /**
     * Handles a reply from LoadNetData or GetNetData: logs the request, hides the dialog, then
     * branches on the code. A 500 only toasts its message; any other non-200 goes to mNet2016Back
     * or, without it, a toast; neither path resets the list's loading state or reaches the data
     * callbacks.
     */
    public void retreatSuccess(BaseResponse json, Context context) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, Object> entry : mMap.entrySet()) {
            s.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // The trailing space lets substring always drop one character: {page=1} yields "page=1&",
        // while an empty map yields "" and the logged URL ends in "?".
        s.append(" ");

        // Throws ClassCastException if context is not an Activity.
        Logger.e(((Activity) context).getComponentName().getClassName() + "\n" + Retrofit2Utils.sBaseUrl + mUrl + "?" + s.substring(0, s.length() - 1));
        Logger.e(json.toString());
        LoadDialog.hide();
        if (json.getCode() == 500) {

            if (!StringUtils.isEmpty(json.getMessage())) {
                Toast.makeText(context, json.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (json.getCode() != 200) {
            if (mNet2016Back != null) {
                mNet2016Back.success(json);
                return;
            } else {
                if (!StringUtils.isEmpty(json.getMessage())) {
                    Toast.makeText(context, json.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


            return;
        }

        // Only a 200 reply gets this far; the list's refresh and load-more spinners are stopped
        // and its data view shown before any callback runs.
        if (json.getCode() == 200) {
            if (mRecyclerView != null) {
                mRecyclerView.setLoadingMore(false);
                mRecyclerView.setRefreshing(false);
            }
        }
        if (mRecyclerView != null) {
            mRecyclerView.showData();
        }
        // A legacy NetDataBack gets the reply's "data" as its type; else mNetDataBack gets only
        // getJson(); otherwise mNetCallBack must be non-null.
        if (mLegacyDataBack != null) {
            mLegacyDataBack.success(com.yang.library.netutils.GsonUtils.fromJson(json.getJson(), com.yang.library.netutils.GsonUtils.getTypeClass(mLegacyDataBack)).getData());
        } else if (mNetDataBack == null) {
            mNetCallBack.success(json);
        } else {
            mNetDataBack.success(json.getJson());
        }
    }

    /**
     * Shared failure path for LoadNetData and GetNetData: hides the dialog, calls mErrorBack if
     * set, then either resets the attached list or, without one, optionally toasts.
     */
    public void retreatError(final Context context) {

        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, Object> entry : mMap.entrySet()) {
            s.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        s.append(" ");
        Logger.e(((Activity) context).getComponentName().getClassName() + "\n" + NetConfig.ROOT_URL + mUrl + "?" + s.substring(0, s.length() - 1));
        LoadDialog.hide();
        if (mErrorBack != null) {
            mErrorBack.error();
        }
        if (mRecyclerView != null) {
            mRecyclerView.showData();
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.setRefreshing(false);
            // A retry view is shown only when the list is empty; retry re-sends with the same
            // method as the first request, with the dialog suppressed.
            if (mRecyclerView.getItemCount() == 0) {
                mRecyclerView.showError(v -> {
                    isShow(false);
                    // showProgress swaps the error view for the list's own progress view in place
                    // of the dialog; mMap, mUrl and the callbacks on this instance are reused
                    // unchanged.
                    mRecyclerView.showProgress();
                    if (mIsGet) {
                        GetNetData(context);
                    } else {
                        LoadNetData(context);
                    }
                });
            }
        } else {
            // isShowToast is cleared after this check, so isShowToast(true) covers one failure of
            // this instance; a failure with a list attached never shows this fixed message.
            if (isShowToast) {
                Toast.makeText(context, "请求超时,请重试", Toast.LENGTH_SHORT).show();
            }
            isShowToast = false;
        }


    }


    /**
     * Optional handler for reply codes other than 200 (and, in retreatSuccess, other than 500);
     * when set it replaces the message toast.
     */
    public interface Net2016Back {
        void success(BaseResponse response);
    }

    private Net2016Back mNet2016Back;

    public NetUtils setNet2016Back(Net2016Back net2016Back) {
        mNet2016Back = net2016Back;
        return this;
    }
}
