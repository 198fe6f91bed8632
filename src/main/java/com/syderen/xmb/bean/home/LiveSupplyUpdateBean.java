/*
 * Serializable payload for updating a livestock supply release. It carries a subset of the
 * release's fields: prices, deposit ratio, contract and guarantee types, title, count and remark.
 */
package com.syderen.xmb.bean.home;

import java.io.Serializable;

public class LiveSupplyUpdateBean implements Serializable {

    /**
     * platformAuthStatus : 1
     * contractType : 0
     * endPrice : 22
     * approveStatus : 2
     * status : 1
     * startPrice : 20
     * releaseId : 1
     * price : 100
     * depositRatio : 0.02
     * priceType : 2
     * guaranteeType : 1
     * productTitle : test
     * remark : 成熟母猪
     */

    public String appId="2078";

    public String agentId;

    public String userId;

    /**
     * Contract and guarantee types are strings, unlike the int status and price type codes.
     */
    public String contractType;

    public String endPrice;

    public int approveStatus;

    public int status;

    public String startPrice;

    public String releaseId;

    public String price;

    /**
     * The sample gives a fraction such as 0.02, kept as text.
     */
    public String depositRatio;

    public int priceType;

    public String guaranteeType;

    public String productTitle;

    public int num;

    public String remark;
}
