/*
 * Sends form-encoded POSTs and query-string GETs asynchronously with one OkHttpClient per
 * instance. Each call delivers the response body text or the exception message to an HttpCallback.
 * The callbacks run on an OkHttp background thread, not the Android main thread, so callers must
 * switch threads before touching views.
 */
package com.syderen.xmb.utils;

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

    public interface HttpCallback {
        void onSuccess(String res);

        void onFailure(String msg);
    }

    /**
     * The base address used when PostFormBody gets an empty domName, and always by GetFormBody.
     */
    private final String dom = "http://api.example:8088";
    OkHttpClient client;

    public HttpHelper() {
        client = new OkHttpClient();
    }

    public void PostFormBody(String domName, String urlPath, Map<String, String> map, String token, final HttpCallback callback) {
        String url = "";
        // Only the empty string selects dom; any other domName, such as a full base address, is
        // used as given with urlPath appended.
        if ("".equals(domName)) {
            url = dom;
        } else {
            url = domName;
        }
        url = url + urlPath;
        // Every POST carries the token in the jwt-access-token header.
        Request mRequest = new Request.Builder()
                .post(SetPostRequestBody(map))
                .url(url)
                .addHeader("jwt-access-token", token)
                .build();

        Call mcall = client.newCall(mRequest);

        try {
            mcall.enqueue(new Callback() {
                public void onFailure(Call call, IOException e) {
                    // Only transport failures reach here, such as no connection or a timeout.
                    callback.onFailure(e.getMessage());
                }

                public void onResponse(Call call, Response response) throws IOException {
                    // body().string() reads the whole response into memory. Any HTTP status,
                    // including error codes, is reported through onSuccess.
                    callback.onSuccess(response.body().string());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void GetFormBody(String urlPath, Map<String, String> map, final HttpCallback callback) {

        String url = SetGetRequestBody(urlPath, map);

        Request mRequest = new Request.Builder()
                .url(url)
                .build();

        Call mcall = client.newCall(mRequest);

        try {
            mcall.enqueue(new Callback() {
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(e.getMessage());
                }

                public void onResponse(Call call, Response response) throws IOException {
                    callback.onSuccess(response.body().string());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RequestBody SetPostRequestBody(Map<String, String> map) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (map != null) {
            // Each map entry becomes one form field, in the map's iteration order. A null map
            // gives an empty form body.
            for (Object key : map.keySet()) {
                String k = key.toString();
                formBody.add(k, map.get(k));
            }
        }
        return formBody.build();
    }


    private String SetGetRequestBody(String urlPath, Map<String, String> map) {
        String url = dom;

        if (map == null) {
            return url;
        }

        // The query starts with a fixed a=a pair so every real parameter can be prefixed with "&".
        // For example, {id: "7"} with path "/x" gives dom + "/x?a=a&id=7". Keys and values are
        // percent-encoded by Uri.encode.
        String mapValues = "?a=a";

        for (Object key : map.keySet()) {
            String k = key.toString();
            mapValues += "&" + Uri.encode(k) + "=" + Uri.encode(map.get(k));
        }

        url = url + urlPath + mapValues;

        return url;
    }
}
