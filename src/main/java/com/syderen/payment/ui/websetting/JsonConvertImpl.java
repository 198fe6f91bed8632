/*
 * Converts between bridge JSON text and WebMessage objects with one shared Gson instance, and
 * gives the handler null instead of an exception when parsing fails.
 */
package com.syderen.payment.ui.websetting;

import com.syderen.payment.bean.WebMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wang.common.JsonConvert;

public class JsonConvertImpl extends JsonConvert<WebMessage> {
    private Gson mGson = new Gson();

    @Override
    public WebMessage convertJson(String data) {
        // Data that is not valid JSON gives null, like empty data.
        try {
            return mGson.fromJson(data, WebMessage.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public String jsonConvert(WebMessage data) {
        // A null WebMessage is written as the text null.
        return mGson.toJson(data);
    }
}
