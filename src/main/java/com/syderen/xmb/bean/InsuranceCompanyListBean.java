/*
 * Carries the two option lists for an insurance form, companies and types, each entry pairing a
 * display name with an int id; Gson fills them and leaves either list null when its key is
 * missing.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class InsuranceCompanyListBean {
    private List<NxmInsuranceCompanyBean> nxmInsuranceCompanyList;
    private List<NxmInsuranceTypeBean> nxmInsuranceTypeList;

    public List<NxmInsuranceCompanyBean> getNxmInsuranceCompanyList() {
        return nxmInsuranceCompanyList;
    }

    public List<NxmInsuranceTypeBean> getNxmInsuranceTypeList() {
        return nxmInsuranceTypeList;
    }

    public static class NxmInsuranceCompanyBean {
        private String companyName;
        /**
         * The id stays 0 when absent, so 0 cannot be told apart from a missing value.
         */
        private int id;

        public String getCompanyName() {
            return companyName;
        }

        public int getId() {
            return id;
        }
    }

    public static class NxmInsuranceTypeBean {
        private String typeName;
        private int id;

        public String getTypeName() {
            return typeName;
        }

        public int getId() {
            return id;
        }
    }
}
