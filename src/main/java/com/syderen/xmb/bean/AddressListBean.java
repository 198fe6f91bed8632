/*
 * Holds a user's address list as parsed from a server reply: the outer bean wraps a page object
 * whose list holds one row per address. Each row carries the receiver, phone, region names and
 * ids, a status, a create time and a list of product items. A row can be written to a Parcel and
 * rebuilt through CREATOR. Each item turns its discount text into a price multiplier through
 * getDiscountBigDecimal.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class AddressListBean implements Serializable {
    /**
     * Gson leaves this null when the reply has no such key, so check it before calling getList.
     */
    private NxmFUserAddressListPageBean nxmFUserAddressListPage;

    public NxmFUserAddressListPageBean getNxmFUserAddressListPage() {
        return nxmFUserAddressListPage;
    }

    public static class NxmFUserAddressListPageBean implements Serializable {
        private List<AddressListBean.NxmFUserAddressListPageBean.ListBean> list;

        public List<AddressListBean.NxmFUserAddressListPageBean.ListBean> getList() {
            return list;
        }

        /** Parcelable: the address list hands a row to the edit screen as an intent extra. */
        public static class ListBean implements android.os.Parcelable {
            private String receiver;
            private String telephone;
            private String provinceName;
            private String cityName;
            private String address;
            private int id;
            private int provinceId;
            private int cityId;
            /**
             * writeToParcel does not write this list and the Parcel constructor does not read it,
             * so a row rebuilt from a Parcel has infos null.
             */
            private List<InfoBean> infos;
            /**
             * Only status has a setter. Gson or the Parcel constructor sets every other field, and
             * nothing here changes them afterwards.
             */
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

            /**
             * Gson uses this no-arg constructor to create a row. Every field starts as null or 0
             * until the reply fills it.
             */
            public ListBean() {
            }

            /**
             * Reads values in exactly the order writeToParcel writes them: five strings, three
             * ints, status, then createTime. Changing one order without the other shifts every
             * later field into the wrong slot.
             */
            protected ListBean(android.os.Parcel in) {
                receiver = in.readString();
                telephone = in.readString();
                provinceName = in.readString();
                cityName = in.readString();
                address = in.readString();
                id = in.readInt();
                provinceId = in.readInt();
                cityId = in.readInt();
                status = in.readInt();
                createTime = in.readString();
            }

            @Override
            public void writeToParcel(android.os.Parcel dest, int flags) {
                dest.writeString(receiver);
                dest.writeString(telephone);
                dest.writeString(provinceName);
                dest.writeString(cityName);
                dest.writeString(address);
                dest.writeInt(id);
                dest.writeInt(provinceId);
                dest.writeInt(cityId);
                dest.writeInt(status);
                dest.writeString(createTime);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcelable requires this. createFromParcel rebuilds a row from an intent extra, and
             * newArray makes typed arrays of rows.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(android.os.Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * One product line of an address row. check, singlePrice and productNumber are taken
             * from the reply as they are.
             */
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
                    // Worked: "85" gives 85/100 = 0.85, and "7.5" gives 0.075, which rounds half
                    // up to 0.08. Any other text that is not a number makes the BigDecimal
                    // constructor throw NumberFormatException.
                    return new java.math.BigDecimal(discountPercent).divide(new java.math.BigDecimal("100"), 2, java.math.BigDecimal.ROUND_HALF_UP);
                }
            }
        }
    }
}
