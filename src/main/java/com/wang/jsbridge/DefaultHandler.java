/*
 * Ignores the incoming data. When a callback is given, it answers with a fixed string; a null
 * callback is skipped.
 */
package com.wang.jsbridge;

public class DefaultHandler implements BridgeHandler {

    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }

}
