/*
 * Parses a response whose data key is a plain JSON array of strings; getData() is null when that
 * key is absent.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class RecordTypeListBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
