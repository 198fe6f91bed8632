/*
 * Read-only view of a user profile from the server: id, names, auth and bank status as ints,
 * avatar, telephone and a nested receiving address. Every member has only a getter, so values come
 * solely from deserialization. The nested ReceivingAddressBean splits the address into province,
 * city, area and addr strings.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class UserObj implements Serializable {
    private String id;
    private String username;
    /**
     * Both status fields are ints, so a missing JSON field reads as 0.
     */
    private int realnameAuthStatus;
    private int isOpenBank;
    private String realname;
    private String avatar;
    /**
     * Null when the JSON has no receivingAddress object, so callers must check it before reading
     * its parts.
     */
    private ReceivingAddressBean receivingAddress;
    private String telephone;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public int getRealnameAuthStatus() {
        return realnameAuthStatus;
    }

    public int getIsOpenBank() {
        return isOpenBank;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public ReceivingAddressBean getReceivingAddress() {
        return receivingAddress;
    }

    public String getTelephone() {
        return telephone;
    }

    public static class ReceivingAddressBean implements Serializable {
        private String provinceName;
        private String cityName;
        private String areaName;
        private String addr;

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAddr() {
            return addr;
        }
    }
}
