/*
 * Builds one shared OkHttp client and Retrofit instance and sends requests through an ENetService
 * proxy, delivering results to RxJava subscribers on the Android main thread. Callers call
 * setContext, optionally set sBaseUrl and sHttpsCertificateName, then call init and createNetAPI
 * before any request. changeApiBaseUrl, addCookie and changeApiHeader rebuild the static client or
 * Retrofit, and createNetAPI must run again for the service proxy to pick those up. LoadHttp and
 * postWebService split a slash-separated path and choose the ENetService overload by segment
 * count; every chain runs the call on the io scheduler, observes on the main thread and converts
 * errors with ExceptionHandle.
 */
package com.yang.library.netutils.third;

import android.content.Context;
import android.text.TextUtils;

import com.yang.library.netutils.BaseResponse;
import com.yang.library.netutils.GsonDConverterFactory;
import com.yang.library.netutils.HttpsUtils;
import com.yang.library.netutils.settings.BaseInterceptor;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.CallBack;
import com.yang.library.netutils.settings.DownLoadManager;
import com.yang.library.netutils.settings.ExceptionHandle;
import com.yang.library.netutils.settings.NovateCookieManger;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Only one instance exists, reached through getInstance; the client and Retrofit are static, so
 * every caller sees the most recent build.
 */
public class Retrofit3Utils {

    /**
     * These values are matched with equals in LoadHttp; any other httpMethod string sends no
     * request.
     */
    public static final String HTTP_METHOD_GET = "get";
    public static final String HTTP_METHOD_POST = "post";

    public static final String HTTP_METHOD_UPLOAD = "upload";

    public static final String HTTP_METHOD_JSON = "json";

    /**
     * Replaced by init, changeApiBaseUrl and addCookie; it is null until init runs, so create
     * throws a NullPointerException before then.
     */
    private static Retrofit sRetrofit = null;

    private File mHttpCacheDirectory;
    /**
     * In seconds; the same value is used for the connect, write and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 60;

    private static OkHttpClient sOkHttpClient = null;
    /**
     * Set only by createNetAPI; LoadHttp, postWebService and download dereference it, so
     * createNetAPI must come first.
     */
    private ENetService mNetService;

    private Cache cache = null;
    /**
     * Must be set through setContext before init, because init and addCookie dereference it and
     * DownSubscriber passes it to DownLoadManager.
     */
    public static Context mContext;
    public static String sBaseUrl = "";

    /**
     * Name of an asset opened in init; a name containing "pfx" sets HttpsUtils.sType to 1, any
     * other name sets it to 0.
     */
    public static String sHttpsCertificateName = "";

    private Retrofit3Utils() {
    }

    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * The holder class is initialised by the JVM only on the first getInstance call, which creates
     * the instance once even under concurrent access.
     */
    private static class SingletonHolder {
        private static Retrofit3Utils INSTANCE = new Retrofit3Utils();
    }

    public static Retrofit3Utils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init() {
        init(sBaseUrl, null);
    }

    public void init(String baseUrl) {
        init(baseUrl, null);
    }

    /**
     * 初始化请求接口
     *
     * @param baseUrl  地址
     * @param headers  头信息
     */
    public void init(String baseUrl, Map<String, String> headers) {

        // An empty or null argument reuses the stored sBaseUrl; a non-empty one replaces it. For
        // example, init() passes sBaseUrl back in and leaves it unchanged.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = sBaseUrl;
        } else {
            sBaseUrl = baseUrl;
        }

