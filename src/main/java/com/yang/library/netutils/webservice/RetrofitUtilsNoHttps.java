/*
 * Builds an OkHttp client and a Retrofit for a base URL and sends calls through NetService; every
 * reply becomes a BaseResponse delivered to a BaseSubscriber. Use goes getInstance, then
 * createNetAPI, then getData, postData, uploadIcon or postJson. Each request method splits its url
 * at "/" and picks the NetService overload that takes that many path segments. The base URL,
 * context, Retrofit and HTTP cache are static, so the latest getInstance call decides what
 * createNetAPI uses, even on older instances.
 */
package com.yang.library.netutils.webservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.yang.library.netutils.BaseResponse;
import com.yang.library.netutils.GsonDConverterFactory;
import com.yang.library.netutils.NetService;
import com.yang.library.netutils.settings.BaseInterceptor;
import com.yang.library.netutils.settings.BaseSubscriber;
import com.yang.library.netutils.settings.CaheInterceptor;
import com.yang.library.netutils.settings.ExceptionHandle;
import com.yang.library.netutils.settings.NovateCookieManger;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * RetrofitUtils without the HTTPS certificate: the platform's TLS settings, for servers with a
 * public certificate or plain http.
 */
public class RetrofitUtilsNoHttps {

    /**
     * The last non-empty base URL, used when getInstance gets an empty one.
     */
    public static String sBaseUrl = "";
    /**
     * In seconds, used for the connect, write and read timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * The last non-null context passed in; the cache, the cookie jar and both cache interceptors
     * read it.
     */
    private static Context mContext;
    /**
     * Replaced each time an instance is built; createNetAPI reads it at call time.
     */
    private static Retrofit sRetrofit;
    /**
     * One Cache is shared by all clients, since OkHttp expects one Cache per directory.
     */
    private static Cache cache;
    /**
     * Null until createNetAPI is called.
     */
    private NetService mNetService;

    /**
     * Builds a new client for baseUrl (empty: the shared sBaseUrl, which a non-empty one replaces).
     */
    public static RetrofitUtilsNoHttps getInstance(Context context, String baseUrl) {
        // A null context keeps the one saved earlier.
        if (context != null) {
            mContext = context;
        }
        // No extra headers are passed, so BaseInterceptor adds none.
        return new RetrofitUtilsNoHttps(baseUrl, null);
    }

    private RetrofitUtilsNoHttps(String baseUrl, Map<String, String> headers) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = sBaseUrl;
        } else {
            sBaseUrl = baseUrl;
        }
        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10485760 bytes, under the app cache directory. If creating it
                // throws, the error is logged and the client is built with cache still null.
                cache = new Cache(new File(mContext.getCacheDir(), "http_cache_dir"), 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        // Application interceptors run in the order they are added: first the headers, then the
        // switch to the cache when offline. The network interceptors, logging at HEADERS level and
        // the Cache-Control rewrite, run only when a request really goes out. The pool keeps up to
        // 8 idle connections for 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .cookieJar(new NovateCookieManger(mContext))
                .cache(cache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CaheInterceptor(mContext))
                .addNetworkInterceptor(new CaheInterceptor(mContext))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // GsonDConverterFactory takes every type except ResponseBody, so each NetService call here
        // yields a BaseResponse. RxJavaCallAdapterFactory lets those methods return an Observable.
        sRetrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public RetrofitUtilsNoHttps createNetAPI() {
        // Must run before any request method. It returns this for chaining, as in
        // getInstance(context, url).createNetAPI().getData(...).
        mNetService = sRetrofit.create(NetService.class);
        return this;
    }

    /**
     * Replies come back on the main thread; every failure reaches the subscriber through
     * ExceptionHandle.
     */
    private void subscribe(Observable<?> observable, BaseSubscriber<BaseResponse> subscriber) {
        ((Observable<BaseResponse>) (Observable) observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<BaseResponse>>() {
                    // Runs after observeOn, so the error is wrapped on the main thread.
                    // BaseSubscriber.onError then gets the same ResponeThrowable back from
                    // handleException.
                    @Override
                    public Observable<BaseResponse> call(Throwable t) {
                        return Observable.error(ExceptionHandle.handleException(t));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * The url is split at "/" into up to six path segments (as NetService declares them); a
     * longer one sends nothing.
     */
    public void getData(String url, Map<String, Object> maps, BaseSubscriber<BaseResponse> subscriber) {
        // For example, "user/info/detail" gives three segments and calls executeGet with user,
        // info, detail and maps. String.split drops trailing empty strings, so "user/info/" counts
        // as two segments.
        String[] u = url.split("/");
        // Any other count matches no case, so no request is made and the subscriber is never
        // called.
        switch (u.length) {
            case 1: subscribe(mNetService.executeGet(u[0], maps), subscriber); break;
            case 2: subscribe(mNetService.executeGet(u[0], u[1], maps), subscriber); break;
            case 3: subscribe(mNetService.executeGet(u[0], u[1], u[2], maps), subscriber); break;
            case 4: subscribe(mNetService.executeGet(u[0], u[1], u[2], u[3], maps), subscriber); break;
            case 5: subscribe(mNetService.executeGet(u[0], u[1], u[2], u[3], u[4], maps), subscriber); break;
            case 6: subscribe(mNetService.executeGet(u[0], u[1], u[2], u[3], u[4], u[5], maps), subscriber); break;
        }
    }

    public void postData(String url, Map<String, Object> maps, BaseSubscriber<BaseResponse> subscriber) {
        // Same split and overload choice as getData, using the POST overloads.
        String[] u = url.split("/");
        switch (u.length) {
            case 1: subscribe(mNetService.executePost(u[0], maps), subscriber); break;
            case 2: subscribe(mNetService.executePost(u[0], u[1], maps), subscriber); break;
            case 3: subscribe(mNetService.executePost(u[0], u[1], u[2], maps), subscriber); break;
            case 4: subscribe(mNetService.executePost(u[0], u[1], u[2], u[3], maps), subscriber); break;
            case 5: subscribe(mNetService.executePost(u[0], u[1], u[2], u[3], u[4], maps), subscriber); break;
            case 6: subscribe(mNetService.executePost(u[0], u[1], u[2], u[3], u[4], u[5], maps), subscriber); break;
        }
    }

    /**
     * The url must have two segments, as NetService.upLoadIcon declares.
     */
    public void uploadIcon(String url, Map<String, Object> maps, MultipartBody.Part part, BaseSubscriber<BaseResponse> subscriber) {
        String[] u = url.split("/");
        // Only the first two segments are sent; any after them are ignored.
        subscribe(mNetService.upLoadIcon(u[0], u[1], maps, part), subscriber);
    }

    /**
     * Two or three segments, as NetService.executeJson declares; others send nothing.
     */
    public void postJson(String url, Map<String, Object> maps, RequestBody body, BaseSubscriber<BaseResponse> subscriber) {
        String[] u = url.split("/");
        // With one segment, or more than three, no request is made and the subscriber is never
        // called.
        switch (u.length) {
            case 2: subscribe(mNetService.executeJson(u[0], u[1], maps, body), subscriber); break;
            case 3: subscribe(mNetService.executeJson(u[0], u[1], u[2], maps, body), subscriber); break;
        }
    }
}
