// Stand-in for the cloud OCR SDK's result listener (Baidu OCR API as the app calls it).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
