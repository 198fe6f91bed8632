/*
 * Parses a wrapped list of account payment rows; each row pairs the amount of one payment with
 * billBalance, and both are doubles that read as 0.0 when missing.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class LimitOffRecordListBean implements Serializable {
    private NxmFAccountPaymentListBean nxmFAccountPaymentList;

    public NxmFAccountPaymentListBean getNxmFAccountPaymentList() {
        return nxmFAccountPaymentList;
    }

    public static class NxmFAccountPaymentListBean implements Serializable {
        private List<LimitOffRecordListBean.NxmFAccountPaymentListBean.ListBean> list;

        public List<LimitOffRecordListBean.NxmFAccountPaymentListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private double amount;
            private String transactionTime;
            /**
             * The balance comes from the server with each row and nothing here recomputes it from
             * the amounts, so rows can be shown in any order without changing it.
             */
            private double billBalance;
            private int id;

            public double getAmount() {
                return amount;
            }

            public String getTransactionTime() {
                return transactionTime;
            }

            public double getBillBalance() {
                return billBalance;
            }

            public int getId() {
                return id;
            }
        }
    }
}
