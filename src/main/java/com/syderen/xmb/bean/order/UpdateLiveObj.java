/*
 * Carries one livestock delivery record as the server sends it: seller and buyer, order and
 * delivery status, count, unit and total price, weight, settlement type, cowshed, quarantine data,
 * notes and media. Most fields have getter and setter pairs. buyName, buyId, status, empty and
 * quarantineInspection have only getters, so only deserialization fills them. images and videos
 * are public fields with no accessors and are read and written directly.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class UpdateLiveObj implements Serializable {
    private String userId;
    private String userName;
    private String orderId;
    private int deliveryOrderStatus;
    private int num;
    /**
     * price, livestockTotalPrice and weight are doubles. A missing JSON field therefore reads as
     * 0.0 rather than null, and that can't be told apart from a real zero.
     */
    private double price;
    private double livestockTotalPrice;
    private double weight;
    private int settlementType;
    private String cowshedId;
    private String cowshedName;
    /**
     * Holds quarantine data as plain text, while quarantineInspection at the end holds the
     * structured InspectionObj, and one record can carry both.
     */
    private String quarantineInspectionItem;
    private String des;
    /**
     * Public with no getter or setter, so callers reach it directly; nothing here parses its
     * string format.
     */
    public String images;
    /**
     * Has only isEmpty, so it always reflects what the server sent; no code here sets it.
     */
    private boolean empty;
    public String videos;
    private double agentServiceExpenses;
    private String id;
    private String buyName;
    private String buyId;
    private int status;
    /**
     * The one boolean with a setter, so the app can change it locally after the record arrives.
     */
    private boolean checked;
    /**
     * Declared with its full package name; it is null when the JSON carries no
     * quarantineInspection object.
     */
    private com.syderen.xmb.bean.order.InspectionObj quarantineInspection;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getDeliveryOrderStatus() {
        return deliveryOrderStatus;
    }

    public void setDeliveryOrderStatus(int deliveryOrderStatus) {
        this.deliveryOrderStatus = deliveryOrderStatus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getLivestockTotalPrice() {
        return livestockTotalPrice;
    }

    public void setLivestockTotalPrice(double livestockTotalPrice) {
        this.livestockTotalPrice = livestockTotalPrice;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public String getCowshedId() {
        return cowshedId;
    }

    public void setCowshedId(String cowshedId) {
        this.cowshedId = cowshedId;
    }

    public String getCowshedName() {
        return cowshedName;
    }

    public void setCowshedName(String cowshedName) {
        this.cowshedName = cowshedName;
    }

    public String getQuarantineInspectionItem() {
        return quarantineInspectionItem;
    }

    public void setQuarantineInspectionItem(String quarantineInspectionItem) {
        this.quarantineInspectionItem = quarantineInspectionItem;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isEmpty() {
        return empty;
    }

    public double getAgentServiceExpenses() {
        return agentServiceExpenses;
    }

    public void setAgentServiceExpenses(double agentServiceExpenses) {
        this.agentServiceExpenses = agentServiceExpenses;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getBuyId() {
        return buyId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public com.syderen.xmb.bean.order.InspectionObj getQuarantineInspection() {
        return quarantineInspection;
    }
}
