/*
 * Holds a list of date strings and categories, each a type with a list of price strings. Nothing
 * here ties the length of date to any price list, so pairing by index is left to the reader.
 * Prices need parsing before arithmetic.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class PriceTrendBean {
    private NxmTrendListBean nxmTrendList;

    public NxmTrendListBean getNxmTrendList() {
        return nxmTrendList;
    }

    public static class NxmTrendListBean {
        private List<String> date;
        private List<PriceTrendBean.NxmTrendListBean.CategoryBean> category;

        public List<String> getDate() {
            return date;
        }

        public List<PriceTrendBean.NxmTrendListBean.CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private List<String> price;
            private String type;

            public List<String> getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }
        }
    }
}
