/*
 * Callbacks for one download. Only onError must be overridden; the others do nothing by default.
 */
package com.yang.library.netutils.settings;

import java.io.File;

/**
 * Progress of a download (Retrofit*Utils.download): DownLoadManager reports the bytes written and
 * the finished file.
 */
public abstract class CallBack {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    /**
     * fileSize is -1 when the body's length is unknown.
     */
    public void onProgress(long fileSizeDownloaded, long fileSize) {
    }

    public void onSucess(File file) {
    }
}
