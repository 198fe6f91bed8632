/*
 * Holds one access token string behind a getter and setter that keep the underscored name
 * jwt_access_token as the bean property name.
 */
package com.syderen.xmb.bean.order;

/**
 * 融宝token实体类
 */
public class RABTokenBean {
    private String jwt_access_token;

    public String getJwt_access_token() {
        return jwt_access_token;
    }

    public void setJwt_access_token(String jwt_access_token) {
        this.jwt_access_token = jwt_access_token;
    }
}
