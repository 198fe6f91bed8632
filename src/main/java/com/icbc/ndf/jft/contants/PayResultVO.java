/*
 * Result handed to OrderResultCallBack; every field is a public, unchecked string that starts
 * null.
 */
package com.icbc.ndf.jft.contants;

/**
 * 回调给商户的支付结果
 */
public class PayResultVO {
    /**
     * 交易结果码，见 Constants.JFT_PAY_*
     */
    public String tranCode;
    /**
     * Readable reason text; PayUtils fills it on every failure it reports.
     */
    public String tranMsg;
    /**
     * 支付方式 01 银行卡 02 微信 03 支付宝 04 钱包
     */
    public String payMethod;
    /**
     * 钱包页面返回的原始结果码
     */
    public String walletRCode;
}
