/*
 * Holds the full detail of one settlement and its cash-out for a herdsman: ids, the settlement
 * amount and date, the cash-out status, date, price and interest, and names, phone and bank
 * details. Every accessor stores or returns one field with no checks, so the values are only as
 * consistent as whoever fills them keeps them.
 */
package com.syderen.xmb.bean;

public class SheepLimitDetailBean {

    private int id;
    private int herdsmanId;
    private int companyId;
    /**
     * Money amounts are long and the interest is double. None is derived from another here, so
     * herdsmanCashPrice is not recomputed from settlementAmount and cashInterest.
     */
    private long settlementAmount;
    /**
     * Dates are plain Strings with no parsing or format check. Sorting them as text matches time
     * order only if every value uses the same fixed-width layout.
     */
    private String settlementDate;
    private int herdsmanCashStatus;
    private String herdsmanCashDate;
    private long herdsmanCashPrice;
    private double cashInterest;
    private String companyName;
    private String herdsmanName;
    private String herdsmanPhone;
    private String bankName;
    /**
     * Bank card text is stored and returned exactly as set, with no masking.
     */
    private String bankCard;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHerdsmanId() {
        return herdsmanId;
    }

    public void setHerdsmanId(int herdsmanId) {
        this.herdsmanId = herdsmanId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public long getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(long settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public int getHerdsmanCashStatus() {
        return herdsmanCashStatus;
    }

    public void setHerdsmanCashStatus(int herdsmanCashStatus) {
        this.herdsmanCashStatus = herdsmanCashStatus;
    }

    public String getHerdsmanCashDate() {
        return herdsmanCashDate;
    }

    public void setHerdsmanCashDate(String herdsmanCashDate) {
        this.herdsmanCashDate = herdsmanCashDate;
    }

    public long getHerdsmanCashPrice() {
        return herdsmanCashPrice;
    }

    public void setHerdsmanCashPrice(long herdsmanCashPrice) {
        this.herdsmanCashPrice = herdsmanCashPrice;
    }

    public double getCashInterest() {
        return cashInterest;
    }

    public void setCashInterest(double cashInterest) {
        this.cashInterest = cashInterest;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHerdsmanName() {
        return herdsmanName;
    }

    public void setHerdsmanName(String herdsmanName) {
        this.herdsmanName = herdsmanName;
    }

    public String getHerdsmanPhone() {
        return herdsmanPhone;
    }

    public void setHerdsmanPhone(String herdsmanPhone) {
        this.herdsmanPhone = herdsmanPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
