/*
 * Holds one reply: a herdsman's id, name and idcard, plus one nested DataBean item with its own
 * id, materialsName and price. Gson leaves a field at null or 0 when its key is absent, so
 * getData() may return null.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CheckTodayPriceBean {
    private int id;
    private String herdsmanName;
    private String idcard;
    private DataBean data;

    public int getId() {
        return id;
    }

    public String getHerdsmanName() {
        return herdsmanName;
    }

    public String getIdcard() {
        return idcard;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String materialsName;
        /**
         * price is kept as text and must be parsed before any arithmetic.
         */
        private String price;

        public int getId() {
            return id;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public String getPrice() {
            return price;
        }
    }
}
