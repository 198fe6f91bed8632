/*
 * Describes a loan list: a wrapper holds one list object carrying a totalRow count, an untyped
 * inParam and a list of row beans. The rows mirror LoanDetailBean's fields, except that loanPrice
 * and repaymentPrice are Object here and there is no auditPrice. The outer class and both nested
 * classes implement Serializable, so the whole tree can go through Java serialization, but only
 * when every value held in an Object or List field is itself serializable at runtime.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any of the three classes, so the JVM computes one from each
 * class's structure. Adding, removing or retyping a field changes it, and reading bytes written
 * before the change then fails with InvalidClassException.
 */
public class LoanListBean implements Serializable{


    /**
     * Null until setNxmHerdsmanLoanList is called; the getter returns the stored reference as is.
     */
    private NxmHerdsmanLoanListBean NxmHerdsmanLoanList;

    public NxmHerdsmanLoanListBean getNxmHerdsmanLoanList() {
        return NxmHerdsmanLoanList;
    }

    public void setNxmHerdsmanLoanList(NxmHerdsmanLoanListBean NxmHerdsmanLoanList) {
        this.NxmHerdsmanLoanList = NxmHerdsmanLoanList;
    }

    /**
     * Nothing ties totalRow to list.size(): totalRow can read 45 while the list holds 10 rows, and
     * code here won't notice or correct it.
     */
    public static class NxmHerdsmanLoanListBean implements Serializable {

        private int totalRow;
        /**
         * inParam is an Object, so whatever is stored in it must itself be Serializable or
         * writeObject throws NotSerializableException; the same applies to every Object field in
         * ListBean.
         */
        private Object inParam;
        /**
         * Declared as the List interface, so serialization succeeds only if the concrete list
         * class is Serializable, as ArrayList is; a null list serializes fine.
         */
        private List<ListBean> list;

        public int getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public Object getInParam() {
            return inParam;
        }

        public void setInParam(Object inParam) {
            this.inParam = inParam;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list, with the same identity, amount, status and bank fields as
         * LoanDetailBean but different types for some amounts.
         */
        public static class ListBean implements Serializable {

            private int id;
            private Object userId;
            private int herdsmanId;
            private String herdsmanCode;
            private String herdsmanIdcard;
            private String herdsmanPhone;
            private String herdsmanName;
            private Object address;
            /**
             * applyPrice is a long both here and in LoanDetailBean, so it copies across directly.
             */
            private long applyPrice;
            private String applyCode;
            /**
             * applyDate is an int, kept apart from the String applyTime; nothing converts between
             * them.
             */
            private int applyDate;
            private String applyApplication;
            private String applyTime;
            private int loanStatus;
            /**
             * loanPrice and repaymentPrice are Object here but long in LoanDetailBean. Copying one
             * across needs a null check and a conversion: a Long holding 150000 unboxes fine, but
             * a cast to Long on a Double or String throws ClassCastException.
             */
            private Object loanPrice;
            private Object loanTime;
            private Object repaymentPrice;
            private Object repaymentTime;
            private int repaymentStatus;
            private int auditStatus;
            private Object auditOpinion;
            private Object bankName;
            private Object bankId;
            private Object bankRate;
            private String creatorTime;
            /**
             * The status and schedule ints default to 0 when never set.
             */
            private int auditSchedule;

            public int getAuditSchedule() {
                return auditSchedule;
            }

            public void setAuditSchedule(int auditSchedule) {
                this.auditSchedule = auditSchedule;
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

            public Object getLoanPrice() {
                return loanPrice;
            }

            public void setLoanPrice(Object loanPrice) {
                this.loanPrice = loanPrice;
            }

            public Object getLoanTime() {
                return loanTime;
            }

            public void setLoanTime(Object loanTime) {
                this.loanTime = loanTime;
            }

            public Object getRepaymentPrice() {
                return repaymentPrice;
            }

            public void setRepaymentPrice(Object repaymentPrice) {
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

            public Object getAuditOpinion() {
                return auditOpinion;
            }

            public void setAuditOpinion(Object auditOpinion) {
                this.auditOpinion = auditOpinion;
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
    }
}
