/*
 * Holds the parameters for placing an order against a release: price type and amounts, deposit and
 * rate, agent commission, pay method, delivery type, receiver and address, quantity, remark, agent
 * id and quarantine flag.
 */
package com.syderen.xmb.bean.order;

/**
 * 下单的参数封装Obj
 */
public class NewDirectOrderObj {
    public String releaseId;
    public String startAmount;
    public String endAmount;
    public String deposit; //定金
    public String depositRate;
    public String agentCommission;
    public int priceType;  //0 一口价，1 区间价
    public int payMethod;  //0 货到付款    1 分款交易
    public int deliveryType;//0 买家自提 1 卖家运输费用平分 2 买家负责运输费 3 卖家负责运输费
    public String receiver;
    public String receiverMobile;
    public String address;
    public String addressId;
    public int num;
    public String remark;
    public long agentId;    //代理人iD
    public boolean isQuarantine; //是否检疫
}
