/*
 * Holds a page of car order summaries parsed from JSON, reached as getNxmCarOrderList().getList().
 * Each summary keeps goods, useDate and an int id.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CardRecordListBean implements Serializable {
    /**
     * Every nested type also implements Serializable. Java serialization of this object throws
     * NotSerializableException when a reachable field value isn't serializable.
     */
    private NxmCarOrderListBean nxmCarOrderList;

    public NxmCarOrderListBean getNxmCarOrderList() {
        return nxmCarOrderList;
    }

    public static class NxmCarOrderListBean implements Serializable {
        private List<CardRecordListBean.NxmCarOrderListBean.ListBean> list;

        public List<CardRecordListBean.NxmCarOrderListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String goods;
            private String useDate;
            private int id;

            public String getGoods() {
                return goods;
            }

            public String getUseDate() {
                return useDate;
            }

            public int getId() {
                return id;
            }
        }
    }
}
