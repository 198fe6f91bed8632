package com.syderen.xmb.bean.home;

/**
 * Counters are longs to hold large totals such as livestockNum 144887; lat and lon are strings.
 */
public class MarketListBean {

    /**
     * areaId : 2
     * cityName : 雨花区
     * createTime : null
     * hotMarketFlag : 1
     * secondTypeNames : 猪仔
     * marketPicture : marketHead.png
     * pageView : 1233
     * platformId : 1
     * mainTypeIds : 11
     * provinceId : 2
     * mainTypeNames : 猪
     * livestockNum : 144887
     * tradingVolume : 8509
     * agentNum : 81
     * id : 1
     * des : 马王堆牲畜主材供应市场
     * lastCommentTime : 2018-09-02 10:15:57
     * marketName : 金银山牲畜大市
     * areaName : 祁东县
     * addr : 长沙金银山
     * cityId : 1
     * provinceName : 湖南省
     * name : 马王堆牲畜大市场
     * secondTypeIds : 11
     * type : 0
     * lat : 38.389736
     * lon : 100.154927
     * marketId : 110
     */

    public String areaId;
    public String cityName;
    public String createTime;
    public int hotMarketFlag;
    public String secondTypeNames;
    public String marketPicture;
    public long pageView;
    public String platformId;
    public String mainTypeIds;
    public String provinceId;
    public String mainTypeNames;
    public long livestockNum;
    public long tradingVolume;
    public long agentNum;
    public String id;
    public String des;
    public String lastCommentTime;
    public String marketName;
    public String areaName;
    public String addr;
    public String cityId;
    public String provinceName;
    public String name;
    public String secondTypeIds;
    public int type;
    public String lat;
    public String lon;
    public String marketId;
}
