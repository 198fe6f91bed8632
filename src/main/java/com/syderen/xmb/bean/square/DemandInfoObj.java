package com.syderen.xmb.bean.square;

import java.io.Serializable;

/**
 * A purchase demand; here status is a string, while AnimalDemandInfo holds it as an int.
 */
public class DemandInfoObj implements Serializable{
    public String userId;
    public String demandId;
    //省份id,省
    public String provinceId;
    //省份名称
    public String provinceName;
    //城市id,市
    public String cityId;
    //城市名称
    public String cityName;
    //地区id,区
    public String countyId;
    //地址名称
    public String countyName;
    //牲畜类型(市场的大类id)
    public String livestockType;
    //牲畜类型名称(市场的大类名称)
    public String livestockTypeName;
    //牲畜分类(市场的小类id)
    public String categoryId;
    //牲畜分类名称(市场的小类名称)
    public String categoryName;
    //品种id
    public String varietiesId;
    //品种名称
    public String varietiesName;
    //牲畜类别(1:母畜，2:幼畜，3:弱畜)
    public int type;
    //体重(kg)
    public int weight;
    //月龄
    public int monthAge;
    //代数
    public int generationNum;
    //数量
    public int num;
    //备注
    public String remark;
    //市场id
    public String marketId;
    //市场名称
    public String marketName;
    //状态(1:审核中，2:发布成功，3:审核拒绝，4:审核通过)
    public String status;
}
