/*
 * Receives the data string plus a callback for returning a reply.
 */
package com.wang.jsbridge;

/**
 * 处理JS调用Android的bridge数据。
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);

}
