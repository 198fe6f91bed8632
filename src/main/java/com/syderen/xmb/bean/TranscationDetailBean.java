/*
 * Holds the detail of one account transaction as a flat record. Amounts and balances are double,
 * type codes are int, and codes, names and time are String. Unlike TranscationListBean.ListBean it
 * does not implement Serializable. It adds the order and transaction codes, the trace account
 * fields and poorBillBalance.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class TranscationDetailBean {
    /**
     * type, paymentType, traceAccountType and businessType are raw int codes. A key missing from
     * the JSON leaves 0, which cannot be told apart from a 0 the server sent.
     */
    private int type;
    private double amount;
    private int paymentType;
    private double billBalance;
    private double cashBalance;
    private int traceAccountType;
    private String transactionCode;
    private String orderCode;
    private String transactionTime;
    private String traceAccountName;
    private int businessType;
    private String traceAccount;
    private double poorBillBalance;

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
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

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTraceAccountName() {
        return traceAccountName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getTraceAccount() {
        return traceAccount;
    }

    public double getPoorBillBalance() {
        return poorBillBalance;
    }
}
