package com.syderen.payment.ui.websetting;

import com.syderen.payment.bean.WebMessage;
import com.google.gson.Gson;
import com.wang.common.JsonConvert;

public class JsonConvertImpl extends JsonConvert<WebMessage> {
    private Gson mGson = new Gson();

    @Override
    public WebMessage convertJson(String data) {
        return mGson.fromJson(data, WebMessage.class);
    }

    @Override
    public String jsonConvert(WebMessage data) {
        return mGson.toJson(data);
    }
}
