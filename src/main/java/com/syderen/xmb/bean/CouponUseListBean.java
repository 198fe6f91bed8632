/*
 * Maps a reply with one flat couponsList. Its items repeat the fields of CouponListBean's list
 * items, without setters, infos or a page wrapper. Gson fills the list directly, and it is null
 * rather than empty when the key is absent.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CouponUseListBean implements Serializable {
    private List<CouponUseListBean.CouponsListBean> couponsList;

    public List<CouponUseListBean.CouponsListBean> getCouponsList() {
        return couponsList;
    }

    public static class CouponsListBean implements Serializable {
        private int id;
        private int useType;
        /**
         * status and useType are ints kept as sent; their codes are not interpreted here.
         */
        private int status;
        private String showtitle;
        /**
         * price and limitLowPrice are ints, so a fractional JSON value makes Gson fail the whole
         * parse rather than round.
         */
        private int price;
        private int limitLowPrice;
        private String type;
        private String firstTypeName;
        private String productName;

        public int getId() {
            return id;
        }

        public int getUseType() {
            return useType;
        }

        public int getStatus() {
            return status;
        }

        public String getShowtitle() {
            return showtitle;
        }

        public int getPrice() {
            return price;
        }

        public int getLimitLowPrice() {
            return limitLowPrice;
        }

        public String getType() {
            return type;
        }

        public String getFirstTypeName() {
            return firstTypeName;
        }

        public String getProductName() {
            return productName;
        }
    }
}
