package com.dalnezo.jsbridgelib.third;

/**
 * Takes the messages sent to no registered name: answers each with an empty reply, so the page's
 * callback still runs.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
