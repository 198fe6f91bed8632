/*
 * Wraps the goods key as a list of ProductBean, which is null when the key is absent.
 */
package com.syderen.xmb.bean.feed;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ListProductBean implements Serializable {
    private List<ProductBean> goods;

    public List<ProductBean> getGoods() {
        return goods;
    }
}
