/*
 * Shared payment constants: two mutable static URLs that payment code overwrites at run time, and
 * fixed result and error codes reported back through the merchant callback.
 */
package com.icbc.ndf.jft.contants;

/**
 * 聚富通支付常量：服务地址、SDK版本与回调给商户的交易结果码
 */
public class Constants {

    /**
     * 聚富通服务地址，下单返回的 jftGetItemUrl 会覆盖它
     */
    public static String JFT_SERVER_URL = "";
    /**
     * 钱包支付地址，取自所选支付方式的 requestUrl
     */
    public static String JFT_SERVER_WALLETRURL = "";

    public static final String JFT_VERSION = "1.0";

    /**
     * 交易结果码：成功、失败、取消
     */
    public static final String JFT_PAY_SUCESS = "0000";
    /**
     * Codes are compared and sent as strings; PayUtils reports every local launch failure with
     * JFT_PAY_FAIL.
     */
    public static final String JFT_PAY_FAIL = "9999";
    public static final String JFT_PAY_CANCEL = "6666";

    /**
     * 订单信息存在问题，请重新下单
     */
    public static final String JFT_PAY_ERROR_01 = "error01";
    /**
     * 流水信息解析异常
     */
    public static final String JFT_PAY_ERROR_03 = "error03";
    /**
     * 支付流水请求失败
     */
    public static final String JFT_PAY_ERROR_04 = "error04";
    /**
     * 支付流水返回业务错误
     */
    public static final String JFT_PAY_ERROR_05 = "error05";
    /**
     * 订单数据流异常、解析异常
     */
    public static final String JFT_PAY_ERROR_07 = "error07";
}
