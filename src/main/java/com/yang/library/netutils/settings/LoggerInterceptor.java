/*
 * An OkHttp interceptor that logs, at debug level, each request line and then the reply's status
 * and body.
 */
package com.yang.library.netutils.settings;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 日志拦截器: logs each request's method and URL and its reply's code and body (the body stays
 * readable for the converter).
 */
public class LoggerInterceptor implements Interceptor {

    private static final String TAG = "LoggerInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, request.method() + " " + request.url());
        // If proceed throws, nothing is logged for the reply.
        Response response = chain.proceed(request);
        // peekBody copies at most 1048576 bytes without consuming the body, so longer bodies are
        // cut short in the log.
        Log.d(TAG, response.code() + " " + request.url() + "\n" + response.peekBody(1024 * 1024).string());
        return response;
    }
}
