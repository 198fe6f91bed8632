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

    public MyRanchAddXuanBena(int id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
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
