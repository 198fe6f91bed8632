/*
 * Carries one mating record. The outer class holds a single CbLivestockMatingVoBean with
 * livestockId and eartag for the record's own animal, and a second pair prefixed mating, alongside
 * a date, name, description and creator fields. Every accessor reads or writes one field with no
 * check. Nothing keeps livestockId consistent with eartag, or matingLivestockId with matingEartag.
 */
package com.syderen.xmb.bean;

public class MyRanch03QuerBean {

    /**
     * The leading capital in the field name makes it differ from the property name the accessors
     * imply.
     */
    private CbLivestockMatingVoBean CbLivestockMatingVo;

    public CbLivestockMatingVoBean getCbLivestockMatingVo() {
        return CbLivestockMatingVo;
    }

    public void setCbLivestockMatingVo(CbLivestockMatingVoBean CbLivestockMatingVo) {
        this.CbLivestockMatingVo = CbLivestockMatingVo;
    }

    public static class CbLivestockMatingVoBean {

        private int id;
        /**
         * matingDate and creatorTime are strings with no format enforced, so ordering or comparing
         * records by date requires parsing them first.
         */
        private String matingDate;
        private String name;
        private String description;
        private int creatorId;
        private String creatorTime;
        private int livestockId;
        private String eartag;
        /**
         * Because this is an int, an unset value reads 0 while matingEartag reads null. A check
         * for a missing mating partner gives different answers depending on which of the two
         * fields it tests.
         */
        private int matingLivestockId;
        private String matingEartag;
        private int creatorType;
        /**
         * creatorName and modifyName are Object, so stored values come back untyped.
         */
        private Object creatorName;
        private Object modifyName;
        /**
         * This is an int with no range check, so any value is accepted and an unset one reads 0.
         * Its accessors come first in the class even though the field is declared last.
         */
        private int matingEartagType;

        public int getMatingEartagType() {
            return matingEartagType;
        }

        public void setMatingEartagType(int matingEartagType) {
            this.matingEartagType = matingEartagType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMatingDate() {
            return matingDate;
        }

        public void setMatingDate(String matingDate) {
            this.matingDate = matingDate;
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

        public int getMatingLivestockId() {
            return matingLivestockId;
        }

        public void setMatingLivestockId(int matingLivestockId) {
            this.matingLivestockId = matingLivestockId;
        }

        public String getMatingEartag() {
            return matingEartag;
        }

        public void setMatingEartag(String matingEartag) {
            this.matingEartag = matingEartag;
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
