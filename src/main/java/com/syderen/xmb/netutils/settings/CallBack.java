package com.syderen.xmb.netutils.settings;

/**
 * Progress of a download through Retrofit2Utils.download.
 */
public abstract class CallBack {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    public void onProgress(long fileSizeDownloaded, long totalSize) {
    }

    public abstract void onSucess(String path, String name, long fileSize);
}
