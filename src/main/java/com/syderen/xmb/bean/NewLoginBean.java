/*
 * Holds a logged-in user's profile, token and status codes, together with nested enterprise,
 * platform and role data, all as public fields with no logic. RolesObj, EnterpriseModel and
 * PlatformModel are static nested classes, so they can be created without a NewLoginBean.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class NewLoginBean {

    public String nickName;
    public String birthday;
    public String corprateIdNo;
    public String corprateName;
    public String createTime;
    public String email;
    public String phonenumber;
    public String platformId;
    public String realname;
    public String telephone;
    public String avatar;
    public String receivingAddress;
    public String token;
    public String userId;
    public String userName;
    public String lastLoginTime;

    public int sex;
    public int loginRole;
    public int vendorType;
    public int tenantAdmin;
    public int userPaid;
    public int status;
    public int isOpenBank;
    public int platformAuthStatus;    // 1已实名认证 自然人（非企业实名） 2已授权 （企业实名）
    public int realnameAuthStatus;      //（自然人实名） 0未认证，1已认证
    public String userPaidExpire;
    public EnterpriseModel enterpriseModel;
    public PlatformModel platformModel;
    public List<RolesObj> roles;


    public static class RolesObj {
        /**
         * roleId : 10000
         * roleKey : test1
         * roleName : 角色测试1
         */

        public String roleId;
        public String roleKey;
        public String roleName;
    }

    /**
     * Unlike the other nested types, this is an inner class, so each instance needs an enclosing
     * NewLoginBean to be created.
     */
    public class UserRole {

        public int ncsLoginRole;   //0:无角色，1:厂商，2:消纳企业
    }

    public static class EnterpriseModel {
        /**
         * approveStatus : null
         * companyType : null
         * guarantee : null
         * companyAuthStatus :
         */

        public int approveStatus = 2;
        public String tenantId;
        public String companyName;
        public int companyType;
        public int guarantee;
        public int companyAuthStatus;
    }

    public static class PlatformModel {
        /**
         * platformId : big92730947
         * platformName : uat
         */

        public String platformId;
        public String platformName;
    }
}
