/*
 * Builds one shared OkHttp client and Retrofit instance from static settings, then sends requests
 * through a NetService proxy with RxJava thread switching and error mapping. A caller first calls
 * setContext, then an init overload, which puts any stored JWT into request headers, then
 * createNetAPI. After that getData, postData and the other request methods split a slash-separated
 * path into segments and call the NetService overload for that segment count. Every request passes
 * through schedulersTransformer and then a transformer that converts failures through
 * ExceptionHandle. The client, Retrofit and base URL are static, so a rebuild affects every later
 * call, but mNetService stays bound to the Retrofit it was created from until createNetAPI runs
 * again.
 */
package com.yang.library.netutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.yang.library.netutils.settings.BaseInterceptor;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.CaheInterceptor;
import com.yang.library.netutils.settings.CallBack;
import com.yang.library.netutils.settings.DownLoadManager;
import com.yang.library.netutils.settings.ExceptionHandle;
import com.yang.library.netutils.settings.LoggerInterceptor;
import com.yang.library.netutils.settings.NovateCookieManger;
import com.yang.library.netutils.settings.Tls12SocketFactory;
import com.yang.library.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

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
 * Retrofit2网络访问管理类
 */

public class Retrofit2Utils {
    /**
     * Base URL shared by all rebuilds. init overwrites it with any non-empty argument and falls
     * back to it on an empty one; changeApiBaseUrl always overwrites it.
     */
    public static String sBaseUrl = "";
    /**
     * Asset file name that init opens for the SSL setup; it must be assigned before init runs, and
     * containing "pfx" decides HttpsUtils.sType.
     */
    public static String sHttpsCertificateName = "";
    /**
     * Seconds used for the connect, write and read timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    private static OkHttpClient sOkHttpClient;
    /**
     * Rebuilt by init, changeApiBaseUrl and addCookie; create() reads it at call time, so calling
     * create before any init throws a NullPointerException.
     */
    private static Retrofit sRetrofit;
    /**
     * Created on the first init and reused by every later init, so all rebuilt clients share one
     * disk cache in the same directory.
     */
    private File mHttpCacheDirectory;
    /**
     * Proxy built by createNetAPI; null until then, and it keeps using the Retrofit instance that
     * existed at that moment.
     */
    private NetService mNetService;
    /**
     * Static context used by init for preferences, the cache dir, assets and the cookie jar, and
     * by DownSubscriber; setContext must be called before any init.
     */
    private static Context mContext;
    private Cache cache = null;

    /**
     * Private, so the only instance is the one held by SingletonHolder.
     */
    private Retrofit2Utils() {
    }

    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * The instance is created the first time SingletonHolder is touched, which is this call.
     */
    public static Retrofit2Utils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init() {
        // When a token is stored, only the jwt-access-token header is sent, unlike init(String),
        // which also sends X-Access-Token.
        String jwt_access_token = (String) SPUtils.get(mContext, "jwt_access_token", "");
        if (!TextUtils.isEmpty(jwt_access_token)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("jwt-access-token", jwt_access_token);
            init(sBaseUrl, headers);
        } else {
            init(sBaseUrl, null);
        }
    }

    public void init(String baseUrl) {
        // With a stored token the same value goes into both header names; with none the client is
        // built without extra headers.
        String jwt_access_token = (String) SPUtils.get(mContext, "jwt_access_token", "");
        if (!TextUtils.isEmpty(jwt_access_token)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("jwt-access-token", jwt_access_token);
            headers.put("X-Access-Token", jwt_access_token);
            init(baseUrl, headers);
        } else {
            init(baseUrl, null);
        }

    }

