/*
 * Builds one process-wide Retrofit client on top of OkHttp and sends the app's requests through it
 * as RxJava Observables. setContext must run before any init overload, because the cache
 * directory, token lookup, cookie jar and interceptors all need the context. init must then run
 * before createNetAPI, which binds the service proxy that getData, postData and the other request
 * helpers use. Three overloads (init(), init(String) and clearInit) read a stored access token
 * and, when it is non-empty, pass a header map to the two-argument init, which rebuilds both the
 * static client and the static Retrofit. Each path-based helper splits a slash-separated path,
 * picks the service method whose arity matches the segment count, runs the call on the io
 * scheduler, delivers results on the main thread and routes errors through ExceptionHandle.
 */
package com.syderen.xmb.netutils;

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
import com.syderen.xmb.netutils.webservice.TokenInterceptor;
import com.syderen.xmb.utils.SpUtils;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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

@SuppressWarnings("ALL")
/**
 * @description：基于retrofit2.0
 * @关于网络请求
 */

public class Retrofit2Utils {

    /**
     * Static and null until setContext is called; init dereferences it for the cache directory, so
     * calling init first throws.
     */
    private static Context mContext;
    private Retrofit2Utils() {
    }

    /**
     * In seconds, applied alike to the connect, write and read timeouts in init.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * Replaced on every init, changeApiBaseUrl and addCookie; service proxies created earlier stay
     * bound to the Retrofit that created them.
     */
    private static Retrofit sRetrofit;
    public static String sHttpsCertificateName = "";
    private static OkHttpClient sOkHttpClient;
    /**
     * Set only by createNetAPI; every request helper dereferences it, so createNetAPI must be
     * called after init and again after any rebuild for the new client to take effect.
     */
    private NetService mNetService;
    /**
     * Fallback base URL: init uses it when given an empty URL and overwrites it when given a
     * non-empty one.
     */
    public static String sBaseUrl = "";
    /**
     * Created once on the first init and reused, so every rebuilt client points its cache at the
     * same directory.
     */
    private File mHttpCacheDirectory;
    private Cache cache = null;


    public static void setContext(Context mContext) {
        Retrofit2Utils.mContext = mContext;
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once even under concurrent calls.
     */
    private static class SingletonHolder {
        private static Retrofit2Utils INSTANCE = new Retrofit2Utils();
    }

    /**
     * 获取单例
     */
    public static Retrofit2Utils getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * 开始初始化基本配置
     */
    public void init() {

        // Stored under the same key that is sent as a header; the default "" means no token is
        // saved, which selects the header-less branch.
        String token = (String) SpUtils.get(mContext, "X-Access-Token", "");

        if (!TextUtils.isEmpty(token)) {
            /**
             * 设置请求头
             */
            Map<String, String> headers = new HashMap<>(5);
            headers.put("X-Access-Token", token);
            headers.put("jwt-access-token", token);
            headers.put("Authorization", token);
            // Sent with a fixed value alongside the three token headers whenever a token is
            // present.
            headers.put("appId", "2078");
            // Passing sBaseUrl itself means init keeps the current base URL, so it must already be
            // set or Retrofit cannot parse it.
            init(sBaseUrl, headers);
        } else {
            init(sBaseUrl, null);

        }


    }

    /**
     * 根据BaseUrl和读HEADER初始化配置
     */
    public void init(String baseUrl) {
        // Same header logic as init(), but a non-empty baseUrl is also stored into sBaseUrl by the
        // two-argument init.
        String token = (String) SpUtils.get(mContext, "X-Access-Token", "");

        if (!TextUtils.isEmpty(token)) {
            /**
             * 设置请求头
             */
            Map<String, String> headers = new HashMap<>(5);
            headers.put("X-Access-Token", token);
            headers.put("jwt-access-token", token);
            headers.put("Authorization", token);
            headers.put("appId", "2078");

            init(baseUrl, headers);
        } else {
            init(baseUrl, null);

        }

    }

    /**
     * 根据BaseUrl和传入的token初始化配置
     */
    public void clearInit(String baseUrl, String token) {
        // The stored token only decides whether headers are sent; the value that is sent comes
        // from the token argument, and only jwt-access-token is set.
        String accToken = (String) SpUtils.get(mContext, "X-Access-Token", "");
        if (!TextUtils.isEmpty(accToken)) {
            /**
             * 设置请求头
             */
            Map<String, String> headers = new HashMap<>(5);
            headers.put("jwt-access-token", token);
            init(baseUrl, headers);
        } else {
            init(baseUrl, null);

        }


    }

    /**
     * 根据BaseUrl和HEADER初始化配置
     */
    public void init(String baseUrl, Map<String, String> headers) {
        // Example: init("", h) builds on the stored sBaseUrl and leaves it unchanged, while a
        // non-empty URL both builds the client and becomes the new sBaseUrl.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = sBaseUrl;
        } else {
            sBaseUrl = baseUrl;
        }

        if (mHttpCacheDirectory == null) {
            mHttpCacheDirectory = new File(mContext.getCacheDir(), "tamic_cache");
        }

        // If the cache cannot be created, the error is only logged and cache stays null, so the
        // client is built without an HTTP cache.
        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of response cache.
                cache = new Cache(mHttpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }

        // Every init builds a fresh client with a new cookie jar. Application interceptors run in
        // the order added (BaseInterceptor with the headers, then CaheInterceptor, then
        // LoggerInterceptor) on every call, including cache hits. The network interceptors
        // (TokenInterceptor, body-level HttpLoggingInterceptor, CaheInterceptor) run only when a
        // request actually goes to the network. The pool keeps at most 8 idle connections, each
        // for 15 seconds.
        sOkHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new TokenInterceptor(mContext))
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .cookieJar(new NovateCookieManger(mContext))
                .cache(cache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CaheInterceptor(mContext))
                .addInterceptor(new LoggerInterceptor())
                .addNetworkInterceptor(new CaheInterceptor(mContext))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // GsonDConverterFactory converts request and response bodies, and RxJavaCallAdapterFactory
        // lets NetService methods return Observables.
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * 根据BaseUrl重置配置
     */
    public void changeApiBaseUrl(String baseUrl) {
        // Keeps the existing OkHttp client, with its headers, cookies and cache, and swaps only
        // the base URL; sOkHttpClient must already exist, so init has to have run.
        sBaseUrl = baseUrl;

        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }


