/*
 * Holds one insurance order's detail: the order part carries the amount, a status code and the
 * nested holder and vehicle fields, while a separate transaction part carries payment details. The
 * two parts are parsed from separate keys, so either can be null while the other is set, and the
 * order amount and transaction amount are stored apart with nothing here checking that they match.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class InsuranceDetailBean implements Serializable {
    private OrderVo orderVo;
    private TradeTransactionVo tradeTransactionVo;

    public OrderVo getOrderVo() {
        return orderVo;
    }

    public TradeTransactionVo getTradeTransactionVo() {
        return tradeTransactionVo;
    }

    public static class OrderVo implements Serializable {
        private NxmInsuranceCtaciVo nxmInsuranceCtaciVo;
        /**
         * Money is a double, so display code should round or format it, since a double can carry
         * binary rounding such as 0.1 + 0.2 giving 0.30000000000000004.
         */
        private double amount;
        /**
         * status and paymentType are raw int codes; this class gives no names for their values,
         * and a missing key reads as 0.
         */
        private int status;

        public NxmInsuranceCtaciVo getNxmInsuranceCtaciVo() {
            return nxmInsuranceCtaciVo;
        }

        public double getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public static class NxmInsuranceCtaciVo implements Serializable {
            private String insuranceCompanyName;
            private String ownerName;
            private String insuranceTypeName;
            private String ctsPhone;
            private String idcard;
            private String carNo;
            private String engineNo;
            private String brand;
            private String buyDate;
            /**
             * Unlike amount, carPrice and buyDate stay as text exactly as sent.
             */
            private String carPrice;

            public String getInsuranceCompanyName() {
                return insuranceCompanyName;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getInsuranceTypeName() {
                return insuranceTypeName;
            }

            public String getCtsPhone() {
                return ctsPhone;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getEngineNo() {
                return engineNo;
            }

            public String getBrand() {
                return brand;
            }

            public String getBuyDate() {
                return buyDate;
            }

            public String getCarPrice() {
                return carPrice;
            }
        }
    }

    public static class TradeTransactionVo implements Serializable {
        private String orderCode;
        private double transactionAmount;
        private int paymentType;
        private String transactionTime;

        public String getOrderCode() {
            return orderCode;
        }

        public double getTransactionAmount() {
            return transactionAmount;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public String getTransactionTime() {
            return transactionTime;
        }
    }
}
