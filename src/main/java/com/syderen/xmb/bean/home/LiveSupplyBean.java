package com.syderen.xmb.bean.home;

import java.io.Serializable;

/**
 * Price range and deposit ratio are strings, for example deposit "0.02" means 2 percent; weight
 * and monthAge are int codes that MonthAgeToValue turns into labels.
 */
public class LiveSupplyBean implements Serializable {

    /**
     * platformAuthStatus : 1
     * isPregnancy : 0
     * contractType : 0
     * endPrice : 22
     * endPregnancyMonth : 0
     * approveStatus : 2
     * status : 1
     * startPrice : 20
     * releaseSource : 1
     * agentName : 哈哈
     * releaseId : 1
     * userId : 1
     * livestockVariaties : 土安汉和各杂交
     * createTime : 1547601018000
     * videos : MySQL简介.mp4
     * createBy : null
     * price : 100
     * unit : 公斤
     * showPrice : null
     * guaranteeType : 1
     * productTitle : test
     * remark : 成熟母猪
     * startPregnancyMonth : 0
     * livestockCategoryId : 1
     * depositRatio : 0.02
     * userName : 有的
     * priceType : 2
     * userAvatar : null
     * weight : 5
     * categoryName : 母猪
     * livestockVarietiesId : 1
     * typeName : 三元种猪
     * provinceName : 全部
     * countyId : 6
     * provinceId : 2
     * cityName : 全部
     * releasesType : 0
     * images : 3.jpg,际灵无涯.png
     * monthAge : 6
     * area : null
     * isDockingAuth : 0
     * agentId : 1
     * countyName : 雨花区
     * ncsName : 长沙
     * cityId : 3
     * marketId : 1
     * marketName : 一号市场
     * releaseTime : null
     * generationNum : 2
     * isFirstborn : 0
     * num : 2
     * livestockBust : 1
     * livestockTypeId : 1
     */

    public String platformAuthStatus;
    public int isPregnancy;
    public String contractType;
    public String endPrice;
    public int endPregnancyMonth;
    public int approveStatus;
    public int status;
    public String startPrice;
    public int releaseSource;
    public String agentName;
    public String releaseId;
    public String userId;
    public String livestockVarietiesId;
    public String createTime;
    public String videos;
    public String createBy;
    public String price;
    public String unit;
    public String showPrice;
    public String guaranteeType;

    public String remark;
    public int startPregnancyMonth;
    public String livestockCategoryId;
    public String depositRatio;
    public String userName;
    public int priceType;
    public String userAvatar;
    public String categoryName;
    public String typeName;
    public String provinceName;
    public String countyId;
    public String provinceId;
    public String cityName;

    public String images;
    public int monthAge;
    public String agentId;
    public String countyName;
    public String ncsName;
    public String cityId;
    public String marketId;
    public String marketName;
    public String varietiesName;
    /**
     * Int code; getGeneration maps 1 to 5 to labels, and generationNumValue carries a display
     * form.
     */
    public int generationNum;
    public String generationNumValue;
    public int isFirstborn;
    public int num;

    public int livestockBust;
    public String livestockTypeId;
    public String productTitle;
    public String weightValue;

    /**
     * Int code for getWeight; weightValue is the string form.
     */
    public int weight;

    public int realNameAuthStatus;

    //无关紧要的参数
    public int livestockLegLength;
    public String ncsId;
    public String corprateName;
}
