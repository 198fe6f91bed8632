/*
 * Parses a nested array of arrays, with each inner list a group of name and count pairs. This bean
 * is not Serializable.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchTJBean {
    /**
     * Gson needs a JSON array of arrays here. Each outer element becomes one inner List, and an
     * absent count reads as 0.
     */
    private List<List<CbBaseTypeListBean>> cbBaseTypeList;

    public List<List<CbBaseTypeListBean>> getCbBaseTypeList() {
        return cbBaseTypeList;
    }

    public static class CbBaseTypeListBean {
        private String name;
        private int counts;

        public String getName() {
            return name;
        }

        public int getCounts() {
            return counts;
        }
    }
}
