/*
 * Maps a list reply of applications wrapped one level deep. Each item carries a herdsmanName, an
 * applyDate, an applyAmount, a status and an id. All three classes implement Serializable, so an
 * item can be passed on through Java serialization.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class HelppoorListBean implements Serializable {
    private NxmFAccountQuotaApplyListBean nxmFAccountQuotaApplyList;

    public NxmFAccountQuotaApplyListBean getNxmFAccountQuotaApplyList() {
        return nxmFAccountQuotaApplyList;
    }

    public static class NxmFAccountQuotaApplyListBean implements Serializable {
        private List<HelppoorListBean.NxmFAccountQuotaApplyListBean.ListBean> list;

        public List<HelppoorListBean.NxmFAccountQuotaApplyListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String herdsmanName;
            private String applyDate;
            /**
             * applyAmount is a double, so money arithmetic on it can carry binary rounding error.
             */
            private double applyAmount;
            /**
             * status is an int and reads as 0 when its key is absent, which cannot be told apart
             * from a real 0.
             */
            private int status;
            private int id;

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public double getApplyAmount() {
                return applyAmount;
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
