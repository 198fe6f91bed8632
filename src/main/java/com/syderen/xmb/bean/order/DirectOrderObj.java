/*
 * A flat Serializable snapshot of a direct order: parties, goods and market, price, amounts and
 * deposit, delivery and pay status, address and time. Several codes come with a display text
 * beside them: status with statusName, deliveryType with deliveryTypeName, and settleMode with
 * settleModeName.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

public class DirectOrderObj implements Serializable {
    public String orderId;
    public String orderNo;
    public String receiver;
    public String receiverMobile;
    public String buyId;
    public String buyName;
    public String ownerId;
    public String ownerAvatar;
    public String ownerName;
    public String livestockTypeName;
    public String categoryName;
    public String varietiesName;
    public double totalAmount;
    public int num;

    public String marketId;
    public String marketName;
    public int monthAge;

    public String imgUrl;
    public String sourceAddr;
    public String goodsId;

    public String remark;
    public String buyAvatar;
    /**
     * addrId is a long here, while the other ids in this class are strings.
     */
    public long addrId;

    public int status;
    public String statusName;
    public double price;

    public double deposit;
    public int deliveryType;
    public String deliveryTypeName;
    public int paySubStatus;
    public double carFee;
    public String createTime;
    public String addr;
    /**
     * The mode code is a double, so comparisons against 0, 1 or 2 work by numeric promotion; for
     * example, 1.0 == 1 is true.
     */
    public double settleMode; //分成模式 0：不分成 1：卖方承担 2：买方承担
    public String settleModeName;
    public double weight;

}
