/*
 * Posts form data with one shared OkHttp client and reports each outcome to an HttpHandler. post
 * rewrites the target through payServiceUrl, so only the caller's path and query survive, then
 * enqueues the call. OkHttp answers on a worker thread, and both outcomes are re-posted to the
 * main looper. A target that cannot be built fails at once on the caller's thread.
 */
package com.icbc.ndf.jft.httpclient;

import android.os.Handler;
import android.os.Looper;

import com.icbc.ndf.jft.utils.LogUtil;
import com.syderen.xmb.net.NetConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 聚富通异步请求：表单 POST，结果回到主线程。
 * 请求发往应用设置的支付服务根地址（NetConfig 的 PAY_SERVICE_URL），只沿用原地址的路径。
 */
public class AsyncHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface HttpHandler {
        void success(String result);

        void fail(String error);
    }

    /**
     * @param params 表单参数，值已由调用方编码，按原样发送
     */
    public void post(String url, Map<String, String> params, final HttpHandler handler) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as an empty field instead of throwing.
            body.addEncoded(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        String target = payServiceUrl(url);
        LogUtil.d("post:" + target);
        final Request request;
        // When the builder throws, no request is sent and fail runs before post returns.
        try {
            request = new Request.Builder().url(target).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            handler.fail(e.getMessage());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.fail(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                // Body, status and success are copied here and the response is closed on the
                // worker thread, so the main-thread runnable touches no open stream.
                final String text = response.body() == null ? "" : response.body().string();
                final int code = response.code();
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            handler.success(text);
                        } else {
                            // On a non-2xx status the body is dropped; for example, 404 is
                            // reported as "HTTP 404".
                            handler.fail("HTTP " + code);
                        }
                    }
                });
            }
        });
    }

    /**
     * 支付服务根地址加上原地址的路径与查询串
     */
    static String payServiceUrl(String url) {
        String root = NetConfig.get91RootUrl(NetConfig.NET_TYPE);
        HttpUrl parsed = HttpUrl.parse(url);
        // A string OkHttp cannot parse, such as a bare path, is used whole as the path.
        String path = url;
        if (parsed != null) {
            // Scheme and host are discarded. A URL with path /jft/genItem and query a=1 becomes
            // "jft/genItem?a=1" after the slash loop, and a root that already ends in a slash is
            // joined without adding another.
            path = parsed.encodedPath() + (parsed.encodedQuery() == null ? "" : "?" + parsed.encodedQuery());
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return root.endsWith("/") ? root + path : root + "/" + path;
    }
}
