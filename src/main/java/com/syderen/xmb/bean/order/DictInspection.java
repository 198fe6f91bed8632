/*
 * Holds one record of user and buyer ids and names, a count, price and expense text, and a
 * title/value pair plus propertys. Most fields have setters, so an object filled by Gson can then
 * be edited by app code. userId, buyName, buyId and propertys stay as parsed.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class DictInspection implements Serializable {
    private String userId;
    private String id;
    private String userName;
    /**
     * num is an int, so a non-integer such as 3.5 under this key makes Gson throw.
     */
    private int num;
    /**
     * livestockTotalPrice and agentServiceExpenses are Strings here. InspectionObj and OrderObj
     * hold livestockTotalPrice as a double, so moving a value between them needs a parse or a
     * format.
     */
    private String livestockTotalPrice;
    private String agentServiceExpenses;
    private String buyName;
    private String buyId;
    private String title;
    private String value;
    private String propertys;

    public String getUserId() {
        return userId;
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

    public String getLivestockTotalPrice() {
        return livestockTotalPrice;
    }

    public void setLivestockTotalPrice(String livestockTotalPrice) {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPropertys() {
        return propertys;
    }
}
