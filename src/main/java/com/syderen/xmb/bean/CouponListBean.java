package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CouponListBean implements Serializable {
    private String cbCouponHerdsmanOwnListPage;
    private String selectId;

    public String getCbCouponHerdsmanOwnListPage() {
        return cbCouponHerdsmanOwnListPage;
    }

    public void setCbCouponHerdsmanOwnListPage(String cbCouponHerdsmanOwnListPage) {
        this.cbCouponHerdsmanOwnListPage = cbCouponHerdsmanOwnListPage;
    }

    public String getSelectId() {
        return selectId;
    }

    public static class CbCouponHerdsmanOwnListPageBean implements Serializable {
        private String totalRow;
        private List<AddressListBean.NxmFUserAddressListPageBean.ListBean> list;

        public String getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(String totalRow) {
            this.totalRow = totalRow;
        }

        public List<AddressListBean.NxmFUserAddressListPageBean.ListBean> getList() {
            return list;
        }

        public void setList(List<AddressListBean.NxmFUserAddressListPageBean.ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private int useType;
            private int status;
            private String showtitle;
            private double price;
            private double limitLowPrice;
            private String type;
            private String firstTypeName;
            private String productName;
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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getLimitLowPrice() {
                return limitLowPrice;
            }

            public void setLimitLowPrice(double limitLowPrice) {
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
                private boolean check;
                private double singlePrice;
                private double productNumber;
                private double discountBigDecimal;

                public boolean isCheck() {
                    return check;
                }

                public double getSinglePrice() {
                    return singlePrice;
                }

                public double getProductNumber() {
                    return productNumber;
                }

                public double getDiscountBigDecimal() {
                    return discountBigDecimal;
                }
            }
        }
    }
}
