/*
 * Holds a status code and message plus a payment record with amount, account, trace account and
 * rate. json is a String field, so the server must send it as a JSON string; Gson throws
 * JsonSyntaxException on an object or array there. rate is text too, so any arithmetic on it needs
 * a parse first.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class PayLimitPreBean implements Serializable {
    private String msg;
    private int stautscode;
    private String json;
    private NxmFAccountPaymentVo nxmFAccountPaymentVo;

    public String getMsg() {
        return msg;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getJson() {
        return json;
    }

    public NxmFAccountPaymentVo getNxmFAccountPaymentVo() {
        return nxmFAccountPaymentVo;
    }

    public static class NxmFAccountPaymentVo implements Serializable {
        private double paymentAmount;
        private String account;
        private String traceAccount;
        private String rate;

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public String getAccount() {
            return account;
        }

        public String getTraceAccount() {
            return traceAccount;
        }

        public String getRate() {
            return rate;
        }
    }
}
