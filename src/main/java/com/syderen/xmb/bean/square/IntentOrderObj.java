package com.syderen.xmb.bean.square;

/**
 * An intent deposit order, read only; weight is a string here while the other classes use int.
 */
public class IntentOrderObj {
    //意向金id
    public String id;
    //用户id
    public String userId;
    //市场id
    public String marketId;
    //经纪人id
    public String agentId;
    //经纪人id
    public String agentUserId;
    //牲畜分类id
    public String livestockTypeId;
    //牲畜分类名称
    public String livestockTypeName;
    //品种id
    public String livestockCategoryId;
    //品种名称
    public String livestockCategoryName;
    //品种id
    public String livestockVarietiesId;
    //品种名称
    public String livestockVarietiesName;
    public String provinceName;
    public String cityName;
    public String countyName;
    //月龄
    public int monthAge;
    //重量
    public String weight;
    //经纪人姓名
    public String agentName;
    //市场名称
    public String marketName;
    //服务费用
    public String servicePrice;
    //保证金
    public String defaultDeposit;
    public String images;
}
