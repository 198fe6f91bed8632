/*
 * Holds three summary figures, all as Strings, so any sum or numeric formatting needs the caller
 * to parse them first; unset values read null.
 */
package com.syderen.xmb.bean;

public class HomeDataBean {
    private String purchaseSheepNum;
    private String regHerdsman;
    private String totalPrice;

    public String getPurchaseSheepNum() {
        return purchaseSheepNum;
    }

    public void setPurchaseSheepNum(String purchaseSheepNum) {
        this.purchaseSheepNum = purchaseSheepNum;
    }

    public String getRegHerdsman() {
        return regHerdsman;
    }

    public void setRegHerdsman(String regHerdsman) {
        this.regHerdsman = regHerdsman;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

}
