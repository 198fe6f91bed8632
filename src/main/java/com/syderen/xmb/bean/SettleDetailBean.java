/*
 * Holds one detail record inside a single-field wrapper: SettleDetailBean only stores and returns
 * a CbProduceButcherTaskMaterialsVoBean. That nested type is a flat record of identifiers, names,
 * weights, counts and prices held as a mix of int and String. No field is computed from another.
 * The only accessor with logic is getRealPrice, which converts the stored String through
 * DoubleUtils.getInt on each call, so realPrice is set as text but read as an int, while other
 * String amounts are handed back unparsed.
 */
package com.syderen.xmb.bean;

import com.syderen.xmb.utils.DoubleUtils;

/**
 * The wrapped record is null until set or filled from input, so callers must check it before
 * reading any figure.
 */
public class SettleDetailBean {

    /**
     * The name begins with an upper-case letter, so under Gson's default naming the JSON key must
     * match that spelling exactly; a key in another case would leave this field null.
     */
    private CbProduceButcherTaskMaterialsVoBean CbProduceButcherTaskMaterialsVo;

    public CbProduceButcherTaskMaterialsVoBean getCbProduceButcherTaskMaterialsVo() {
        return CbProduceButcherTaskMaterialsVo;
    }

    public void setCbProduceButcherTaskMaterialsVo(CbProduceButcherTaskMaterialsVoBean CbProduceButcherTaskMaterialsVo) {
        this.CbProduceButcherTaskMaterialsVo = CbProduceButcherTaskMaterialsVo;
    }

    /**
     * Static nested record with state and accessors only; every int field reads 0 and every String
     * field reads null until assigned.
     */
    public static class CbProduceButcherTaskMaterialsVoBean {

        private String housingName;
        private String varietiesId;
        private String secondTotalPrice;
        /**
         * Kept as the raw String, and it is the only field whose getter returns a converted type,
         * so setRealPrice and getRealPrice do not round-trip by type.
         */
        private String realPrice;
        private String deptNumber;
        private int materialsNums;
        private int kg;
        private int butcherTaskId;
        /**
         * The second and third weights, counts and totals are Strings, while kg, furKg, additionKg
         * and suttleKg are ints, so code that adds them must parse the String ones itself and
         * handle null for a missing key.
         */
        private String thirdKg;
        private String creatorTime;
        private String additionPrice;
        private int deptPrice;
        private String thirdNums;
        /**
         * Int amounts hold whole numbers only; if filled by Gson, a JSON value with a fractional
         * part such as 12.5 makes parsing fail instead of being rounded.
         */
        private int totalPrice;
        private String butcherTaskName;
        private int groupDealerId;
        private int deptTotalPrice;
        private int additionKg;
        private int furKg;
        private String housingId;
        private String thirdTotalPrice;
        private int suttleKg;
        private String materialsName;
        private String nums;
        private String herdsmanName;
        private String secondKg;
        private String secondNums;
        private int additionTotalPrice;
        private int companyId;
        private int materialsId;
        private int extrasPrice;
        private String otherCost;
        private int id;
        private String varietiesName;

        public int getDeptTotalPrice() {
            return deptTotalPrice;
        }

        public void setDeptTotalPrice(int deptTotalPrice) {
            this.deptTotalPrice = deptTotalPrice;
        }

        public String getHousingName() {
            return housingName;
        }

        public void setHousingName(String housingName) {
            this.housingName = housingName;
        }

        public String getVarietiesName() {
            return varietiesName;
        }

        public void setVarietiesName(String varietiesName) {
            this.varietiesName = varietiesName;
        }

        public int getExtrasPrice() {
            return extrasPrice;
        }

        public void setExtrasPrice(int extrasPrice) {
            this.extrasPrice = extrasPrice;
        }

