package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class AddressListBean implements Serializable {
    private NxmFUserAddressListPageBean nxmFUserAddressListPage;

    public NxmFUserAddressListPageBean getNxmFUserAddressListPage() {
        return nxmFUserAddressListPage;
    }

    public static class NxmFUserAddressListPageBean implements Serializable {
        private List<AddressListBean.NxmFUserAddressListPageBean.ListBean> list;

        public List<AddressListBean.NxmFUserAddressListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String receiver;
            private String telephone;
            private String provinceName;
            private String cityName;
            private String address;
            private int id;
            private int provinceId;
            private int cityId;
            private List<InfoBean> infos;
            private int status;
            private String createTime;

            public String getReceiver() {
                return receiver;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getAddress() {
                return address;
            }

            public int getId() {
                return id;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public List<InfoBean> getInfos() {
                return infos;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public static class InfoBean implements Serializable {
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
                    return new java.math.BigDecimal(discountPercent).divide(new java.math.BigDecimal("100"), 2, java.math.BigDecimal.ROUND_HALF_UP);
                }
            }
        }
    }
}
