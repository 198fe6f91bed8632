/*
 * Plain holder for one bridge message: two int codes and a text payload. It has no logic, so unset
 * codes stay 0 and an unset msg stays null.
 */
package com.dalnezo.jsbridgelib.entity;

/**
 * A message between the page and the app: {"funCode":..,"beUsedCode":..,"msg":..}.
 */
public class JsMsg {

    private int funCode;
    private int beUsedCode;
    private String msg;

    public int getFunCode() {
        return funCode;
    }

    public void setFunCode(int funCode) {
        this.funCode = funCode;
    }

    public int getBeUsedCode() {
        return beUsedCode;
    }

    public void setBeUsedCode(int beUsedCode) {
        this.beUsedCode = beUsedCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
