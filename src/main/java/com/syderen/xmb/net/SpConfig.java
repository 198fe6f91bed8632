package com.syderen.xmb.net;

/**
 * Role codes and indexes shared through static fields.
 */
public class SpConfig {

    /***
     * 用户身份标识
     **/
    public static String SP_ROLE_KEY;
    // 用户身份
    public static String SP_ROLE_BUYERS = "1";//买家
    // 用户身份
    public static String SP_ROLE_COMPANY = "3";//企业主
    // 用户身份
    public static String SP_ROLE_AGENT = "7";//经纪人


    /**
     * Index of the fragment that is shown first.
     */
    public static int FRAGMENT_POS_MAIN = 0;

}
