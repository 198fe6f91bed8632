/*
 * Carries one pregnancy record. The outer class holds a single CbLivestockPregnantVoBean with
 * pregnantDate, expectedBirthDate and gestationDay, plus livestock and creator fields. Each value
 * is stored as given. Nothing derives expectedBirthDate from the other two or checks that the
 * three agree, so code changing one must update the others itself.
 */
package com.syderen.xmb.bean;

public class MyRanch04QuerBean {

    /**
     * The capitalised field name differs from the property name implied by the accessors, which
     * matters to any code that maps by field name.
     */
    private CbLivestockPregnantVoBean CbLivestockPregnantVo;

    public CbLivestockPregnantVoBean getCbLivestockPregnantVo() {
        return CbLivestockPregnantVo;
    }

    public void setCbLivestockPregnantVo(CbLivestockPregnantVoBean CbLivestockPregnantVo) {
        this.CbLivestockPregnantVo = CbLivestockPregnantVo;
    }

    public static class CbLivestockPregnantVoBean {

        private int id;
        private String pregnantDate;
        /**
         * Both dates are strings with no enforced format, so working out the span between them
         * means parsing each one first.
         */
        private String expectedBirthDate;
        /**
         * This is an int that reads 0 until set and is stored independently of the dates. For
         * example, dates 280 days apart can sit beside a gestationDay of 0, and nothing flags it.
         */
        private int gestationDay;
        private String description;
        private int creatorId;
        private String creatorTime;
        private int livestockId;
        private String eartag;
        private int creatorType;
        /**
         * creatorName and modifyName are Object, so a reader must check the runtime type before
         * using them as text.
         */
        private Object creatorName;
        private Object modifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPregnantDate() {
            return pregnantDate;
        }

        public void setPregnantDate(String pregnantDate) {
            this.pregnantDate = pregnantDate;
        }

        public String getExpectedBirthDate() {
            return expectedBirthDate;
        }

        public void setExpectedBirthDate(String expectedBirthDate) {
            this.expectedBirthDate = expectedBirthDate;
        }

        public int getGestationDay() {
            return gestationDay;
        }

        public void setGestationDay(int gestationDay) {
            this.gestationDay = gestationDay;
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
