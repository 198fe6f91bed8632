package com.dalnezo.jsbridgelib.listener;

import com.dalnezo.jsbridgelib.entity.JsMsg;
import com.wang.jsbridge.CallBackFunction;

/**
 * 接口回调
 */

public interface MG_JsListener {

    /**
     *
     * @param msg
     *   接口回调调用
     */
    void JsListener(String msg, JsMsg jsMsg, CallBackFunction callBackFunction);

    /**
     * @param msg
     *   callJs回传
     */

    void frameWorkListener(String msg);
}
