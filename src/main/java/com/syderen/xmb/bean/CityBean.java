/*
 * Holds one server reply that Gson fills by field name: a herdsman record, a list of associations
 * and three lists of area entries whose element types come from ProvinceBean, this class and
 * RegionBean. Fields are private with getters only, so nothing but deserialization sets them. A
 * key the reply lacks leaves an object or list null and an int 0. The nested CbBaseGrade2ListBean
 * is the grade-2 entry type that the other beans here also use.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CityBean {
    private NxmHerdsmanBean nxmHerdsman;
    private List<HerdsamInfoBean.NxmAssocListBean> nxmAssocList;
    private List<ProvinceBean.CbBaseGrade1ListBean> cbBaseGrade1List;
    private List<CityBean.CbBaseGrade2ListBean> cbBaseGrade2List;
    /**
     * May be null when the reply has no such key, so check before iterating.
     */
    private List<RegionBean.CbBaseGrade3ListBean> cbBaseGrade3List;

    public NxmHerdsmanBean getNxmHerdsman() {
        return nxmHerdsman;
    }

    public List<HerdsamInfoBean.NxmAssocListBean> getNxmAssocList() {
        return nxmAssocList;
    }

    public List<ProvinceBean.CbBaseGrade1ListBean> getCbBaseGrade1List() {
        return cbBaseGrade1List;
    }

    public List<CityBean.CbBaseGrade2ListBean> getCbBaseGrade2List() {
        return cbBaseGrade2List;
    }

    public List<RegionBean.CbBaseGrade3ListBean> getCbBaseGrade3List() {
        return cbBaseGrade3List;
    }

    /**
     * Serializable, so entries can go into an Intent extra or a Bundle. The id is a String and
     * must be compared with equals.
     */
    public static class CbBaseGrade2ListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * This is its own nested type and is not interchangeable with HerdsamInfoBean.NxmHerdsmanBean,
     * even though the fields match, so a value can't be assigned across them.
     */
    public static class NxmHerdsmanBean {
        private int id;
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
        /**
         * Household counts arrive as strings, so parse them before any arithmetic; an absent key
         * gives null, not zero.
         */
        private String familyPeopleNum;
        private String labourNum;
        private String assocName;

        public int getId() {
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