        HttpsUtils.SSLParams sslParams = null;
        if (sHttpsCertificateName.contains("pfx")) {
            HttpsUtils.sType = 1;
        } else {
            HttpsUtils.sType = 0;
        }
        // If opening the asset throws IOException, sslParams stays null and the builder keeps
        // OkHttp's default TLS settings.
        try {
            sslParams = HttpsUtils.getSslSocketFactory(mContext.getApplicationContext().getAssets().open(sHttpsCertificateName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The network interceptor logs headers of the request actually sent. The application
        // interceptors run in the order added: BaseInterceptor, ELoggerInterceptor, then
        // BaseUrlInterceptor. The pool keeps at most 8 idle connections, each for 15 seconds.
        builder.addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .cookieJar(new NovateCookieManger(mContext))
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new ELoggerInterceptor())
                .addInterceptor(new BaseUrlInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        // The custom socket factory and trust manager are installed together, only when HttpsUtils
        // returned parameters.
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        }

        // Any earlier client and Retrofit are discarded here; a proxy made by the old Retrofit
        // keeps using the old client.
        sOkHttpClient = builder.build();
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(sBaseUrl)
                .build();
    }

    /**
     * Reuses the current client, so headers, cookies and TLS settings stay; only the base URL
     * changes, and mNetService keeps the old URL until createNetAPI is called.
     */
    public void changeApiBaseUrl(String newApiBaseUrl) {
        sBaseUrl = newApiBaseUrl;
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(newApiBaseUrl)
                .build();
    }

    //    添加cookie
    public void addCookie() {
        // newBuilder keeps the interceptors, timeouts, pool and TLS setup and only swaps in a
        // fresh cookie jar.
        sOkHttpClient = sOkHttpClient.newBuilder()
                .cookieJar(new NovateCookieManger(mContext))
                .build();
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(sBaseUrl)
                .build();
    }

    /**
     * Runs a full init, so the client, cookie jar and interceptors are all rebuilt and these
     * headers replace any earlier set.
     */
    public void changeApiHeader(Map<String, String> headers) {
        init(sBaseUrl, headers);
    }

    /**
     * Binds the proxy to the Retrofit present at call time and returns this so calls can be
     * chained.
     */
    public Retrofit3Utils createNetAPI() {
        mNetService = create(ENetService.class);
        return this;
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        // A NullPointerException here means init has not run yet.
        return sRetrofit.create(service);
    }


    /**
     * The response body is handed to DownSubscriber, which writes it through DownLoadManager;
     * errors have already been converted by ExceptionHandle.
     */
    public void download(String url, final CallBack callBack) {

        mNetService.downloadFile(url)
                .compose(schedulersTransformer())
                .compose(transformer())
                .subscribe(new DownSubscriber(callBack));
    }

    /**
     * Forwards lifecycle events to the callback when one is given; a null callback makes start,
     * completion and error silent.
     */
    class DownSubscriber<T> extends Subscriber<T> {

        CallBack callBack;

        public DownSubscriber(CallBack callBack) {

            this.callBack = callBack;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callBack != null) {
                callBack.onStart();
            }
        }

        @Override
        public void onCompleted() {
            if (callBack != null) {
                callBack.onCompleted();
            }

        }

        @Override
        public void onError(Throwable e) {
            if (callBack != null) {
                callBack.onError(e);
            }
        }

        @Override
        public void onNext(T body) {
            // The cast assumes downloadFile emits an okhttp3.ResponseBody; any other value throws
            // ClassCastException.
            DownLoadManager.getInstance(callBack).writeResponseBodyToDisk(mContext, (okhttp3.ResponseBody) body);
        }

    }


    /**
     * Raw types let one transformer serve every chain. subscribeOn runs the request on the io
     * pool, observeOn delivers to the subscriber on the main thread, and unsubscription is also
     * moved to io.
     */
    Observable.Transformer schedulersTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    <T> Observable.Transformer<T, T> applySchedulers() {
        // An unchecked conversion of the raw transformer to the caller's type.
        return schedulersTransformer();
    }


