/*
 * Holds a reply that lists nearby insurance companies together with one discount price given as
 * text. Each company row gives its name, phone, address, business text and distance.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class AroundDiscountListBean {
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    private String discountPrice;
    private List<AroundDiscountListBean.NxmInsuranceCompanyListBean> nxmInsuranceCompanyList;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public List<AroundDiscountListBean.NxmInsuranceCompanyListBean> getNxmInsuranceCompanyList() {
        return nxmInsuranceCompanyList;
    }

    public static class NxmInsuranceCompanyListBean {
        private String companyName;
        private String telephone;
        /**
         * Parsed as a number, and a missing key leaves it at 0.
         */
        private double distance;
        private String business;
        private String companyAddress;

        public String getCompanyName() {
            return companyName;
        }

        public String getTelephone() {
            return telephone;
        }

        public double getDistance() {
            return distance;
        }

        public String getBusiness() {
            return business;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }
    }
}
