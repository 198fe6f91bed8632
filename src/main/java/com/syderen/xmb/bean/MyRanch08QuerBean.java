/*
 * Carries one calving record. The outer class holds a single CbLivestockCalvingVoBean with
 * calvingDate, intervalday, emptyday, description and livestock and creator fields. Each accessor
 * reads or writes one field. intervalday and emptyday are not calculated from calvingDate here;
 * they hold whatever was set.
 */
package com.syderen.xmb.bean;

public class MyRanch08QuerBean {

    /**
     * The capitalised field name differs from the camelCase property name the accessors imply.
     */
    private CbLivestockCalvingVoBean CbLivestockCalvingVo;

    public CbLivestockCalvingVoBean getCbLivestockCalvingVo() {
        return CbLivestockCalvingVo;
    }

    public void setCbLivestockCalvingVo(CbLivestockCalvingVoBean CbLivestockCalvingVo) {
        this.CbLivestockCalvingVo = CbLivestockCalvingVo;
    }

    public static class CbLivestockCalvingVoBean {

        private int id;
        private String calvingDate;
        /**
         * intervalday and emptyday are strings, so a count of 365 is held as "365" and must be
         * parsed before arithmetic. Text that is not a number is accepted here without error.
         */
        private String intervalday;
        private String emptyday;
        private String description;
        private int creatorId;
        private String creatorTime;
        /**
         * livestockId and eartag are stored independently. An unset livestockId reads 0 while an
         * unset eartag reads null, and nothing checks that the two refer to the same animal.
         */
        private int livestockId;
        private String eartag;
        private int creatorType;
        /**
         * creatorName and modifyName are Object, so readers must check the runtime type.
         */
        private Object creatorName;
        private Object modifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCalvingDate() {
            return calvingDate;
        }

        public void setCalvingDate(String calvingDate) {
            this.calvingDate = calvingDate;
        }

        public String getIntervalday() {
            return intervalday;
        }

        public void setIntervalday(String intervalday) {
            this.intervalday = intervalday;
        }

        public String getEmptyday() {
            return emptyday;
        }

        public void setEmptyday(String emptyday) {
            this.emptyday = emptyday;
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
