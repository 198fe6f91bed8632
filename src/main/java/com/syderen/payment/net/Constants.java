package com.syderen.payment.net;

/**
 * 收银台模块的运行参数
 */
public class Constants {

    /**
     * 收银台服务根地址（上传、识别用），由网页消息 4001 下发
     */
    public static String ROOT_URL = "";

    /**
     * 收银台打开方式：1 支付（EM_PAY），关闭时关掉全部收银台页面；2 首页（EM_HOME），关闭时只关当前页
     */
    public static int PAYMENT_TYPE = 1;
}
