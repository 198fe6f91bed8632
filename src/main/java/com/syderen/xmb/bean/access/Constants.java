/*
 * Models a response-style wrapper holding one record, a message string and a numeric status, all
 * with plain accessors that store and return values unchanged. Constants owns one DataBean
 * reference. DataBean mirrors the record fields of Test.DataBean but uses boxed types, so any
 * field left unset reads as null rather than 0, and it implements Serializable so its instances
 * can go through Java object streams. No method derives one field from another, and setters may
 * run in any order.
 */
package com.syderen.xmb.bean.access;

import java.io.Serializable;

/**
 * Despite its name, this class holds per-instance mutable state, not constant values. It does not
 * implement Serializable, although its nested DataBean does.
 */
public class Constants {



    /**
     * Null until setData is called. Callers must check for null before calling methods on the
     * result of getData.
     */
    private DataBean data;
    private String msg;

    /**
     * Boxed, so an unset status reads as null. Assigning getStautscode() to an int on a fresh
     * instance throws NullPointerException during unboxing.
     */
    private Integer stautscode;

    /**
     * Returns the stored Integer or null. Compare it with equals, or unbox it after a null check,
     * instead of using == against another Integer.
     */
    public Integer getStautscode() {
        return stautscode;
    }

    public void setStautscode(Integer stautscode) {
        this.stautscode = stautscode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the message as given, with no trimming or null check.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later changes made through the caller's DataBean
     * reference are visible through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it implements Serializable, default Java serialization writes every field. Any
     * Object field holding a value that is not Serializable makes writeObject throw
     * NotSerializableException. No serialVersionUID is declared, so the JVM computes one from the
     * class's structure, and adding, removing or retyping a field can make previously written
     * streams fail to read with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Every boxed field starts as null. That lets a missing value be told apart from 0, unlike
         * the int fields of Test.DataBean.
         */
        private Integer id;
        private Integer userId;
        private Integer herdsmanId;
        private String herdsmanCode;
        private String herdsmanIdcard;
        private String herdsmanPhone;
        private String herdsmanName;
        /**
         * address is Object here but String in Test.DataBean, so reading it as text needs a cast
         * or a toString call after a null check.
         */
        private Object address;
        private Integer applyPrice;
        private String applyCode;
        private Integer applyDate;
        private Integer auditDate;
        private String applyApplication;
        private String applyTime;
        private Integer loanStatus;
        private Integer loanPrice;
        private String loanTime;
        private Integer repaymentPrice;
        private Object repaymentTime;
        private Integer repaymentStatus;
        private Integer auditStatus;
        private Integer auditSchedule;
        private Object auditOpinion;
        private String bankName;
        private Integer bankId;
        /**
         * A Double keeps fractional rates such as 4.35, which Test.DataBean's int bankRate cannot
         * hold.
         */
        private Double bankRate;
        private String creatorTime;
        private Integer auditPrice;
        private Integer backDel;
        private Integer frontDel;
        private Integer type;
        private Integer totalKg;
        private Integer price;
        private Integer totalPrice;
        /**
         * outNums and inNums are Object while actualNums is Integer. None of the three is computed
         * from the others.
         */
        private Object outNums;
        private Object inNums;
        private Integer actualNums;
        private Object loanCode;
        /**
         * The eight urgent-contact fields are Strings here, whereas Test.DataBean declares them as
         * Object.
         */
        private String bankUrgentName;
        private String bankUrgentPhone;
        private String companyUrgentName;
        private String companyUrgentPhone;
        private String backUrgentName;
        private String backUrgentPhone;
        private String insuranceUrgentName;
        private String insuranceUrgentPhone;
        /**
         * supervisionNum and inventoryNum are Integer here but Object in Test.DataBean.
         */
        private Integer supervisionNum;
        /**
         * inventoryTime is kept as a String, and nothing in this class parses or validates its
         * format.
         */
        private String inventoryTime;
        private Integer inventoryNum;
        private Object audit;
        private Object loanBankId;
        private Object videoType;
        private Object filePath;
        private Object showLivestock;


        /**
         * May return null for a fresh instance. Unboxing that result to int throws
         * NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        /**
         * Accepts null, which restores the unset state.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getHerdsmanId() {
            return herdsmanId;
        }

        public void setHerdsmanId(Integer herdsmanId) {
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

        public Integer getApplyPrice() {
            return applyPrice;
        }

        public void setApplyPrice(Integer applyPrice) {
            this.applyPrice = applyPrice;
        }

        public String getApplyCode() {
            return applyCode;
        }

        public void setApplyCode(String applyCode) {
            this.applyCode = applyCode;
        }

        public Integer getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(Integer applyDate) {
            this.applyDate = applyDate;
        }

        public Integer getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(Integer auditDate) {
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

        public Integer getLoanStatus() {
            return loanStatus;
        }

        public void setLoanStatus(Integer loanStatus) {
            this.loanStatus = loanStatus;
        }

        public Integer getLoanPrice() {
            return loanPrice;
        }

        public void setLoanPrice(Integer loanPrice) {
            this.loanPrice = loanPrice;
        }

        public String getLoanTime() {
            return loanTime;
        }

        public void setLoanTime(String loanTime) {
            this.loanTime = loanTime;
        }

        public Integer getRepaymentPrice() {
            return repaymentPrice;
        }

        public void setRepaymentPrice(Integer repaymentPrice) {
            this.repaymentPrice = repaymentPrice;
        }

        public Object getRepaymentTime() {
            return repaymentTime;
        }

        public void setRepaymentTime(Object repaymentTime) {
            this.repaymentTime = repaymentTime;
        }

        public Integer getRepaymentStatus() {
            return repaymentStatus;
        }

        public void setRepaymentStatus(Integer repaymentStatus) {
            this.repaymentStatus = repaymentStatus;
        }

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Integer getAuditSchedule() {
            return auditSchedule;
        }

        public void setAuditSchedule(Integer auditSchedule) {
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

        public Integer getBankId() {
            return bankId;
        }

        public void setBankId(Integer bankId) {
            this.bankId = bankId;
        }

        /**
         * Returns null when no rate was set, so arithmetic on the result must check for null first
         * to avoid NullPointerException.
         */
        public Double getBankRate() {
            return bankRate;
        }

        /**
         * Stores the Double unchanged. NaN or a negative value is accepted because the setter
         * performs no check.
         */
        public void setBankRate(Double bankRate) {
            this.bankRate = bankRate;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public Integer getAuditPrice() {
            return auditPrice;
        }

        public void setAuditPrice(Integer auditPrice) {
            this.auditPrice = auditPrice;
        }

        public Integer getBackDel() {
            return backDel;
        }

        public void setBackDel(Integer backDel) {
            this.backDel = backDel;
        }

        public Integer getFrontDel() {
            return frontDel;
        }

        public void setFrontDel(Integer frontDel) {
            this.frontDel = frontDel;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getTotalKg() {
            return totalKg;
        }

        public void setTotalKg(Integer totalKg) {
            this.totalKg = totalKg;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        /**
         * totalPrice is not recomputed from totalKg and price. It returns only what setTotalPrice
         * last stored, or null.
         */
        public Integer getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Integer totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Returns Object, so the caller decides the cast. A value stored as a String and cast to
         * Integer throws ClassCastException.
         */
        public Object getOutNums() {
            return outNums;
        }

        public void setOutNums(Object outNums) {
            this.outNums = outNums;
        }

        public Object getInNums() {
            return inNums;
        }

        public void setInNums(Object inNums) {
            this.inNums = inNums;
        }

        public Integer getActualNums() {
            return actualNums;
        }

        public void setActualNums(Integer actualNums) {
            this.actualNums = actualNums;
        }

        public Object getLoanCode() {
            return loanCode;
        }

        public void setLoanCode(Object loanCode) {
            this.loanCode = loanCode;
        }

        public String getBankUrgentName() {
            return bankUrgentName;
        }

        public void setBankUrgentName(String bankUrgentName) {
            this.bankUrgentName = bankUrgentName;
        }

        public String getBankUrgentPhone() {
            return bankUrgentPhone;
        }

        public void setBankUrgentPhone(String bankUrgentPhone) {
            this.bankUrgentPhone = bankUrgentPhone;
        }

        public String getCompanyUrgentName() {
            return companyUrgentName;
        }

        public void setCompanyUrgentName(String companyUrgentName) {
            this.companyUrgentName = companyUrgentName;
        }

        public String getCompanyUrgentPhone() {
            return companyUrgentPhone;
        }

        public void setCompanyUrgentPhone(String companyUrgentPhone) {
            this.companyUrgentPhone = companyUrgentPhone;
        }

        public String getBackUrgentName() {
            return backUrgentName;
        }

        public void setBackUrgentName(String backUrgentName) {
            this.backUrgentName = backUrgentName;
        }

        public String getBackUrgentPhone() {
            return backUrgentPhone;
        }

        public void setBackUrgentPhone(String backUrgentPhone) {
            this.backUrgentPhone = backUrgentPhone;
        }

        public String getInsuranceUrgentName() {
            return insuranceUrgentName;
        }

        public void setInsuranceUrgentName(String insuranceUrgentName) {
            this.insuranceUrgentName = insuranceUrgentName;
        }

        public String getInsuranceUrgentPhone() {
            return insuranceUrgentPhone;
        }

        public void setInsuranceUrgentPhone(String insuranceUrgentPhone) {
            this.insuranceUrgentPhone = insuranceUrgentPhone;
        }

        public Integer getSupervisionNum() {
            return supervisionNum;
        }

        public void setSupervisionNum(Integer supervisionNum) {
            this.supervisionNum = supervisionNum;
        }

        public String getInventoryTime() {
            return inventoryTime;
        }

        public void setInventoryTime(String inventoryTime) {
            this.inventoryTime = inventoryTime;
        }

        public Integer getInventoryNum() {
            return inventoryNum;
        }

        public void setInventoryNum(Integer inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public Object getAudit() {
            return audit;
        }

        /**
         * Accepts any object. If that object is not Serializable, serializing this DataBean fails.
         */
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
         * Like every setter in this class, it only assigns the field and returns nothing, so
         * chained calls are not possible.
         */
        public void setShowLivestock(Object showLivestock) {
            this.showLivestock = showLivestock;
        }
    }
}
