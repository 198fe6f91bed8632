/*
 * Sends a string over the bridge, with or without a reply callback.
 */
package com.wang.jsbridge;

public interface WebViewJavascriptBridge {


    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
