package com.syderen.xmb.bean.feed;

/**
 * Price and the two quantities are strings here, while CartBean.InfoModel holds price as double
 * and supplyNumber as int.
 */
public class ProductBean {
    public String goodsId;
    public String storeId;
    public String goodsName;
    public int guarantee;//是否支持担保 0否 1是
    public String price;//售价
    public String smallImg;
    public String storeName;
    public String leastNumber;
    public String supplyNumber;
    public int isGuaranteePurchase;//是否担保交易 0否 1是
    public double preAmountRate;//预付款比例
    public String selfMention;//是否自提
    public String satisfy;//是否送货上门
    public int isStock;//是否有库存 0否 1是
    public int isMemberFree;//买家级别(是否是会员) 0非会员 1是会员
    public String addressId;//地址id
    public String content;//商品描述

    public String unitName;//商品单位
}
