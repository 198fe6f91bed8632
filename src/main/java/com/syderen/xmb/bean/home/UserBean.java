package com.syderen.xmb.bean.home;

import java.io.Serializable;

/**
 * Ids are strings; status, type and auth fields are ints.
 */
public class UserBean implements Serializable {

    /**
     * platformAuthStatus : 2
     * clientId : 用户id
     * sex : 1
     * username : 用户名
     * workNo : 1111111
     * avatar : 头像文件名
     * relTenantIds : 1,,2,3
     * birthday : 2011-04-21
     * platformId : 1
     * userIdentity : 1
     * realname : 姓名
     * departIds : 1,2,3
     * id : 2
     * type : 1
     * realnameAuthStatus : 1
     * status : 1
     */

    public int platformAuthStatus;
    public String clientId;
    public int sex;
    public String phone;
    public String username;
    public String workNo;
    public String avatar;
    /**
     * Comma-separated list that may contain empty entries, as in "1,,2,3".
     */
    public String relTenantIds;
    public String birthday;
    public String platformId;
    public int userIdentity;
    public String telephone;
    public String realname;
    public String departIds;
    public String id;
    public int type;
    public int realnameAuthStatus;
    public int status;
}
