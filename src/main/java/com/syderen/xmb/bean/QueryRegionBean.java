package com.syderen.xmb.bean;

public class QueryRegionBean {


    /**
     * id : 110100000000
     * name : 北京市
     * des :
     * isCheck : false
     * createTime : 2020-01-10 21:24:25
     */

    public String id;
    public String name;
    public String des;
    public String createTime;
    /**
     * Local selection flag, false by default.
     */
    public boolean isCheck;
}
