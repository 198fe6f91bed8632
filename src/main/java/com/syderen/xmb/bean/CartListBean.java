/*
 * Holds shopping cart data parsed from JSON: a list of NxmCartListPageBean groups, each with a
 * companyName, its own product fields and a list of InfosBean product lines. Groups and lines
 * carry a check flag and a product number, and the app can change both through setters, so these
 * beans also hold selection and quantity state after parsing. Each of the three nested types turns
 * its discountPercent text into a BigDecimal price multiplier by the same getDiscountBigDecimal
 * rule. All types are Serializable, so a whole cart can be serialized as one object.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CartListBean implements Serializable {
    /**
     * Null when the JSON lacks nxmCartListPage; an empty array gives an empty list.
     */
    private List<CartListBean.NxmCartListPageBean> nxmCartListPage;

    public List<CartListBean.NxmCartListPageBean> getNxmCartListPage() {
        return nxmCartListPage;
    }

    public static class NxmCartListPageBean implements Serializable {
        /**
         * The product lines of this group. setInfos stores the given reference, so the list passed
         * in is shared, not copied.
         */
        private List<CartListBean.NxmCartListPageBean.InfosBean> infos;
        private String companyName;
        /**
         * Stays false after parsing unless the JSON sends true. setCheck changes it in place, so
         * every holder of this object sees the change.
         */
        private boolean check;
        private String imageUrl;
        private String productName;
        /**
         * singlePrice is a double while discountPercent is a String. A discounted price therefore
         * needs getDiscountBigDecimal plus the price turned into a BigDecimal.
         */
        private double singlePrice;
        private String productUnit;
        /**
         * A double here but an int in InfosBean, so amounts moved between the two must be
         * converted; a cast to int drops the fraction, turning 2.5 into 2.
         */
        private double productNumber;
        /**
         * leastNumber and supplyNumber are ints; a missing key leaves 0.
         */
        private int leastNumber;
        private int povertyRelief;
        private String discountPercent;
        private int supplyNumber;
        private int id;
        private int status;
        private int productId;
        private int sellId;

        public List<CartListBean.NxmCartListPageBean.InfosBean> getInfos() {
            return infos;
        }

        public void setInfos(List<CartListBean.NxmCartListPageBean.InfosBean> infos) {
            this.infos = infos;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public double getSinglePrice() {
            return singlePrice;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public double getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(double productNumber) {
            this.productNumber = productNumber;
        }

        public int getLeastNumber() {
            return leastNumber;
        }

        public int getPovertyRelief() {
            return povertyRelief;
        }

        public String getDiscountPercent() {
            return discountPercent;
        }

        public java.math.BigDecimal getDiscountBigDecimal() {
            // Price multiplier from discountPercent, as the shop's discount beans work it out: null, "0"
            // and "null" mean no discount (1); else percent / 100, 2 dp half up.
            if (discountPercent == null || "0".equals(discountPercent) || "null".equals(discountPercent)) {
                // A new BigDecimal of 1 on every call, so multiplying a price by it leaves the
                // value unchanged.
                return new java.math.BigDecimal("1");
            }
            // Worked example: "85" gives 0.85, and "87.5" gives 0.875, rounded half up to 0.88.
            // The result always has scale 2 on this path but scale 0 on the path above. So "100"
            // yields 1.00, which BigDecimal.equals treats as different from the 1 returned for
            // null, while compareTo treats them as equal. Text that is not a decimal number, for
            // example with a % sign, makes the constructor throw NumberFormatException.
            return new java.math.BigDecimal(discountPercent).divide(new java.math.BigDecimal("100"), 2, java.math.BigDecimal.ROUND_HALF_UP);
        }

        public int getSupplyNumber() {
            return supplyNumber;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getProductId() {
            return productId;
        }

        public int getSellId() {
            return sellId;
        }

        /**
         * One product line in a group. It repeats the group's product fields and adds its own id,
         * productId, buyerId and express settings, most with setters.
         */
        public static class InfosBean implements Serializable {
            private String imageUrl;
            private String productName;
            private double singlePrice;
            private String productUnit;
            /**
             * An int here, unlike the group's double productNumber; a missing key reads as 0.
             */
            private int productNumber;
            private int leastNumber;
            private int povertyRelief;
            private String discountPercent;
            private int sellId;
            /**
             * Shares its name with the top-level list but holds plain Strings, not groups.
             */
            private List<String> nxmCartListPage;
            private boolean check;
            private int id;
            private int productId;
            private int buyerId;
            private int supplyNumber;
            /**
             * expressFormat, expressMinLimit and expressUnitName have getters only, so they keep
             * whatever parsing put in them.
             */
            private int expressFormat;
            private int expressMinLimit;
            private String expressUnitName;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public double getSinglePrice() {
                return singlePrice;
            }

            public void setSinglePrice(double singlePrice) {
                this.singlePrice = singlePrice;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public void setProductUnit(String productUnit) {
                this.productUnit = productUnit;
            }

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public int getLeastNumber() {
                return leastNumber;
            }

            public void setLeastNumber(int leastNumber) {
                this.leastNumber = leastNumber;
            }

            public int getPovertyRelief() {
                return povertyRelief;
            }

            public void setPovertyRelief(int povertyRelief) {
                this.povertyRelief = povertyRelief;
            }

            public String getDiscountPercent() {
                return discountPercent;
            }

            /**
             * Uses the same rule as the group's copy. For example, "70" gives 0.70 and "5" gives
             * 0.05. The three copies are identical, so one text yields the same multiplier in
             * every bean.
             */
            public java.math.BigDecimal getDiscountBigDecimal() {
                // Price multiplier from discountPercent, as the shop's discount beans work it out: null, "0"
                // and "null" mean no discount (1); else percent / 100, 2 dp half up.
                if (discountPercent == null || "0".equals(discountPercent) || "null".equals(discountPercent)) {
                    return new java.math.BigDecimal("1");
                }
                return new java.math.BigDecimal(discountPercent).divide(new java.math.BigDecimal("100"), 2, java.math.BigDecimal.ROUND_HALF_UP);
            }

            public int getSellId() {
                return sellId;
            }

            public void setSellId(int sellId) {
                this.sellId = sellId;
            }

            public List<String> getNxmCartListPage() {
                return nxmCartListPage;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getBuyerId() {
                return buyerId;
            }

            public void setBuyerId(int buyerId) {
                this.buyerId = buyerId;
            }

            public int getSupplyNumber() {
                return supplyNumber;
            }

            public void setSupplyNumber(int supplyNumber) {
                this.supplyNumber = supplyNumber;
            }

            public int getExpressFormat() {
                return expressFormat;
            }

            public int getExpressMinLimit() {
                return expressMinLimit;
            }

            public String getExpressUnitName() {
                return expressUnitName;
            }
        }

        /**
         * A smaller line type with productId as a String and productNumber as a double. Only
         * productNumber and check have setters.
         */
        public static class InfoBean implements Serializable {
            private String productId;
            private double productNumber;
            private boolean check;
            private int id;
            private double singlePrice;
            /**
             * Stored as text, not a number, so getDiscountBigDecimal parses it again on each call.
             */
            private String discountPercent; //实际的折扣。0-100  70代表打7折 85代表打8.5折

            public String getProductId() {
                return productId;
            }

            public double getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(double productNumber) {
                this.productNumber = productNumber;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getId() {
                return id;
            }

            public double getSinglePrice() {
                return singlePrice;
            }

            /**
             * Uses the same rule again. For example, "100" gives 1.00 and "0" gives 1, and both
             * leave a price's value unchanged.
             */
            public java.math.BigDecimal getDiscountBigDecimal() {
                // Price multiplier from discountPercent, as the shop's discount beans work it out: null, "0"
                // and "null" mean no discount (1); else percent / 100, 2 dp half up.
                if (discountPercent == null || "0".equals(discountPercent) || "null".equals(discountPercent)) {
                    return new java.math.BigDecimal("1");
                }
                return new java.math.BigDecimal(discountPercent).divide(new java.math.BigDecimal("100"), 2, java.math.BigDecimal.ROUND_HALF_UP);
            }
        }
    }
}
