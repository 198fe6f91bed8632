/*
 * Wraps one nested bean of trade figures whose values are mostly Strings, with one int count.
 * Nothing here derives any value from another. The complete, not-complete, total and percentage
 * fields are each set independently, so code reading them can't assume they add up. The caller
 * reaches the figures by getting the nested bean first, which is null until its setter has run.
 */
package com.syderen.xmb.bean;

public class IncomeStatisticBean {

    private TradeDataReturnVoBean TradeDataReturnVo;

    public TradeDataReturnVoBean getTradeDataReturnVo() {
        return TradeDataReturnVo;
    }

    public void setTradeDataReturnVo(TradeDataReturnVoBean TradeDataReturnVo) {
        this.TradeDataReturnVo = TradeDataReturnVo;
    }

    /**
     * The figures come in complete and not-complete pairs for two categories and for the total.
     */
    public static class TradeDataReturnVoBean {

        /**
         * totalValue is not computed from the pairs below, so a caller that needs it consistent
         * with them must set it itself.
         */
        private String totalValue;
        private String tzCompleteValue;
        private String tzNoCompleteValue;
        private String productCompleteValue;
        private String productNoCompleteValue;
        private String totalCompleteValue;
        private String totalNoCompleteValue;
        /**
         * nums is the only numeric field; it defaults to 0 when never set.
         */
        private int nums;
        /**
         * The two percentage fields are Strings stored as given; they aren't calculated here from
         * the complete and not-complete values, and any arithmetic on them needs parsing first.
         */
        private String tzPer;
        private String productPer;

        public String getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

        public String getTzCompleteValue() {
            return tzCompleteValue;
        }

        public void setTzCompleteValue(String tzCompleteValue) {
            this.tzCompleteValue = tzCompleteValue;
        }

        public String getTzNoCompleteValue() {
            return tzNoCompleteValue;
        }

        public void setTzNoCompleteValue(String tzNoCompleteValue) {
            this.tzNoCompleteValue = tzNoCompleteValue;
        }

        public String getProductCompleteValue() {
            return productCompleteValue;
        }

        public void setProductCompleteValue(String productCompleteValue) {
            this.productCompleteValue = productCompleteValue;
        }

        public String getProductNoCompleteValue() {
            return productNoCompleteValue;
        }

        public void setProductNoCompleteValue(String productNoCompleteValue) {
            this.productNoCompleteValue = productNoCompleteValue;
        }

        public String getTotalCompleteValue() {
            return totalCompleteValue;
        }

        public void setTotalCompleteValue(String totalCompleteValue) {
            this.totalCompleteValue = totalCompleteValue;
        }

        public String getTotalNoCompleteValue() {
            return totalNoCompleteValue;
        }

        public void setTotalNoCompleteValue(String totalNoCompleteValue) {
            this.totalNoCompleteValue = totalNoCompleteValue;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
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
    }
}
