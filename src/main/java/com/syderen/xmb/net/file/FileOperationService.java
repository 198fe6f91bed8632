/*
 * Singleton facade over ObsFileUtils. getFileRemotePath uses the same stored file token to build a
 * URL from an object key, and uploadMultipartFile runs an uncompressed upload and adapts its
 * callback. On failure the one message is repeated for every local path, so the caller gets a map
 * keyed by each file even though the upload stops at the first error.
 */
package com.syderen.xmb.net.file;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.syderen.xmb.bean.home.ObsTokenBean;

import java.util.List;

/**
 * Files in the object store: the URL of a stored key, and uploads whose failure names the local
 * file that failed.
 */
public class FileOperationService {

    /**
     * Created eagerly; the class holds no state, so one instance serves every caller.
     */
    private static final FileOperationService sInstance = new FileOperationService();

    public interface OnMultipartFileUploadCallback {
        void onSuccess(List<String> result);

        void onFailure(ArrayMap<String, String> failureMessage);
    }

    private FileOperationService() {
    }

    public static FileOperationService getInstannce() {
        return sInstance;
    }

    /**
     * The URL of an object key, path-style under the token's endpoint and bucket
     * (endpoint/bucket/key); a full URL stays as it is, no key gives "".
     */
    public String getFileRemotePath(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        ObsTokenBean token = ObsFileUtils.getToken();
        // Without a usable token the key comes back unchanged, so a key like "2024/05/a.jpg" stays
        // relative.
        if (token == null || TextUtils.isEmpty(token.endpoint)) {
            return key;
        }
        // A leading slash is dropped so the joined path has no double slash: "/a.jpg" with
        // endpoint E and bucket b gives E/b/a.jpg.
        String path = key.startsWith("/") ? key.substring(1) : key;
        return ObsFileUtils.getEndpointUrl(token) + "/" + token.bucketName + "/" + path;
    }

    public void uploadMultipartFile(final List<String> localFiles, final OnMultipartFileUploadCallback callback) {
        // false turns off image compression for these uploads; ObsFileUtils delivers both
        // callbacks on the main thread.
        ObsFileUtils.getInstance().uploadSingleFile(localFiles, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                callback.onSuccess(remoteFileNames);
            }

            @Override
            public void onFailure(String msg) {
                ArrayMap<String, String> failure = new ArrayMap<>();
                // Every file gets the same message, and a null list yields an empty map.
                if (localFiles != null) {
                    for (String file : localFiles) {
                        failure.put(file, msg);
                    }
                }
                callback.onFailure(failure);
            }
        });
    }
}
