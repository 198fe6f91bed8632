/*
 * Logs each HTTP exchange passing through the OkHttp chain: the request URL and headers before it
 * proceeds, then the URL-decoded final request URL, the response body and the elapsed time.
 */
package com.yang.library.netutils.third;

import com.syderen.xmb.logger.Logger;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ELoggerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        /*2.获取请求*/
        Request request = chain.request();
        long nanoTime = System.nanoTime();
        Logger.w(String.format("发送请求 %s %n%s",
                request.url(), request.headers()));

        /*3.获取响应体，发起请求*/
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        /*4.解析响应头部与响应体*/
        ResponseBody body = response.peekBody(1024 * 1024);
        String url = URLDecoder.decode(response.request().url() + "", "utf-8");

        // The body comes from peekBody capped at 1024 * 1024 bytes, so larger replies are logged
        // cut short while the returned response stays readable; nanoseconds divided by 1e6 give
        // milliseconds, e.g. 2,500,000 ns prints 2.5ms.
        Logger.e(String.format("接收响应: %s %n返回json: %s%n响应时间: %.1fms",
                url,
                body.string(),
                (t2 - nanoTime) / 1e6d));
        return response;
    }
}
