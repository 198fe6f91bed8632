/*
 * Gson fills the fields by reflection; there are no setters. getData() is null when the reply has
 * no "data", so check it before calling getRs().
 */
package com.yang.library.netutils.third;

/**
 * Envelope of the third-party replies: {"code":..,"message":..,"success":..,"data":{"rs":..}}.
 */
public class EResponse<T> {

    private int code;
    private String message;
    private boolean success;
    private Data<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {
        private T rs;

        public T getRs() {
            return rs;
        }
    }
}
