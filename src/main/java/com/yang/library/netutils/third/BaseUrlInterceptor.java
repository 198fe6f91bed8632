package com.yang.library.netutils.third;

import com.yang.library.utils.StringUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets a POST call be sent to another host by carrying a full base URL in the "BaseUrl" query
 * parameter.
 */
public class BaseUrlInterceptor implements Interceptor {
    public BaseUrlInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if ("POST".equals(request.method())) {
            HttpUrl httpUrl = request.url();
            Request.Builder requestBuilder = request.newBuilder();
            HttpUrl.Builder builder = httpUrl.newBuilder();
            HttpUrl url = builder.build();
            // The parameter name is HttpUtils.INTERCEPTOR_BASE_URL; when it is absent or empty the
            // request passes through unchanged.
            String baseUrl = url.queryParameter(HttpUtils.INTERCEPTOR_BASE_URL);
            if (!StringUtils.isEmpty(baseUrl)) {
                HttpUrl newBaseUrl = HttpUrl.parse(baseUrl);
                // The new URL keeps the original path and query and takes only scheme, host and port
                // from the parsed base URL; if parsing returns null this line throws.
                httpUrl = httpUrl.newBuilder().scheme(newBaseUrl.scheme()).host(newBaseUrl.host()).port(newBaseUrl.port()).build();
                return chain.proceed(requestBuilder.url(httpUrl).build());
            }
        }
        return chain.proceed(request);
    }

}
