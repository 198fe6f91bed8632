/*
 * Builds one OkHttp client and one Retrofit client and shares them through static fields, then
 * uses a NetService proxy to send GET, POST, JSON, web-service, upload and download requests as
 * RxJava observables. Every constructor call and every static mutator (changeApiBaseUrl,
 * addCookie, changeApiHeader) replaces sOkHttpClient and sRetrofit, and all instances see the
 * change. A caller gets an instance, calls createNetAPI so mNetService exists, and only then calls
 * the request methods. Each request method splits a slash-separated path into segments and picks
 * the NetService overload by segment count. Responses then pass through the scheduler and error
 * transformers before they reach the subscriber.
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
import com.yang.library.netutils.settings.NovateCookieManger;
import com.yang.library.netutils.settings.Tls12SocketFactory;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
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
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Retrofit net utils
 */
public class RetrofitUtils {

    private static RetrofitUtils sNewInstance = null;
    /**
     * Shared by all instances. Each getInstance call with a non-null context overwrites it. The
     * constructor uses it to find the cache directory, and addCookie and DownSubscriber read it
     * later.
     */
    private static Context mContext;
    /**
     * Used when a constructor receives an empty or null URL. A non-empty constructor URL or
     * changeApiBaseUrl overwrites it.
     */
    public static String sBaseUrl = "";
    /**
     * Name of an asset file that is opened for the SSL parameters, so it must be set before the
     * first constructor runs. A name containing "pfx" sets HttpsUtils.sType to 1, and any other
     * name sets it to 0.
     */
    public static String sHttpsCertificateName = "";
    private static Retrofit sRetrofit;
    private static OkHttpClient sOkHttpClient;
    private static Retrofit.Builder builder;
    private static OkHttpClient.Builder httpClient;
    /**
     * Seconds. The client uses it for the connect, write and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * Created by the first constructor and reused by every later one, so all clients share one
     * on-disk cache.
     */
    private static Cache cache = null;
    private File mHttpCacheDirectory;

    private NetService mNetService;

    private RetrofitUtils() {
    }

    /**
     * Returns the lazily built singleton. The first call must have a non-null context, either here
     * or from an earlier getInstance, because construction reads mContext.getCacheDir(). Later
     * calls only update mContext and do not rebuild the client.
     */
    public static RetrofitUtils getInstance(Context context) {
        if (context != null)
            mContext = context;

        return SingletonHolder.INSTANCE;
    }
    /**
     * Unlike the one-argument form, this builds a new instance on every call. Because the
     * constructor rewrites the static client fields, each call also rebuilds the client that every
     * instance uses.
     */
    public static RetrofitUtils getInstance(Context context,String baseUrl) {
        if (context != null)
            mContext = context;

        return new RetrofitUtils(context,baseUrl);
    }
    /**
     * Same as the two-argument form, but the headers go to the BaseInterceptor of the rebuilt
     * client.
     */
    public static RetrofitUtils getInstance(Context context, String baseUrl, Map<String, String> headers) {
        if (context != null)
            mContext = context;

        return new RetrofitUtils(context,baseUrl,headers);
    }

    private static class SingletonHolder {
        /**
         * The JVM initializes this holder on the first read of INSTANCE, so the singleton captures
         * the mContext and sBaseUrl current at that moment.
         */
        private static RetrofitUtils INSTANCE = new RetrofitUtils(mContext);
    }

    private RetrofitUtils(Context context) {
        this(context, sBaseUrl, null);
    }

