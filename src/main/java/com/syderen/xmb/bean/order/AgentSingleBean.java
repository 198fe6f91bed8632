/*
 * One agent cost line: agent id, unit price and head count. DeliveryOrderObj uses it for both its
 * service fee and feed fee lists.
 */
package com.syderen.xmb.bean.order;

public class AgentSingleBean {

    /**
     * 经纪人价格
     */

    public double price;

    /**
     * 经纪人服务费数量(头/只)
     */
    public int num;

    /**
     * 经纪人id
     */
    public String id;
}
