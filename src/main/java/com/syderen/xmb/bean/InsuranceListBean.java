/*
 * Parses a list of insurance orders wrapped one level deep, so rows are reached through
 * getNxmInsuranceOrderList().getList() with a null check at each step, since Gson leaves absent
 * keys null.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class InsuranceListBean implements Serializable {
    private NxmInsuranceOrderListBean nxmInsuranceOrderList;

    public NxmInsuranceOrderListBean getNxmInsuranceOrderList() {
        return nxmInsuranceOrderList;
    }

    public static class NxmInsuranceOrderListBean implements Serializable {
        private List<InsuranceListBean.NxmInsuranceOrderListBean.ListBean> list;

        public List<InsuranceListBean.NxmInsuranceOrderListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String ownerName;
            private String createTime;
            /**
             * type is text while status is an int code, so filtering by each needs a different
             * comparison; a missing status reads as 0.
             */
            private String type;
            private int status;
            private int id;

            public String getOwnerName() {
                return ownerName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }
        }
    }
}
