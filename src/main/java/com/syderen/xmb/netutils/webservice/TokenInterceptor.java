/*
 * Each request passes through intercept once, and the token is read from shared preferences at
 * that moment, so a login stored after the client was built still applies.
 */
package com.syderen.xmb.netutils.webservice;

import android.content.Context;
import android.text.TextUtils;

import com.syderen.xmb.utils.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the token stored at login with requests made by a client that was built before it was
 * stored; a request that already carries the token header is left as it is.
 */
public class TokenInterceptor implements Interceptor {

    private final Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no context, or with a token header the caller already set, the request goes on
        // untouched.
        if (context == null || request.header("X-Access-Token") != null) {
            return chain.proceed(request);
        }
        // The legacy login (login.LoginActivity) keeps its token as "jwt_access_token".
        String token = (String) SpUtils.get(context, "X-Access-Token", SpUtils.get(context, "jwt_access_token", ""));
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // The same token goes out under three header names; header() replaces any value those
        // names already had.
        return chain.proceed(request.newBuilder()
                .header("X-Access-Token", token)
                .header("jwt-access-token", token)
                .header("Authorization", token)
                .build());
    }
}
