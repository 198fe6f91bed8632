// Stand-in for the OCR camera's on-device quality check (Baidu OCR UI API as the app calls it). The
// stand-in camera has no such check, so there is nothing to set up or free.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public final class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    private CameraNativeHelper() {
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }
}
