// Stand-in for the cloud OCR SDK's ID card result (Baidu OCR API as the app calls it): side, name and
// number (front), issue and expiry dates (back). The stand-in service never produces one (it
// recognises nothing).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String mIdCardSide;
    private String mName = "";
    private String mIdNumber = "";
    private String mSignDate = "";
    private String mExpiryDate = "";

    public String getIdCardSide() {
        return mIdCardSide;
    }

    public String getName() {
        return mName;
    }

    public String getIdNumber() {
        return mIdNumber;
    }

    public String getSignDate() {
        return mSignDate;
    }

    public String getExpiryDate() {
        return mExpiryDate;
    }
}
