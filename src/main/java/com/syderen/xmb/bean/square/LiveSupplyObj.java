package com.syderen.xmb.bean.square;

import java.io.Serializable;

/**
 * A supply listing. Default values are releaseSource 0, appId 2078 and priceType 0; 0 is not one
 * of the listed priceType values.
 */
public class LiveSupplyObj implements Serializable{
    //用户id
    public String userId;
    public String  productTitle;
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
    //详细地址
    public String addr;
    //牲畜类型(市场的大类id)
    public String  livestockTypeId;
    public String typeName;
    //牲畜分类(市场的小类id)
    public String  livestockCategoryId;
    public String categoryName;
    //品种id
    public String livestockVarietiesId;
    //经纪人用户编号
    public String agentId;
    //1:新生幼畜，2:架子畜， 3:后备种畜
    public int type;
    //体重(kg)
    public int weight;
    //月龄
    public int monthAge;
    //胸围
    public int livestockBust;
    //腿长
    public int livestockLegLength;
    //代数
    public int generationNum;
    //数量
    public int num;
    //交易方式(1:公斤，2:只)
    public int  deliveryType;
    //品种id
    public String varietiesId;
    //品种名称
    public String varietiesName;
    //交易市场id
    public String marketId;
    //交易市场名称
    public String marketName;
    //收货人名称
    public String receiver;
    //收货人电话
    public String receiverMobile;
    //备注
    public String remark;
    //收货人地址ID
    public long addrId;
    //审核状态(1:审核中，2:审核拒绝，3:审核通过)
    public String   approveStatus;
    //牲畜图片(公奥地址分割)
    public String   images;
    //牲畜视频(公奥地址分割)
    public String   videos;
    //经纪人佣金
    public String   agentCommission;
    //发布来源 (0.PC前台，1.APP)
    public int  releaseSource = 0;
    /**
     * This value is fixed at creation and is sent unless the caller changes it.
     */
    public int  appId = 2078;
    //保证金比例
    public String depositRatio;
    //保证金
    public String deposit;
    //发布id
    public String releaseId;
    //1:供应， 2：采购
    public int  priceType = 0;
    public String price;
    public String startPrice;
    public String endPrice;
    //担保类型(1:担保，2:非担保)
    public String guaranteeType;
    //是否开通平台认证
    public String platformAuthStatus;
    //是否首免孕(0/1)
    public int isFirstborn;
    //怀孕月份起始月份1-15
    public int startPregnancyMonth;
    //怀孕月份结束月份1-15
    public int endPregnancyMonth;
    // 质检id，1 免疫检验检疫证 2 免疫证明 3 兽医检验检疫证明
    public int quarantine;
    //是否怀孕 1,0
    public int isPregnancy;
    //合同类型(输入合同类型先写死：1:合同卖羊合同 2:出栏合同 3:肉品合同)
    public String contractType;
}
