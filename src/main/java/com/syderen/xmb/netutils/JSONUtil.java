/*
 * Wraps one fastjson JSONObject so each lookup returns a caller-given default, or for the
 * container getters a new empty JSONObject or JSONArray, when the key is absent or its value is
 * null. Instances come only from getInstance, and a null wrapped object makes every getter throw
 * NullPointerException.
 */
package com.syderen.xmb.netutils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 带默认值的JSONObject取值工具
 */
public class JSONUtil {

    JSONObject jsonObject;

    public static JSONUtil getInstance(JSONObject jsonObject) {
        return new JSONUtil(jsonObject);
    }

    private JSONUtil(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public String getString(String key, String defValue) {
        String r = jsonObject.getString(key);
        return r != null ? r : defValue;
    }

    public JSONArray getJSONArray(String key) {
        JSONArray r = jsonObject.getJSONArray(key);
        // The empty array is new on each call and is not put into the wrapped object, so adding to
        // it changes nothing there.
        return r == null ? new JSONArray() : r;
    }

    public JSONObject getJSONObject(String key) {
        JSONObject object = jsonObject.getJSONObject(key);
        return object == null ? new JSONObject() : object;
    }

    public Boolean getBoolean(String key, Boolean defValue) {
        Boolean r = jsonObject.getBoolean(key);
        return r == null ? defValue : r;
    }

    public Short getShort(String key, Short defValue) {
        Short r = jsonObject.getShort(key);
        return r == null ? defValue : r;
    }

    public Integer getInteger(String key, Integer defValue) {
        Integer r = jsonObject.getInteger(key);
        return r == null ? defValue : r;
    }

    public Double getDouble(String key, Double defValue) {
        Double r = jsonObject.getDouble(key);
        return r == null ? defValue : r;
    }

    public Float getFloat(String key, Float defValue) {
        Float r = jsonObject.getFloat(key);
        return r != null ? r : defValue;
    }

}
