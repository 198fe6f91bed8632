/*
 * Sends form-encoded POST requests and query-string GET requests through one OkHttp client, then
 * passes the response body text or the failure message to an HttpCallback. Both methods enqueue
 * the call, so results arrive later on OkHttp's callback thread, not on the caller's thread. POST
 * builds its body with SetPostRequestBody and may target any base URL. GET builds its whole URL
 * with SetGetRequestBody and always starts from dom.
 */
package com.syderen.xmb.net;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {
    /**
     * Base address used when PostFormBody gets an empty url, and always used by GET requests.
     */
    private final String dom = "http://backend.example:8088";

    public HttpHelper() {
        client = new OkHttpClient();
    }

    /**
     * Created once in the constructor and reused by every request this instance makes.
     */
    OkHttpClient client;

    public void PostFormBody(String url, String mthod, Map<String, String> map, String key, final HttpCallback callback) {
        // An empty url selects dom, so url "" with mthod "/x" posts to dom + "/x"; key is sent as
        // the X-Access-Token header.
        Request request = new Request.Builder()
                .post(SetPostRequestBody(map))
                .url(("".equals(url) ? dom : url) + mthod)
                .addHeader("X-Access-Token", key)
                .build();
        Call call = client.newCall(request);
        try {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Only transport-level IOExceptions reach this method, and the caller receives
                    // just the exception message.
                    callback.onFailure(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The whole body is read into a String here; any HTTP status, 4xx or 5xx
                    // included, reaches onSuccess.
                    callback.onSuccess(response.body().string());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void GetFormBody(String mthod, Map<String, String> map, final HttpCallback callback) {
        Request request = new Request.Builder()
                .url(SetGetRequestBody(mthod, map))
                .build();
        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    callback.onSuccess(response.body().string());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RequestBody SetPostRequestBody(Map<String, String> map) {
        FormBody.Builder builder = new FormBody.Builder();
        if (map != null) {
            // Each map entry becomes one form field; a null map gives an empty form body.
            for (Object item : map.keySet()) {
                String t = item.toString();
                builder.add(t, map.get(t));
            }
        }
        return builder.build();
    }

    private String SetGetRequestBody(String mthod, Map<String, String> map) {
        // With a null map, both mthod and the query are dropped and the bare dom is returned.
        if (map == null) {
            return dom;
        } else {
            // The fixed a=a pair lets every later parameter start with &, e.g. {id: 5} with mthod
            // "/get" gives dom + "/get?a=a&id=5".
            String res = "?a=a";
            for (Object item : map.keySet()) {
                String t = item.toString();
                // Uri.encode percent-encodes both keys and values.
                res += "&" + Uri.encode(t) + "=" + Uri.encode(map.get(t));
            }
            return dom + mthod + res;
        }
    }

    public interface HttpCallback {
        void onSuccess(String message);

        void onFailure(String message);
    }
}
