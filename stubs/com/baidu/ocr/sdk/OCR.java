// Stand-in for the cloud OCR service client (Baidu OCR API as the app calls it). The cloud service is
// not rebuilt: this plain stand-in hands out a local token so the capture flow runs, and answers every
// recognition with OCRError "nothing recognised" (the app's error path). Answers come on the main
// thread, after the call returns, as a network answer would.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR sInstance;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        mMain.post(() -> listener.onResult(new AccessToken("stand-in")));
    }

    /** The licence of the camera's on-device quality check; the stand-in has none. */
    public String getLicense() {
        return "";
    }

    public void recognizeBankCard(BankCardParams params, final OnResultListener<BankCardResult> listener) {
        mMain.post(() -> listener.onError(nothingRecognised()));
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        mMain.post(() -> listener.onError(nothingRecognised()));
    }

    private static OCRError nothingRecognised() {
        return new OCRError(OCRError.NOTHING_RECOGNISED, "未识别到内容");
    }
}
