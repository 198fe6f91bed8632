/*
 * Builds and runs a single Retrofit request through RetrofitUtils and routes its outcome to the
 * caller. Load returns a new instance, and the chained setters fill the parameter map, path,
 * callbacks and an optional list view. LoadNetData then posts, GetNetData gets, or UpLoadData
 * sends a multipart file. Every outcome passes through pretreatSuccess or pretreatError, which log
 * the request, hide LoadDialog, update the list view and call whichever callbacks are set. The
 * request kind, base URL and file are remembered so the list's error view can repeat the request.
 */
package com.syderen.payment.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syderen.xmb.logger.Logger;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.BaseResponse;
import com.yang.library.netutils.GsonUtils;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.netutils.RetrofitUtils;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.ExceptionHandle;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetUtils {

    /**
     * Points at the instance from the latest Load call; each call replaces it, so chained calls
     * work on their own returned object.
     */
    private static NetUtils sNetUtils;
    private HashMap<String, Object> mMap = new HashMap<>();
    private String mUrl;
    private boolean isShowProgress = true;
    /**
     * Cleared after the first error toast, so one instance shows at most one error toast.
     */
    private boolean isShowToast = true;
    private NetCallBack mNetCallBack;
    private NetDataBack mNetDataBack;
    private Net2016Back mNet2016Back;
    private SuperRefreshRecyclerView mRecyclerView;
    private ErrorBack mErrorBack;
    /**
     * These three fields record how the last request was made, so the retry in pretreatError can
     * repeat the same call.
     */
    private boolean mIsGet;
    private String mBaseUrl;
    private File mFile;

    public static NetUtils Load() {
        sNetUtils = new NetUtils();
        return sNetUtils;
    }

    private NetUtils() {
        RetrofitUtils.sHttpsCertificateName = "2100519__xjhbgj.com.pfx";
    }

    public NetUtils setRecycle(SuperRefreshRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    /**
     * A null value is stored as an empty string, so these setters never put null into the map.
     */
    public NetUtils setNetData(String key, Object value) {
        if (value == null) {
            value = "";
        }
        mMap.put(key, value);
        return this;
    }

    /**
     * Same as setNetData, but the pair is skipped when isSetData is false, so optional parameters
     * can be added inside one chain.
     */
    public NetUtils setNetData(String key, Object value, boolean isSetData) {
        if (isSetData) {
            if (value == null) {
                value = "";
            }
            mMap.put(key, value);
        }
        return this;
    }

    public NetUtils setUrl(String url) {
        mUrl = url;
        return this;
    }

    public NetUtils setCallBack(NetCallBack netCallBack) {
        mNetCallBack = netCallBack;
        return this;
    }

    public NetUtils setNet2016Back(Net2016Back net2016Back) {
        mNet2016Back = net2016Back;
        return this;
    }

    /**
     * setCallBack is overloaded on the argument type; in pretreatSuccess a NetDataBack takes
     * priority over a NetCallBack.
     */
    public NetUtils setCallBack(NetDataBack netDataBack) {
        mNetDataBack = netDataBack;
        return this;
    }

    /**
     * ErrorBack is called on every error, before the list view is updated.
     */
    public NetUtils setCallBack(ErrorBack errorBack) {
        mErrorBack = errorBack;
        return this;
    }

    public NetUtils isShow(boolean isShow) {
        isShowProgress = isShow;
        return this;
    }

    public NetUtils isShowToast(boolean isShow) {
        this.isShowToast = isShow;
        return this;
    }

    public void LoadNetData(final Context context, String baseUrl) {
        // Marks the request as a POST in case it is retried.
        mIsGet = false;
        mBaseUrl = baseUrl;
        RetrofitUtils.getInstance(context, baseUrl)
                .createNetAPI()
                .postData(mUrl, mMap, new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        pretreatError(context, ex.message);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        pretreatSuccess(response, context);
                    }
                });
    }

    public void GetNetData(final Context context, String baseUrl) {
        mIsGet = true;
        mBaseUrl = baseUrl;
        RetrofitUtils.getInstance(context, baseUrl)
                .createNetAPI()
                .getData(mUrl, mMap, new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        pretreatError(context, ex.message);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        pretreatSuccess(response, context);
                    }
                });
    }

    /**
     * The file goes as a multipart part named "files" under its own file name, alongside the map
     * parameters. Storing mFile makes any retry on this instance an upload, because the retry
     * checks mFile before mIsGet.
     */
    public void UpLoadData(final Context context, File file, String baseUrl) {
        mFile = file;
        mBaseUrl = baseUrl;
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        RetrofitUtils.getInstance(context, baseUrl)
                .createNetAPI()
                .uploadIcon(mUrl, mMap, body, new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // Upload errors go through the common error handling.
                        pretreatError(context, ex.message);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        pretreatSuccess(response, context);
                    }
                });
    }

    public void changeUrl(String baseUrl) {
        // Load replaces the static instance; this object's parameters, callbacks and file are left
        // unchanged.
        Load();
        RetrofitUtils.changeApiBaseUrl(baseUrl);
    }

    /**
     * context must be an Activity, because its component name is logged. Logging, hiding
     * LoadDialog and the list update all happen before any callback.
     */
    public void pretreatSuccess(BaseResponse response, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, Object>> iterator = mMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> item = iterator.next();
            stringBuilder.append(item.getKey() + "=" + item.getValue() + "&");
        }
        // The substring below removes this appended space, so the log line keeps the last "&";
        // with map {a=1} it reads ...?a=1&.
        stringBuilder.append(" ");
        Logger.e(((Activity) context).getComponentName().getClassName() + "\n" + RetrofitUtils.sBaseUrl + mUrl + "?" + stringBuilder.substring(0, stringBuilder.length() - 1));
        Logger.e(response.getJson());
        LoadDialog.hide();
        if (mRecyclerView != null) {
            mRecyclerView.showData();
            // Reads only the one character after "totalRow": in the raw JSON. For "totalRow":0
            // that character is "0" and the empty view is shown; "totalRow":10 gives "1" and the
            // data stays shown.
            int indexOf = response.getJson().indexOf("\"totalRow\":");
            String substring = response.getJson().substring(indexOf + 11, indexOf + 12);
            if ("0".equals(substring)) {
                mRecyclerView.showEmpty(null);
            }
        }
        // With no NetDataBack set, the NetCallBack is called, or the Net2016Back when only that
        // one is set.
        if (mNetDataBack == null) {
            if (mNetCallBack != null) {
                mNetCallBack.success(response);
            } else if (mNet2016Back != null) {
                mNet2016Back.success(response);
            }
        } else {
            // The raw JSON is parsed again into the type GsonUtils derives from mNetDataBack, and
            // only its data part is handed over; the other two success callbacks are skipped.
            response = GsonUtils.fromJson(response.getJson(), GsonUtils.getTypeClass(mNetDataBack));
            mNetDataBack.success(response.getData());
        }
    }

    public void pretreatError(Context context, String message) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, Object>> iterator = mMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> item = iterator.next();
            stringBuilder.append(item.getKey() + "=" + item.getValue() + "&");
        }
        // Math.max keeps the end at 0 when the map is empty; otherwise it drops the final "&", so
        // {a=1,b=2} logs ...?a=1&b=2 in the map's iteration order.
        Logger.e(RetrofitUtils.sBaseUrl + mUrl + "?" + stringBuilder.substring(0, Math.max(0, stringBuilder.length() - 1)));
        LoadDialog.hide();
        if (mErrorBack != null) {
            mErrorBack.error();
        }
        if (mRecyclerView != null) {
            mRecyclerView.showData();
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.setRefreshing(false);
            // The error view with a retry action appears only when the list holds no items. A
            // failed refresh over existing items just stops the refresh and load-more indicators.
            if (mRecyclerView.getItemCount() == 0) {
                mRecyclerView.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isShow(false);
                        mRecyclerView.showProgress();
                        // Retrying repeats the same request with the same base URL and no
                        // progress dialog.
                        if (mFile != null) {
                            UpLoadData(context, mFile, mBaseUrl);
                        } else if (mIsGet) {
                            GetNetData(context, mBaseUrl);
                        } else {
                            LoadNetData(context, mBaseUrl);
                        }
                    }
                });
            }
        } else {
            // Without a list view the error is shown as a toast, and an empty message is replaced
            // by a timeout text.
            if (isShowToast) {
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(context, "请求超时,请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
            isShowToast = false;
        }
    }

    public void LoadPayData(final Context context) {

    }

    public void postPayJson(Context context, String json) {
    }

    public interface NetCallBack {
        void success(BaseResponse response);
    }

    public interface Net2016Back {
        void success(BaseResponse response);
    }

    public interface ErrorBack {
        void error();
    }
}