    private RetrofitUtils(Context context,String baseUrl) {
        this(context, baseUrl, null);
    }
    private RetrofitUtils(Context context, String baseUrl, Map<String, String> headers) {

        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = sBaseUrl;
        }else{
            sBaseUrl = baseUrl;
        }
        // The cache lives in "http_cache_dir" under the app's cache directory.
        if (mHttpCacheDirectory == null) {
            mHttpCacheDirectory = new File(mContext.getCacheDir(), "http_cache_dir");
        }
        try {
            // 10 * 1024 * 1024 = 10,485,760 bytes. If creation fails, the error is only logged and
            // construction continues.
            if (cache == null) {
                cache = new Cache(mHttpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }

         builder = new Retrofit.Builder()
                .addConverterFactory(NobodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                 .baseUrl(sBaseUrl);

        httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);


        // https证书处理
        HttpsUtils.SSLParams sslParams = null;
        // HttpsUtils.sType is static, so it must be set before getSslSocketFactory reads the
        // certificate stream below.
        if (sHttpsCertificateName.contains("pfx"))
            HttpsUtils.sType = 1;
        else
            HttpsUtils.sType = 0;

        try {
            // If the asset cannot be opened, the IOException is printed and sslParams stays null.
            sslParams = HttpsUtils.getSslSocketFactory(context.getApplicationContext().getAssets().open(sHttpsCertificateName));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // BaseInterceptor and CaheInterceptor run as application interceptors in that order.
        // CaheInterceptor is also added as a network interceptor. The logging interceptor records
        // headers only, never bodies.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .cookieJar(new NovateCookieManger(context))
                .cache(cache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CaheInterceptor(context))
                .addNetworkInterceptor(new CaheInterceptor(context))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // The socket factory and trust manager are overridden only when the certificate loaded.
        // Otherwise OkHttp's default TLS setup stays in place.
        if (sslParams != null) {
            clientBuilder.sslSocketFactory(sslParams.sSLSocketFactory,sslParams.trustManager);
        }
        // The pool keeps at most 8 idle connections and evicts each one after it has been idle for
        // 15 seconds.
        sOkHttpClient = clientBuilder
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        // The shared client uses GsonDConverterFactory. Proxies made from an earlier sRetrofit
        // stay bound to that earlier instance, so createNetAPI must be called again to use this
        // one.
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(sBaseUrl)
                .build();

    }
    /**
     * Reuses the current sOkHttpClient, so a constructor must have run first. An existing
     * mNetService keeps the old base URL until createNetAPI is called again.
     */
    public static void changeApiBaseUrl(String newApiBaseUrl) {
        sBaseUrl = newApiBaseUrl;
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(newApiBaseUrl)
                .build();
    }

    /**
     * newBuilder keeps the interceptors, cache, timeouts and SSL settings and swaps in a fresh
     * cookie manager built from the current mContext. The Retrofit is then rebuilt around the new
     * client.
     */
    public static void addCookie() {
        sOkHttpClient = sOkHttpClient.newBuilder()
                .cookieJar(new NovateCookieManger(mContext))
                .build();
        sRetrofit = sRetrofit.newBuilder().client(sOkHttpClient).build();
    }

    /**
     * addInterceptor appends to the interceptors the client already has. Earlier BaseInterceptors
     * stay in the chain, so repeated calls stack header interceptors.
     */
    public static void changeApiHeader(Map<String, String> headers) {
        sOkHttpClient = sOkHttpClient.newBuilder()
                .addInterceptor(new BaseInterceptor(headers))
                .build();
        sRetrofit = sRetrofit.newBuilder().client(sOkHttpClient).build();
    }

    /**
     * create Service
     * @return
     */
    public RetrofitUtils createNetAPI() {
        // Must be called before any request method, because those methods dereference mNetService.
        mNetService = create(NetService.class);
        return this;
    }


    /**
     * ceate Class Service
     * @param service
     * @param <T>
     * @return
     */
    public <T> T create(Class<T> service) {
        // Fails fast on a null class instead of passing it to Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return sRetrofit.create(service);
    }

    /**
     * download file
     */
    public void download(String url, CallBack callBack) {

       // Subscription and observation both stay on the io scheduler. The CallBack methods and the
       // disk write in DownSubscriber.onNext therefore run off the main thread.
       mNetService.downloadFile(url)
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(Schedulers.io())
               .subscribe(new DownSubscriber(callBack));
    }


    /**
     * A raw transformer that subscribes and unsubscribes on io and delivers results on the Android
     * main thread. It is raw so that one instance can be composed onto any observable type.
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
        // Returns the raw transformer under a generic type, so the compiler does not check the
        // element type.
        return schedulersTransformer();
    }

    /**
     * Identity mapping that passes each response through unchanged.
     */
    private class HandleFuc<T> implements Func1<T, T> {
        @Override
        public T call(T response) {
            return response;
        }
    }

    private static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable t) {
            // Turns any failure into the error built by ExceptionHandle.handleException, so
            // subscribers' onError receives that converted throwable.
            return Observable.error(ExceptionHandle.handleException(t));
        }
    }

