/*
 * Builds a GET request through RetrofitUtils and passes its result to callbacks supplied by the
 * caller and to an optional refresh list. A caller gets a fresh instance from Load(), chains
 * setters to fill the query map, path, callbacks and flags, and then calls GetNetData. The
 * subscriber hands the response to pretreatSuccess or pretreatError. Both handlers log the request
 * URL built from the shared RetrofitUtils.sBaseUrl, mUrl and mMap, hide LoadDialog and update the
 * list if one was set. An error on an empty list installs a retry that reuses the same instance
 * and its stored mUrl2016.
 */
package com.syderen.payment.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syderen.payment.ui.utils.LoadDialog;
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
import java.util.Map;

public class NetUtils {

    private static NetUtils sNetUtils;
    /**
     * Holds the query parameters for one request. Values are never null, because setNetData stores
     * "" instead, so the log prints key= rather than key=null.
     */
    private HashMap<String, Object> mMap = new HashMap<>();
    private NetCallBack mNetCallBack;
    private NetDataBack mNetDataBack;
    private Net2016Back mNet2016Back;

    private ErrorBack mErrorBack;
    private SuperRefreshRecyclerView mRecyclerView;
    private String mUrl;
    private String mUrl2016;
    private boolean isShowProgress = true;
    /**
     * Cleared after the first error that reaches the toast branch, so later errors handled by this
     * instance show no toast.
     */
    private boolean isShowToast = true;

    private NetUtils() {
        // Sets a static certificate file name on RetrofitUtils each time an instance is made,
        // before any request is built.
        RetrofitUtils.sHttpsCertificateName = "2100519__xjhbgj.com.pfx";
    }

    public static NetUtils Load() {
        // Each call builds a fresh instance, so parameters and callbacks from an earlier request
        // do not carry over to the new one. The static field is overwritten each time and holds
        // the latest instance.
        sNetUtils = new NetUtils();
        return sNetUtils;
    }

    //设置RecyClerview
    public NetUtils setRecycle(SuperRefreshRecyclerView recycle) {
        mRecyclerView = recycle;
        return this;
    }

    //设置Map数据
    public NetUtils setNetData(String key, Object value) {
        if (value == null) value = "";
        mMap.put(key, value);
        return this;
    }

    /**
     * Adds the pair only when is is true, which lets callers chain optional parameters. A null
     * value is still stored as "".
     */
    public NetUtils setNetData(String key, Object value, boolean is) {
        if (is) {
            if (value == null) value = "";
            mMap.put(key, value);
        }
        return this;
    }

    //设置URl地址
    public NetUtils setUrl(String url) {
        mUrl = url;
        return this;
    }

    //最终返回数据
    public NetUtils setCallBack(NetCallBack netCallBack) {
        mNetCallBack = netCallBack;
        return this;
    }

    //最终返回数据
    public NetUtils setNet2016Back(Net2016Back net2016Back) {
        mNet2016Back = net2016Back;
        return this;
    }

    //简洁返回数据
    public NetUtils setCallBack(NetDataBack netDataBack) {
        mNetDataBack = netDataBack;
        return this;
    }

    //设置请求失败监听
    public NetUtils setCallBack(ErrorBack errorBack) {
        mErrorBack = errorBack;
        return this;
    }

    //设置是否加载对话框
    public NetUtils isShow(boolean is) {
        isShowProgress = is;
        return this;
    }

    //设置是否显示Toast
    public NetUtils isShowToast(boolean is) {
        isShowToast = is;
        return this;
    }

