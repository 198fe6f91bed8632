package com.dalnezo.jsbridgelib.third;

/**
 * Receives the answer to a message sent across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
