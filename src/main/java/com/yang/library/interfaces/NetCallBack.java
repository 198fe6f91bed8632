/*
 * Callback contract for a network outcome, where onError reports failure and onSucess reports
 * success with an int code.
 */
package com.yang.library.interfaces;

public interface NetCallBack {

    void onError();

    void onSucess(int typeCode);
}
