/*
 * Holds one weigh record as the server sends it: a numeric type plus user, count, prices, weight,
 * id and propertys, all kept as strings and read or written through plain getter and setter pairs.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class RequestLiveWeightObj implements Serializable {
    /**
     * type is the only int field, so when the JSON has no such field Gson leaves it at 0.
     */
    private int type;
    private String userId;
    private String userName;
    /**
     * num, the two prices and weight stay as text, so a caller must parse them before doing any
     * arithmetic. A missing field gives null, not 0.
     */
    private String num;
    private String totalPrice;
    private String singlePrice;
    private String weight;
    private String id;
    private String propertys;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertys() {
        return propertys;
    }

    public void setPropertys(String propertys) {
        this.propertys = propertys;
    }
}
