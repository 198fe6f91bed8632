/*
 * Holds one option row that is either parsed from the server or built in code through the
 * two-argument constructor, and is read back only through the getters.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchAddXuanBena implements Serializable {
    private String imageUrl;
    private String content;
    private int id;

    public MyRanchAddXuanBena() {
    }

    /** A picker row: its id and the label it shows. */
    public MyRanchAddXuanBena(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
