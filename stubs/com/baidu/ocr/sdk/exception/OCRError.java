// Stand-in for the cloud OCR SDK's error (Baidu OCR API as the app calls it): why a request gave no
// result, with a code and a message.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** Nothing was recognised in the image. */
    public static final int NOTHING_RECOGNISED = 216630;
    private final int mErrorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
