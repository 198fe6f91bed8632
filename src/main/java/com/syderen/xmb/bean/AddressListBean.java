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
            private String id;
            private String provinceId;
            private String cityId;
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

            public String getId() {
                return id;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getCityId() {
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
