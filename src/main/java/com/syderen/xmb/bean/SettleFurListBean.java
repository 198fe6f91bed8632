/*
 * Holds a list result made of two top-level int figures, price and nums, and a list of
 * ResultListBean rows. Each row stores its own counts and prices next to stored totals (totalNums,
 * totalHerPrice, totalComPrice). Nothing here sums rows or derives one value from another, so the
 * top-level figures and row totals agree only as far as the data that filled them does. Several
 * row fields are typed Object and need a type check before use.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class SettleFurListBean {

    /**
     * Both top-level figures read 0 when missing, the same as a real zero.
     */
    private int price;
    private int nums;
    /**
     * Null until set or filled; getResultList returns this same list object, so edits by a caller
     * change the bean.
     */
    private List<ResultListBean> resultList;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested row with state and accessors only, created without an outer instance.
     */
    public static class ResultListBean {

        private String checkInCode;
        private int companyPerValue;
        private String levelName;
        /**
         * Object-typed ids can hold any JSON shape. Under Gson's default handling a number arrives
         * as a Double, for example 7 reads as 7.0, so cast through Number rather than Integer.
         */
        private Object id;
        private Object orderId;
        private Object levelId;
        private int nums;
        private int price;
        /**
         * Unlike price and the other int price fields, totalPrice is Object and may be null, so
         * check it before arithmetic.
         */
        private Object totalPrice;
        private Object checkInId;
        private int herdsmanPrice;
        private int companyPrice;
        private Object perValue;
        private Object creatorName;
        private Object modifyName;
        /**
         * Stored, not derived: changing nums or price leaves totalNums, totalHerPrice and
         * totalComPrice as they were.
         */
        private int totalNums;
        private int totalHerPrice;
        private int totalComPrice;

        public String getCheckInCode() {
            return checkInCode;
        }

        public void setCheckInCode(String checkInCode) {
            this.checkInCode = checkInCode;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getLevelId() {
            return levelId;
        }

        public void setLevelId(Object levelId) {
            this.levelId = levelId;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getCompanyPerValue() {
            return companyPerValue;
        }

        public void setCompanyPerValue(int companyPerValue) {
            this.companyPerValue = companyPerValue;
        }

        public Object getCheckInId() {
            return checkInId;
        }

        public void setCheckInId(Object checkInId) {
            this.checkInId = checkInId;
        }

        public int getHerdsmanPrice() {
            return herdsmanPrice;
        }

        public void setHerdsmanPrice(int herdsmanPrice) {
            this.herdsmanPrice = herdsmanPrice;
        }

        public int getCompanyPrice() {
            return companyPrice;
        }

        public void setCompanyPrice(int companyPrice) {
            this.companyPrice = companyPrice;
        }

        public Object getPerValue() {
            return perValue;
        }

        public void setPerValue(Object perValue) {
            this.perValue = perValue;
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

        public int getTotalNums() {
            return totalNums;
        }

        public void setTotalNums(int totalNums) {
            this.totalNums = totalNums;
        }

        public int getTotalHerPrice() {
            return totalHerPrice;
        }

        public void setTotalHerPrice(int totalHerPrice) {
            this.totalHerPrice = totalHerPrice;
        }

        public int getTotalComPrice() {
            return totalComPrice;
        }

        public void setTotalComPrice(int totalComPrice) {
            this.totalComPrice = totalComPrice;
        }
    }
}
