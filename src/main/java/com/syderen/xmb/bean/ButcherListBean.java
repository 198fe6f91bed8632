/*
 * Holds purchase data for slaughter companies from one server reply: banner images, association
 * purchase rows, check-in data, plan text and associations. Each purchase row gives a date, a
 * count, an id, a company name and a total reslaughter count, with counts and dates as text.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ButcherListBean implements Serializable {
    private List<DataBean> data;
    /**
     * BannerListBean types this same key as a String, but here it holds a wrapper with rows.
     */
    private NxmAssocPurchaseListBean nxmAssocPurchaseList;
    private NxmCPurchaseCheckInListBean nxmCPurchaseCheckInList;
    private String nxmCPurChasePlanList;
    private List<NxmAssocBean> nxmAssocList;

    public List<DataBean> getData() {
        return data;
    }

    public NxmAssocPurchaseListBean getNxmAssocPurchaseList() {
        return nxmAssocPurchaseList;
    }

    public NxmCPurchaseCheckInListBean getNxmCPurchaseCheckInList() {
        return nxmCPurchaseCheckInList;
    }

    public String getNxmCPurChasePlanList() {
        return nxmCPurChasePlanList;
    }

    public List<NxmAssocBean> getNxmAssocList() {
        return nxmAssocList;
    }

    public static class NxmAssocPurchaseListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * The date is text in whatever format the server sends, and nothing here parses it.
             */
            private String purchaseDate;
            /**
             * Kept as text, so sorting these strings puts "10" before "9"; parse them first to get
             * numeric order.
             */
            private String purchaseNums;
            private int id;
            private String companyName;
            private String totalReslaughterNums;

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public String getPurchaseNums() {
                return purchaseNums;
            }

            public int getId() {
                return id;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getTotalReslaughterNums() {
                return totalReslaughterNums;
            }
        }
    }

    public static class DataBean implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }

    public static class NxmCPurchaseCheckInListBean implements Serializable {
        /**
         * A String, so the parser never splits this check-in data into rows.
         */
        private String list;

        public String getList() {
            return list;
        }
    }

    /**
     * Has the same shape as BannerListBean.NxmAssocBean but is a separate type.
     */
    public static class NxmAssocBean implements Serializable {
        private String assocName;
        private String assocIntroduce;

        public String getAssocName() {
            return assocName;
        }

        public String getAssocIntroduce() {
            return assocIntroduce;
        }
    }
}
