/*
 * Carries a list of records tied to a herdsman id, each holding a year string, area strings,
 * head-count strings and creator and modifier stamps. Nothing is computed or validated. A caller
 * gets the list, which is null until set, and reads each record's fields, parsing any numbers
 * itself.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * The setter stores the given list reference without copying it, so later changes the caller makes
 * to that list show through getPasture.
 */
public class HerdsmanFieldBean {

    private List<PastureBean> pasture;

    public List<PastureBean> getPasture() {
        return pasture;
    }

    public void setPasture(List<PastureBean> pasture) {
        this.pasture = pasture;
    }

    /**
     * One record; its herdsmanId is a plain int with nothing here checking that it matches any
     * other bean's id.
     */
    public static class PastureBean {

        private int id;
        private int herdsmanId;
        /**
         * The year is kept as a String, so ordering records by it compares characters rather than
         * numbers; this only matches numeric order while all years have the same length.
         */
        private String hisYear;
        /**
         * Areas and counts are Strings, so arithmetic needs parsing by the caller, and
         * Integer.parseInt on a null or non-numeric value throws NumberFormatException. Sorting
         * them as text puts "9" after "10".
         */
        private String grasslandArea;
        private String grasslandAreaRent;
        private String baseEweNum;
        private String baseRamNum;
        private String baseLambNum;
        private String baseAdultSheepNum;
        /**
         * The theoretical and production counts are stored as given; nothing here derives them
         * from the ewe, ram and lamb counts.
         */
        private String theoryLiveNum;
        private String productionNum;
        /**
         * Creator and modifier ids are ints that default to 0, and their times are free-form
         * Strings with no format enforced.
         */
        private int creatorId;
        private String creatorTime;
        private int modifyId;
        private String modifyTime;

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

        public String getHisYear() {
            return hisYear;
        }

        public void setHisYear(String hisYear) {
            this.hisYear = hisYear;
        }

        public String getGrasslandArea() {
            return grasslandArea;
        }

        public void setGrasslandArea(String grasslandArea) {
            this.grasslandArea = grasslandArea;
        }

        public String getGrasslandAreaRent() {
            return grasslandAreaRent;
        }

        public void setGrasslandAreaRent(String grasslandAreaRent) {
            this.grasslandAreaRent = grasslandAreaRent;
        }

        public String getBaseEweNum() {
            return baseEweNum;
        }

        public void setBaseEweNum(String baseEweNum) {
            this.baseEweNum = baseEweNum;
        }

        public String getBaseRamNum() {
            return baseRamNum;
        }

        public void setBaseRamNum(String baseRamNum) {
            this.baseRamNum = baseRamNum;
        }

        public String getBaseLambNum() {
            return baseLambNum;
        }

        public void setBaseLambNum(String baseLambNum) {
            this.baseLambNum = baseLambNum;
        }

        public String getBaseAdultSheepNum() {
            return baseAdultSheepNum;
        }

        public void setBaseAdultSheepNum(String baseAdultSheepNum) {
            this.baseAdultSheepNum = baseAdultSheepNum;
        }

        public String getTheoryLiveNum() {
            return theoryLiveNum;
        }

        public void setTheoryLiveNum(String theoryLiveNum) {
            this.theoryLiveNum = theoryLiveNum;
        }

        public String getProductionNum() {
            return productionNum;
        }

        public void setProductionNum(String productionNum) {
            this.productionNum = productionNum;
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

        public int getModifyId() {
            return modifyId;
        }

        public void setModifyId(int modifyId) {
            this.modifyId = modifyId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }
    }
}
