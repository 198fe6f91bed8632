/*
 * Builds and sends one HTTP request through the Retrofit wrapper, then routes the reply to
 * callbacks, a loading dialog, toasts and an optional refresh list. A caller gets an instance from
 * Load, which also sets the shared base URL. It then chains setters that fill the parameter map
 * and choose callbacks, and ends with one send method. LoadNetData, LoadPayData and GetNetData
 * hand replies to pretreatSuccess or pretreatError, which check the status code, stop the list's
 * refresh state and pick NetDataBack, NetCallBack, Net2016Back or ErrorBack. The upload and JSON
 * methods handle their replies inline, and the loading dialog is a static helper shared by every
 * instance.
 */
package com.syderen.eastbasemodule.network.net;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.syderen.eastbasemodule.third_party.mg_dataProcess.MGThreadTool;
import com.syderen.eastbasemodule.third_party.mg_dataProcess.MGThreadTool_mainThread;
import com.syderen.xmb.logger.Logger;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.wang.views.LoadDialog;
import com.yang.library.netutils.BaseResponse;
import com.yang.library.netutils.GsonUtils;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.netutils.RetrofitUtils;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.ExceptionHandle;
import com.yang.library.netutils.webservice.RetrofitUtilsNoHttps;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetUtils {
    private NetUtils() {

    }

    /**
     * Writes the base URL into a static field of RetrofitUtilsNoHttps, so it affects every later
     * request from any instance, not just this one.
     */
    private NetUtils(String sBaseUrl) {
        RetrofitUtilsNoHttps.sBaseUrl = sBaseUrl;
    }

    /**
     * Holds only the instance most recently made by Load; free clears it.
     */
    private static NetUtils sNetUtils;

    /**
     * Each call creates a fresh instance with an empty parameter map, default flags and no
     * callbacks, so settings never carry over from an earlier request.
     */
    public static NetUtils Load(String sBaseUrl) {
        sNetUtils = new NetUtils(sBaseUrl);
        return sNetUtils;
    }

    /**
     * Also hides the shared loading dialog, which may belong to a request still in flight.
     */
    public static void free() {
        sNetUtils = null;
        LoadDialog.hide();
    }

    /**
     * Parameters sent with the request; the map stays filled after sending, so an error-view retry
     * resends the same values.
     */
    private HashMap<String,
            Object> mMap = new HashMap<>();
    private NetDataBack mNetDataBack;//网络数据回调,headbean.data中的具体数据
    private NetCallBack mNetCallBack;//网络数据回调
    /**
     * Consulted only for replies whose status code is neither 200 nor 500; when it is absent the
     * server message is shown as a toast instead.
     */
    private Net2016Back mNet2016Back;//网络数据回调,headbean
    private ErrorBack mErrorBack;//网络异常回调
    /**
     * When set, pretreatSuccess and pretreatError stop its refresh and load-more state and switch
     * it between data, empty and error views.
     */
    private SuperRefreshRecyclerView mRecyclerView;
    /**
     * 是否显示加载进度
     */
    private boolean isShowProgress = true;
    /**
     * 是否显示toast
     */
    private boolean isShowToast = true;
    private String mUrl;
    /**
     * Remembers whether the last request went through GetNetData, so the retry button in
     * pretreatError repeats the same kind of request.
     */
    private boolean mIsGet;


    public NetUtils setRecycle(SuperRefreshRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        return this;
    }

    /*
     * 设置网络请求传递的参数
     * key: 参数key值
     * value:参数value
     * */
    public NetUtils setNetData(String key, Object value) {
        // A null value is stored as an empty string, so the key is still sent; a repeated key
        // replaces the earlier value.
        if (null == value) {
            value = "";
        }
        mMap.put(key, value);
        return this;
    }

    /**
     * 设置网络请求传递的参数
     *
     * @param isPut 只有为true时参数才会被存到map中,否则将被过滤
     */
    public NetUtils setNetData(String key, Object value, boolean isPut) {
        // Lets callers pass optional parameters inline; with isPut false the map is left untouched
        // and any earlier value for the key stays.
        if (isPut) {
            if (null == value) {
                value = "";
            }
            mMap.put(key, value);
        }

        return this;
    }


    /*
     * 请求地址url
     * */
    public NetUtils setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    /*
     * 网络请求回调接口
     * */
    public NetUtils setCallBack(NetCallBack callBack) {
        this.mNetCallBack = callBack;
        return this;
    }



    public NetUtils setNet2016Back(Net2016Back net2016Back) {
        this.mNet2016Back = net2016Back;
        return this;
    }


    /**
     * 网络回调接口
     */
    public NetUtils setCallBack(NetDataBack callBack) {
        this.mNetDataBack = callBack;
        return this;
    }

    /**
     * 异常回调接口
     */
    public NetUtils setCallBack(ErrorBack callBack) {
        this.mErrorBack = callBack;
        return this;
    }

    /**
     * 是否显示加载进度
     */
    public NetUtils isShow(boolean isShow) {
        // Applies to the next send only, since LoadNetData, LoadPayData, GetNetData and postJson
        // set the flag back to true after reading it.
        this.isShowProgress = isShow;
        return this;
    }

    /**
     * Once a timeout toast has been shown with no list attached, pretreatError clears this flag,
     * so later errors on this instance stay silent unless it is set again.
     */
    public NetUtils isShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
        return this;
    }

    public void LoadNetData(final Context context) {
      mIsGet = false;
      // The user token from SPConfig is added under loginUserId, overwriting any value the caller
      // set for that key.
      mMap.put("loginUserId",SPConfig.USER_TOKEN);
        if (isShowProgress) {
            LoadDialog.Load(context);
        }
        isShowProgress = true;
        RetrofitUtilsNoHttps.getInstance(context,null).createNetAPI().postData(mUrl, mMap
                , new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        pretreatError(context);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        pretreatSuccess(baseResponse, context);
                    }
                });
    }
    /**
     * Same as LoadNetData but without adding loginUserId and without touching mIsGet, so a retry
     * from the error view follows whatever mode the instance last recorded, which is LoadNetData
     * if none was.
     */
    public void LoadPayData(final Context context) {
        if (isShowProgress) {
            LoadDialog.Load(context);
        }
        isShowProgress = true;
        RetrofitUtilsNoHttps.getInstance(context,null).createNetAPI().postData(mUrl, mMap
                , new BaseSubscriber<BaseResponse>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        pretreatError(context);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        pretreatSuccess(baseResponse, context);
                    }
                });
    }

    /*
   *post过去的是json参数
   * */
    public void postPayJson(final Context context, String json) {
        // Errors here only hide the dialog and are logged. Neither mErrorBack nor the recycler is
        // notified, and isShowProgress is not reset.
        if (isShowProgress)
            LoadDialog.Load(context);
        Logger.e(json);
        // The JSON string becomes the request body, while mMap is still passed alongside it to
        // postJson.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtilsNoHttps.getInstance(context,null).createNetAPI().postJson(mUrl, mMap, body, new BaseSubscriber<BaseResponse>(context) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LoadDialog.hide();
                Logger.e(e.message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                LoadDialog.hide();
                Logger.e(baseResponse.getJson());
                mNetCallBack.success(baseResponse);
            }
        });
    }
    public void GetNetData(final Context context) {
        mIsGet = true;
        // As in LoadNetData the token is forced into the map; mIsGet is set first so that a failed
        // GET is retried as a GET.
        mMap.put("loginUserId",SPConfig.USER_TOKEN);
        if (isShowProgress)
            LoadDialog.Load(context);
        isShowProgress = true;
        RetrofitUtilsNoHttps.getInstance(context,null).createNetAPI().getData(mUrl, mMap, new BaseSubscriber<BaseResponse>(context) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                pretreatError(context);

            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                pretreatSuccess(baseResponse, context);
            }
        });
    }


    /*
   *upLoad动态上传
   * */
    public void UpLoadData(final Context context, final File file) {
        // The dialog is shown on the main thread through MGThreadTool, while the request itself is
        // built on the calling thread; isShowProgress is not reset here.
        if (isShowProgress)
            MGThreadTool.getInstance().doInMainThread(new MGThreadTool_mainThread() {
                @Override
                public void executeInMainThread() {
                    LoadDialog.Load(context);
                }
            });
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a multipart part named files, with the file's own name as the
        // filename and a generic multipart/form-data type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        RetrofitUtilsNoHttps.getInstance(context,null).createNetAPI().uploadIcon(mUrl, mMap, part, new BaseSubscriber<BaseResponse>(context) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LoadDialog.hide();
                Logger.e(e.message);
                // Unlike the JSON posts, an upload failure reaches mErrorBack; the list view and
                // toasts are not touched.
                if (mErrorBack != null)
                    mErrorBack.error();

            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                LoadDialog.hide();
                Logger.e(baseResponse.getJson());
                mNetCallBack.success(baseResponse);
            }
        });
    }


    /*
     *post过去的是json参数
     * */
    public void postJson(final Context context, String json) {
        if (isShowProgress)
            LoadDialog.Load(context);
        isShowProgress = true;
        Logger.e(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtilsNoHttps.getInstance(context,null).createNetAPI().postJson(mUrl, mMap, body, new BaseSubscriber<BaseResponse>(context) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LoadDialog.hide();
                Logger.e(e.message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                LoadDialog.hide();
                Logger.e(baseResponse.getJson());
                mNetCallBack.success(baseResponse);
            }
        });
    }

    /**
     * 改变接口地址,及BaseUrl
     */
    public void changeUrl(String baseUrl) {
        // Load builds a new instance held in sNetUtils and sets RetrofitUtilsNoHttps.sBaseUrl; the
        // returned instance is not used here, so this instance keeps its own map and callbacks.
        NetUtils.Load(baseUrl);
        RetrofitUtils.changeApiBaseUrl(baseUrl);

    }

    /*
   *请求回调成功后的预处理,返回数据json
   * */
    public void pretreatSuccess(BaseResponse baseResponse, Context context) {
        // Builds a log line of the form key=value&...; the appended space keeps the substring
        // below valid for an empty map. Example: {a=1} gives "a=1& ", and cutting the last
        // character logs "a=1&".
        Iterator<HashMap.Entry<String, Object>> it = mMap.entrySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (it.hasNext()) {
            HashMap.Entry entry = it.next();
            builder.append((String) entry.getKey() + "=" + entry.getValue() + "&");
        }
        builder.append(" ");
        // An Activity logs its class name plus the URL, a Service logs only the URL, and any other
        // context such as an Application logs nothing.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            ComponentName componentName = act.getComponentName();
            Logger.e(componentName.getClassName() + "\n" + RetrofitUtils.sBaseUrl + mUrl + "?" + builder.toString().substring(0, builder.length() - 1));
            Logger.e(baseResponse.getJson());
        }
        if (context instanceof Service) {
            Logger.e(RetrofitUtils.sBaseUrl + mUrl + "?" + builder.toString().substring(0, builder.length() - 1));
            Logger.e(baseResponse.getJson());
        }
        // The dialog is hidden before any branch, so every outcome, including the early returns,
        // closes it.
        LoadDialog.hide();
        // A 500 shows a fixed busy toast and returns, so no callback runs and an attached list
        // stays in its refresh state.
        if (baseResponse.getStautscode() == 500) {

            Toast.makeText(context, "服务器繁忙,请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any other non-200 code goes to mNet2016Back if set, else the server message is toasted;
        // in both cases the data callbacks are skipped.
        if (baseResponse.getStautscode() != 200) {
            /**
             * headbean的回调不为空
             */
            if (mNet2016Back != null) {
                mNet2016Back.success(baseResponse);
            } else {
                Toast.makeText(context, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
            if (baseResponse.getStautscode() == 1) {

            }
            return;
        }
        /**
         * 请求成功,结束列表的加载更多和刷新状态
         */
        if (baseResponse.getStautscode() == 200) {
            if (mRecyclerView != null) {
                mRecyclerView.setLoadingMore(false);
                mRecyclerView.setRefreshing(false);
            }
        }
        if (mRecyclerView != null) {
            mRecyclerView.showData();
            // "totalRow": is 11 characters long, so index plus 11 is the first character of the
            // value. Example: "totalRow":0, yields "0" and shows the empty view, while
            // "totalRow":12 yields "1" and leaves the data view.
            int totalRowIndex = baseResponse.getJson().indexOf("\"totalRow\":");
            // totalRow为0时显示空页面
            if (totalRowIndex >= 0) {
                String totalRowFirstChar = baseResponse.getJson().substring(totalRowIndex + 11, totalRowIndex + 12);
                if ("0".equals(totalRowFirstChar)) {
                    mRecyclerView.showEmpty(null);
                }
            }
        }

        /**
         * headbean中data数据的回调处理,data的具体类型由mNetDataBack接收(此处有自动转换)
         */
        if (mNetDataBack == null) {
            mNetCallBack.success(baseResponse);
        } else {
            BaseResponse typedResponse = GsonUtils.fromJson(baseResponse.getJson(), GsonUtils.getTypeClass(mNetDataBack));
            mNetDataBack.success(typedResponse.getData());
        }

    }

    /*
   *请求回调异常的处理
   * */
    public void pretreatError(final Context context) {
        Iterator<HashMap.Entry<String, Object>> it = mMap.entrySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (it.hasNext()) {
            HashMap.Entry entry = it.next();
            builder.append((String) entry.getKey() + "=" + entry.getValue() + "&");
        }
        // Here the trailing & is cut, and Math.max keeps the end index at 0 when the map is empty.
        Logger.e(mUrl + "?" + builder.toString().substring(0, Math.max(0, builder.length() - 1)));
        LoadDialog.hide();
        if (mErrorBack != null) {
            mErrorBack.error();
        }
        if (mRecyclerView != null) {
            mRecyclerView.showData();
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.setRefreshing(false);
            // An error view appears only if the list has no items. Its retry uses GetNetData after
            // a GET and LoadNetData (POST with loginUserId) otherwise, with the dialog suppressed.
            if ( mRecyclerView.getItemCount() == 0) {
                mRecyclerView.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isShow(false);
                        mRecyclerView.showProgress();
                        if (mIsGet) {
                            GetNetData(context);
                        } else {
                            LoadNetData(context);
                        }
                    }
                });
            }

        } else {
            // Without a list, the generic timeout toast is the only visible sign of failure apart
            // from mErrorBack.
            if (isShowToast) {
                Toast.makeText(context, "请求超时,请重试", Toast.LENGTH_SHORT).show();
            }
            isShowToast = false;
        }
    }

    /**
     * Receives the raw response after a 200 in pretreatSuccess when no NetDataBack is set, and on
     * any successful reply of postJson, postPayJson and UpLoadData.
     */
    public interface NetCallBack {
        void success(BaseResponse baseResponse);
    }

    /**
     * Gets the full response, including its code and message, for the caller to interpret.
     */
    public interface Net2016Back {
        void success(BaseResponse baseResponse);
    }

    /**
     * Called with no details from pretreatError and from a failed upload, before any list or toast
     * handling.
     */
    public interface ErrorBack {
        void error();
    }

    public void postWebData(Context context){
    }
}
