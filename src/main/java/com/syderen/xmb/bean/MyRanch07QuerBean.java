/*
 * Carries one treatment record. The outer class holds a single CbLivestockTreatVoBean with
 * treatDate, type, three reason fields, name, treatResult, an untyped description and livestock
 * and creator fields. Accessors only read or write single fields. No allowed set of values is
 * enforced for type or treatResult, and the reasons are not linked to each other.
 */
package com.syderen.xmb.bean;

public class MyRanch07QuerBean {

    /**
     * The field name keeps a leading capital, so it differs from the property name the accessors
     * imply.
     */
    private CbLivestockTreatVoBean CbLivestockTreatVo;

    public CbLivestockTreatVoBean getCbLivestockTreatVo() {
        return CbLivestockTreatVo;
    }

    public void setCbLivestockTreatVo(CbLivestockTreatVoBean CbLivestockTreatVo) {
        this.CbLivestockTreatVo = CbLivestockTreatVo;
    }

    public static class CbLivestockTreatVoBean {

        private int id;
        private String treatDate;
        /**
         * type is free text, so any string, including null, is accepted.
         */
        private String type;
        /**
         * reason1, reason2 and reason3 are three separate fields rather than a list, so a fourth
         * reason has no place, and an unused slot is simply null. Code gathering all reasons must
         * read each getter and skip the nulls.
         */
        private String reason1;
        /**
         * Unlike the other record beans in this package, description here is Object. Code reading
         * it must check the runtime type before treating it as text.
         */
        private Object description;
        private int creatorId;
        private String creatorTime;
        private int livestockId;
        private String eartag;
        private String reason2;
        private String reason3;
        private String name;
        /**
         * treatResult is a plain string with no fixed set of values.
         */
        private String treatResult;
        private int creatorType;
        /**
         * creatorName and modifyName are Object, so their stored values are returned without any
         * type.
         */
        private Object creatorName;
        private Object modifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTreatDate() {
            return treatDate;
        }

        public void setTreatDate(String treatDate) {
            this.treatDate = treatDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReason1() {
            return reason1;
        }

        public void setReason1(String reason1) {
            this.reason1 = reason1;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public int getLivestockId() {
            return livestockId;
        }

        public void setLivestockId(int livestockId) {
            this.livestockId = livestockId;
        }

        public String getEartag() {
            return eartag;
        }

        public void setEartag(String eartag) {
            this.eartag = eartag;
        }

        public String getReason2() {
            return reason2;
        }

        public void setReason2(String reason2) {
            this.reason2 = reason2;
        }

        public String getReason3() {
            return reason3;
        }

        public void setReason3(String reason3) {
            this.reason3 = reason3;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTreatResult() {
            return treatResult;
        }

        public void setTreatResult(String treatResult) {
            this.treatResult = treatResult;
        }

        public int getCreatorType() {
            return creatorType;
        }

        public void setCreatorType(int creatorType) {
            this.creatorType = creatorType;
        }

        public Object getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(Object creatorName) {
            this.creatorName = creatorName;
        }

        public Object getModifyName() {
            return modifyName;
        }

        public void setModifyName(Object modifyName) {
            this.modifyName = modifyName;
        }
    }
}
