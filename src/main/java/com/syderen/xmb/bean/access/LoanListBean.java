/*
 * Holds a list response as plain mutable data: a top-level int status field, a String message and
 * a list of nested DataBean records. Each DataBean carries a flat set of int, long, double, String
 * and Object values. Nothing is computed here. Every field has one getter that returns it as
 * stored and one setter that overwrites it, with no checks, conversions or defaults beyond Java's
 * own (0 for numbers, null for references). Both classes implement Serializable, so an instance
 * can be written out whole only if the list and any values held in the Object fields are
 * serializable too; no state is shared between instances and no call order is required.
 */
package com.syderen.xmb.bean.access;

import java.io.Serializable;
import java.util.List;

/**
 * The implicit public no-argument constructor leaves stautscode at 0 and both msg and data at
 * null, so code that reads data before setData runs must handle null rather than expect an empty
 * list.
 */
public class LoanListBean implements Serializable {

    /**
     * The bean property name derived from the accessors is stautscode, spelled exactly as here, so
     * renaming the getter or setter changes the property that reflection-based tools see.
     */
    private int stautscode;
    private String msg;
    /**
     * Declared as the List interface, so any implementation can be stored; serializing this object
     * succeeds only if the stored list's runtime class is itself serializable.
     */
    private List<DataBean> data;

    public int getStautscode() {
        return stautscode;
    }

    public void setStautscode(int stautscode) {
        this.stautscode = stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the very list held in the field, not a copy, so adding to or clearing the returned
     * list changes this object's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference as is, so later changes the caller makes to that list show up
     * here, and passing null makes getData return null again.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean holds no hidden reference to an enclosing LoanListBean and can
     * be created, kept and serialized on its own.
     */
    public static class DataBean implements Serializable{

        private int id;
        private int userId;
        private int herdsmanId;
        private String herdsmanCode;
        private String herdsmanIdcard;
        private String herdsmanPhone;
        private String herdsmanName;
        private String address;
        /**
         * The Price fields are split by type: applyPrice, loanPrice, repaymentPrice, auditPrice
         * and totalPrice are long, while price is int. An int tops out at 2,147,483,647 and a long
         * at about 9.2 × 10^18, so a value such as 3,000,000,000 fits only the long fields.
         */
        private long applyPrice;
        /**
         * applyDate and auditDate are ints while applyTime, loanTime, repaymentTime and
         * creatorTime are Strings, so no parsing or formatting happens here and the two kinds
         * cannot be compared without converting one side first.
         */
        private int applyDate;
        private int auditDate;
        private String applyApplication;
        private String applyCode;
        private String applyTime;
        private int loanStatus;
        private long loanPrice;
        private String loanTime;
        private long repaymentPrice;
        private String repaymentTime;
        private int repaymentStatus;
        private int auditStatus;
        private int auditSchedule;
        /**
         * Typed as Object, so any assigned value is kept without a cast; readers must check its
         * runtime type themselves. The same holds for audit, loanBankId, showLivestock,
         * inventoryTime, inventoryNum, videoType and filePath, and each value put there must be
         * serializable for the record to serialize.
         */
        private Object auditOpinion;
        private Object audit;
        private String bankName;
        private int bankId;
        private Object loanBankId;
        /**
         * A double holds its value in binary floating point, so 0.1 is stored as its nearest
         * binary approximation and exact == comparisons after arithmetic can fail.
         */
        private double bankRate;
        private String creatorTime;
        /**
         * frontDel and backDel are plain ints with no range enforced; their setters accept any
         * int, and an unset field reads as 0.
         */
        private int frontDel;
        private int backDel;
        private long auditPrice;
        private int type;
        /**
         * totalKg, price and totalPrice are stored independently, so nothing keeps totalPrice tied
         * to the other two. For example, calling setPrice(5) leaves totalPrice unchanged, and a
         * caller that changes one must update the others itself.
         */
        private int totalKg;
        private int price;
        private long totalPrice;
        /**
         * outNums, inNums and actualNums are likewise independent; no setter checks them against
         * each other or rejects negative values.
         */
        private int outNums;
        private int inNums;
        private int actualNums;
        private Object showLivestock;
        private String loanCode;
        /**
         * The eight urgent name and phone Strings pair up by prefix, but each is set separately,
         * so a name can be present while its matching phone is still null.
         */
        private String bankUrgentName;
        private String bankUrgentPhone;
        private String companyUrgentName;
        private String companyUrgentPhone;
        private String backUrgentName;
        private String backUrgentPhone;
        private String insuranceUrgentName;
        private String insuranceUrgentPhone;
        private int supervisionNum;
        private Object inventoryTime;
        private Object inventoryNum;
        private Object videoType;
        private Object filePath;

        /**
         * Each accessor below is a direct field read or write with no validation, so negative or
         * zero ids are stored and returned unchanged.
         */
        public int getId() {
            return id;
        }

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

        public long getApplyPrice() {
            return applyPrice;
        }

        public void setApplyPrice(long applyPrice) {
            this.applyPrice = applyPrice;
        }

        /**
         * Accessor order differs from field declaration order here, which has no effect on
         * behaviour because each pair touches only its own field.
         */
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

        public long getLoanPrice() {
            return loanPrice;
        }

        public void setLoanPrice(long loanPrice) {
            this.loanPrice = loanPrice;
        }

        public String getLoanTime() {
            return loanTime;
        }

        public void setLoanTime(String loanTime) {
            this.loanTime = loanTime;
        }

        public long getRepaymentPrice() {
            return repaymentPrice;
        }

        public void setRepaymentPrice(long repaymentPrice) {
            this.repaymentPrice = repaymentPrice;
        }

        public String getRepaymentTime() {
            return repaymentTime;
        }

        public void setRepaymentTime(String repaymentTime) {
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

        public double getBankRate() {
            return bankRate;
        }

        public void setBankRate(double bankRate) {
            this.bankRate = bankRate;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public long getAuditPrice() {
            return auditPrice;
        }

        public void setAuditPrice(long auditPrice) {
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

        public void setTotalKg(int totalKg) {
            this.totalKg = totalKg;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(long totalPrice) {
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

        public int getSupervisionNum() {
            return supervisionNum;
        }

        public void setSupervisionNum(int supervisionNum) {
            this.supervisionNum = supervisionNum;
        }

        /**
         * Passes the stored Object through untouched: it returns exactly what setInventoryTime
         * last received, or null if that setter was never called.
         */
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

        /**
         * Like the other Object getters, returns the same reference that was set, so a mutable
         * value stored here can be changed through the returned reference.
         */
        public Object getShowLivestock() {
            return showLivestock;
        }

        public void setShowLivestock(Object showLivestock) {
            this.showLivestock = showLivestock;
        }
    }
}
