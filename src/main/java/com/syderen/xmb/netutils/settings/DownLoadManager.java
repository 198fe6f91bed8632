package com.syderen.xmb.netutils.settings;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body into the app's files directory, reporting progress to the CallBack.
 */
public class DownLoadManager {

    private final CallBack callBack;

    private DownLoadManager(CallBack callBack) {
        this.callBack = callBack;
    }

    public static DownLoadManager getInstance(CallBack callBack) {
        return new DownLoadManager(callBack);
    }

    public boolean writeResponseBodyToDisk(Context context, ResponseBody body) {
        MediaType type = body.contentType();
        String name = "download" + System.currentTimeMillis()
                + (type != null && "vnd.android.package-archive".equals(type.subtype()) ? ".apk" : "");
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, name);
        long total = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (callBack != null) {
                    callBack.onProgress(done, total);
                }
            }
            out.flush();
            if (callBack != null) {
                callBack.onSucess(file.getAbsolutePath(), name, done);
            }
            return true;
        } catch (IOException e) {
            if (callBack != null) {
                callBack.onError(e);
            }
            return false;
        }
    }
}
