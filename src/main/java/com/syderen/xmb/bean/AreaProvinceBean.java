/*
 * Holds the province list parsed from a server reply. Each province has a name and an id and may
 * nest city rows from AreaCityBean, which mirrors that class's nesting the other way round.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class AreaProvinceBean implements Serializable {
    private List<AreaProvinceBean.NxmProvinceListBean> nxmProvinceList;

    public List<AreaProvinceBean.NxmProvinceListBean> getNxmProvinceList() {
        return nxmProvinceList;
    }

    public static class NxmProvinceListBean implements Serializable {
        private String name;
        private int id;
        /**
         * A String here, unlike the outer field of the same name, which is a list of rows.
         */
        private String nxmProvinceList;
        private List<AreaCityBean.CityListBean> cityList;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getNxmProvinceList() {
            return nxmProvinceList;
        }

        public List<AreaCityBean.CityListBean> getCityList() {
            return cityList;
        }
    }
}
