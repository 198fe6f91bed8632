/*
 * Message with three fields exchanged with the web page: code, beUsedCode and an untyped msg
 * payload. The no-argument constructor leaves both ints 0 and msg null.
 */
package com.syderen.payment.bean;

/**
 * 收银台网页与应用之间的消息：beUsedCode 指明功能（拍照、相册、文件、开关页面、识别银行卡、支付…），msg 为参数
 */
public class WebMessage {

    private int code;
    private int beUsedCode;
    private Object msg;

    public WebMessage() {
    }

    public WebMessage(int code, int beUsedCode, Object msg) {
        this.code = code;
        this.beUsedCode = beUsedCode;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public int getBeUsedCode() {
        return beUsedCode;
    }

    public Object getMsg() {
        return msg;
    }
}
