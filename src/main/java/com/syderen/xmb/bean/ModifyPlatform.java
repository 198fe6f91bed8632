package com.syderen.xmb.bean;

public class ModifyPlatform {


    /**
     * id : ff8080817e5c08a3017e66ac7adefe40
     * platformId : big92730947
     */


    public String id;
    /**
     * Pairs the record id with the platform it is moved to.
     */
    public String platformId;
}
