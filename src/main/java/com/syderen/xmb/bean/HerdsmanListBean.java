/*
 * Parses a paged purchase list reply in which the outer bean wraps one object whose list field
 * holds the rows, so reading a row takes two getters and two null checks, since Gson leaves either
 * level null when its key is absent.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class HerdsmanListBean implements Serializable {
    private NxmAssocPurchaseListBean nxmAssocPurchaseList;

    public NxmAssocPurchaseListBean getNxmAssocPurchaseList() {
        return nxmAssocPurchaseList;
    }

    public static class NxmAssocPurchaseListBean implements Serializable {
        private List<HerdsmanListBean.NxmAssocPurchaseListBean.ListBean> list;

        public List<HerdsmanListBean.NxmAssocPurchaseListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String purchaseDate;
            /**
             * Quantities are doubles while price is a String, so mixing them in a total requires
             * parsing price first; missing numbers read as 0.0.
             */
            private double purchaseNums;
            private String price;
            private double surplusNums;
            private String id;

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public double getPurchaseNums() {
                return purchaseNums;
            }

            public String getPrice() {
                return price;
            }

            public double getSurplusNums() {
                return surplusNums;
            }

            public String getId() {
                return id;
            }
        }
    }
}
