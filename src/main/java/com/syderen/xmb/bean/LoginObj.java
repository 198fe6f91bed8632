package com.syderen.xmb.bean;

public class LoginObj {
    /**
     * id : 9
     * realname : null
     * telephone : null
     * receivingAddress : null
     * avatar : null
     * sex : null
     * birthday : null
     * type : 0
     * platformId : big45768125
     * realnameAuthStatus : 2
     * platformAuthStatus : 0
     * status : 2
     * isOpenBank : 0
     * createTime : 2019-09-04 16:04:34
     * lastLoginTime : 2019-09-05 09:20:09
     * token : <TOKEN>
     */

    public String id;
    public String username;
    public String realname;
    public String telephone;
    public String email;
    public String phone;
    public String receivingAddress;
    public String avatar;
    public String sex;
    public String birthday;
    /**
     * The status fields are numeric codes, so an absent value reads as 0.
     */
    public int type;
    public String platformId;
    public int realnameAuthStatus;
    public int platformAuthStatus;
    public int status;
    public int isOpenBank;
    public String createTime;
    public String lastLoginTime;
    public String token;
}