    //GET请求
    public void GetNetData(final Context context, String Url2016) {
        // Kept so that the retry in pretreatError can repeat the request with the same second
        // argument to RetrofitUtils.getInstance.
        mUrl2016 = Url2016;
        // Sends mUrl with mMap as its parameters. The subscriber passes a failure to pretreatError
        // with the exception message, and a result to pretreatSuccess.
        RetrofitUtils.getInstance(context, Url2016).createNetAPI().getData(mUrl, mMap,
                new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(final ExceptionHandle.ResponeThrowable e) {
                        pretreatError(context, e.message);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        pretreatSuccess(response, context);
                    }
                });
    }

    public void changeUrl(String apiFormalUrl) {
        // The new instance built by Load() is not kept, so this instance's map and callbacks are
        // untouched. Only the base URL shared through RetrofitUtils changes.
        Load();
        RetrofitUtils.changeApiBaseUrl(apiFormalUrl);

    }

    public void LoadPayData(final Context context) {


    }

    public void postPayJson(final Context context, final String paramsMap) {


    }

    public void LoadNetData(final Context context) {


    }


    public void pretreatSuccess(BaseResponse response, Context context) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : mMap.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        // The trailing space gives the substring below one character to drop. An empty map
        // therefore logs "?" with nothing after it, while a=1 and b=2 log a=1&b=2& in HashMap
        // order.
        sb.append(" ");
        // context must be an Activity, since it is cast here to read the screen's class name.
        Logger.e(((Activity) context).getComponentName().getClassName() + "\n" +
                RetrofitUtils.sBaseUrl + mUrl + "?" +
                sb.toString().substring(0, sb.length() - 1));
        Logger.e(response.getJson());
        LoadDialog.hide();

        if (mRecyclerView != null) {
            mRecyclerView.showData();

            // Reads the single character 11 places after the start of "totalRow":, which is the
            // length of that key text. So "totalRow":0 gives "0" and shows the empty state. Only
            // the first digit is checked.
            int totalCount = response.getJson().indexOf("\"totalRow\":");
            String NUm = response.getJson().substring(totalCount + 11, totalCount + 12);

            if (("0").equals(NUm)) {
                mRecyclerView.showEmpty(null);
            }
        }

        // At most one success path runs: NetDataBack, if set, wins over NetCallBack, and
        // Net2016Back is called when only that one is set.
        if (mNetDataBack == null) {
            if (mNetCallBack != null) {
                mNetCallBack.success(response);
            } else if (mNet2016Back != null) {
                mNet2016Back.success(response);
            }
        } else {
            // Parses the raw JSON a second time, into the type that GsonUtils derives from the
            // callback, and passes on only its data part.
            BaseResponse typedResponse = GsonUtils.fromJson(response.getJson(), GsonUtils.getTypeClass(mNetDataBack));
            mNetDataBack.success(typedResponse.getData());
        }
    }

    public void pretreatError(final Context context, String message) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : mMap.entrySet()) {
            builder.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        // Unlike the success log, this drops the last & only when the map has entries. An empty
        // map logs the URL followed by a bare ?.
        Logger.e(RetrofitUtils.sBaseUrl + mUrl + "?"
                + (builder.length() > 0 ? builder.toString().substring(0, builder.length() - 1) : ""));
        LoadDialog.hide();

        // ErrorBack runs on every failure, before the list or toast handling.
        if (mErrorBack != null) {
            mErrorBack.error();
        }

        if (mRecyclerView != null) {
            mRecyclerView.showData();
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.setRefreshing(false);

            // The retry view appears only when the list has no items. When items exist, the list
            // just stops its refresh and load-more indicators.
            if (mRecyclerView.getItemCount() == 0) {
                mRecyclerView.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reuses this same instance, so mMap, mUrl and the callbacks
                        // stay as they were. The progress flag is cleared first.
                        NetUtils.this.isShow(false);
                        mRecyclerView.showProgress();
                        NetUtils.this.GetNetData(context, mUrl2016);
                    }
                });
            }
        } else {
            // Without a list, errors are reported by a toast. An empty message falls back to a
            // fixed timeout text.
            if (isShowToast) {
                if (TextUtils.isEmpty(message))
                    Toast.makeText(context, "请求超时,请重试", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            }
            // Set to false even when the toast was already off, so each instance shows at most one
            // error toast.
            isShowToast = false;
        }
    }

    public void UpLoadData(final Context context, File file) {

    }

    //请求成功回调
    public interface NetCallBack {
        void success(BaseResponse response);
    }

    //返回2016数据
    public interface Net2016Back {
        void success(BaseResponse response);
    }

    //请求失败接口
    public interface ErrorBack {
        void error();
    }
}