    public void init(String baseUrl, Map<String, String> headers) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = sBaseUrl;
        } else {
            sBaseUrl = baseUrl;
        }
        // 缓存
        if (mHttpCacheDirectory == null) {
            // The directory is set only once, so later inits never switch cache locations.
            mHttpCacheDirectory = new File(mContext.getCacheDir(), "tamic_cache");
        }

        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes. If construction throws, the error is
                // logged, cache stays null and the client is built without a cache.
                cache = new Cache(mHttpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        // Chosen from the certificate file name before the SSL parameters below are built.
        if (sHttpsCertificateName.contains("pfx")) {
            HttpsUtils.sType = 1;
        } else {
            HttpsUtils.sType = 0;
        }
        HttpsUtils.SSLParams sslParams = null;
        // If the asset cannot be opened the IOException is only printed, sslParams stays null and
        // the client keeps OkHttp's default socket factory and trust manager.
        try {
            sslParams = HttpsUtils.getSslSocketFactory(mContext.getApplicationContext().getAssets().open(sHttpsCertificateName));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Application interceptors run once per call in the order added (BaseInterceptor with the
        // headers, CaheInterceptor, LoggerInterceptor). Network interceptors, HEADERS-level
        // logging of request and response lines and headers plus the second CaheInterceptor, run
        // only for requests that reach the network, not for cache hits.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.HEADERS))  // log 拦截器
                .cookieJar(new NovateCookieManger(mContext))           //cookies 管理
                .cache(cache)                                           //添加缓存
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CaheInterceptor(mContext))
                .addInterceptor(new LoggerInterceptor())                //日志拦截器
                .addNetworkInterceptor(new CaheInterceptor(mContext))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)      //设置连接超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)        //设置写操作超时时间
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);        //设置读操作超时时间
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);//sslSocketFactory证书验证
        }
        // The pool keeps at most 8 idle connections and evicts each after 15 idle seconds; host
        // names are checked with the platform default verifier.
        sOkHttpClient = builder
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())//hostnameVerifier 主机名验证
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))

                .build();
        // The RxJava call adapter lets NetService methods return Observables.
        // Retrofit.Builder.baseUrl rejects an unparsable URL and one whose path lacks a trailing
        // slash, so sBaseUrl must be a full URL ending in '/' by this point.
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(sBaseUrl)
                .build();
    }


    /**
     * 动态设置 Retrofit baseUrl
     *
     * @param newApiBaseUrl
     */
    public void changeApiBaseUrl(String newApiBaseUrl) {
        // Keeps the current client, headers and cache and swaps only the base URL; an existing
        // mNetService still targets the old URL until createNetAPI is called.
        sBaseUrl = newApiBaseUrl;
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(sBaseUrl)
                .build();
    }

    public void addCookie() {
        // newBuilder copies the current client's settings and replaces only the cookie jar with a
        // fresh NovateCookieManger; Retrofit must be rebuilt because it holds the old client.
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

    public void changeApiHeader(Map<String, String> headers) {
        // Rebuilds everything with exactly this map, so the stored JWT headers are left out unless
        // the caller includes them.
        init(sBaseUrl, headers);
    }

    public Retrofit2Utils createNetAPI() {
        // Must run after every rebuild, because the request methods call through mNetService and
        // would use the old instance, or throw if it is still null.
        mNetService = create(NetService.class);
        return this;
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public <T> T create(final Class<T> service) {
        // A null service class fails fast here with a RuntimeException instead of reaching
        // Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return sRetrofit.create(service);
    }


    public void download(String Dowmurl, CallBack callBack) {
        // The item from downloadFile goes through the thread switch and error mapping, then
        // DownSubscriber hands it to DownLoadManager; createNetAPI must have run first.
        mNetService.downloadFile(Dowmurl)
                .compose(schedulersTransformer())
                .compose(transformer())
                .subscribe(new DownSubscriber(callBack));

    }

    // 切换线程
    Observable.Transformer schedulersTransformer() {
        // Raw-typed so one instance fits any Observable. Work and unsubscription run on the io
        // scheduler, and items, errors and completion arrive on the Android main thread.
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
        // Unchecked cast of the raw transformer, so callers can use it in a typed compose chain.
        return (Observable.Transformer<T, T>) schedulersTransformer();
    }


    /**
     * 原样传递结果，请求失败时统一转换异常
     *
     * @param <T>
     * @return
     */
    public <T> Observable.Transformer<BaseResponse, T> transformer() {

        // HandleFuc passes each item through unchanged, and onErrorResumeNext replaces any
        // upstream error with the one from ExceptionHandle.handleException. When composed after
        // schedulersTransformer, both steps run on the main thread.
        return new Observable.Transformer() {

            @Override
            public Object call(Object DataResponseObservable) {
                return ((Observable) DataResponseObservable).map(new HandleFuc())
                        .onErrorResumeNext(new HttpResponseFunc());      // 请求失败统一处理

            }
        };
    }

    public <T> Observable.Transformer<BaseHLsyResponse, T> HLsytransformer() {

        // Same chain as transformer; only the declared input type differs, and because the
        // transformer is raw that type is not checked at runtime.
        return new Observable.Transformer() {

            @Override
            public Object call(Object DataResponseObservable) {
                return ((Observable) DataResponseObservable).map(new HandleFuc())
                        .onErrorResumeNext(new HttpResponseFunc());      // 请求失败统一处理

            }
        };
    }


    /**
     * Identity mapping: it returns its argument, so items reach subscribers as the service
     * produced them.
     */
    private class HandleFuc<T> implements Func1<T, T> {

        @Override
        public T call(T t) {
            return t;
        }
    }

    /**
     * Wraps the converted throwable in Observable.error, so the stream still ends in onError
     * instead of recovering.
     */
    private static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {

        @Override
        public Observable<T> call(Throwable throwable) {
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }

    /**
     * 直接返回观察者
     */
    public <T> Observable<T> switchSchedulers(Observable<T> observable) {
        // Same threading as schedulersTransformer, applied directly and without error conversion;
        // the caller subscribes to the result.
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 执行订阅
     * 订阅观察者
     */
    public static <T> T execute(Observable<T> observable, Subscriber<T> s) {
        // Subscribes immediately with the io-to-main thread switch and no error conversion;
        // results reach s, and the return value is always null.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
        return null;
    }


    private static class SingletonHolder {
        /**
         * Initialized by the JVM on first access to SingletonHolder, which gives lazy creation
         * without explicit locking.
         */
        private static Retrofit2Utils INSTANCE = new Retrofit2Utils();
    }


    /**
     * Forwards the download stream's lifecycle to callBack, skipping each forward when callBack is
     * null.
     */
    class DownSubscriber<T> extends Subscriber<T> {
        CallBack callBack;

        public DownSubscriber(CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onStart() {
            // super.onStart runs first, then the callback hears that the download is starting
            // before any item arrives.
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
        public void onNext(T responseBody) {
            // Each item must be an okhttp3.ResponseBody or the cast throws ClassCastException. It
            // arrives on the main thread because of schedulersTransformer and is passed to
            // DownLoadManager with this callBack and the static context.
            DownLoadManager.getInstance(callBack).writeResponseBodyToDisk(mContext, (okhttp3.ResponseBody) responseBody);

        }
    }


    /**
     * Builds a TLS context whose null init arguments select the default key managers, trust
     * managers and random source, and wraps its factory in Tls12SocketFactory; init failures are
     * only printed.
     */
    private SSLSocketFactory getSSL() {
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
            try {
                sc.init(null, null, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new Tls12SocketFactory(sc.getSocketFactory());
    }


    /**
     * get请求访问数据
     *
     * @param url      地址
     * @param _args    请求参数
     * @param callback 回调
     */
    public void getData(String url, Map<String, Object> _args,
                        BaseSubscriber<BaseResponse> callback) {
        // split drops trailing empty segments, so "a/b/" gives 2 segments while "/a/b" gives 3
        // with an empty first one. E.g. "user/info" calls executeGet("user", "info", _args).
        // Counts outside 1 to 6 match no case, so nothing is requested and callback is never
        // subscribed.
        final String[] URL = url.split("/");
        switch (URL.length) {
            case 1:
                mNetService.executeGet(URL[0], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 2:
                mNetService.executeGet(URL[0], URL[1], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 3:
                mNetService.executeGet(URL[0], URL[1], URL[2], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 4:
                mNetService.executeGet(URL[0], URL[1], URL[2], URL[3], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 5:
                mNetService.executeGet(URL[0], URL[1], URL[2], URL[3], URL[4], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 6:
                mNetService.executeGet(URL[0], URL[1], URL[2], URL[3], URL[4], URL[5], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
        }
    }

    public void postHLsyData(String url, Map<String, Object> _args, BaseSubscriber<BaseResponse> callback) {

        // Same segment dispatch as postData but with HLsytransformer, except that a 5-segment path
        // goes to executeHLsyPost instead of executePost.
        final String[] URL = url.split("/");
        switch (URL.length) {
            case 1:
                mNetService.executePost(URL[0], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 2:
                mNetService.executePost(URL[0], URL[1], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 3:
                mNetService.executePost(URL[0], URL[1], URL[2], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 4:
                mNetService.executePost(URL[0], URL[1], URL[2], URL[3], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 5:
                mNetService.executeHLsyPost(URL[0], URL[1], URL[2], URL[3], URL[4], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 6:
                mNetService.executePost(URL[0], URL[1], URL[2], URL[3], URL[4], URL[5], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
        }
    }

    public void postHLsyGetData(String url, Map<String, Object> _args, BaseSubscriber<BaseResponse> callback) {

        // Paths with 1 to 3 or 6 segments go to executePost, while 4 or 5 go to executeHLsyGet;
        // e.g. "a/b/c/d" calls executeHLsyGet("a", "b", "c", "d", _args).
        final String[] URL = url.split("/");
        switch (URL.length) {
            case 1:
                mNetService.executePost(URL[0], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 2:
                mNetService.executePost(URL[0], URL[1], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 3:
                mNetService.executePost(URL[0], URL[1], URL[2], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 4:
                mNetService.executeHLsyGet(URL[0], URL[1], URL[2], URL[3], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 5:
                mNetService.executeHLsyGet(URL[0], URL[1], URL[2], URL[3], URL[4], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
            case 6:
                mNetService.executePost(URL[0], URL[1], URL[2], URL[3], URL[4], URL[5], _args)
                        .compose(schedulersTransformer())
                        .compose(HLsytransformer())
                        .subscribe(callback);
                break;
        }
    }


    /**
     * post请求访问数据
     *
     * @param url      地址
     * @param _args    请求参数
     * @param callback 回调
     */
    public void postData(String url, Map<String, Object> _args, BaseSubscriber<BaseResponse> callback) {

        // Dispatches by segment count to the executePost overload that takes 1 to 6 path parts;
        // any other count sends nothing.
        final String[] URL = url.split("/");
        switch (URL.length) {
            case 1:
                mNetService.executePost(URL[0], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 2:
                mNetService.executePost(URL[0], URL[1], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 3:
                mNetService.executePost(URL[0], URL[1], URL[2], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 4:
                mNetService.executePost(URL[0], URL[1], URL[2], URL[3], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 5:
                mNetService.executePost(URL[0], URL[1], URL[2], URL[3], URL[4], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 6:
                mNetService.executePost(URL[0], URL[1], URL[2], URL[3], URL[4], URL[5], _args)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
        }
    }


    public void uploadIcon(String url, Map<String, Object> _args, MultipartBody.Part image, BaseSubscriber<BaseResponse> callback) {
        // Only the first two segments are used: "a/b/c" ignores "c", and a path without '/' throws
        // ArrayIndexOutOfBoundsException at URL[1].
        final String[] URL = url.split("/");
        mNetService.upLoadIcon(URL[0], URL[1], _args, image)
                .compose(schedulersTransformer())
                .compose(transformer())
                .subscribe(callback);
    }

    public void postJson(String url, Map<String, Object> _args, RequestBody body, BaseSubscriber<BaseResponse> callback) {
        // Only 2 or 3 segments are handled, and the RequestBody is passed on unchanged alongside
        // _args; any other count sends nothing.
        final String[] URL = url.split("/");
        switch (URL.length) {

            case 2:
                mNetService.executeJson(URL[0], URL[1], _args, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 3:
                mNetService.executeJson(URL[0], URL[1], URL[2], _args, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
        }
    }


    public void postWebService(String url, Map<String, Object> _args, RequestBody body, BaseSubscriber<BaseResponse> callback) {
        // Handles 1 to 3 segments with the body passed through as given; longer paths match no
        // case and send nothing.
        final String[] URL = url.split("/");
        switch (URL.length) {

            case 1:
                mNetService.executeWebService(URL[0], _args, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 2:
                mNetService.executeWebService(URL[0], URL[1], _args, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
            case 3:
                mNetService.executeWebService(URL[0], URL[1], URL[2], _args, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(callback);
                break;
        }
    }

}
