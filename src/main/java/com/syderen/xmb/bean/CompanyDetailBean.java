/*
 * Wraps one company record, NxmCompanyVo, in a single outer field, so getNxmCompanyVo() returns
 * null when the reply lacks that key. The record carries a name, the userId, a logo, descriptive
 * text, size figures and four license image fields. Both classes implement Serializable, so the
 * record can go through Java serialization as a whole.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CompanyDetailBean implements Serializable {
    private NxmCompanyVo nxmCompanyVo;

    public NxmCompanyVo getNxmCompanyVo() {
        return nxmCompanyVo;
    }

    public static class NxmCompanyVo implements Serializable {
        private String companyName;
        private int userId;
        private String logoImageUrl;
        private String legalPerson;
        private String business;
        /**
         * empNum, annualTurnover and asset are Strings. They are shown as sent and must be parsed
         * before any arithmetic.
         */
        private String empNum;
        private String annualTurnover;
        private String asset;
        private String companyAddress;
        private String description;
        /**
         * The four license image fields are independent Strings, and any of them may be null when
         * its key is missing.
         */
        private String threeLicenseImage;
        private String managementLicenseImage;
        private String productionLicenseImage;
        private String hygieneLicenseImage;

        public String getCompanyName() {
            return companyName;
        }

        public int getUserId() {
            return userId;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getBusiness() {
            return business;
        }

        public String getEmpNum() {
            return empNum;
        }

        public String getAnnualTurnover() {
            return annualTurnover;
        }

        public String getAsset() {
            return asset;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getDescription() {
            return description;
        }

        public String getThreeLicenseImage() {
            return threeLicenseImage;
        }

        public String getManagementLicenseImage() {
            return managementLicenseImage;
        }

        public String getProductionLicenseImage() {
            return productionLicenseImage;
        }

        public String getHygieneLicenseImage() {
            return hygieneLicenseImage;
        }
    }
}
