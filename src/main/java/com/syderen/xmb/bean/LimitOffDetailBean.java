/*
 * Holds one payment's amount, codes, time and a pay flag as Gson fills them; a missing pay key
 * reads as false and a missing amount as 0.0.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class LimitOffDetailBean implements Serializable {
    private double amount;
    private String transactionCode;
    private String orderCode;
    private String transactionTime;
    private boolean pay;

    public double getAmount() {
        return amount;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public boolean isPay() {
        return pay;
    }
}
