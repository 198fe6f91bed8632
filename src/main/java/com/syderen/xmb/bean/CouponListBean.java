/*
 * Maps a paged coupon reply and also holds client state. Through setters the app can overwrite the
 * page, its list and every item field, and selectId records a selection. Each coupon item may
 * carry infos, a list of InfoBean entries. Each InfoBean has a check flag, a unit price, a
 * quantity and a discount, and getDiscountBigDecimal() turns that discount into a multiplier. The
 * whole graph implements Serializable, so edited state travels with it when it is serialized.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CouponListBean implements Serializable {
    private CbCouponHerdsmanOwnListPageBean cbCouponHerdsmanOwnListPage;
    /**
     * Gson builds this class through its no-argument constructor, so the initializer runs.
     * selectId stays -1 unless the JSON carries selectId or setSelectId is called.
     */
    private int selectId = -1;

    public CbCouponHerdsmanOwnListPageBean getCbCouponHerdsmanOwnListPage() {
        return cbCouponHerdsmanOwnListPage;
    }

    public void setCbCouponHerdsmanOwnListPage(CbCouponHerdsmanOwnListPageBean cbCouponHerdsmanOwnListPage) {
        this.cbCouponHerdsmanOwnListPage = cbCouponHerdsmanOwnListPage;
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public static class CbCouponHerdsmanOwnListPageBean implements Serializable {
        /**
         * totalRow is set separately from list, so nothing here keeps it equal to list.size().
         */
        private int totalRow;
        private List<ListBean> list;

        public int getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private int useType;
            private int status;
            private String showtitle;
            /**
             * price and limitLowPrice are ints here. A JSON value with a fractional part makes
             * Gson fail with a JsonSyntaxException instead of truncating.
             */
            private int price;
            private int limitLowPrice;
            private String type;
            private String firstTypeName;
            private String productName;
            /**
             * infos has a getter but no setter, unlike the fields above. It changes only through
             * Gson or through edits to the returned list itself.
             */
            private List<InfoBean> infos;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUseType() {
                return useType;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getShowtitle() {
                return showtitle;
            }

            public void setShowtitle(String showtitle) {
                this.showtitle = showtitle;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getLimitLowPrice() {
                return limitLowPrice;
            }

            public void setLimitLowPrice(int limitLowPrice) {
                this.limitLowPrice = limitLowPrice;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFirstTypeName() {
                return firstTypeName;
            }

            public void setFirstTypeName(String firstTypeName) {
                this.firstTypeName = firstTypeName;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public List<InfoBean> getInfos() {
                return infos;
            }

            public static class InfoBean implements Serializable {
                /**
                 * check has no setter, so its value comes only from the JSON and is false when the
                 * key is absent.
                 */
                private boolean check;
                private double singlePrice;
                private double productNumber;
                private String discountPercent; //实际的折扣。0-100  70代表打7折 85代表打8.5折

                public boolean isCheck() {
                    return check;
                }

                public double getSinglePrice() {
                    return singlePrice;
                }

                public double getProductNumber() {
                    return productNumber;
                }

                public java.math.BigDecimal getDiscountBigDecimal() {
                    // Price multiplier from discountPercent, as the shop's discount beans work it out: null, "0"
                    // and "null" mean no discount (1); else percent / 100, 2 dp half up.
                    if (discountPercent == null || "0".equals(discountPercent) || "null".equals(discountPercent)) {
                        return new java.math.BigDecimal("1");
                    }
                    // Worked examples: "70" gives 0.70 and "85" gives 0.85, while "7.5" gives
                    // 0.075, rounded half up to 0.08. Only the exact text "0" counts as no
                    // discount, so "0.0" or "00" reach the division and give 0.00. Text that is
                    // not a decimal number makes the BigDecimal constructor throw
                    // NumberFormatException.
                    return new java.math.BigDecimal(discountPercent).divide(new java.math.BigDecimal("100"), 2, java.math.BigDecimal.ROUND_HALF_UP);
                }
            }
        }
    }
}
