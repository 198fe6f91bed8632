/*
 * Maps any failure of a request to one ResponeThrowable with an ERROR code and a short message for
 * the user. RetrofitUtilsNoHttps, BaseSubscriber and ESubscriber all pass errors through it. The
 * checks run from most to least specific, because most network failures are IOExceptions.
 */
package com.yang.library.netutils.settings;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns every failure of a request into a ResponeThrowable carrying a code (an ERROR constant)
 * and a message to show.
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        // An already converted error is returned as it is, so converting twice keeps the first
        // code.
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // For example, a 404 reply gives code 1003 and "网络错误(404)".
            ex.message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof IOException) {
            // Catches any other I/O failure, such as a reset connection.
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "网络错误";
        } else {
            // Catches everything else, runtime exceptions included.
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        /**
         * Public and set after construction. getMessage returns this field rather than the cause's
         * message, and returns null until it is set.
         */
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            // The original failure stays reachable through getCause().
            super(throwable);
            this.code = code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
