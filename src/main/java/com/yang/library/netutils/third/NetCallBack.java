/*
 * Callback for raw results and codes from HttpUtils: intercept calls onDo when the code equals the
 * one given to the constructor (0 otherwise), and onSuccess or onBoolean for the two fixed codes.
 */
package com.yang.library.netutils.third;

public abstract class NetCallBack {
    int mCode;
    public static final int INTERCEPT_SUCCESS = 2000;
    public static final int INTERCEPT_BOOLEAN = 2001;

    public NetCallBack(int code) {
        mCode = code;
    }

    public NetCallBack() {
    }

    public void onDo(int code, String json) {

    }

    public void onSuccess(String json) {

    }

    public void onBoolean(String json) {

    }

    public void intercept(int code, String json) {
        if (mCode == code) onDo(code, json);
        if (code == INTERCEPT_SUCCESS) onSuccess(json);
        if (code == INTERCEPT_BOOLEAN) onBoolean(json);
    }
}
