/*
 * Holds one order-style record that shares most keys with OrderObj: buyer and user, counts, prices
 * and fees, receiving address, status and descriptive fields. The types differ. deliveryOrderList
 * is a single String instead of a list, actualNum is a String, and orderId, orderDetailIds and
 * images are added. Only some fields have setters: ids, names, num, prices, status, des and the
 * inspection fields. App code can change those after parsing, and the rest stay as Gson wrote
 * them.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class InspectionObj implements Serializable {
    private String quarantineInspectionUserName;
    /**
     * Money totals here are double, while agentServiceExpenses and actualPaymentAmount are
     * Strings, so code that combines them must parse the strings first. Nothing in the class
     * derives totalPrice from its parts; it holds what was sent or set.
     */
    private double totalPrice;
    private String userId;
    /**
     * id and orderId are separate fields with separate setters; setting one never changes the
     * other.
     */
    private String id;
    private String userName;
    private int num;
    private double livestockTotalPrice;
    private String agentServiceExpenses;
    private String buyName;
    private String buyId;
    private double deposit;
    /**
     * This is a String, so Gson accepts only a JSON string or null under this key, and a JSON
     * array here makes parsing throw.
     */
    private String deliveryOrderList;
    /**
     * status is an int code with a setter, and it is 0 if absent.
     */
    private int status;
    /**
     * selectedCount, quarantineInspectionCount and actualNum are Strings, so a count sent as a
     * number is kept as its text.
     */
    private String selectedCount;
    private String quarantineInspectionCount;
    private String actualNum;
    private double agentServiceTotalExpenses;
    private double feedExpenses;
    private double platformServiceTotalPrice;
    private String orderNo;
    private String marketName;
    private String categoryName;
    private String varietiesName;
    private String monthAge;
    /**
     * weight and monthAge are Strings kept exactly as the server wrote them.
     */
    private String weight;
    private String createTime;
    private String serviceContent;
    private String agentName;
    private String propertys;
    private String des;
    private String livestockType;
    private String addrId;
    /**
     * receivingName, receivingPhone, title, price and images are public with no getters, so code
     * reads and writes them directly.
     */
    public String receivingName;
    public String receivingPhone;
    private String addr;
    public String title;
    public String price;
    private String quarantineInspectionItems;
    private String actualPaymentAmount;
    private String orderId;
    /**
     * orderDetailIds is one String. If it carries several ids, splitting them is up to the caller.
     */
    private String orderDetailIds;
    public String images;

    public String getQuarantineInspectionUserName() {
        return quarantineInspectionUserName;
    }

    public void setQuarantineInspectionUserName(String quarantineInspectionUserName) {
        this.quarantineInspectionUserName = quarantineInspectionUserName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getLivestockTotalPrice() {
        return livestockTotalPrice;
    }

    public void setLivestockTotalPrice(double livestockTotalPrice) {
        this.livestockTotalPrice = livestockTotalPrice;
    }

    public String getAgentServiceExpenses() {
        return agentServiceExpenses;
    }

    public void setAgentServiceExpenses(String agentServiceExpenses) {
        this.agentServiceExpenses = agentServiceExpenses;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getBuyId() {
        return buyId;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getDeliveryOrderList() {
        return deliveryOrderList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSelectedCount() {
        return selectedCount;
    }

    public String getQuarantineInspectionCount() {
        return quarantineInspectionCount;
    }

    public String getActualNum() {
        return actualNum;
    }

    public double getAgentServiceTotalExpenses() {
        return agentServiceTotalExpenses;
    }

    public double getFeedExpenses() {
        return feedExpenses;
    }

    public double getPlatformServiceTotalPrice() {
        return platformServiceTotalPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getVarietiesName() {
        return varietiesName;
    }

    public String getMonthAge() {
        return monthAge;
    }

    public String getWeight() {
        return weight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getPropertys() {
        return propertys;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLivestockType() {
        return livestockType;
    }

    public String getAddrId() {
        return addrId;
    }

    public String getAddr() {
        return addr;
    }

    public String getQuarantineInspectionItems() {
        return quarantineInspectionItems;
    }

    public void setQuarantineInspectionItems(String quarantineInspectionItems) {
        this.quarantineInspectionItems = quarantineInspectionItems;
    }

    public String getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDetailIds() {
        return orderDetailIds;
    }

    public void setOrderDetailIds(String orderDetailIds) {
        this.orderDetailIds = orderDetailIds;
    }
}
