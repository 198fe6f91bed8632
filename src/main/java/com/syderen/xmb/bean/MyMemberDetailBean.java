/*
 * Holds one record of a person's trade figures. The outer class wraps a single
 * HerdsmanTradeDataReturnVoBean, which is null until its setter runs. Each accessor reads or
 * writes one field with no conversion or check, so values come back exactly as stored.
 */
package com.syderen.xmb.bean;

public class MyMemberDetailBean {

    /**
     * The field name starts with a capital letter, while JavaBeans property naming derived from
     * the accessors gives herdsmanTradeDataReturnVo. Code that maps by field name and code that
     * maps by property name therefore see different keys.
     */
    private HerdsmanTradeDataReturnVoBean HerdsmanTradeDataReturnVo;

    public HerdsmanTradeDataReturnVoBean getHerdsmanTradeDataReturnVo() {
        return HerdsmanTradeDataReturnVo;
    }

    public void setHerdsmanTradeDataReturnVo(HerdsmanTradeDataReturnVoBean HerdsmanTradeDataReturnVo) {
        this.HerdsmanTradeDataReturnVo = HerdsmanTradeDataReturnVo;
    }

    public static class HerdsmanTradeDataReturnVoBean {

        private String name;
        /**
         * This field is typed as Object, so any value can be stored, and a reader must check the
         * runtime type before using it as a time.
         */
        private Object creatorTime;
        private String telephone;
        /**
         * The value and percentage fields are plain strings with no parsing or format check. Any
         * arithmetic on them needs a parse first, and that parse must handle text that is not a
         * number.
         */
        private String productValue;
        private String tzValue;
        private String tzPer;
        private String productPer;
        private String totalCompleteValue;
        /**
         * This is a primitive int, so it reads 0 until set, and an unset id cannot be told apart
         * from a real id of 0.
         */
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(Object creatorTime) {
            this.creatorTime = creatorTime;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getProductValue() {
            return productValue;
        }

        public void setProductValue(String productValue) {
            this.productValue = productValue;
        }

        public String getTzValue() {
            return tzValue;
        }

        public void setTzValue(String tzValue) {
            this.tzValue = tzValue;
        }

        public String getTzPer() {
            return tzPer;
        }

        public void setTzPer(String tzPer) {
            this.tzPer = tzPer;
        }

        public String getProductPer() {
            return productPer;
        }

        public void setProductPer(String productPer) {
            this.productPer = productPer;
        }

        public String getTotalCompleteValue() {
            return totalCompleteValue;
        }

        public void setTotalCompleteValue(String totalCompleteValue) {
            this.totalCompleteValue = totalCompleteValue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
