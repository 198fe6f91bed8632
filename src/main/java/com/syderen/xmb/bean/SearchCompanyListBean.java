/*
 * Parses a company search result nested as companyVoList.list, with each entry holding a logo URL,
 * a name, an address and a numeric id. Every nested class implements Serializable because Java
 * serialization of the outer object walks all of them; a field of a non-Serializable type added
 * anywhere would make serialization throw NotSerializableException.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class SearchCompanyListBean implements Serializable {
    private CompanyVoListBean companyVoList;

    public CompanyVoListBean getCompanyVoList() {
        return companyVoList;
    }

    public static class CompanyVoListBean implements Serializable {
        private List<SearchCompanyListBean.CompanyVoListBean.ListBean> list;

        public List<SearchCompanyListBean.CompanyVoListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String logoImageUrl;
            private String companyName;
            private String companyAddress;
            /**
             * A missing or null id leaves 0, which cannot be told apart from a real id of 0.
             */
            private int id;

            public String getLogoImageUrl() {
                return logoImageUrl;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public int getId() {
                return id;
            }
        }
    }
}
