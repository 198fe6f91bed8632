/*
 * Builds a shared OkHttp client and Retrofit instance and wraps a NetService with helpers that run
 * calls on an IO thread and deliver results on the Android main thread. Every constructor call
 * rebuilds the static client and Retrofit, so the most recently built pair is what create() uses
 * for every instance; the static changers later swap in modified copies. Callers get an instance
 * through getInstance, call createNetAPI to bind mNetService, then call a request method, which
 * splits a slash-separated method name into path segments, picks the NetService overload for that
 * count, and pipes the result through the scheduler transformer and the error-mapping transformer
 * into the subscriber.
 */
package com.yang.library.netutils.webservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.yang.library.netutils.BaseResponse;
import com.yang.library.netutils.NetService;
import com.yang.library.netutils.NobodyConverterFactory;
import com.yang.library.netutils.settings.BaseInterceptor;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.CaheInterceptor;
import com.yang.library.netutils.settings.CallBack;
import com.yang.library.netutils.settings.DownLoadManager;
import com.yang.library.netutils.settings.ExceptionHandle;
import com.yang.library.netutils.HttpsUtils;
import com.yang.library.netutils.settings.NovateCookieManger;
import com.yang.library.netutils.settings.Tls12SocketFactory;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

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

public class RetrofitSoapUtils {

    /**
     * Fallback base URL, used by the singleton and by any constructor given an empty URL; it must
     * hold a valid URL before such a constructor runs.
     */
    public static String sBaseUrl = "";

    private NetService mNetService;

    /**
     * Last non-null context passed to any getInstance; the constructor reads it for the cache
     * directory and DownSubscriber reads it when writing downloads.
     */
    private static Context mContext;

    private static OkHttpClient sOkHttpClient;

    private static Retrofit sRetrofit;

    /**
     * Per-instance HTTP cache; it stays null when its creation throws, and the client is then
     * built with that null.
     */
    private Cache cache = null;

    private File mHttpCacheDirectory;

    /**
     * Static Retrofit builder set by each constructor and by changeApiBaseUrl; addCookie builds
     * sRetrofit from it.
     */
    private static Retrofit.Builder builder;

    private static OkHttpClient.Builder httpClient;

    /**
     * Seconds, applied to the connect and write timeouts.
     */
    private static  final int DEFAULT_TIMEOUT = 20;


    /**
     * Initialized on first access of INSTANCE, so the singleton is built with the mContext and
     * sBaseUrl current at that moment; later getInstance calls return the same object even with
     * another context.
     */
    private static class SingletonHolder {
        private static RetrofitSoapUtils INSTANCE = new RetrofitSoapUtils(mContext);
    }

    public static RetrofitSoapUtils getInstance(Context context) {
        if (context != null) {
            mContext = context;
        }
        // mContext is assigned before this first touch of SingletonHolder, so the constructor sees
        // the caller's context.
        return SingletonHolder.INSTANCE;
    }


    public static RetrofitSoapUtils getInstance(Context context, String baseUrl) {
        if (context != null) {
            mContext = context;
        }

        // Each call returns a fresh instance, and building it replaces the static client and
        // Retrofit that the singleton also uses.
        return new RetrofitSoapUtils(context, baseUrl);
    }

    public static RetrofitSoapUtils getInstance(Context context, String baseUrl, Map<String, String> headers) {
        if (context != null) {
            mContext = context;
        }

        return new RetrofitSoapUtils(context, baseUrl,headers);
    }

    private RetrofitSoapUtils (Context context) {

        this(context, sBaseUrl);

    }

    private RetrofitSoapUtils(Context context, String baseUrl) {

        this(context, baseUrl, null);

    }

