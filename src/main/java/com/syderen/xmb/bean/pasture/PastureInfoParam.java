/*
 * Serializable request holder that describes a pasture. It holds owner and pasture ids, region ids
 * and names, address, area, rearing mode and nature, and lists of livestock and forage rows. Every
 * scalar is a string. The nested row types are also Serializable, so the whole object can be
 * serialized as one graph.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;
import java.util.ArrayList;

public class PastureInfoParam implements Serializable{
    public String userId;
    public String pastureId;
    /**
     * Each region level has an id and a display name side by side.
     */
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;
    public String address;
    //牧场面积
    public String pastureArea;
    //放牧方式(1-半舍饲 2-圈养 3-放牧)
    public String cultivateType;
    //牧场性质(1-合作社 2-家庭牧场 3-工厂化养殖 4-搜易权 5-专业养殖户 6-其他)
    public String pastureNature;
    //牧场饲养信息详情
    public ArrayList<LiveInfo> pastureBreedingList;
    //饲料信息
    public ArrayList<ForageInfo> pastureForageList;

    /**
     * One row of pastureBreedingList, keyed by category, type and breed ids.
     */
    public static class LiveInfo implements Serializable{
        //牲畜分类(市场的大类id)
        public String categoryId;
        //牲畜分类名称
        public String categoryName;
        //牲畜类型(市场的小类id)
        public String typeId;
        //牲畜类型名称
        public String typeName;
        //牲畜品种(品种id)
        public String varietiesId;
        //牲畜品种名称
        public String varietiesName;
        //牲畜价值
        public String breedingCost;
        //饲养规模
        public String breedingScale;
        //产能
        public String productivity;
        //单位名称
        public String unit;
    }

    /**
     * One row of pastureForageList; unlike PastureFeedObj it has no type ids.
     */
    public static class ForageInfo implements Serializable{
        //牧草每日消耗
        public String grass;
        //牧草价值
        public String grassCost;
        //饲料每日消耗
        public String feed;
        //饲料成本
        public String feedCost;
    }
}
