/*
 * Holds a list of account transactions, nested as the root, then nxmFAccountTransactionList, then
 * a list with one ListBean per row. Each row carries an id and the same amount, balance and code
 * fields as TranscationDetailBean, without its codes, names and poorBillBalance. Every level is
 * Serializable.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class TranscationListBean implements Serializable {
    private NxmFAccountTransactionListBean nxmFAccountTransactionList;

    public NxmFAccountTransactionListBean getNxmFAccountTransactionList() {
        return nxmFAccountTransactionList;
    }

    public static class NxmFAccountTransactionListBean implements Serializable {
        /**
         * This is null, not empty, if the JSON lacks the list key.
         */
        private List<TranscationListBean.NxmFAccountTransactionListBean.ListBean> list;

        public List<TranscationListBean.NxmFAccountTransactionListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int businessType;
            /**
             * Money arrives as JSON numbers into double. billBalance and cashBalance are separate
             * values the server reports with each row; nothing here sums them.
             */
            private double amount;
            private String transactionTime;
            private int type;
            private int paymentType;
            private double billBalance;
            private double cashBalance;
            private int traceAccountType;
            /**
             * id has no setter. Gson writes it by reflection and leaves 0 if it is absent.
             */
            private int id;

            public int getBusinessType() {
                return businessType;
            }

            public double getAmount() {
                return amount;
            }

            public String getTransactionTime() {
                return transactionTime;
            }

            public int getType() {
                return type;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public double getBillBalance() {
                return billBalance;
            }

            public double getCashBalance() {
                return cashBalance;
            }

            public int getTraceAccountType() {
                return traceAccountType;
            }

            public int getId() {
                return id;
            }
        }
    }
}
