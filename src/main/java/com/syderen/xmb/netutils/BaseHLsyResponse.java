/*
 * Gson fills code, msg and data from a reply and callers only read them; json is transient, so
 * Gson skips it and only setJson can fill it.
 */
package com.syderen.xmb.netutils;

/**
 * Envelope of the HLsy endpoints: code, msg and the payload under "data".
 */
public class BaseHLsyResponse<T> {

    private int code;
    private String msg;
    private T data;
    private transient String json;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
