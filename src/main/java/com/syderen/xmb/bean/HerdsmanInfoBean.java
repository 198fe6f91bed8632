/*
 * Holds the fullest herdsman reply that Gson fills by field name: account id, name and phone, a
 * document record, a balance block, a herdsman record with area and association ids, a dictionary
 * entry, and the same association and three area lists as CityBean and HerdsamInfoBean. The outer
 * class and all four nested types it declares are Serializable. There are getters only, so values
 * come from deserialization alone. Absent keys give null for objects, lists and strings and 0 for
 * ints.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class HerdsmanInfoBean implements Serializable {
    /**
     * An absent id reads as 0 here, unlike SPConfig.USER_ID, whose unset value is -1.
     */
    private int id;
    private String name;
    private String phone;
    private CenterDataVo centerDataVo;
    private BodyjsonBean bodyjson;
    private NxmHerdsmanBean nxmHerdsman;
    private CbBaseDictVo cbBaseDictVo;
    /**
     * Association choices; each element's int id is of the same type as NxmHerdsmanBean.assocId.
     */
    private List<HerdsamInfoBean.NxmAssocListBean> nxmAssocList;
    private List<ProvinceBean.CbBaseGrade1ListBean> cbBaseGrade1List;
    /**
     * Grade-2 entries carry a String id, the same type as the String area ids in NxmHerdsmanBean,
     * so matching is done with equals.
     */
    private List<CityBean.CbBaseGrade2ListBean> cbBaseGrade2List;
    private List<RegionBean.CbBaseGrade3ListBean> cbBaseGrade3List;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public CenterDataVo getCenterDataVo() {
        return centerDataVo;
    }

    public BodyjsonBean getBodyjson() {
        return bodyjson;
    }

    public NxmHerdsmanBean getNxmHerdsman() {
        return nxmHerdsman;
    }

    public CbBaseDictVo getCbBaseDictVo() {
        return cbBaseDictVo;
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
     * The document name, two codes and a phone, all kept as strings exactly as sent.
     */
    public static class CenterDataVo implements Serializable {
        private String documentName;
        private String documentCode;
        private String documentCode2;
        private String phone;

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentCode() {
            return documentCode;
        }

        public String getDocumentCode2() {
            return documentCode2;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * The balance and the sub-account number both come as strings, so parse the balance before
     * comparing or summing.
     */
    public static class BodyjsonBean implements Serializable {
        private String useBalance;
        private String subAcctNo;

        public String getUseBalance() {
            return useBalance;
        }

        public String getSubAcctNo() {
            return subAcctNo;
        }
    }

    /**
     * Has the fields of the other two herdsman records plus provinceId, cityId and countyId as
     * strings and assocId as an int, alongside provinceName, cityName, countyName and assocName.
     */
    public static class NxmHerdsmanBean implements Serializable {
        private int id;
        /**
         * A String, so compare area ids with equals, not ==.
         */
        private String provinceId;
        private String cityId;
        private String countyId;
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
        /**
         * An int, so an absent key reads as 0 rather than null; code that must tell "none" from a
         * real id can't rely on null.
         */
        private int assocId;

        public int getId() {
            return id;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCountyId() {
            return countyId;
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

        public int getAssocId() {
            return assocId;
        }
    }

    public static class CbBaseDictVo implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
