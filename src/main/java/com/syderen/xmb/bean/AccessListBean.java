/*
 * Holds a list of corral records as a tree of plain value objects: the outer object carries a
 * status code, a message and a DataBean, which wraps one CbLivestockLoanCorralListBean holding a
 * row total, an untyped input-parameter slot and a List of ListBean rows. Every level extends
 * Model and exposes its fields through matching getters and setters. A caller reaches a row by
 * chaining getData(), getCbLivestockLoanCorralList() and getList(), and must guard each step
 * against null, because nothing here initialises the nested objects or the list. Each getter
 * returns its field as stored, except getOutLivestockWeight, which turns the stored long into a
 * scaled decimal string.
 */
package com.syderen.xmb.bean;

import java.math.BigDecimal;
import java.util.List;

public class AccessListBean extends Model {

    /**
     * Primitive int, so it reads 0 until setStautscode is called. The getter and setter spell the
     * property stautscode, so the field and both method names must be renamed together to stay
     * matched.
     */
    private int stautscode;
    private String msg;
    /**
     * Null until setData is called; getData hands back this same reference, so changes made
     * through it show up in this object.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Single-field wrapper between the outer object and the corral list; it has no behaviour
     * beyond its one field's accessors.
     */
    public static class DataBean extends Model {

        /**
         * The field keeps a leading capital and matches the accessor suffix exactly; it stays null
         * until the setter runs.
         */
        private CbLivestockLoanCorralListBean CbLivestockLoanCorralList;

        public CbLivestockLoanCorralListBean getCbLivestockLoanCorralList() {
            return CbLivestockLoanCorralList;
        }

        public void setCbLivestockLoanCorralList(CbLivestockLoanCorralListBean CbLivestockLoanCorralList) {
            this.CbLivestockLoanCorralList = CbLivestockLoanCorralList;
        }

        public static class CbLivestockLoanCorralListBean extends Model {

            /**
             * Stored independently of list, and nothing here ties it to list.size(); a value of 45
             * alongside a 10-element list is accepted as is.
             */
            private int totalRow;
            /**
             * Declared as Object, so any value type can be stored; callers must check its runtime
             * type before casting.
             */
            private Object inParam;
            /**
             * Null until setList runs; the getter returns this same List, so adding or removing
             * through it changes this bean's rows.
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
             * One corral record. Ids and counts are primitive ints that read 0 when never set,
             * text and time fields are Strings that read null, and many fields are typed Object,
             * so any value can be stored in them and readers must check its type.
             */
            public static class ListBean extends Model {

                private int id;
                private int userId;
                private int loanId;
                private String corralCode;
                private int corralStatus;
                private int corralType;
                /**
                 * Stored as a raw long; only getOutLivestockWeight reads it, and that getter
                 * returns a String divided by 1000 rather than this number.
                 */
                private long outLivestockWeight;
                private int auditOutLivestockNum;
                private int outLivestockNum;
                private Object backTime;
                private Object inCorralNoticeTime;
                private Object outBackUserId;
                private Object inBackUserId;
                private int inLivestockNum;
                private Object inBackTime;
                private String modifyTime;
                private String applyCode;
                private String bankName;
                /**
                 * Kept as text; unlike repaymentPrice, it is never converted to a number in this
                 * class.
                 */
                private String loanPrice;
                private String applyName;
                private String bankUserName;
                private String endInCorralTime;
                private Object outBackUserName;
                private Object inBackUserName;
                private String bankUrgentName;
                private String backUrgentName;
                private int bankUserId;
                private String outBankAuditTime;
                private String outBankAuditMind;
                private String bankUrgentPhone;
                private String companyUrgentName;
                private String companyUrgentPhone;
                private String backUrgentPhone;
                private String insuranceUrgentName;
                private String insuranceUrgentPhone;
                /**
                 * The four hour fields are Object-typed, and nothing here converts them, so
                 * callers receive exactly whatever was set.
                 */
                private Object applyHours;
                private Object outHours;
                private Object inHours;
                private Object endHours;
                private Object nxmHerdsmanLoanVo;
                /**
                 * Boxed Double rather than double, so it is null when no value was set, and
                 * unboxing that null throws NullPointerException.
                 */
                private Double repaymentPrice;
                private String applyTime;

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

                public int getLoanId() {
                    return loanId;
                }

                public void setLoanId(int loanId) {
                    this.loanId = loanId;
                }

                public String getCorralCode() {
                    return corralCode;
                }

                public void setCorralCode(String corralCode) {
                    this.corralCode = corralCode;
                }

                public int getCorralStatus() {
                    return corralStatus;
                }

                public void setCorralStatus(int corralStatus) {
                    this.corralStatus = corralStatus;
                }

                public int getCorralType() {
                    return corralType;
                }

                public void setCorralType(int corralType) {
                    this.corralType = corralType;
                }

                public Double getRepaymentPrice() {
                    return repaymentPrice;
                }

                public void setRepaymentPrice(Double repaymentPrice) {
                    this.repaymentPrice = repaymentPrice;
                }

                public int getAuditOutLivestockNum() {
                    return auditOutLivestockNum;
                }

                public void setAuditOutLivestockNum(int auditOutLivestockNum) {
                    this.auditOutLivestockNum = auditOutLivestockNum;
                }


