/*
 * Single-method callback that receives one string, such as a reply.
 */
package com.wang.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
