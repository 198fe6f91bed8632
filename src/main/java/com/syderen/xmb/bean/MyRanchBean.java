/*
 * Pairs an int image with a title. The two-argument constructor builds rows in code, while Gson
 * uses the empty one and leaves missing fields at 0 or null.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchBean implements Serializable {
    private String title;
    private int image;

    public MyRanchBean() {
    }

    public MyRanchBean(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
