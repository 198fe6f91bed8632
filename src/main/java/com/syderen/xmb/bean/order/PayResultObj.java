/*
 * Holds a payment call reply: msg, an int status code in the field stautscode, and data as text,
 * e.g. "success" with code 200 in the sample.
 */
package com.syderen.xmb.bean.order;

public class PayResultObj {

    /**
     * msg : success
     * stautscode : 200
     * data : 4428598330099736576
     */

    public String msg;
    public int stautscode;
    public String data;
}
