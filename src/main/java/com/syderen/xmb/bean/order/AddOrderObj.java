package com.syderen.xmb.bean.order;

/**
 * Request and response body for an order. createTime, id, orderNo and propertys start as "" rather
 * than null, so they still go out when they are never set.
 */
public class AddOrderObj {
    public String agentId;      //经纪人id
    public String createTime = "";    //创建日期 (yyyy-MM-dd HH:mm:ss)
    public String id = "";        //订单id
    public String orderNo = "";   //订单编号
    public String platformId; //品台id
    public int status;          //订单状态（1.待确认，2.进行中，3.已完成，4.已取消）(交易前状态)
    /**
     * This mode decides which of sex, monthAge and pregnancyStatus count; they are marked as
     * seller mode fields.
     */
    public int singleRole;      //1 买家认证模式 2 卖家认证模式
    /**
     * The steps go in order from 1 to 8, with 8 meaning the trade is done; the step depends on
     * singleRole.
     */
    public int subStatus;      //1 待买家提交支付凭证，2 待卖家确认收款，3 待卖家确认出栏，4 待买家支付尾款，5 待买家提交出栏信息，6 待卖家确认收款，7 待卖家确认出栏，8 交易完成
    public String userId;       //用户id
    public String userName;       //用户姓名
    public String userAvatar;       //用户头像
    public String userPhone;    //用户手机号
    public String buyId;        //买家id
    public String buyName;      //买家姓名
    public String goodsId;
    public String livestockType;//牲畜类型（1.毛猪，2.生产用猪，3.活牛，4.鸡，5.鸭，6.鹅，7.羊）
    public String livestockTypeName;
    public String varietiesId;  //品类id    活牛 活羊 等等
    public String varietiesName;
    public int sex;            // 0 母 1 公 卖家认证模式
    public String categoryId;   //品种id
    public String categoryName; //品种name 活牛 黑毛猪
    public int monthAge;      //月龄 卖家认证模式
    public int pregnancyStatus;      //怀孕状态 0 未怀孕 1 怀孕 卖家认证模式
    public String num;          //牲畜数量
    /**
     * Kept as a string so the two decimal places are not lost to floating point.
     */
    public String weight;       //牲畜斤数(保留小数点后两位)
    public String serviceExpenses; //预估服务费(保留小数点后两位)
    public String serviceContent;
    /**
     * Holds JSON text, not a parsed object; an empty string means none was set.
     */
    public String propertys = "";    // 属性树形结构 json
    public String addr;         //订单发货地址
    public String addrId;
    public String marketId;    //市场id
    public String marketName;  //市场名
    public String des;          //订单描述
    public String agentName;    //经纪人名称
    public String deposit;      //定金金额(单位:元)
    public String receivingName; //卖家姓名
    public String receivingPhone;//卖家电话
    public int platformAuthStatus;  //认证状态：1.未提交，2.待审核，3.审核通过,4审核未通过
    public int selectedCount;  //已出栏数量

    /**
     * The amounts from here down are whole yuan in int, so fractions are cut off.
     */
    public int livestockTotalPrice; // 应付给货主 ,单位元 int
    public int platformServiceTotalPrice; // 平台服务费,单位元 int
    public int brokerageExpenses;    // 经纪人服务费,单位元 int
    public int feedExpenses;    // 饲料费,单位元 int
    /**
     * Despite the 1 and 2 codes, the note says the fee is split evenly between buyer and seller.
     */
    public int serviceUndertaker;   //服务费承担者：1.买家，2.卖家，服务费由买卖双方平均分摊该次交易产生的服务费用（保留小数点后两位）
    public int feedUndertaker;      //饲料费承担者（1.买家，2.卖家），
    public int totalFreightExpenses;        // 总运费,单位元 int
    public int agentServiceTotalExpenses;       // 总服务费,单位元 int
    public int actualNum; // 实际重量
    /**
     * The unit is noted as 分, unlike the yuan amounts around it.
     */
    public int quarantineInspectionCount;   //检疫费数量(分)
    /**
     * Despite the name, this is a price per 斤 and not an order total.
     */
    public int totalPrice;      //单价（元）/斤

}
