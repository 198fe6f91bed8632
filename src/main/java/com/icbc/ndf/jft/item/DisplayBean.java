/*
 * Holds the data shown on the pay page: URLs, merchant name, amount, order id, sandbox flags, and
 * supported pay types. It also carries the discount fields that MyAdapter reads, where isDiscount
 * "01" with a non-empty couponList shows coupon tags.
 */
package com.icbc.ndf.jft.item;

import java.util.ArrayList;

public class DisplayBean {

    public String appBankUrl;
    public String payPaltformUrl;
    public String jftGetItemUrl;
    public String subMerName;
    public String payAmount;
    public String outOrderId;
    public String sandboxMode;
    public String sandboxResult;
    public ArrayList<PayItemBean> payTypeSupport;
    public String isDiscount;
    public ArrayList<String> couponList;
    public String couponDetail;

}
