/*
 * Wraps a single record as plain data: the outer type holds one nested object whose getters and
 * setters only store and return fields, with no checks or derived values. Unset int fields read 0
 * and unset references read null.
 */
package com.syderen.xmb.bean;

public class MyRanch14QuerBean {

    /**
     * Capitalised field name. The accessor pair exposes it under the JavaBeans property name
     * cbLivestockWeaningVo, so field-based and accessor-based lookups see different spellings.
     */
    private CbLivestockWeaningVoBean CbLivestockWeaningVo;

    public CbLivestockWeaningVoBean getCbLivestockWeaningVo() {
        return CbLivestockWeaningVo;
    }

    public void setCbLivestockWeaningVo(CbLivestockWeaningVoBean CbLivestockWeaningVo) {
        this.CbLivestockWeaningVo = CbLivestockWeaningVo;
    }

    /**
     * Static nested type, so it can be built on its own with the default constructor and then
     * filled through setters.
     */
    public static class CbLivestockWeaningVoBean {

        private int id;
        private String weaningDate;
        private String description;
        private int creatorId;
        private String creatorTime;
        private int livestockId;
        private String eartag;
        private int creatorType;
        /**
         * Both name fields are typed Object, so they may hold any value or null; callers must
         * check the type before treating them as text.
         */
        private Object creatorName;
        private Object modifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWeaningDate() {
            return weaningDate;
        }

        public void setWeaningDate(String weaningDate) {
            this.weaningDate = weaningDate;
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
