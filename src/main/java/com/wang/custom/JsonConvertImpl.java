/*
 * One shared Gson instance both serialises JsMsg objects and parses incoming JSON back into JsMsg.
 * It suits WebController's converter slot.
 */
package com.wang.custom;

import com.dalnezo.jsbridgelib.entity.JsMsg;
import com.google.gson.Gson;
import com.wang.common.IJsonConvert;

/**
 * 基于JsMsg的Json转化类
 */

public class JsonConvertImpl implements IJsonConvert<JsMsg> {
    Gson mGson = new Gson();

    @Override
    public String jsonConvert(JsMsg msg) {
        return mGson.toJson(msg);
    }

    @Override
    public JsMsg convertJson(String json) {
        // Malformed JSON makes Gson throw a JsonSyntaxException.
        return mGson.fromJson(json, JsMsg.class);
    }
}
