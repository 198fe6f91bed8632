package com.syderen.xmb.bean;

public class PlatformBean {

    /**
     * platformId : big92730947
     * platformName : uat
     */

    public String platformId;
    /**
     * Same shape as NewLoginBean.PlatformModel.
     */
    public String platformName;
}
