/*
 * Builds one HTTP request from a URL, parameters, an optional file or JSON body and callbacks,
 * runs it through Retrofit3Utils and turns the reply into callback calls. Static init, addHeaders
 * and initCommonParam set up state shared by all instances. Load() starts a new instance, the
 * setters chain, and GetNetData, LoadNetData, postJson or UpLoadData end the chain by calling
 * LoadHttp with a flag. A reply goes either raw to a NetCallBack, or through Gson into EResponse
 * or EResponsePage typed by the NetDataBack's generic argument. A bound SuperRefreshRecyclerView
 * replaces the progress dialog and gets refresh, empty and error states, with a retry that reruns
 * the same flag.
 */
package com.yang.library.netutils.third;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.syderen.xmb.logger.Logger;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.wang.views.LoadDialog;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.AppManager;
import com.yang.library.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HttpUtils {
    private String mUrl;
    private File mFile;
    private String mJson;
    private NetDataBack mNetDataBack;
    private NetCallBack mNetCallBack;
    /**
     * Request parameters; the map is kept across retries, and the common params are merged into it
     * on every LoadHttp call.
     */
    private HashMap<String, Object> mMap = new HashMap<>(); //提交参数
    /**
     * Shared by all instances; LoadHttp merges it after the per-request values, so a common key
     * overrides the same key set with setNetData.
     */
    public static HashMap<String, Object> sCommonParams;
    /**
     * Compared with toString() of the callback's first type argument; a match means the result is
     * a plain String, and the server message is then toasted.
     */
    public static final String STRING_CLASS = "class java.lang.String";

    /**
     * Query parameter name that BaseUrlInterceptor reads on POST requests to replace the scheme,
     * host and port.
     */
    public static final String INTERCEPTOR_BASE_URL = "BaseUrl";
    private SuperRefreshRecyclerView mRecyclerView;
    private boolean isShowProgress = true;
    private boolean isShowToast = true;
    private boolean isQueryPage = false;
    private String mUploadKey;
    /**
     * Remembered so that the error view's retry reruns the same kind of request.
     */
    private String mLoadFlag = "post";

    public static HttpUtils Load() {
        return new HttpUtils();
    }

    /**
     * @param BaseUrl  http://203.0.113.10:9384/auth/LoadHttp/xxxx
     * @param context  context
     */
    public static void init(String BaseUrl, Context context) {
        // The context is stored before the instance is initialised; toasts in onFail and onSuccess
        // use Retrofit3Utils.mContext, so they depend on init having run.
        Retrofit3Utils.setContext(context);
        Retrofit3Utils.getInstance().init(BaseUrl);
    }

    /**
     * @param headers
     */
    public static void addHeaders(Map<String, String> headers) {
        Retrofit3Utils.getInstance().changeApiHeader(headers);
    }

    public static void initCommonParam(HashMap<String, Object> Map) {
        sCommonParams = Map;
    }

    public HttpUtils setMap(HashMap<String, Object> map) {
        mMap = map;
        return this;
    }

    public HttpUtils setNetData(String key, Object value) {
        // Null becomes an empty string, so the key is still sent.
        if (value == null) value = "";
        mMap.put(key, value);
        return this;
    }

    public HttpUtils setNetData(String key, Object value, boolean isAdd) {
        if (isAdd) {
            if (value == null) value = "";
            mMap.put(key, value);
        }
        return this;
    }

    public HttpUtils setUrl(String url) {
        mUrl = url;
        // A URL containing querypage in any letter case switches to paged parsing; calling
        // isQueryPage(false) after setUrl undoes this, but calling it before setUrl does not.
        if (mUrl.toLowerCase().contains("querypage"))
            isQueryPage = true;
        return this;
    }

    public HttpUtils isQueryPage(boolean queryPage) {
        isQueryPage = queryPage;
        return this;
    }

    public HttpUtils setCallBack(NetDataBack netDataBack) {
        this.mNetDataBack = netDataBack;
        return this;
    }

    public HttpUtils setCallBack(NetCallBack netCallBack) {
        this.mNetCallBack = netCallBack;
        return this;
    }

    public HttpUtils isShow(boolean netCallBack) {
        this.isShowProgress = netCallBack;
        return this;
    }

    public HttpUtils isShowToast(boolean showToast) {
        this.isShowToast = showToast;
        return this;
    }

    public HttpUtils setUploadKey(String KEY) {
        this.mUploadKey = KEY;
        return this;
    }

    /**
     * The context argument is not used.
     */
    public void GetNetData(Context context) {
        GetNetData();
    }

    public void GetNetData() {
        LoadHttp("get");
    }

    public void LoadNetData(Context context) {
        LoadNetData();
    }

    public void LoadNetData() {
        LoadHttp("post");
    }

    public void postJson(String json) {
        mJson = json;
        LoadHttp("json");
    }

    public void postJson(Context context, String json) {
        postJson(json);
    }

    private RequestBody getJsonBody() {
        // No body when no JSON was given, as with the get and post flags.
        if (TextUtils.isEmpty(mJson)) return null;
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJson);
    }

    public void UpLoadData(File file) {
        mFile = file;
        LoadHttp("upload");
    }

    public void UpLoadData(Context context, File file) {
        UpLoadData(file);
    }


    private MultipartBody.Part getImagePart() {
        if (mFile == null) return null;
        // Falls back to the part name upfile and writes it back into mUploadKey.
        if (StringUtils.isEmpty(mUploadKey))
            mUploadKey = "upfile";
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        return MultipartBody.Part.createFormData(mUploadKey, mFile.getName(), body);
    }

    public void LoadHttp(String loadFlag) {
        mLoadFlag = loadFlag;
        // Runs on every call, including retries from the error view.
        if (sCommonParams != null)
            mMap.putAll(sCommonParams);

        // A bound list shows its own loading state, so the dialog is turned off, and it stays off
        // for later retries.
        if (mRecyclerView != null)
            isShowProgress = false;

        if (isShowProgress)
            LoadDialog.Load(AppManager.getAppManager().currentActivity());

        Retrofit3Utils.getInstance().createNetAPI()
                .LoadHttp(loadFlag, mUrl, mMap, getImagePart(), getJsonBody(), new ESubscriber<ResponseBody>() {

                    @Override
                    public void onFail(int code, String msg) {
                        // Order: list state, log, optional toast, then the NetCallBack sees the
                        // failure code before the dialog is hidden.
                        setRecycleStatus(code, msg);
                        Logger.e("HTTP " + code + " " + msg);
                        if (isShowToast)
                            Toast.makeText(Retrofit3Utils.mContext, msg, Toast.LENGTH_SHORT).show();
                        if (mNetCallBack != null) mNetCallBack.intercept(code, msg);
                        onCompleted();
                    }

                    @Override

                    public void onSuccess(ResponseBody result) {
                        try {
                            String json = result.string();
                            // With only a NetCallBack, the raw body goes to it unparsed and counts
                            // as success; otherwise the parsing below needs mNetDataBack to be
                            // set.
                            if (mNetDataBack == null && mNetCallBack != null) {
                                mNetCallBack.intercept(NetCallBack.INTERCEPT_SUCCESS, json);
                                setRecycleStatus(200, json);
                                onCompleted();
                                return;
                            }
                            int code;
                            String message;
                            // The callback's type argument chooses the Gson target; for an
                            // implementation of NetDataBack<String> it is String.
                            Type[] TYPE = getType(mNetDataBack);
                            // Paged replies deliver data.rs.records and other replies data.rs; the
                            // data callback runs only on code 200.
                            if (isQueryPage) {
                                EResponsePage entity = fromJsonPage(json, TYPE);
                                code = entity.getCode();
                                message = entity.getMessage();
                                if (code == 200)
                                    mNetDataBack.success(entity.getData().getRs().getRecords());
                            } else {
                                EResponse entity = fromJson(json, TYPE);
                                code = entity.getCode();
                                message = entity.getMessage();
                                if (code == 200) {
                                    // The NetCallBack first receives entity.isSuccess() as text,
                                    // e.g. true, before the data callback runs.
                                    if (mNetCallBack != null)
                                        mNetCallBack.intercept(NetCallBack.INTERCEPT_BOOLEAN, entity.isSuccess() + "");
                                    mNetDataBack.success(entity.getData().getRs());
                                }
                            }
                            if (code == 200) {
                                if (STRING_CLASS.equals(TYPE[0].toString()))
                                    if (isShowToast)
                                        Toast.makeText(Retrofit3Utils.mContext, message, Toast.LENGTH_SHORT).show();
                                setRecycleStatus(200, json);
                                onCompleted();
                            } else {
                                // A non-200 code in the body goes to onFail with the server
                                // message, just as a transport error would.
                                onFail(code, message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Reading the body failed; this is reported as code 1001 with the
                            // exception message.
                            onFail(1001, "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Runs on every path, so the dialog is hidden even when it was never
                        // shown.
                        LoadDialog.hide();
                    }

                });
    }

    public HttpUtils setRecycle(SuperRefreshRecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        return this;
    }

    public void setRecycleStatus(int code, String json) {
        if (code == 200) {
            if (this.mRecyclerView != null) {
                this.mRecyclerView.setLoadingMore(false);
                this.mRecyclerView.setRefreshing(false);
            }
            if (this.mRecyclerView != null) {
                this.mRecyclerView.showData();
                // 取 "total": 后的第一个字符，为 0 时显示空视图
                int texttotal = json.indexOf("\"total\":");
                // 8 is the length of "total":, so this takes the one character right after the
                // colon; for {"total":0,...} it is 0 and the empty view is shown.
                String total = json.substring(texttotal + 8, texttotal + 9);
                if ("0".equals(total)) {
                    this.mRecyclerView.showEmpty(null);
                }
            }
        } else {
            if (this.mRecyclerView != null) {
                this.mRecyclerView.showData();
                this.mRecyclerView.setLoadingMore(false);
                this.mRecyclerView.setRefreshing(false);
                // The error view appears only when nothing is listed yet; its click turns off the
                // dialog, shows the list's progress and reruns LoadHttp with the stored flag and
                // map.
                if (this.mRecyclerView.getItemCount() == 0)
                    this.mRecyclerView.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpUtils.this.isShow(false).mRecyclerView.showProgress();
                            HttpUtils.this.LoadHttp(mLoadFlag);
                        }
                    });
            }
        }
    }

    public static Type[] getType(NetDataBack typeClass) {
        // Uses the first interface the callback's class declares directly; a class implementing
        // NetDataBack<String> gives [String.class], while one declared without type arguments
        // fails this cast.
        ParameterizedType type = (ParameterizedType) typeClass.getClass().getGenericInterfaces()[0];
        // 取第一个泛型接口的类型参数
        Type[] types = type.getActualTypeArguments();
        return types;
    }

    private static <T> EResponse<T> fromJson(String json, final Type[] types) {
        // A new Gson is made per call, and the wrapper is filled using the callback's type
        // argument.
        return new Gson().fromJson(json, type(EResponse.class, types));
    }

    private static <T> EResponsePage<T> fromJsonPage(String json, final Type[] types) {
        return new Gson().fromJson(json, type(EResponsePage.class, types));
    }

    /**
     * Builds the generic type Gson needs: raw EResponse with [String.class] stands for
     * EResponse<String>, with no owner type.
     */
    private static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }

}
