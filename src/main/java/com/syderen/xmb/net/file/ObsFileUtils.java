/*
 * Reads the stored token from preferences and builds an OBS client configuration from its endpoint
 * and sslMode. Files are then uploaded on one background thread, each under a fresh year/month
 * object key, optionally after shrinking pictures into cache JPEGs. Results go through a
 * main-looper Handler, and the client is closed when the thread ends, whatever the outcome.
 * FileOperationService reuses getToken and getEndpointUrl.
 */
package com.syderen.xmb.net.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;
import com.syderen.xmb.base.toast.LibUtils;
import com.syderen.xmb.bean.home.ObsTokenBean;
import com.syderen.xmb.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Uploads files to the object store (OBS) named by the file token the server gave at start or
 * login (stored as "fileToken": endpoint, bucket, keys). The callback gets the object keys, on the
 * main thread; FileOperationService turns a key into its URL.
 */
public class ObsFileUtils {

    private static final int MAX_IMAGE_SIDE = 1280;
    private static final ObsFileUtils sInstance = new ObsFileUtils();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread did the upload.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnMultipartFileUploadCallback {
        void onSuccess(List<String> remoteFileNames);

        void onFailure(String msg);
    }

    private ObsFileUtils() {
    }

    public static ObsFileUtils getInstance() {
        return sInstance;
    }

    /**
     * The stored file token, or null when none was given.
     */
    static ObsTokenBean getToken() {
        Context context = LibUtils.sContext();
        // With no context the result is null, the same as when no token is stored.
        String json = context == null ? "" : (String) SpUtils.get(context, "fileToken", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A malformed stored value returns null instead of throwing, so callers treat it as "no
        // token".
        try {
            return new Gson().fromJson(json, ObsTokenBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * scheme://host[:port] of the token's endpoint; https unless the endpoint or sslMode says
     * http.
     */
    static String getEndpointUrl(ObsTokenBean token) {
        String endpoint = token.endpoint == null ? "" : token.endpoint.trim();
        if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) {
            // A full endpoint URL keeps its scheme and loses one trailing slash.
            return endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        }
        boolean https = token.sslMode == null || token.sslMode.toLowerCase(Locale.ROOT).contains("https");
        return (https ? "https://" : "http://") + endpoint;
    }

    /**
     * Uploads the files one after another; onSuccess gets every object key in order, the first
     * failure ends the upload with onFailure.
     */
    public void uploadSingleFile(final List<String> filePaths, final boolean isCompress, final OnMultipartFileUploadCallback callback) {
        if (filePaths == null || filePaths.isEmpty()) {
            // Null or empty input fails at once on the calling thread, not through the main
            // Handler.
            callback.onFailure("文件为空");
            return;
        }
        final ObsTokenBean token = getToken();
        // Endpoint and bucket are both required, and this check runs before any thread starts.
        if (token == null || TextUtils.isEmpty(token.endpoint) || TextUtils.isEmpty(token.bucketName)) {
            callback.onFailure("文件服务未配置");
            return;
        }
        // One plain thread per call; the files go through one at a time on a single client.
        new Thread(() -> {
            List<String> keys = new ArrayList<>();
            ObsClient client = null;
            try {
                client = new ObsClient(token.ak, token.sk, configuration(token));
                // Iterates over a copy, so later changes to the caller's list don't affect this
                // upload.
                for (String path : new ArrayList<>(filePaths)) {
                    File file = isCompress ? compress(path) : new File(path);
                    String key = getFileName(path);
                    PutObjectResult result = client.putObject(token.bucketName, key, file);
                    // Prefers the key the server reports and falls back to the key that was sent.
                    keys.add(result.getObjectKey() != null ? result.getObjectKey() : key);
                }
                mainHandler.post(() -> callback.onSuccess(keys));
            } catch (ObsException e) {
                // Prefers the OBS service error message to the generic exception text.
                final String msg = e.getErrorMessage() != null ? e.getErrorMessage() : e.getMessage();
                mainHandler.post(() -> callback.onFailure(msg));
            } catch (Exception e) {
                final String msg = e.getMessage();
                mainHandler.post(() -> callback.onFailure(msg));
            } finally {
                if (client != null) {
                    try {
                        client.close();
                    } catch (IOException ignored) {
                        // The upload's result has been reported already.
                    }
                }
            }
        }).start();
    }

    private static ObsConfiguration configuration(ObsTokenBean token) {
        String url = getEndpointUrl(token);
        boolean https = url.startsWith("https://");
        String hostPort = url.substring(url.indexOf("://") + 3);
        ObsConfiguration config = new ObsConfiguration();
        int colon = hostPort.lastIndexOf(':');
        // A colon after index 0 marks a port, which is removed from the host and set for the URL's
        // scheme, e.g. 9443 as the https port.
        if (colon > 0) {
            int port = Integer.parseInt(hostPort.substring(colon + 1));
            hostPort = hostPort.substring(0, colon);
            if (https) {
                config.setEndpointHttpsPort(port);
            } else {
                config.setEndpointHttpPort(port);
            }
        }
        config.setEndPoint(hostPort);
        // httpsOnly follows the scheme, so an http endpoint is reached over plain http.
        config.setHttpsOnly(https);
        // Path-style keeps the bucket in the path, so the endpoint host is used as given.
        config.setPathStyle(true);
        config.setSocketTimeout(30000);
        config.setConnectionTimeout(10000);
        return config;
    }

    /**
     * Object key: year/month/ then the time in ms and the file's extension, e.g.
     * "2024/05/1700000000000.jpg".
     */
    String getFileName(String filePath) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added, and single digits get a leading zero, e.g.
        // May gives "05".
        int month = calendar.get(Calendar.MONTH) + 1;
        int dot = filePath == null ? -1 : filePath.lastIndexOf('.');
        // The dot must come after the last '/', so an extensionless file in a dotted directory
        // gets no extension.
        String extension = dot >= 0 && dot > filePath.lastIndexOf('/') ? filePath.substring(dot) : "";
        // The random number from 0 to 999 is appended straight after the millisecond time, e.g.
        // 1700000000000 and 42 give "170000000000042".
        return calendar.get(Calendar.YEAR) + "/" + (month < 10 ? "0" + month : String.valueOf(month)) + "/"
                + System.currentTimeMillis() + (int) (Math.random() * 1000) + extension;
    }

    /**
     * A picture scaled down to at most MAX_IMAGE_SIDE and saved as JPEG in the cache; anything that
     * is not a picture is sent as it is.
     */
    private static File compress(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The first pass reads only the dimensions, no pixels; for a file that isn't a picture
        // they stay non-positive and the file is sent unchanged.
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return new File(path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while half the scaled side still reaches MAX_IMAGE_SIDE. For a
        // 5000 px side, 2500 ≥ 1280 gives 2, then 1250 stops the loop, so the picture decodes at
        // 2500 px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        // Each call creates a new, uniquely named file in the app's cache directory.
        File out = File.createTempFile("upload_", ".jpg", LibUtils.sContext().getCacheDir());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Always written as JPEG at quality 80, while the object key still takes the original
            // path's extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }
}
