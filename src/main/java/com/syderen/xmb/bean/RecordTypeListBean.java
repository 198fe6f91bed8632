package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class RecordTypeListBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
