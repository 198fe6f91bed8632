/*
 * Packs funCode, beUsedCode and msg into a new JsMsg and returns Gson's JSON text for it.
 */
package com.wang.custom;

import com.dalnezo.jsbridgelib.entity.JsMsg;
import com.google.gson.Gson;

/**
 * 封装简单实体的处理方法。
 */

public class EntityUtils {
    public static String getJsData(int funCode, int beUsedCode, String msg) {
        JsMsg jsMsg = new JsMsg();
        jsMsg.setFunCode(funCode);
        jsMsg.setBeUsedCode(beUsedCode);
        jsMsg.setMsg(msg);
        return new Gson().toJson(jsMsg);
    }
}