    /**
     * 添加cookie
     */
    public void addCookie() {

        // newBuilder keeps the current client's interceptors, timeouts and pool but swaps in a new
        // NovateCookieManger; Retrofit is rebuilt around it on the stored base URL.
        sOkHttpClient = sOkHttpClient
                .newBuilder()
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
     * 根据Header重置配置
     */
    public void changeApiHeader(Map<String, String> headers) {
        // Rebuilds the whole client, including a new cookie jar, with the given headers while
        // keeping the current base URL.
        init(sBaseUrl, headers);
    }


    /**
     * 创建NetService实例
     */
    public Retrofit2Utils createNetAPI() {
        // Returns the singleton so setup and a request can be chained, as in
        // getInstance().createNetAPI().postData(...).
        mNetService = create(NetService.class);
        return this;
    }

    /**
     * 创建实例类
     */

    public <T> T create(Class<T> service) {
        // Fails with its own message before reaching Retrofit; the proxy comes from whatever
        // sRetrofit the most recent init built.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return sRetrofit.create(service);
    }

    /**
     * Applies the scheduler hop before the error transformer, so a failure from either the request
     * or the stream arrives converted by ExceptionHandle on the main thread.
     */
    public void download(String Url, CallBack callBack) {
        mNetService.downloadFile(Url)
                .compose(schedulersTransformer())
                .compose(transformer()).subscribe(new DownSubscriber(callBack));
    }

    /**
     * Forwards onStart, onCompleted and onError to the callback when it is non-null; each emitted
     * item is written to disk instead of being passed to the callback.
     */
    class DownSubscriber<T> extends Subscriber<T> {
        CallBack callBack;

        public DownSubscriber(CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callBack != null)
                callBack.onStart();
        }

        @Override
        public void onCompleted() {
            if (callBack != null)
                callBack.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            if (callBack != null)
                callBack.onError(e);
        }

        @Override
        public void onNext(T o) {
            // Runs on the main thread because of observeOn. The cast relies on downloadFile
            // emitting an OkHttp ResponseBody, which the identity map in transformer passes
            // through unchanged.
            DownLoadManager.getInstance(callBack).writeResponseBodyToDisk(mContext, (okhttp3.ResponseBody) o);
        }
    }


