/*
 * Holds one record's detail as parsed from the server's JSON, split into up to three sub-objects.
 * Each is filled only when its key is present, so any getter on the outer object may return null
 * and callers must check before reading fields. HerdsmanTradeDataReturnVo carries every value as a
 * string, while the other two mix strings with double and int fields. There are no setters: Gson
 * writes the private fields by reflection, so each field name must match its JSON key exactly.
 * Unlike most beans in this package, it does not implement Serializable.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class RecordSZDetailBean {
    /**
     * Null when the response has no herdsmanTradeDataReturnVo key or sends null for it; the same
     * holds for the two fields below.
     */
    private HerdsmanTradeDataReturnVo herdsmanTradeDataReturnVo;
    private NxmCPurchaseCheckInVo nxmCPurchaseCheckInVo;
    private NxmOrderVo nxmOrderVo;

    public HerdsmanTradeDataReturnVo getHerdsmanTradeDataReturnVo() {
        return herdsmanTradeDataReturnVo;
    }

    public NxmCPurchaseCheckInVo getNxmCPurchaseCheckInVo() {
        return nxmCPurchaseCheckInVo;
    }

    public NxmOrderVo getNxmOrderVo() {
        return nxmOrderVo;
    }

    /**
     * Every field is a String, so numeric values keep the text the server sent: a JSON number
     * 12.50 reads as "12.50", and callers must parse it before doing arithmetic.
     */
    public static class HerdsmanTradeDataReturnVo {
        private String telephone;
        private String name;
        private String creatorTime;
        private String productValue;
        private String tzValue;
        private String productPer;
        private String tzPer;
        private String totalCompleteValue;

        public String getTelephone() {
            return telephone;
        }

        public String getName() {
            return name;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public String getProductValue() {
            return productValue;
        }

        public String getTzValue() {
            return tzValue;
        }

        public String getProductPer() {
            return productPer;
        }

        public String getTzPer() {
            return tzPer;
        }

        public String getTotalCompleteValue() {
            return totalCompleteValue;
        }
    }

    public static class NxmCPurchaseCheckInVo {
        private String herdsmanName;
        private String ctsPhone;
        private String creatorTime;
        private String companyName;
        private String checkInNums;
        /**
         * The double fields need a numeric JSON value or a numeric string. A missing or null value
         * leaves 0.0, which callers cannot tell apart from a real zero.
         */
        private double totalPrice;
        private double sheepFinalPrice;
        private double additionTotalPrice;
        private double finalPrice;
        private String productPer;
        private String tzPer;
        private String totalValue;
        /**
         * No codes are defined here; a missing or null value reads 0.
         */
        private int serviceSettlementStatus;

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public String getCtsPhone() {
            return ctsPhone;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCheckInNums() {
            return checkInNums;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getSheepFinalPrice() {
            return sheepFinalPrice;
        }

        public double getAdditionTotalPrice() {
            return additionTotalPrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public String getProductPer() {
            return productPer;
        }

        public String getTzPer() {
            return tzPer;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public int getServiceSettlementStatus() {
            return serviceSettlementStatus;
        }
    }

    /**
     * Carries the same kind of data as NxmCPurchaseCheckInVo but under different keys, such as
     * buyerName and createTime instead of herdsmanName and creatorTime, so the two types cannot
     * share a reader.
     */
    public static class NxmOrderVo {
        private String buyerName;
        private String buyerTelephone;
        private String createTime;
        private double finalPrice;
        private String productPer;
        private String totalValue;
        private int serviceSettlementStatus;

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerTelephone() {
            return buyerTelephone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public String getProductPer() {
            return productPer;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public int getServiceSettlementStatus() {
            return serviceSettlementStatus;
        }
    }
}