    private RetrofitSoapUtils(Context context, String baseUrl, Map<String, String> headers){

        // For example, an empty or null baseUrl with sBaseUrl set to a valid URL makes both
        // Retrofit instances below use sBaseUrl.
        if (TextUtils.isEmpty(baseUrl)) {

            baseUrl = sBaseUrl;
        }

        if (mHttpCacheDirectory == null) {
            // Uses the static mContext rather than the context argument, so some getInstance call
            // must have received a non-null context first.
            mHttpCacheDirectory = new File(mContext.getCacheDir(), "net_cache");
        }

        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes of on-disk response cache under "net_cache".
                cache = new Cache(mHttpCacheDirectory, 10 * 1024 * 1024);
            }

        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }


        // Retrofit rejects an empty or malformed URL here, so baseUrl, or sBaseUrl when no
        // baseUrl argument is supplied, must hold a valid URL.
        builder = new Retrofit.Builder()
                .addConverterFactory(NobodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl);

        httpClient = new OkHttpClient.Builder()
            .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);


        // Headers from the map are added by BaseInterceptor; CaheInterceptor is registered both as
        // an application and a network interceptor; the pool keeps up to 8 idle connections for 15
        // seconds each.
        sOkHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))

                .cookieJar(new NovateCookieManger(context))
                .cache(cache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CaheInterceptor(context))
                .addNetworkInterceptor(new CaheInterceptor(context))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(getSSL(), getDefaultTrustManager())
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())

            .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        // Unlike builder, this instance has GsonDWebConverterFactory as its only converter.
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .addConverterFactory(GsonDWebConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();


    }


    /**
     * Rebuilds only builder; sRetrofit keeps its old base URL until addCookie rebuilds it from
     * this builder or a new instance is constructed.
     */
    public static void  changeApiBaseUrl(String newApiBaseUrl) {

        sBaseUrl = newApiBaseUrl;

        builder =  new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(sBaseUrl);

    }



    public static void addCookie() {
        // Requires an instance to have been constructed first, since sOkHttpClient and builder
        // start out null.
        sOkHttpClient = sOkHttpClient.newBuilder().cookieJar(new NovateCookieManger(mContext)).build();

        // sRetrofit is rebuilt from builder, so its converters and base URL become those of
        // builder, not the ones set in the constructor.
        sRetrofit = builder.client(sOkHttpClient).build();
    }


    public static void changeApiHeader(Map<String, String> headers) {

        // newBuilder keeps the existing interceptors, so each call stacks another BaseInterceptor
        // after the earlier ones.
        sOkHttpClient = sOkHttpClient.newBuilder()
                .addInterceptor(new BaseInterceptor(headers))
                .build();


        // Keeps sRetrofit's converters and base URL and changes only its client.
        sRetrofit = sRetrofit.newBuilder().client(sOkHttpClient).build();


    }

    /**
     * Must run before any request method, since they all call through mNetService.
     */
    public RetrofitSoapUtils createNetAPI() {
        mNetService = create(NetService.class);
        return this;
    }


    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        // The service is bound to the sRetrofit current at this call; later rebuilds do not affect
        // services already created.
        return sRetrofit.create(service);
    }

    public void download(String url,CallBack callBack) {
        // Threading is set first, then errors are mapped through ExceptionHandle before reaching
        // DownSubscriber.
        mNetService.downloadFile(url)
                .compose(schedulersTransformer())
                .compose(transformer())
                .subscribe(new DownSubscriber(callBack));
    }

    /**
     * Forwards lifecycle events to the optional callback and hands each received body to
     * DownLoadManager for writing.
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
        public void onNext(T responseBody) {
            // Each item is cast to okhttp3.ResponseBody, so the observable must emit raw response
            // bodies; the same callBack is passed to DownLoadManager.
            DownLoadManager.getInstance(callBack).writeResponseBodyToDisk(mContext, (okhttp3.ResponseBody) responseBody);
        }

    }

    <T> Observable.Transformer<T, T> applySchedulers() {
        // Unchecked cast of the raw transformer so callers get a typed result with the same
        // threading.
        return (Observable.Transformer<T, T>) schedulersTransformer();
    }

    Observable.Transformer schedulersTransformer() {

        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                // Subscription and unsubscription both happen on the IO scheduler; items and
                // terminal events are delivered on the main thread.
                return ((Observable) observable).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

            }
        };

    }

    /**
     * Identity mapping; it passes each response through unchanged.
     */
    private class HandleFuc<T> implements Func1<T, T> {

        @Override
        public T call(T t) {

            return t;
        }

    }
    /**
     * Converts any upstream error into the exception returned by ExceptionHandle.handleException
     * and re-emits it as an error.
     */
    private static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable t) {
            return Observable.error(ExceptionHandle.handleException(t));
        }
    }

    public <T> Observable.Transformer<BaseResponse, T> transformer() {

        return new Observable.Transformer()  {
            @Override
            public Object call(Object httpResponseObservable) {

                // Applied after the scheduler transformer in every call site, so the error
                // conversion runs on the main thread.
                return  ((Observable) httpResponseObservable)
                        .map(new HandleFuc())
                        .onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }

    public  <T> Observable<T> switchSchedulers(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> T execute(Observable<T> observable, Subscriber<T> subscriber) {

        // The result reaches only the subscriber; this method always returns null.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }



    // =====  SSL  ========
    private SSLSocketFactory getSSL() {

        SSLContext sslContext = null;

        try {
            sslContext = SSLContext.getInstance("TLS");
            try {
                // Null arguments make the context use the default key managers, trust managers and
                // random source.
                sslContext.init(null, null, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The default TLS socket factory is wrapped by Tls12SocketFactory before OkHttp receives
        // it.
        return new Tls12SocketFactory(sslContext.getSocketFactory());
    }

    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initializes the factory from the platform's default trust store.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    // Returns the first X509TrustManager found; OkHttp needs one alongside the
                    // socket factory.
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // Reached when no X509TrustManager exists or initialization failed; the constructor then
        // fails.
        throw new IllegalStateException("No default X509TrustManager available");
    }

    // the number of "/"-separated segments selects the matching service overload
    public void getData(String methodName, Map<String, Object> queryMap, BaseSubscriber<BaseResponse> subscriber) {


        // String.split drops trailing empty strings but keeps leading ones: "user/info/" gives
        // ["user", "info"] (length 2), while "/info" gives ["", "info"] (length 2 with an empty
        // first segment).
        String[] arr = methodName.split("/");

        int len  = arr.length;

        // A length above 4 matches no case, so no request is sent and the subscriber is never
        // called.
        switch (len) {
            case 1:
                mNetService.executeGet(arr[0], queryMap)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 2:
                mNetService.executeGet(arr[0], arr[1], queryMap)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 3:
                mNetService.executeGet(arr[0], arr[1], arr[2], queryMap)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

            case 4:
                mNetService.executeGet(arr[0], arr[1], arr[2], arr[3], queryMap)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
        }
    }


    public void postData(String methodName, Map<String, Object> queryMap, BaseSubscriber<BaseResponse> subscriber) {

        String[] arr = methodName.split("/");

        int len  = arr.length;

        // Same segment rules as getData, but routed to executePost.
        switch (len) {
            case 1:
                mNetService.executePost(arr[0], queryMap)
                        .compose(schedulersTransformer())
                .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 2:
                mNetService.executePost(arr[0], arr[1], queryMap)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 3:
                mNetService.executePost(arr[0], arr[1], arr[2], queryMap)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

            case 4:
                mNetService.executePost(arr[0], arr[1], arr[2], arr[3], queryMap)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
        }

    }

    public void uploadIcon(String action, Map<String, Object> queryMap, MultipartBody.Part file, BaseSubscriber<BaseResponse> subscriber) {

        String[] arr = action.split("/");

        // Needs at least two segments: "user" alone throws ArrayIndexOutOfBoundsException, and
        // segments past the second are ignored.
        mNetService.upLoadIcon(arr[0], arr[1], queryMap, file)
                .compose(schedulersTransformer())

                .compose(transformer())
                .subscribe(subscriber);
    }

    public void postJson(String methodName, Map<String, Object> queryMap, RequestBody body
                            , BaseSubscriber<BaseResponse> subscriber) {


        String[] arr = methodName.split("/");

        int len  = arr.length;
        // Only two or three segments are handled; any other count sends nothing.
        switch (len) {

            case 2:

                mNetService.executeJson(arr[0], arr[1], queryMap, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 3:
                mNetService.executeJson(arr[0], arr[1], arr[2],queryMap, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

        }

    }

    public void postWebService(String methodName, Map<String, Object> queryMap, RequestBody body
            , BaseSubscriber<BaseResponse> subscriber) {


        String[] arr = methodName.split("/");

        int len  = arr.length;
        // One to three segments are handled; four or more send nothing and leave the subscriber
        // untouched.
        switch (len) {

            case 1:

                mNetService.executeWebService(arr[0], queryMap, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 2:

                mNetService.executeWebService(arr[0], arr[1], queryMap, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;
            case 3:
                mNetService.executeWebService(arr[0], arr[1], arr[2],queryMap, body)
                        .compose(schedulersTransformer())
                        .compose(transformer())
                        .subscribe(subscriber);
                break;

        }

    }



}
