/*
 * Holds one quota application record inside a wrapper, exposed only through plain getters and
 * setters with no checks or conversion. A caller first takes the nested bean from the wrapper,
 * which is null until its setter has run, and then reads its fields. Primitive fields read 0 and
 * reference fields read null when they were never assigned.
 */
package com.syderen.xmb.bean;

/**
 * The wrapper's only content is the nested application bean, and nothing here creates it, so
 * getNxmFAccountQuotaApplyVo returns null unless setNxmFAccountQuotaApplyVo was called first.
 */
public class HelppoorDetailBean {

    private NxmFAccountQuotaApplyVoBean NxmFAccountQuotaApplyVo;

    public NxmFAccountQuotaApplyVoBean getNxmFAccountQuotaApplyVo() {
        return NxmFAccountQuotaApplyVo;
    }

    public void setNxmFAccountQuotaApplyVo(NxmFAccountQuotaApplyVoBean NxmFAccountQuotaApplyVo) {
        this.NxmFAccountQuotaApplyVo = NxmFAccountQuotaApplyVo;
    }

    /**
     * A flat record of one application: ids, the request, its status and the approval outcome,
     * plus the applicant's contact and identity strings.
     */
    public static class NxmFAccountQuotaApplyVoBean {

        private int id;
        private int userId;
        private int herdsmanId;
        private String applyDate;
        /**
         * The requested amount is a whole int while poorQuotaAmount is a double, so a caller
         * comparing or subtracting them must convert one side first, e.g. 5000 versus 4999.5.
         */
        private int applyAmount;
        private String applyUse;
        /**
         * Status is a bare int with no named values in this class, and an unset record reads 0,
         * which can't be told apart from an explicit 0.
         */
        private int status;
        private double poorQuotaAmount;
        /**
         * The three approval fields are typed Object, so callers get back whatever value was
         * stored and must check for null and test the type before casting; nothing here narrows
         * them.
         */
        private Object approveId;
        private Object approveTime;
        private Object approveDesc;
        private String ctsPhone;
        private String idcard;
        private String herdsmanName;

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

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public int getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(int applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getApplyUse() {
            return applyUse;
        }

        public void setApplyUse(String applyUse) {
            this.applyUse = applyUse;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getPoorQuotaAmount() {
            return poorQuotaAmount;
        }

        public void setPoorQuotaAmount(double poorQuotaAmount) {
            this.poorQuotaAmount = poorQuotaAmount;
        }

        public Object getApproveId() {
            return approveId;
        }

        public void setApproveId(Object approveId) {
            this.approveId = approveId;
        }

        public Object getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(Object approveTime) {
            this.approveTime = approveTime;
        }

        public Object getApproveDesc() {
            return approveDesc;
        }

        public void setApproveDesc(Object approveDesc) {
            this.approveDesc = approveDesc;
        }

        public String getCtsPhone() {
            return ctsPhone;
        }

        public void setCtsPhone(String ctsPhone) {
            this.ctsPhone = ctsPhone;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }
    }
}
