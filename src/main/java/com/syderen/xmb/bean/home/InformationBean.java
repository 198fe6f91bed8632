package com.syderen.xmb.bean.home;

/**
 * infoType and visitCount are ints; everything else is a string.
 */
public class InformationBean {

    /**
     * infoType : 1
     * title : 播控设备
     * visitCount : 0
     * createTime : 2018-09-03 10:38:59
     * infoId : 1
     * content : 用电磁铁代替弹片用饲料诱导鱼类
     */

    public int infoType;
    public String title;
    public int visitCount;
    public String createTime;
    public String infoId;
    public String image;
    public String content;
}
