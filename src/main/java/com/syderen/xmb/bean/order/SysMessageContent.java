package com.syderen.xmb.bean.order;

public class SysMessageContent {

    /**
     * content : content
     * amount : double
     * date : yyyy-MM-dd HH:mm:ss
     */

    public String content;
    /**
     * The sample gives double as the type, so amounts come as floating point.
     */
    public double amount;
    public String date;
}
