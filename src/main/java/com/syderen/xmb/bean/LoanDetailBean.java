/*
 * A flat record for one loan application: the herdsman's identity strings, the applied, audited,
 * loaned and repaid amounts, status codes, audit details and bank data, all behind plain
 * accessors. Amounts are longs and statuses are ints, while time fields mix String, int and
 * Object, so callers must handle each according to its declared type. Unset ints and longs read 0
 * and references read null. Unlike the row class in LoanListBean, this class does not implement
 * Serializable, and there its loanPrice and repaymentPrice are Object rather than long.
 */
package com.syderen.xmb.bean;

public class LoanDetailBean {
    private String applyApplication;
    private String applyCode;
    private String applyTime;
    /**
     * Money amounts here are longs, so they hold whole units only; a value such as 150000 carries
     * no decimal part, and any display formatting is up to the caller.
     */
    private long applyPrice;
    private Object bankId;
    /**
     * auditDate and applyDate are ints, kept apart from the String applyTime and creatorTime;
     * nothing converts between the two kinds.
     */
    private int auditDate;
    private int applyDate;
    private Object bankName;
    private Object bankRate;
    private String creatorTime;
    private String herdsmanCode;
    private int herdsmanId;
    private String herdsmanIdcard;
    private String herdsmanName;
    private String herdsmanPhone;
    private int id;
    private long loanPrice;
    /**
     * loanStatus, repaymentStatus, auditStatus and auditSchedule are bare ints with no named
     * values in this class, and each reads 0 until set.
     */
    private int loanStatus;
    /**
     * The Object-typed time, opinion, bank, user and address fields return whatever was stored, so
     * they need a null check and a type test before a cast.
     */
    private Object loanTime;
    private Object auditOpinion;
    private long repaymentPrice;
    private int repaymentStatus;
    private Object repaymentTime;
    private int auditSchedule;
    private int auditStatus;
    private Object userId;
    private Object address;

    public int getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(int auditDate) {
        this.auditDate = auditDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public int getHerdsmanId() {
        return herdsmanId;
    }

    public void setHerdsmanId(int herdsmanId) {
        this.herdsmanId = herdsmanId;
    }

    public String getHerdsmanCode() {
        return herdsmanCode;
    }

    public void setHerdsmanCode(String herdsmanCode) {
        this.herdsmanCode = herdsmanCode;
    }

    public String getHerdsmanIdcard() {
        return herdsmanIdcard;
    }

    public void setHerdsmanIdcard(String herdsmanIdcard) {
        this.herdsmanIdcard = herdsmanIdcard;
    }

    public String getHerdsmanPhone() {
        return herdsmanPhone;
    }

    public void setHerdsmanPhone(String herdsmanPhone) {
        this.herdsmanPhone = herdsmanPhone;
    }

    public String getHerdsmanName() {
        return herdsmanName;
    }

    public void setHerdsmanName(String herdsmanName) {
        this.herdsmanName = herdsmanName;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public long getApplyPrice() {
        return applyPrice;
    }

    public void setApplyPrice(long applyPrice) {
        this.applyPrice = applyPrice;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public int getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(int applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyApplication() {
        return applyApplication;
    }

    public void setApplyApplication(String applyApplication) {
        this.applyApplication = applyApplication;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    public long getLoanPrice() {
        return loanPrice;
    }

    public void setLoanPrice(long loanPrice) {
        this.loanPrice = loanPrice;
    }

    /**
     * Returns auditPrice, which is declared further down among the methods; Java resolves a field
     * wherever it sits in the class body.
     */
    public long getAuditPrice() {
        return auditPrice;
    }

    public void setAuditPrice(long auditPrice) {
        this.auditPrice = auditPrice;
    }

    public Object getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(Object loanTime) {
        this.loanTime = loanTime;
    }

    public long getRepaymentPrice() {
        return repaymentPrice;
    }

    public void setRepaymentPrice(long repaymentPrice) {
        this.repaymentPrice = repaymentPrice;
    }

    public Object getRepaymentTime() {
        return repaymentTime;
    }

    public void setRepaymentTime(Object repaymentTime) {
        this.repaymentTime = repaymentTime;
    }

    public int getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(int repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * The field's position among the methods has no effect on behavior, and it defaults to 0 like
     * the other long amounts.
     */
    private long auditPrice;
    public Object getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(Object auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public int getAuditSchedule() {
        return auditSchedule;
    }

    public void setAuditSchedule(int auditSchedule) {
        this.auditSchedule = auditSchedule;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getBankId() {
        return bankId;
    }

    public void setBankId(Object bankId) {
        this.bankId = bankId;
    }

    /**
     * bankRate is an Object, so using it as a number needs a type check first; a cast to Double on
     * a String value throws ClassCastException.
     */
    public Object getBankRate() {
        return bankRate;
    }

    public void setBankRate(Object bankRate) {
        this.bankRate = bankRate;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

}
