/*
 * Callback pair that reports when X5 web-core initialization finishes and whether it succeeded.
 */
package com.dalnezo.jsbridgelib.listener;

/**
 * 加载X5监听
 */
public interface MG_JSWebCoreX5Listener {

    void initResult(boolean isSuccess);

    void initFinist();
}
