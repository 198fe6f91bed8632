package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ProvinceBean {
    private NxmHerdsmanBean nxmHerdsman;
    private String nxmAssocList;
    private String cbBaseGrade1List;
    private String cbBaseGrade2List;
    private String cbBaseGrade3List;

    public NxmHerdsmanBean getNxmHerdsman() {
        return nxmHerdsman;
    }

    public String getNxmAssocList() {
        return nxmAssocList;
    }

    public String getCbBaseGrade1List() {
        return cbBaseGrade1List;
    }

    public String getCbBaseGrade2List() {
        return cbBaseGrade2List;
    }

    public String getCbBaseGrade3List() {
        return cbBaseGrade3List;
    }

    public static class CbBaseGrade1ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class NxmHerdsmanBean {
        private String id;
        private String herdsmanCode;
        private String herdsmanName;
        private String ctsPhone;
        private String wifeName;
        private String wifePhone;
        private String wifeIDCard;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String address;
        private String familyPeopleNum;
        private String labourNum;
        private String assocName;

        public String getId() {
            return id;
        }

        public String getHerdsmanCode() {
            return herdsmanCode;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public String getCtsPhone() {
            return ctsPhone;
        }

        public String getWifeName() {
            return wifeName;
        }

        public String getWifePhone() {
            return wifePhone;
        }

        public String getWifeIDCard() {
            return wifeIDCard;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getAddress() {
            return address;
        }

        public String getFamilyPeopleNum() {
            return familyPeopleNum;
        }

        public String getLabourNum() {
            return labourNum;
        }

        public String getAssocName() {
            return assocName;
        }
    }
}
