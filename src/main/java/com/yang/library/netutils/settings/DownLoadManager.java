/*
 * Streams a ResponseBody into a new file. It reports progress for each chunk, then either the file
 * or the error, to the CallBack on the calling thread; the CallBack may be null. Each getInstance
 * call returns a new manager tied to one CallBack.
 */
package com.yang.library.netutils.settings;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to a file in the app's files folder and reports it to the CallBack.
 */
public class DownLoadManager {

    private CallBack callBack;

    private DownLoadManager(CallBack callBack) {
        this.callBack = callBack;
    }

    public static DownLoadManager getInstance(CallBack callBack) {
        return new DownLoadManager(callBack);
    }

    /**
     * The file is named download_<time> with the extension of the body's content type; returns
     * false when writing fails (the CallBack gets the error).
     */
    public boolean writeResponseBodyToDisk(Context context, ResponseBody body) {
        // The app-specific external folder is null when external storage is unavailable, and then
        // internal storage is used.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        MediaType type = body.contentType();
        // The extension is looked up from type and subtype only, so "text/plain; charset=utf-8" is
        // looked up as "text/plain" and gives "txt". An unknown type gives null, and the file then
        // has no extension.
        String ext = type == null ? null
                : MimeTypeMap.getSingleton().getExtensionFromMimeType(type.type() + "/" + type.subtype());
        File file = new File(dir, "download_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext));
        byte[] buffer = new byte[4096];
        // -1 when the length is unknown, and passed on unchanged to onProgress.
        long fileSize = body.contentLength();
        long written = 0;
        // Try-with-resources closes both streams, also when writing fails.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                // Example: a 10000-byte body read in full chunks reports 4096, 8192 and 10000. A
                // read may return fewer bytes, which gives more calls.
                written += read;
                if (callBack != null) {
                    callBack.onProgress(written, fileSize);
                }
            }
            out.flush();
        } catch (IOException e) {
            if (callBack != null) {
                callBack.onError(e);
            }
            return false;
        }
        // Reached only after both streams are closed.
        if (callBack != null) {
            callBack.onSucess(file);
        }
        return true;
    }
}
