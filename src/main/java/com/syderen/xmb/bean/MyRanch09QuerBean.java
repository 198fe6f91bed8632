/*
 * Carries one abortion record. The outer class holds a single CbLivestockAbortionVoBean with
 * abortionDate, description, livestock identifiers and creator fields. Accessors only read or
 * write single fields, and the inner object is null until set.
 */
package com.syderen.xmb.bean;

public class MyRanch09QuerBean {

    /**
     * Because of the leading capital, this field's name does not match the property name derived
     * from its accessors.
     */
    private CbLivestockAbortionVoBean CbLivestockAbortionVo;

    public CbLivestockAbortionVoBean getCbLivestockAbortionVo() {
        return CbLivestockAbortionVo;
    }

    public void setCbLivestockAbortionVo(CbLivestockAbortionVoBean CbLivestockAbortionVo) {
        this.CbLivestockAbortionVo = CbLivestockAbortionVo;
    }

    public static class CbLivestockAbortionVoBean {

        private int id;
        /**
         * The date is a string with no format enforced, so comparing it with other dates requires
         * parsing.
         */
        private String abortionDate;
        private String description;
        private int creatorId;
        private String creatorTime;
        /**
         * This is an int that reads 0 until set, so a missing livestock id looks the same as an id
         * of 0.
         */
        private int livestockId;
        private String eartag;
        private int creatorType;
        /**
         * creatorName and modifyName are Object, so whatever is stored is returned untyped.
         */
        private Object creatorName;
        private Object modifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAbortionDate() {
            return abortionDate;
        }

        public void setAbortionDate(String abortionDate) {
            this.abortionDate = abortionDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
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
