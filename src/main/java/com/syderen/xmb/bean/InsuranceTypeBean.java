/*
 * Holds a list of insurance type records, each with an id, a company id, a type name, a file
 * string, creator stamps and an untyped company name. The list is null until set, and the setter
 * stores the caller's reference without copying it.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class InsuranceTypeBean {

    private List<NxmInsuranceTypeListBean> NxmInsuranceTypeList;

    public List<NxmInsuranceTypeListBean> getNxmInsuranceTypeList() {
        return NxmInsuranceTypeList;
    }

    public void setNxmInsuranceTypeList(List<NxmInsuranceTypeListBean> NxmInsuranceTypeList) {
        this.NxmInsuranceTypeList = NxmInsuranceTypeList;
    }

    public static class NxmInsuranceTypeListBean {

        private int id;
        /**
         * The company is an int id while insuranceCompanyName is an Object set separately, so
         * nothing keeps the name matching the id, and the name may be null.
         */
        private int insuranceCompany;
        private String typeName;
        /**
         * Stored as a plain String with no check on its content or format.
         */
        private String insuranceFile;
        private int creatorId;
        private String creatorTime;
        /**
         * Typed Object, so a caller must test for null and check the type before treating it as
         * text.
         */
        private Object insuranceCompanyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsuranceCompany() {
            return insuranceCompany;
        }

        public void setInsuranceCompany(int insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getInsuranceFile() {
            return insuranceFile;
        }

        public void setInsuranceFile(String insuranceFile) {
            this.insuranceFile = insuranceFile;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public Object getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(Object insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }
    }
}