    /**
     * Composed after schedulersTransformer in every chain, so the map and the error mapping run
     * after observeOn, on the main thread.
     */
    public <T> Observable.Transformer<BaseResponse, T> transformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                // map comes first so that an error from the request or from the mapping is turned
                // by onErrorResumeNext into the exception ExceptionHandle builds.
                return ((Observable) observable)
                        .map(new HandleFuc())
                        .onErrorResumeNext(new HttpResponseFunc());
            }

        };
    }


    /**
     * Applies the same thread switching as schedulersTransformer without the error mapping.
     */
    public <T> Observable<T> switchSchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes straight away and always returns null; results reach the caller only through the
     * subscriber.
     */
    public static <T> T execute(Observable<T> observable, final Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }


    /***
     * 网络请求调度
     *
     * @param httpMethod    请求方法
     * @param methodOfPath  方法名字
     * @param paramsMap     请求参数
     */
    public void LoadHttp(String httpMethod, String methodOfPath, Map<String, Object> paramsMap, MultipartBody.Part part, RequestBody requestBody, ESubscriber<okhttp3.ResponseBody> subscriber) {

        // String.split drops trailing empty strings: "user/login" and "user/login/" both give 2
        // segments, "/user" gives ["", "user"] (2 segments), and "a//b" gives 3.
        String[] temp = methodOfPath.split("/");

        /**
         * 普通get和post请求
         */
        if (HTTP_METHOD_POST.equals(httpMethod)) {
            // POST supports 1 to 6 segments; each segment goes to the overload of matching arity,
            // and paramsMap is passed last.
            switch (temp.length) {
                case 1:
                    mNetService.executePost(temp[0], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 2:
                    mNetService.executePost(temp[0], temp[1], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 3:
                    mNetService.executePost(temp[0], temp[1], temp[2], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 4:
                    mNetService.executePost(temp[0], temp[1], temp[2], temp[3], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 5:
                    mNetService.executePost(temp[0], temp[1], temp[2], temp[3], temp[4], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 6:
                    mNetService.executePost(temp[0], temp[1], temp[2], temp[3], temp[4],temp[5], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                // More than 6 segments matches no case: nothing is subscribed and the subscriber
                // never receives a callback.
                default:
                    break;
            }
        } else if (HTTP_METHOD_GET.equals(httpMethod)) {
            // GET mirrors POST: 1 to 6 segments, with paramsMap passed last.
            switch (temp.length) {
                case 1:
                    mNetService.executeGet(temp[0], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 2:
                    mNetService.executeGet(temp[0], temp[1], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 3:
                    mNetService.executeGet(temp[0], temp[1], temp[2], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 4:
                    mNetService.executeGet(temp[0], temp[1], temp[2], temp[3], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 5:
                    mNetService.executeGet(temp[0], temp[1], temp[2], temp[3], temp[4], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 6:
                    mNetService.executeGet(temp[0], temp[1], temp[2], temp[3], temp[4], temp[5], paramsMap)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                default:
                    break;
            }
            /**
             * 单传文件请求
             *
             */
        } else if (HTTP_METHOD_UPLOAD.equals(httpMethod)) {

            // Upload accepts only 1 or 2 segments; part carries the file, and other counts send
            // nothing.
            switch (temp.length) {
                case 1:
                    mNetService.upLoadIcon(temp[0], paramsMap, part)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);
                    break;
                case 2:
                    mNetService.upLoadIcon(temp[0], temp[1], paramsMap, part)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);

            }
            /**
             * json请求
             *
             */
        } else if (HTTP_METHOD_JSON.equals(httpMethod)) {

            // JSON accepts only 2 or 3 segments; requestBody is the payload and paramsMap is
            // passed alongside. "login" alone sends nothing.
            switch (temp.length) {
                case 2:
                    mNetService.executeJson(temp[0], temp[1], paramsMap, requestBody)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);

                    break;
                case 3:
                    mNetService.executeJson(temp[0], temp[1], temp[2], paramsMap, requestBody)
                            .compose(schedulersTransformer())
                            .compose(transformer())
                            .subscribe(subscriber);

                    break;
            }
        }
    }


    public void postWebService(final String methodOfPath, final Map<String, Object> methodParamsMap, RequestBody requestBody, BaseSubscriber<BaseResponse> subscriber) {

        // Same segment rule as LoadHttp; only 1 to 3 segments are handled, and other counts send
        // nothing.
        String[] temp = methodOfPath.split("/");

        switch (temp.length) {
            case 1:
                mNetService.executeWebService(temp[0], methodParamsMap, requestBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);

                break;
            case 2:
                mNetService.executeWebService(temp[0], temp[1], methodParamsMap, requestBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);

                break;
            case 3:
                mNetService.executeWebService(temp[0], temp[1], temp[2], methodParamsMap, requestBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);

                break;
        }
    }


    /**
     * Passes each response through unchanged; it exists to fill the map step in transformer.
     */
    private class HandleFuc<T> implements Func1<T, T> {
        @Override
        public T call(T response) {

            return response;
        }
    }

    /**
     * Replaces any upstream error with an error Observable holding the exception
     * ExceptionHandle.handleException builds, so subscribers receive that converted exception.
     */
    private static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable t) {
            return Observable.error(ExceptionHandle.handleException(t));
        }
    }
}
