/*
 * Carries a list of flat, mutable records whose every getter returns the stored field unchanged
 * and whose every setter overwrites it without checks or side effects. Test wraps a single
 * List<DataBean> reference, and each DataBean keeps its own fields with nothing computed from
 * other fields. Calls may come in any order: a getter returns the value from the last matching
 * setter, or the field's default if that setter never ran. Instances share no static state, so
 * records interact only through the list the caller passes in.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Package-private holder for a list of records. Nothing outside com.syderen.xmb.bean can name
 * this type, so it is reachable only from classes in the same package.
 */
class Test {

    /**
     * Null until setData runs. The list is held by reference, not copied, so later adds or
     * removals through the caller's own reference show up in getData, and this field imposes no
     * rule on null or duplicate elements.
     */
    private List<DataBean> data;

    /**
     * Returns the same list object that was stored, so a caller that mutates it changes what every
     * other holder of this Test sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the reference outright. Passing null is accepted, and getData then returns null, so
     * callers that iterate the result must handle that.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created with new Test.DataBean() without an enclosing Test. It
     * is a separate type from Constants.DataBean despite the shared simple name and matching field
     * names, so an instance of one cannot be assigned to a variable of the other.
     */
    public static class DataBean {

        /**
         * Every int field here defaults to 0, so a stored 0 cannot be told apart from a value that
         * was never set. For example, new DataBean().getId() returns 0, not null.
         */
        private int id;
        private int userId;
        private int herdsmanId;
        private String herdsmanCode;
        private String herdsmanIdcard;
        private String herdsmanPhone;
        private String herdsmanName;
        private String address;
        private int applyPrice;
        private String applyCode;
        /**
         * applyDate and auditDate are stored as int while applyTime, loanTime and creatorTime are
         * Strings. Nothing in this class converts between them or keeps them consistent.
         */
        private int applyDate;
        private int auditDate;
        private String applyApplication;
        private String applyTime;
        private int loanStatus;
        private int loanPrice;
        private String loanTime;
        private int repaymentPrice;
        /**
         * Fields typed Object accept any value, including null. Their getters return Object, so
         * callers must cast, and a cast to the wrong type throws ClassCastException at the caller,
         * not here.
         */
        private Object repaymentTime;
        private int repaymentStatus;
        private int auditStatus;
        private int auditSchedule;
        private Object auditOpinion;
        private String bankName;
        private int bankId;
        /**
         * bankRate is an int here but a Double in Constants.DataBean, so a fractional rate cannot
         * be kept. A caller converting 4.35 with (int) 4.35 stores 4.
         */
        private int bankRate;
        private String creatorTime;
        private int auditPrice;
        private int backDel;
        private int frontDel;
        private int type;
        private int totalKg;
        private int price;
        /**
         * totalPrice is stored independently of totalKg and price. After setTotalKg(10) and
         * setPrice(5), getTotalPrice still returns whatever was last set, which is 0 on a fresh
         * object.
         */
        private int totalPrice;
        private int outNums;
        private int inNums;
        /**
         * actualNums is not derived from inNums and outNums. Setting inNums to 8 and outNums to 3
         * leaves actualNums unchanged rather than making it 5.
         */
        private int actualNums;
        private String loanCode;
        /**
         * The eight urgent-contact fields are Object here but String in Constants.DataBean, so
         * copying values between the two types needs explicit casts or conversions.
         */
        private Object bankUrgentName;
        private Object bankUrgentPhone;
        private Object companyUrgentName;
        private Object companyUrgentPhone;
        private Object backUrgentName;
        private Object backUrgentPhone;
        private Object insuranceUrgentName;
        private Object insuranceUrgentPhone;
        private Object supervisionNum;
        private Object inventoryTime;
        private Object inventoryNum;
        private Object audit;
        private Object loanBankId;
        private Object videoType;
        private Object filePath;
        private Object showLivestock;

        /**
         * Returns the primitive directly, so there is no null to check. An unset id reads as 0.
         */
        public int getId() {
            return id;
        }

