/*
 * Parses one purchase check-in under the nxmCPurchaseCheckIn key, with its codes, counts,
 * settlement and order type, an optional sheep order, and several price and subsidy amounts. Most
 * amounts are doubles that read 0.0 when missing. subsidySum is a String, and SheepOrderVo mixes
 * an int, a String and a double, so callers must handle each type as declared.
 * getNxmCPurchaseCheckIn() and getSheepOrderVo() are null when their keys are absent.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class SettleListDetailBean implements Serializable {
    private NxmCPurchaseCheckInBean nxmCPurchaseCheckIn;

    public NxmCPurchaseCheckInBean getNxmCPurchaseCheckIn() {
        return nxmCPurchaseCheckIn;
    }

    public static class NxmCPurchaseCheckInBean implements Serializable {
        private String creatorTime;
        private String checkInCode;
        /**
         * useTzClient, settlement and orderType are int codes with no values defined here; a
         * missing or null value reads 0.
         */
        private int useTzClient;
        private String checkInNums;
        private String companyName;
        private String butcherNums;
        private int settlement;
        private int orderType;
        /**
         * Null when the response has no sheepOrderVo key, so check it before reading its prices.
         */
        private SheepOrderVo sheepOrderVo;
        private double finalPrice;
        private double payedPrice;
        /**
         * A String among double amounts: a JSON 12.5 reads as "12.5", so parse it before adding it
         * to the others.
         */
        private String subsidySum;
        private double govSubsidyPrice;
        private double companySubsidyPrice;
        private double outTotalPrice;
        private double additionTotalPrice;
        private double extrasPrice;

        public String getCreatorTime() {
            return creatorTime;
        }

        public String getCheckInCode() {
            return checkInCode;
        }

        public int getUseTzClient() {
            return useTzClient;
        }

        public String getCheckInNums() {
            return checkInNums;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getButcherNums() {
            return butcherNums;
        }

        public int getSettlement() {
            return settlement;
        }

        public int getOrderType() {
            return orderType;
        }

        public SheepOrderVo getSheepOrderVo() {
            return sheepOrderVo;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public double getPayedPrice() {
            return payedPrice;
        }

        public String getSubsidySum() {
            return subsidySum;
        }

        public double getGovSubsidyPrice() {
            return govSubsidyPrice;
        }

        public double getCompanySubsidyPrice() {
            return companySubsidyPrice;
        }

        public double getOutTotalPrice() {
            return outTotalPrice;
        }

        public double getAdditionTotalPrice() {
            return additionTotalPrice;
        }

        public double getExtrasPrice() {
            return extrasPrice;
        }

        public static class SheepOrderVo implements Serializable {
            /**
             * companyPrice is an int, so a JSON value such as 30.5 makes the whole parse fail
             * instead of rounding, while herdsmanPrice accepts decimals.
             */
            private int companyPrice;
            private String nums;
            private double herdsmanPrice;

            public int getCompanyPrice() {
                return companyPrice;
            }

            public String getNums() {
                return nums;
            }

            public double getHerdsmanPrice() {
                return herdsmanPrice;
            }
        }
    }
}
