/*
 * Carries one record with the same fattenDate, kg and creator fields as the rows of
 * MyRanch01ListBean. The outer class holds a single CbLivestockFattenVoBean, which is null until
 * set. Accessors only read or write fields.
 */
package com.syderen.xmb.bean;

public class MyRanch01QuerBean {

    /**
     * The field name begins with a capital letter, so it differs from the property name the
     * accessors imply.
     */
    private CbLivestockFattenVoBean CbLivestockFattenVo;

    public CbLivestockFattenVoBean getCbLivestockFattenVo() {
        return CbLivestockFattenVo;
    }

    public void setCbLivestockFattenVo(CbLivestockFattenVoBean CbLivestockFattenVo) {
        this.CbLivestockFattenVo = CbLivestockFattenVo;
    }

    public static class CbLivestockFattenVoBean {

        private int id;
        private String fattenDate;
        private String description;
        /**
         * Unlike kg in MyRanch01ListBean.ListBean, this kg is an int, so a weight of 12.5 cannot
         * be held here. Moving a value from a list row into this bean needs a parse and a rounding
         * choice, and moving one back needs conversion to text.
         */
        private int kg;
        /**
         * increaseKg stays a String even though kg is an int, so the two cannot be added without
         * first parsing increaseKg.
         */
        private String increaseKg;
        private int creatorId;
        private String creatorTime;
        private int livestockId;
        private String eartag;
        private int creatorType;
        /**
         * creatorName and modifyName are Object, whereas the list row keeps creatorName as String,
         * so copying between the two needs a type check or cast.
         */
        private Object creatorName;
        private Object modifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFattenDate() {
            return fattenDate;
        }

        public void setFattenDate(String fattenDate) {
            this.fattenDate = fattenDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getKg() {
            return kg;
        }

        public void setKg(int kg) {
            this.kg = kg;
        }

        public String getIncreaseKg() {
            return increaseKg;
        }

        public void setIncreaseKg(String increaseKg) {
            this.increaseKg = increaseKg;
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