                /**
                 * Converts the stored long to a decimal string by dividing by 1000 and rounding
                 * half-up to two places. For example, 123456 gives "123.46", 1500 gives "1.50",
                 * and -2505 gives "-2.51", because half-up rounds ties away from zero. Zero skips
                 * the division entirely.
                 */
                public String getOutLivestockWeight() {
                    if (outLivestockWeight!=0) {
                        // Building the BigDecimal from the long's decimal text keeps every digit
                        // exact, so the only rounding is the explicit one in divide.
                        BigDecimal b1 = new BigDecimal(Long.toString(outLivestockWeight));
                        // The divisor comes from Double.toString(1000), which is "1000.0". Its
                        // scale of 1 does not affect the result, because divide is given an
                        // explicit scale of 2.
                        BigDecimal b2 = new BigDecimal(Double.toString(1000));
                        // Scale 2 with ROUND_HALF_UP fixes the output at exactly two decimals, and
                        // with a positive scale toString gives plain digits. A tiny weight such as
                        // 4 therefore yields "0.00".
                        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();
                    }
                    else {
                        // Returned for zero only, and it is "0" rather than "0.00", so callers
                        // comparing strings must handle both forms of a zero-looking weight.
                        return "0";
                    }
                }


                /**
                 * Takes the raw long, whereas the matching getter returns text, so a value written
                 * here is read back scaled: setting 2000 makes getOutLivestockWeight return
                 * "2.00".
                 */
                public void setOutLivestockWeight(long outLivestockWeight) {
                    this.outLivestockWeight = outLivestockWeight;
                }

                public String getEndInCorralTime() {
                    return endInCorralTime;
                }

                public void setEndInCorralTime(String endInCorralTime) {
                    this.endInCorralTime = endInCorralTime;
                }

                public String getApplyTime() {
                    return applyTime;
                }

                public void setApplyTime(String applyTime) {
                    this.applyTime = applyTime;
                }

                public int getBankUserId() {
                    return bankUserId;
                }

                public void setBankUserId(int bankUserId) {
                    this.bankUserId = bankUserId;
                }

                public String getOutBankAuditTime() {
                    return outBankAuditTime;
                }

                public void setOutBankAuditTime(String outBankAuditTime) {
                    this.outBankAuditTime = outBankAuditTime;
                }

                public String getOutBankAuditMind() {
                    return outBankAuditMind;
                }

                public void setOutBankAuditMind(String outBankAuditMind) {
                    this.outBankAuditMind = outBankAuditMind;
                }

                public Object getOutBackUserId() {
                    return outBackUserId;
                }

                public void setOutBackUserId(Object outBackUserId) {
                    this.outBackUserId = outBackUserId;
                }

                public int getOutLivestockNum() {
                    return outLivestockNum;
                }

                public void setOutLivestockNum(int outLivestockNum) {
                    this.outLivestockNum = outLivestockNum;
                }

                public Object getBackTime() {
                    return backTime;
                }

                public void setBackTime(Object backTime) {
                    this.backTime = backTime;
                }

                public Object getInCorralNoticeTime() {
                    return inCorralNoticeTime;
                }

                public void setInCorralNoticeTime(Object inCorralNoticeTime) {
                    this.inCorralNoticeTime = inCorralNoticeTime;
                }

                public Object getInBackUserId() {
                    return inBackUserId;
                }

                public void setInBackUserId(Object inBackUserId) {
                    this.inBackUserId = inBackUserId;
                }

                public int getInLivestockNum() {
                    return inLivestockNum;
                }

                public void setInLivestockNum(int inLivestockNum) {
                    this.inLivestockNum = inLivestockNum;
                }

                public Object getInBackTime() {
                    return inBackTime;
                }

                public void setInBackTime(Object inBackTime) {
                    this.inBackTime = inBackTime;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public String getApplyCode() {
                    return applyCode;
                }

                public void setApplyCode(String applyCode) {
                    this.applyCode = applyCode;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getLoanPrice() {
                    return loanPrice;
                }

                public void setLoanPrice(String loanPrice) {
                    this.loanPrice = loanPrice;
                }

                public String getApplyName() {
                    return applyName;
                }

                public void setApplyName(String applyName) {
                    this.applyName = applyName;
                }

                public String getBankUserName() {
                    return bankUserName;
                }

                public void setBankUserName(String bankUserName) {
                    this.bankUserName = bankUserName;
                }

                public Object getOutBackUserName() {
                    return outBackUserName;
                }

                public void setOutBackUserName(Object outBackUserName) {
                    this.outBackUserName = outBackUserName;
                }

                public Object getInBackUserName() {
                    return inBackUserName;
                }

                public void setInBackUserName(Object inBackUserName) {
                    this.inBackUserName = inBackUserName;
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

                public Object getApplyHours() {
                    return applyHours;
                }

                public void setApplyHours(Object applyHours) {
                    this.applyHours = applyHours;
                }

                public Object getOutHours() {
                    return outHours;
                }

                public void setOutHours(Object outHours) {
                    this.outHours = outHours;
                }

                public Object getInHours() {
                    return inHours;
                }

                public void setInHours(Object inHours) {
                    this.inHours = inHours;
                }

                public Object getEndHours() {
                    return endHours;
                }

                public void setEndHours(Object endHours) {
                    this.endHours = endHours;
                }

                public Object getNxmHerdsmanLoanVo() {
                    return nxmHerdsmanLoanVo;
                }

                public void setNxmHerdsmanLoanVo(Object nxmHerdsmanLoanVo) {
                    this.nxmHerdsmanLoanVo = nxmHerdsmanLoanVo;
                }
            }
        }
    }
}
