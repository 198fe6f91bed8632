/*
 * Holds a search result as plain data objects with no logic. SearchBean declares nothing but the
 * nested DataBean, which carries a list of LivestockHerdsmanVoBean records. Each record is a flat
 * set of fields, and each getter and setter reads or assigns its field directly. Only one field
 * carries a SerializedName annotation, so under Gson's default naming every other field binds to a
 * JSON key spelled exactly like the field.
 */
package com.syderen.xmb.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An instance has no state of its own, so code that needs the record list works with DataBean
 * instances.
 */
public class SearchBean {

    /**
     * Static nested, so it can be created and deserialized without any SearchBean instance.
     */
    public static class DataBean {
        /**
         * Stays null when the key is absent or never set, so callers must check it before
         * iterating; an empty JSON array gives an empty list instead.
         */
        private List<LivestockHerdsmanVoBean> livestockHerdsmanVo;

        public List<LivestockHerdsmanVoBean> getLivestockHerdsmanVo() {
            // Returns the stored list itself, not a copy, so changes a caller makes to it show up
            // in this bean.
            return livestockHerdsmanVo;
        }

        public void setLivestockHerdsmanVo(List<LivestockHerdsmanVoBean> livestockHerdsmanVo) {
            this.livestockHerdsmanVo = livestockHerdsmanVo;
        }

        public static class LivestockHerdsmanVoBean {
            private String chip;
            private String eartag;
            /**
             * Every int field reads 0 when its key is missing, and Gson also leaves a primitive at
             * 0 for a JSON null, so a 0 here cannot be told apart from an absent value.
             */
            private int id;
            private int livestockId;
            private int creatorId;
            /**
             * Kept as raw text; nothing here parses it as a time.
             */
            private String creatorTime;
            private String livestockType;
            private String livestockVariety;
            /**
             * Fields typed Object take whatever JSON shape arrives. Under Gson's default handling
             * a string becomes a String, a number becomes a Double (5 reads as 5.0), an object
             * becomes a map and null stays null, so check the type before casting.
             */
            private Object sourceHerdsmanId;
            private int herdsmanId;
            private String sex;
            private String age;
            private Object modifyName;
            private Object creatorName;
            private Object creatorType;
            private int status;
            private int related;
            private int loanId;
            private Object typeCode;
            private Object houseName;
            private Object msg;
            // Malformed duplicate of the loanId key in the response JSON
            @SerializedName("loanId 2020-09-30 10:48:57.985 28557-28557/com.syderen.operation E/SampleUser: ║ ")
            private int loanIdOther;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getHerdsmanId() {
                return herdsmanId;
            }

            public void setHerdsmanId(int herdsmanId) {
                this.herdsmanId = herdsmanId;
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

            public String getChip() {
                return chip;
            }

            public void setChip(String chip) {
                this.chip = chip;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public Object getCreatorType() {
                return creatorType;
            }

            public void setCreatorType(Object creatorType) {
                this.creatorType = creatorType;
            }

            public Object getSourceHerdsmanId() {
                return sourceHerdsmanId;
            }

            public void setSourceHerdsmanId(Object sourceHerdsmanId) {
                this.sourceHerdsmanId = sourceHerdsmanId;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getLivestockType() {
                return livestockType;
            }

            public void setLivestockType(String livestockType) {
                this.livestockType = livestockType;
            }

            public String getLivestockVariety() {
                return livestockVariety;
            }

            public void setLivestockVariety(String livestockVariety) {
                this.livestockVariety = livestockVariety;
            }

            public int getLoanId() {
                return loanId;
            }

            public void setLoanId(int loanId) {
                this.loanId = loanId;
            }

            public int getRelated() {
                return related;
            }

            public void setRelated(int related) {
                this.related = related;
            }

            public Object getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(Object typeCode) {
                this.typeCode = typeCode;
            }

            public Object getHouseName() {
                return houseName;
            }

            public void setHouseName(Object houseName) {
                this.houseName = houseName;
            }

            public Object getMsg() {
                return msg;
            }

            public void setMsg(Object msg) {
                this.msg = msg;
            }

            /**
             * Returns 0 unless the input held a key spelled exactly as the SerializedName value
             * above; a plain loanId key fills loanId, and the two fields never affect each other.
             */
            public int getLoanIdOther() {
                return loanIdOther;
            }

            public void setLoanIdOther(int loanIdOther) {
                this.loanIdOther = loanIdOther;
            }
        }
    }
}
