/*
 * Carries one quarantine record. The outer class holds a single CbLivestockQuarantineVoBean with
 * quarantineDate, name, description, livestock identifiers and creator fields, and that inner
 * object is null until set. Every accessor reads or writes one field, with no validation,
 * conversion or derived value.
 */
package com.syderen.xmb.bean;

public class MyRanch06QuerBean {

    /**
     * Because the field name starts with a capital letter, field-based and property-based naming
     * produce different keys.
     */
    private CbLivestockQuarantineVoBean CbLivestockQuarantineVo;

    public CbLivestockQuarantineVoBean getCbLivestockQuarantineVo() {
        return CbLivestockQuarantineVo;
    }

    public void setCbLivestockQuarantineVo(CbLivestockQuarantineVoBean CbLivestockQuarantineVo) {
        this.CbLivestockQuarantineVo = CbLivestockQuarantineVo;
    }

    public static class CbLivestockQuarantineVoBean {

        private int id;
        /**
         * The date is a string and no format is checked, so any text, including an empty string,
         * is accepted.
         */
        private String quarantineDate;
        /**
         * name and description are unbounded strings, and null is accepted for either.
         */
        private String name;
        private String description;
        private int creatorId;
        private String creatorTime;
        private int livestockId;
        private String eartag;
        /**
         * This is an int with no range check, and it reads 0 until set.
         */
        private int creatorType;
        /**
         * creatorName and modifyName are Object, so their values come back untyped and need a type
         * check before use as text.
         */
        private Object creatorName;
        private Object modifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuarantineDate() {
            return quarantineDate;
        }

        public void setQuarantineDate(String quarantineDate) {
            this.quarantineDate = quarantineDate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
