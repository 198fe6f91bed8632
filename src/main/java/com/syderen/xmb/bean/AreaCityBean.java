/*
 * Holds a city list parsed from a server reply. Each city has a name and an id and may nest
 * province rows of AreaProvinceBean, whose rows in turn nest city rows of this class.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class AreaCityBean implements Serializable {
    private List<AreaCityBean.CityListBean> cityList;

    public List<AreaCityBean.CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean implements Serializable {
        private String name;
        private int id;
        private List<AreaProvinceBean.NxmProvinceListBean> nxmProvinceList;
        /**
         * Shares its key name with the outer list but is typed String here, so inside a city row
         * it is read as text, not as rows.
         */
        private String cityList;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public List<AreaProvinceBean.NxmProvinceListBean> getNxmProvinceList() {
            return nxmProvinceList;
        }

        public String getCityList() {
            return cityList;
        }
    }
}
