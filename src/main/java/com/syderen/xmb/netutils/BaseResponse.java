/*
 * Gson fills all seven fields from one reply, whichever envelope it used. The two legacy getters
 * fall back to the new fields, and the converter copies the other way, so both pairs agree once a
 * reply has been converted.
 */
package com.syderen.xmb.netutils;

/**
 * The server's envelope: code (200 is success, 500 an error shown as a toast), message and the
 * payload under "result". json holds the whole reply as it came, for callers that read the
 * payload themselves. Replies in the legacy envelope (stautscode, msg) fill those two, which the
 * legacy screens read; the converter takes them as code and message when those are absent.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T result;
    private transient String json;
    /**
     * 0 means the reply carried no "stautscode"; getStautscode then answers with code instead.
     */
    private int stautscode;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getStautscode() {
        return stautscode != 0 ? stautscode : code;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    /** A legacy reply's payload ("data"), as Gson read it (maps and lists). */
    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the raw reply when the converter stored one, so the text is the reply as
        // received; otherwise it builds a summary of the new fields.
        return json != null ? json : "BaseResponse{code=" + code + ", message='" + message + "', result=" + result + "}";
    }
}
