/*
 * Serializable purchase demand record that combines the requester, region, livestock category and
 * breed, quantities, market and review state, with comment counts. The embedded MarketBean is also
 * Serializable, which Java serialization requires once market is non-null.
 */
package com.syderen.xmb.bean.square;

import java.io.Serializable;

/**
 * 牲畜求购信息
 */
public class AnimalDemandInfo implements Serializable {

    public String userId;
    public String userName;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;
    public String demandId;
    public String livestockType;
    public String livestockTypeName;
    public String categoryId;
    public String categoryName;
    public String varietiesId;//品种id
    public String varietiesName;//品种名称
    public String unit;//单位名称
    public int type;//1:新生幼畜，2:架子畜， 3:后备种畜
    /**
     * Numeric fields default to 0 when no value is set.
     */
    public int weight;
    public int monthAge;
    public int generationNum;
    public int num;
    public String remark;
    public String marketId;
    public String marketName;
    public MarketBean market;
    public int status;
    public String approveOpinion;
    public String corprateName;
    public String userPhone;
    public int platformAuthStatus;

    public String userAvatar;
    /**
     * commentNum is an int and commentCount is a string; they are two separate fields.
     */
    public int commentNum;
    public String commentCount;
    public String createTime;

    public static class MarketBean implements Serializable {

        public String addr;
        public String marketPicture;
        public String areaName;
        public String name;
        public String livestockNum;
        public String provinceName;
        public String cityName;

    }
}
