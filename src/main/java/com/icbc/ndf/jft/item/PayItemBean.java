/*
 * One payment option with public, unchecked fields; isChecked starts false.
 */
package com.icbc.ndf.jft.item;

/**
 * 一种支付方式，按字段名从订单数据填充
 */
public class PayItemBean {

    /**
     * 01 银行卡 02 微信 03 支付宝 04 钱包
     */
    public String payMethodDict;
    public String payMethodText;
    /**
     * 该支付方式的请求地址（钱包支付页地址）
     */
    public String requestUrl;
    public boolean isChecked;
}
