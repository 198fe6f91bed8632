/*
 * Process-wide singleton holding the chosen payment method; PayUtils.gotoPay writes it before
 * dispatching.
 */
package com.icbc.ndf.jft.jftapplication;

/**
 * 进程内共享的支付状态：当前选中的支付方式
 */
public class PhoneApplication {

    private static PhoneApplication sInstance;

    /**
     * 本次支付使用的支付方式 01 银行卡 02 微信 03 支付宝 04 钱包，未发起时为空
     */
    public String payMethod = "";

    /**
     * Created lazily; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized PhoneApplication getInstance() {
        if (sInstance == null) {
            sInstance = new PhoneApplication();
        }
        return sInstance;
    }
}
