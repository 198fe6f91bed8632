/*
 * Parses a name and its cities, each city being a name with a list of area names. A missing list
 * key leaves null, not an empty list.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class RegionalLocationBean {
    /**
     * The nested type shadows this package's own CityBean, so an unqualified CityBean in this
     * class would also mean the nested one.
     */
    private List<RegionalLocationBean.CityBean> city;
    private String name;

    public List<RegionalLocationBean.CityBean> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