    /**
     * compose简化线程
     */

    Observable.Transformer schedulersTransformer() {
        // Raw-typed so it can be composed onto an Observable of any type: subscription and
        // unsubscription happen on the io scheduler, and emissions are delivered on the Android
        // main thread.
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    <T> Observable.Transformer<T, T> applySchedulers() {
        // Unchecked cast that gives the raw transformer a typed signature for callers.
        return (Observable.Transformer<T, T>) schedulersTransformer();
    }

    /**
     * 处理返回数据，并统一转换错误
     *
     * @param <T>
     */
    public <T> Observable.Transformer<BaseResponse, T> transformer() {
        // HandleFuc returns each item unchanged, so only the error path changes: any throwable is
        // replaced by the error that ExceptionHandle builds, and the item type is not converted to
        // T.
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).map(new HandleFuc<T>())
                        .onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }

    /**
     * 处理返回数据，并统一转换错误
     *
     * @param <T>
     */
    public <T> Observable.Transformer<BaseHLsyResponse, T> HLsytransformer() {
        // Same chain as transformer, declared for streams of BaseHLsyResponse; the HLsy request
        // helpers compose it.
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).map(new HandleFuc<T>())
                        .onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }


    /**
     * 方法二：统一线程处理
     */

    public <T> Observable<T> switchSchedulers(Observable<T> observable) {
        // The same scheduling as schedulersTransformer, but applied directly with the type kept.
        return observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Subscribes at once, and results reach the caller only through the subscriber; the return
     * value is always null.
     */
    public static <T> T execute(Observable<T> apiObservable, Subscriber<T> subscriber) {
        apiObservable
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }


    /**
     * init(null, null, null) makes the TLS context use the platform's default key managers, trust
     * managers and random source; its socket factory is then wrapped in Tls12SocketFactory.
     */
    private SSLSocketFactory getSSL() {
        SSLContext sslcontext = null;
        try {
            sslcontext = SSLContext.getInstance("TLS");
            try {
                sslcontext.init(null, null, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Tls12SocketFactory sf = new Tls12SocketFactory(sslcontext.getSocketFactory());
        return sf;
    }


    /**
     * Identity mapping: each response is returned unchanged.
     */
    private class HandleFuc<T> implements Func1<T, T> {
        @Override
        public T call(T response) {
            return response;
        }
    }


    /**
     * @param <T> Func1指的是Observable发射的数据类型，Observable<T>
     */
    private static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {

        /**
         * Turns any failure into an Observable that emits only the exception ExceptionHandle
         * returns, so subscribers get one error type.
         */
        @Override
        public Observable<T> call(Throwable throwable) {
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }


    public void getData(String path, Map<String, Object> headers,
                        BaseSubscriber<BaseResponse> baseSubscriber) {
        // String.split drops trailing empty strings, so "a/b/" yields 2 segments, while "/a"
        // yields ["", "a"]. Example: "a/b/c" has length 3 and calls executeGet(a, b, c, headers).
        // Paths with more than six segments match no case, so no request is made and the
        // subscriber is never called.
        String[] split = path.split("/");
        switch (split.length) {
            case 1:
                mNetService.executeGet(split[0], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 2:
                mNetService.executeGet(split[0], split[1], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 3:
                mNetService.executeGet(split[0], split[1], split[2], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 4:
                mNetService.executeGet(split[0], split[1], split[2], split[3], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 5:
                mNetService.executeGet(split[0], split[1], split[2], split[3], split[4], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);

                break;
            case 6:
                mNetService.executeGet(split[0], split[1], split[2], split[3], split[4], split[5], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;


        }


    }


    /**
     * Same dispatch as postData except that five segments go to executeHLsyPost, and the results
     * pass through HLsytransformer.
     */
    public void postHLsyData(String path, Map<String, Object> headers,
                             BaseSubscriber<BaseResponse> baseSubscriber) {
        String[] split = path.split("/");
        switch (split.length) {
            case 1:
                mNetService.executePost(split[0], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
            case 2:
                mNetService.executePost(split[0], split[1], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
            case 3:
                mNetService.executePost(split[0], split[1], split[2], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
            case 4:
                mNetService.executePost(split[0], split[1], split[2], split[3], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);

                break;
            case 5:
                mNetService.executeHLsyPost(split[0], split[1], split[2], split[3], split[4], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);

                break;
            case 6:
                mNetService.executePost(split[0], split[1], split[2], split[3], split[4], split[5], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
        }


    }


    /**
     * Four or five segments go to executeHLsyGet; all other lengths from 1 to 6 go to executePost,
     * with HLsytransformer applied throughout.
     */
    public void postHLsyGetData(String path, Map<String, Object> headers,
                                BaseSubscriber<BaseResponse> baseSubscriber) {
        String[] split = path.split("/");
        switch (split.length) {
            case 1:
                mNetService.executePost(split[0], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
            case 2:
                mNetService.executePost(split[0], split[1], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
            case 3:
                mNetService.executePost(split[0], split[1], split[2], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
            case 4:
                mNetService.executeHLsyGet(split[0], split[1], split[2], split[3], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);

                break;
            case 5:
                mNetService.executeHLsyGet(split[0], split[1], split[2], split[3], split[4], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);

                break;
            case 6:
                mNetService.executePost(split[0], split[1], split[2], split[3], split[4], split[5], headers).compose(schedulersTransformer()).compose(HLsytransformer()).subscribe(baseSubscriber);
                break;
        }


    }

    /**
     * Every length from 1 to 6 maps to the executePost overload with that many path arguments,
     * followed by the map; other lengths send nothing.
     */
    public void postData(String path, Map<String, Object> headers,
                         BaseSubscriber<BaseResponse> baseSubscriber) {
        String[] split = path.split("/");
        switch (split.length) {
            case 1:
                mNetService.executePost(split[0], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 2:
                mNetService.executePost(split[0], split[1], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 3:
                mNetService.executePost(split[0], split[1], split[2], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 4:
                mNetService.executePost(split[0], split[1], split[2], split[3], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);

                break;
            case 5:
                mNetService.executePost(split[0], split[1], split[2], split[3], split[4], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);

                break;
            case 6:
                mNetService.executePost(split[0], split[1], split[2], split[3], split[4], split[5], headers).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
        }


    }

    /**
     * The multipart part is passed after the map, and both variants share the same scheduling and
     * error chain as the other helpers.
     */
    public void uploadIcon(String path, Map<String, Object> headers, MultipartBody.Part file,
                           BaseSubscriber<BaseResponse> baseSubscriber) {
        // Two segments (the legacy common/uploadFile) or four; any extra segments are ignored.
        String[] split = path.split("/");
        (split.length == 2 ? mNetService.upLoadIcon(split[0], split[1], headers, file)
                : mNetService.upLoadIcon(split[0], split[1], split[2], split[3], headers, file)).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);


    }

    /**
     * The request body goes after the map, and each length from 2 to 6 picks the executeJson
     * overload with that many path arguments.
     */
    public void postJson(String path, Map<String, Object> headers, RequestBody body,
                         BaseSubscriber<BaseResponse> baseSubscriber) {
        String[] split = path.split("/");
        // There is no case for one segment, so a single-segment path sends nothing.
        switch (split.length) {
            case 2:
                mNetService.executeJson(split[0], split[1], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 3:
                mNetService.executeJson(split[0], split[1], split[2], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 4:
                mNetService.executeJson(split[0], split[1], split[2], split[3], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);

                break;
            case 5:
                mNetService.executeJson(split[0], split[1], split[2], split[3], split[4], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);

                break;
            case 6:
                mNetService.executeJson(split[0], split[1], split[2], split[3], split[4], split[5], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;

        }


    }

    /**
     * Handles only one to three segments; longer paths match no case and send nothing.
     */
    public void postWebService(String path, Map<String, Object> headers, RequestBody body,
                               BaseSubscriber<BaseResponse> baseSubscriber) {
        String[] split = path.split("/");
        switch (split.length) {
            case 1:
                mNetService.executeWebService(split[0], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 2:
                mNetService.executeWebService(split[0], split[1], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
            case 3:
                mNetService.executeWebService(split[0], split[1], split[2], headers, body).compose(schedulersTransformer()).compose(transformer()).subscribe(baseSubscriber);
                break;
        }
    }


}
