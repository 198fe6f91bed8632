package com.syderen.xmb.bean.home;

import java.io.Serializable;

/**
 * src and subSrc hold codes as strings; createTime is kept in whatever format the server sends.
 */
public class LatelyCustomerBean implements Serializable {

    /**
     * propertys : 牲畜购销
     * deviceTypes : Android
     * platformAuthStatus : 2
     * src : 2
     * marketId : 1
     * subSrc : 20000305
     * userName : abc123
     * id : 1
     * area : 湖南省
     * userAvatar : head.jpg
     * createTime : 2019-01-03  17:04:34
     * userId : 1
     */

    public String propertys;
    public String deviceTypes;
    public int platformAuthStatus;
    public String phone;
    public String src;
    public String marketId;
    public String subSrc;
    public String userName;
    public String id;
    public String area;
    public String userAvatar;
    public String createTime;
    public String platformId;
    public String userId;
}