        /**
         * Accepts any int, negative and zero included, because the setter performs no range check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getApplyPrice() {
            return applyPrice;
        }

        /**
         * No validation. A negative or zero amount is stored as given and read back unchanged by
         * getApplyPrice.
         */
        public void setApplyPrice(int applyPrice) {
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

        public int getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(int auditDate) {
            this.auditDate = auditDate;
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

        public int getLoanPrice() {
            return loanPrice;
        }

        public void setLoanPrice(int loanPrice) {
            this.loanPrice = loanPrice;
        }

        public String getLoanTime() {
            return loanTime;
        }

        public void setLoanTime(String loanTime) {
            this.loanTime = loanTime;
        }

        public int getRepaymentPrice() {
            return repaymentPrice;
        }

        public void setRepaymentPrice(int repaymentPrice) {
            this.repaymentPrice = repaymentPrice;
        }

        public Object getRepaymentTime() {
            return repaymentTime;
        }

        /**
         * Accepts null or any object, and getRepaymentTime hands back exactly that reference.
         */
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

        public int getAuditSchedule() {
            return auditSchedule;
        }

        public void setAuditSchedule(int auditSchedule) {
            this.auditSchedule = auditSchedule;
        }

        public Object getAuditOpinion() {
            return auditOpinion;
        }

        public void setAuditOpinion(Object auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        public int getBankRate() {
            return bankRate;
        }

        public void setBankRate(int bankRate) {
            this.bankRate = bankRate;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public int getAuditPrice() {
            return auditPrice;
        }

        public void setAuditPrice(int auditPrice) {
            this.auditPrice = auditPrice;
        }

        public int getBackDel() {
            return backDel;
        }

        public void setBackDel(int backDel) {
            this.backDel = backDel;
        }

        public int getFrontDel() {
            return frontDel;
        }

        public void setFrontDel(int frontDel) {
            this.frontDel = frontDel;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTotalKg() {
            return totalKg;
        }

        /**
         * Setting the weight does not recompute totalPrice or change any other field.
         */
        public void setTotalKg(int totalKg) {
            this.totalKg = totalKg;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getOutNums() {
            return outNums;
        }

        public void setOutNums(int outNums) {
            this.outNums = outNums;
        }

        public int getInNums() {
            return inNums;
        }

        /**
         * Changing inNums leaves actualNums and outNums as they were.
         */
        public void setInNums(int inNums) {
            this.inNums = inNums;
        }

        public int getActualNums() {
            return actualNums;
        }

        public void setActualNums(int actualNums) {
            this.actualNums = actualNums;
        }

        public String getLoanCode() {
            return loanCode;
        }

        public void setLoanCode(String loanCode) {
            this.loanCode = loanCode;
        }

        public Object getBankUrgentName() {
            return bankUrgentName;
        }

        public void setBankUrgentName(Object bankUrgentName) {
            this.bankUrgentName = bankUrgentName;
        }

        public Object getBankUrgentPhone() {
            return bankUrgentPhone;
        }

        public void setBankUrgentPhone(Object bankUrgentPhone) {
            this.bankUrgentPhone = bankUrgentPhone;
        }

        public Object getCompanyUrgentName() {
            return companyUrgentName;
        }

        public void setCompanyUrgentName(Object companyUrgentName) {
            this.companyUrgentName = companyUrgentName;
        }

        public Object getCompanyUrgentPhone() {
            return companyUrgentPhone;
        }

        public void setCompanyUrgentPhone(Object companyUrgentPhone) {
            this.companyUrgentPhone = companyUrgentPhone;
        }

        public Object getBackUrgentName() {
            return backUrgentName;
        }

        public void setBackUrgentName(Object backUrgentName) {
            this.backUrgentName = backUrgentName;
        }

        public Object getBackUrgentPhone() {
            return backUrgentPhone;
        }

        public void setBackUrgentPhone(Object backUrgentPhone) {
            this.backUrgentPhone = backUrgentPhone;
        }

        public Object getInsuranceUrgentName() {
            return insuranceUrgentName;
        }

        public void setInsuranceUrgentName(Object insuranceUrgentName) {
            this.insuranceUrgentName = insuranceUrgentName;
        }

        public Object getInsuranceUrgentPhone() {
            return insuranceUrgentPhone;
        }

        public void setInsuranceUrgentPhone(Object insuranceUrgentPhone) {
            this.insuranceUrgentPhone = insuranceUrgentPhone;
        }

        public Object getSupervisionNum() {
            return supervisionNum;
        }

        public void setSupervisionNum(Object supervisionNum) {
            this.supervisionNum = supervisionNum;
        }

        public Object getInventoryTime() {
            return inventoryTime;
        }

        public void setInventoryTime(Object inventoryTime) {
            this.inventoryTime = inventoryTime;
        }

        public Object getInventoryNum() {
            return inventoryNum;
        }

        public void setInventoryNum(Object inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public Object getAudit() {
            return audit;
        }

        public void setAudit(Object audit) {
            this.audit = audit;
        }

        public Object getLoanBankId() {
            return loanBankId;
        }

        public void setLoanBankId(Object loanBankId) {
            this.loanBankId = loanBankId;
        }

        public Object getVideoType() {
            return videoType;
        }

        public void setVideoType(Object videoType) {
            this.videoType = videoType;
        }

        public Object getFilePath() {
            return filePath;
        }

        public void setFilePath(Object filePath) {
            this.filePath = filePath;
        }

        public Object getShowLivestock() {
            return showLivestock;
        }

        /**
         * Like every setter in this class, it only stores the reference it is given, with no
         * copying and no notification.
         */
        public void setShowLivestock(Object showLivestock) {
            this.showLivestock = showLivestock;
        }
    }
}
