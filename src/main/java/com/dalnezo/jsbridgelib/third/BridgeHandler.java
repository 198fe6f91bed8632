package com.dalnezo.jsbridgelib.third;

/**
 * Handles a message the page sends to a registered name; function sends the answer back.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
