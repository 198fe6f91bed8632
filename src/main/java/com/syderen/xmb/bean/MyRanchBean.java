package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchBean implements Serializable {
    private int title;
    private String image;

    public MyRanchBean() {
    }

    public int getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
