/*
 * Holds one weighing record: count, weight, single price and total price as Strings, a type code,
 * user fields, videos and propertys. Most fields have setters, so app code can build or edit a
 * record. Because the prices and weight are text, no total is computed here; totalPrice is
 * whatever was parsed or set.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class LiveWeightObj implements Serializable {
    /**
     * empty is read through isEmpty and has no setter, so it only ever holds what Gson wrote, or
     * false when absent.
     */
    private boolean empty;
    public String videos;
    /**
     * userName and username are two fields bound to two different JSON keys, because Gson matches
     * names case-sensitively. Only userName has a setter.
     */
    private String userName;
    private String userId;
    private String num;
    private String totalPrice;
    private int type;
    private String singlePrice;
    private String weight;
    private String username;
    private String id;
    private String propertys;

    public boolean isEmpty() {
        return empty;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getUsername() {
        return username;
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
