// Stand-in for the cloud OCR SDK's access token (Baidu OCR API as the app calls it).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public String getAccessToken() {
        return mToken;
    }
}