    /**
     * The identity map comes first and error conversion second. Because it is composed after
     * schedulersTransformer, the conversion runs on the main thread.
     */
    public <T> Observable.Transformer<BaseResponse, T> transformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).map(new HandleFuc<T>())
                        .onErrorResumeNext(new HttpResponseFunc<T>());
            }
        };
    }

    /**
     * Same threading as schedulersTransformer, but typed, so the element type is kept.
     */
    public <T> Observable<T> switchSchedulers(Observable<T> observable){
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Subscribes at once and always returns null. Results reach the caller only through the
     * subscriber.
     */
    public static <T> T execute(Observable<T> observable, Subscriber<T> subscriber) {

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }

    /**
     * create ssl factory
     * @return
     */
    private SSLSocketFactory getSSL(){
        // Passing null to init makes the TLS context use the platform's default key and trust
        // managers. The resulting factory is wrapped in Tls12SocketFactory.
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            try {
                sslContext.init(null, null, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return   new Tls12SocketFactory(sslContext.getSocketFactory());
    }

    /**
     * get method
     * @param url
     * @param maps
     */
    public void getData(String url, Map<String, Object> maps, BaseSubscriber<BaseResponse> subscriber) {
        // String.split drops trailing empty strings but keeps leading ones. Example: "user/info"
        // gives ["user","info"] and the two-segment executeGet, while "/user/info" gives ["",
        // "user", "info"] and the three-segment overload with an empty first segment. Counts
        // outside 1 to 6 match no case, so no request is sent and the subscriber is never called.
        String[] urls = url.split("/");
        switch (urls.length) {
            case 1:
                mNetService.executeGet(urls[0], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 2:
                mNetService.executeGet(urls[0], urls[1], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 3:
                mNetService.executeGet(urls[0], urls[1], urls[2], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);

                break;
            case 4:
                mNetService.executeGet(urls[0], urls[1], urls[2], urls[3], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

            case 5:
                mNetService.executeGet(urls[0], urls[1], urls[2], urls[3], urls[4], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

            case 6:
                mNetService.executeGet(urls[0], urls[1], urls[2], urls[3], urls[4], urls[5], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

        }
    }

    /**
     * post method
     * @param url
     * @param maps
     * @param subscriber
     */
    public void postData(String url, Map<String, Object> maps, BaseSubscriber<BaseResponse> subscriber) {
        // Same segment dispatch as getData, but it calls executePost. Paths with more than six
        // segments send nothing.
        String[] urls = url.split("/");
        switch (urls.length) {
            case 1:
                mNetService.executePost(urls[0], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 2:
                mNetService.executePost(urls[0], urls[1], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 3:
                mNetService.executePost(urls[0], urls[1], urls[2], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 4:
                mNetService.executePost(urls[0], urls[1], urls[2], urls[3], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 5:
                mNetService.executePost(urls[0], urls[1], urls[2], urls[3], urls[4], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 6:
                mNetService.executePost(urls[0], urls[1], urls[2], urls[3], urls[4], urls[5], maps)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
        }
    }


    /**
     * upload headIcon
     *
     * @param url
     * @param userId
     * @param fileRequestBody
     * @param subscriber
     */
    public void uploadIcon(String url, Map<String, Object> userId, MultipartBody.Part fileRequestBody, BaseSubscriber<BaseResponse> subscriber) {

        // Needs at least two segments, or urls[1] throws ArrayIndexOutOfBoundsException. Any
        // segments after the second are ignored.
        String[] urls = url.split("/");

        mNetService.upLoadIcon(urls[0], urls[1], userId, fileRequestBody)
                .compose(schedulersTransformer())
                .compose(transformer())
                .subscribe(subscriber);
    }

    /**
     * post JSON
     *
     * @param url
     * @param map
     * @param subscriber
     */
    public void postJson(String url, Map<String, Object> map, RequestBody jsonBody, BaseSubscriber<BaseResponse> subscriber) {

        // Only paths with two or three segments are handled. For example, "api" or "a/b/c/d" sends
        // nothing. The map goes to NetService alongside the JSON body.
        String[] urls = url.split("/");
        switch (urls.length) {
            case 2:
                mNetService.executeJson(urls[0], urls[1], map, jsonBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

            case 3:
                mNetService.executeJson(urls[0], urls[1], urls[2], map, jsonBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
        }
    }

    public void postWebService(String url, Map<String, Object> map, RequestBody jsonBody, BaseSubscriber<BaseResponse> subscriber) {

        // Handles one to three segments. Longer paths fall through without a request.
        String[] urls = url.split("/");

        switch (urls.length) {
            case 1:
                mNetService.executeWebService(urls[0], map, jsonBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 2:
                mNetService.executeWebService(urls[0], urls[1], map, jsonBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

            case 3:
                mNetService.executeWebService(urls[0], urls[1], urls[2], map, jsonBody)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
        }
    }

    /**
     * download Subscriber
     * @param <T>
     */
    class DownSubscriber<T> extends Subscriber<T> {

        /**
         * May be null, and every forwarding method checks for null before calling it.
         */
        CallBack callBack;

        public DownSubscriber(CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onStart() {
            // super.onStart runs first so the base Subscriber setup happens before the callback is
            // notified.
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

            // Assumes each emitted item is an okhttp3.ResponseBody. The cast fails for any other
            // type. The static mContext and this callback are handed to DownLoadManager, which
            // writes the body to disk.
            DownLoadManager.getInstance(callBack).writeResponseBodyToDisk(mContext, (okhttp3.ResponseBody) responseBody);

        }
    }
}
