/*
 * Holds a list of settlement line records as plain mutable objects, with the outer class carrying
 * only the list and each nested record exposing its fields through setter and getter pairs. Unlike
 * the Object-typed records of SettleMainListBean, fields here are String except id and
 * materialsNums, which are int. Nothing is parsed or checked, so values such as kg or totalPrice
 * are stored as text and any arithmetic needs a conversion in the calling code.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class SettleMeetListBean {

    /**
     * Null until setResultList runs. The stored list is the caller's own instance, not a copy.
     */
    private List<ResultListBean> resultList;

    /**
     * Returns the stored reference directly. Iterating it before a list was set throws
     * NullPointerException in the caller's loop.
     */
    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * No validation: null, an empty list and repeated records are all stored as given.
     */
    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested, so instances need no enclosing SettleMeetListBean.
     */
    public static class ResultListBean {
        /**
         * Stored as String, so a caller doing arithmetic must parse it. For example, new
         * BigDecimal("12.5") yields 12.5, a non-numeric string throws NumberFormatException, and
         * null throws NullPointerException.
         */
        private String additionKg;
        private String additionPrice;
        private String additionTotalPrice;
        private String butcherTaskId;
        private String butcherTaskName;
        private String companyId;
        private String creatorTime;
        private String deptNumber;
        private String deptPrice;
        private String deptTotalPrice;
        private String extrasPrice;
        private String furKg;
        private String groupDealerId;
        private String housingId;
        private String housingName;
        /**
         * Primitive, so it starts at 0 and cannot hold null. An unset id and an id of 0 cannot be
         * told apart.
         */
        private int id;
        private String kg;
        private String materialsId;
        private String materialsName;
        /**
         * Also a primitive int with a default of 0, unlike the String counts such as nums,
         * secondNums and thirdNums.
         */
        private int materialsNums;
        private String nums;
        private String otherCost;
        private String realPrice;
        private String secondKg;
        private String secondNums;
        private String secondTotalPrice;
        private String suttleKg;
        private String thirdKg;
        private String thirdNums;
        private String thirdTotalPrice;
        private String totalPrice;
        private String varietiesId;
        private String varietiesName;

        public String getDeptTotalPrice() {
            return deptTotalPrice;
        }

        public void setDeptTotalPrice(String deptTotalPrice) {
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

        public String getExtrasPrice() {
            return extrasPrice;
        }

        public void setExtrasPrice(String extrasPrice) {
            this.extrasPrice = extrasPrice;
        }

        public String getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(String otherCost) {
            this.otherCost = otherCost;
        }

        /**
         * Returns 0 for a record whose id was never set.
         */
        public int getId() {
            return id;
        }

        /**
         * A null Integer passed from calling code fails during unboxing before this body runs.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getMaterialsNums() {
            return materialsNums;
        }

        /**
         * Same unboxing rule as setId. Negative values are accepted, since nothing is checked.
         */
        public void setMaterialsNums(int materialsNums) {
            this.materialsNums = materialsNums;
        }

        public String getKg() {
            return kg;
        }

        public void setKg(String kg) {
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

        public String getRealPrice() {
            return realPrice;
        }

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

        /**
         * Returned as text, so sorting records by this getter puts "10" before "9". Ordering by
         * amount needs numeric parsing first.
         */
        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getButcherTaskName() {
            return butcherTaskName;
        }

        public void setButcherTaskName(String butcherTaskName) {
            this.butcherTaskName = butcherTaskName;
        }

        public String getGroupDealerId() {
            return groupDealerId;
        }

        public void setGroupDealerId(String groupDealerId) {
            this.groupDealerId = groupDealerId;
        }

        public String getAdditionKg() {
            return additionKg;
        }

        public void setAdditionKg(String additionKg) {
            this.additionKg = additionKg;
        }

        public String getFurKg() {
            return furKg;
        }

        public void setFurKg(String furKg) {
            this.furKg = furKg;
        }

        public String getHousingId() {
            return housingId;
        }

        public void setHousingId(String housingId) {
            this.housingId = housingId;
        }

        public String getSuttleKg() {
            return suttleKg;
        }

        public void setSuttleKg(String suttleKg) {
            this.suttleKg = suttleKg;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }

        /**
         * Like the other price getters, this returns the raw string, which may be null or empty if
         * it was stored that way.
         */
        public String getThirdTotalPrice() {
            return thirdTotalPrice;
        }

        public void setThirdTotalPrice(String thirdTotalPrice) {
            this.thirdTotalPrice = thirdTotalPrice;
        }

        public String getDeptPrice() {
            return deptPrice;
        }

        public void setDeptPrice(String deptPrice) {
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

        public String getSecondKg() {
            return secondKg;
        }

        public void setSecondKg(String secondKg) {
            this.secondKg = secondKg;
        }

        public String getAdditionTotalPrice() {
            return additionTotalPrice;
        }

        public void setAdditionTotalPrice(String additionTotalPrice) {
            this.additionTotalPrice = additionTotalPrice;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(String materialsId) {
            this.materialsId = materialsId;
        }

        public String getButcherTaskId() {
            return butcherTaskId;
        }

        /**
         * Like every setter in this record, it stores the reference only and accepts null or an
         * empty string without complaint.
         */
        public void setButcherTaskId(String butcherTaskId) {
            this.butcherTaskId = butcherTaskId;
        }
    }
}
