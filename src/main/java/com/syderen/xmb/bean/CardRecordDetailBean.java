/*
 * Holds one car order record detail parsed from JSON, under a wrapper field that is also named
 * carOrder. getCarOrder().getCarOrder() reaches the order's own fields, and
 * getCarOrder().getItemDataVoList() gives the per-specification counts. There are no setters, so
 * values come only from parsing.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CardRecordDetailBean {
    private CarOrderBean carOrder;

    public CarOrderBean getCarOrder() {
        return carOrder;
    }

    public static class CarOrderBean {
        /**
         * Uses the same key name as the outer field, one level down. The two are different types,
         * so the doubled call is needed to reach the order fields.
         */
        private CarOrderBeanItem carOrder;
        private List<CardRecordDetailBean.CarOrderBean.ItemDataVoListBean> itemDataVoList;

        public CarOrderBeanItem getCarOrder() {
            return carOrder;
        }

        public List<CardRecordDetailBean.CarOrderBean.ItemDataVoListBean> getItemDataVoList() {
            return itemDataVoList;
        }

        public static class ItemDataVoListBean {
            private String specifications;
            /**
             * num is an int, so a missing count reads as 0.
             */
            private int num;

            public String getSpecifications() {
                return specifications;
            }

            public int getNum() {
                return num;
            }
        }

        public static class CarOrderBeanItem {
            private String userName;
            private String tel;
            private String useDate;
            private String fromAddress;
            private String toAddress;
            private String goods;
            /**
             * goodsNum is a String while the item counts are ints, so the two can't be compared
             * without parsing.
             */
            private String goodsNum;
            /**
             * carState, payment and channelType are int codes taken as sent; a missing key reads
             * as 0.
             */
            private int carState;
            private int payment;
            private int channelType;
            private double price;

            public String getUserName() {
                return userName;
            }

            public String getTel() {
                return tel;
            }

            public String getUseDate() {
                return useDate;
            }

            public String getFromAddress() {
                return fromAddress;
            }

            public String getToAddress() {
                return toAddress;
            }

            public String getGoods() {
                return goods;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public int getCarState() {
                return carState;
            }

            public int getPayment() {
                return payment;
            }

            public int getChannelType() {
                return channelType;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
