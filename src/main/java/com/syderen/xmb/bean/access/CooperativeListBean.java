/*
 * Holds a list of places with name, business, contact phone, address, coordinates and distance,
 * nested as data, then nxmSamc, then a list of ListBean. None of these classes implement
 * Serializable, so the tree can be parsed and read but not passed through Java serialization.
 */
package com.syderen.xmb.bean.access;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CooperativeListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NxmSamcBean nxmSamc;

        public NxmSamcBean getNxmSamc() {
            return nxmSamc;
        }

        public static class NxmSamcBean {
            /**
             * The element type is written fully qualified; it is the ListBean nested just below.
             */
            private List<com.syderen.xmb.bean.access.CooperativeListBean.DataBean.NxmSamcBean.ListBean> list;

            public List<com.syderen.xmb.bean.access.CooperativeListBean.DataBean.NxmSamcBean.ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * distance is taken as sent; nothing here computes it from latitude and longitude.
                 */
                private double distance;
                private String address;
                private String business;
                private String contactPhone;
                private String samcName;
                /**
                 * latitude and longitude default to 0.0 when absent. That is a real point, so a
                 * missing value is not obvious from the numbers alone.
                 */
                private double latitude;
                private double longitude;

                public double getDistance() {
                    return distance;
                }

                public String getAddress() {
                    return address;
                }

                public String getBusiness() {
                    return business;
                }

                public String getContactPhone() {
                    return contactPhone;
                }

                public String getSamcName() {
                    return samcName;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }
            }
        }
    }
}