        /**
         * Returned as text, possibly null; it is not folded into totalPrice or any other field
         * here.
         */
        public String getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(String otherCost) {
            this.otherCost = otherCost;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMaterialsNums() {
            return materialsNums;
        }

        public void setMaterialsNums(int materialsNums) {
            this.materialsNums = materialsNums;
        }

        public int getKg() {
            return kg;
        }

        public void setKg(int kg) {
            this.kg = kg;
        }

        public String getThirdKg() {
            return thirdKg;
        }

        public void setThirdKg(String thirdKg) {
            this.thirdKg = thirdKg;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public String getAdditionPrice() {
            return additionPrice;
        }

        public void setAdditionPrice(String additionPrice) {
            this.additionPrice = additionPrice;
        }

        public String getVarietiesId() {
            return varietiesId;
        }

        public void setVarietiesId(String varietiesId) {
            this.varietiesId = varietiesId;
        }

        public String getSecondTotalPrice() {
            return secondTotalPrice;
        }

        public void setSecondTotalPrice(String secondTotalPrice) {
            this.secondTotalPrice = secondTotalPrice;
        }

        /**
         * Converts on every call rather than caching, so a later setRealPrice takes effect at
         * once; the result for null or non-numeric text is whatever DoubleUtils.getInt gives.
         */
        public int getRealPrice() {
            return DoubleUtils.getInt(realPrice);
        }

        /**
         * Stores the text unchanged with no check, so a bad value only shows up when getRealPrice
         * converts it.
         */
        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public String getDeptNumber() {
            return deptNumber;
        }

        public void setDeptNumber(String deptNumber) {
            this.deptNumber = deptNumber;
        }

        public String getThirdNums() {
            return thirdNums;
        }

        public void setThirdNums(String thirdNums) {
            this.thirdNums = thirdNums;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getButcherTaskName() {
            return butcherTaskName;
        }

        public void setButcherTaskName(String butcherTaskName) {
            this.butcherTaskName = butcherTaskName;
        }

        public int getGroupDealerId() {
            return groupDealerId;
        }

        public void setGroupDealerId(int groupDealerId) {
            this.groupDealerId = groupDealerId;
        }

        public int getAdditionKg() {
            return additionKg;
        }

        public void setAdditionKg(int additionKg) {
            this.additionKg = additionKg;
        }

        public int getFurKg() {
            return furKg;
        }

        public void setFurKg(int furKg) {
            this.furKg = furKg;
        }

        public String getHousingId() {
            return housingId;
        }

        public void setHousingId(String housingId) {
            this.housingId = housingId;
        }

        public int getSuttleKg() {
            return suttleKg;
        }

        public void setSuttleKg(int suttleKg) {
            this.suttleKg = suttleKg;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }

        public String getThirdTotalPrice() {
            return thirdTotalPrice;
        }

        public void setThirdTotalPrice(String thirdTotalPrice) {
            this.thirdTotalPrice = thirdTotalPrice;
        }

        public int getDeptPrice() {
            return deptPrice;
        }

        /**
         * Sets only deptPrice; deptTotalPrice is a separate stored value and is not recalculated.
         */
        public void setDeptPrice(int deptPrice) {
            this.deptPrice = deptPrice;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getSecondNums() {
            return secondNums;
        }

        public void setSecondNums(String secondNums) {
            this.secondNums = secondNums;
        }

        /**
         * Returns the stored text as is; unlike getRealPrice it converts nothing, so parse it
         * before comparing or adding.
         */
        public String getSecondKg() {
            return secondKg;
        }

        public void setSecondKg(String secondKg) {
            this.secondKg = secondKg;
        }

        public int getAdditionTotalPrice() {
            return additionTotalPrice;
        }

        public void setAdditionTotalPrice(int additionTotalPrice) {
            this.additionTotalPrice = additionTotalPrice;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }

        public int getButcherTaskId() {
            return butcherTaskId;
        }

        /**
         * Plain assignment only; nothing ties butcherTaskId to butcherTaskName, so changing one
         * leaves the other as it was.
         */
        public void setButcherTaskId(int butcherTaskId) {
            this.butcherTaskId = butcherTaskId;
        }
    }
}
