/*
 * Holds a city list parsed from a server reply and wrapped one level down in nxmBsbCityList. Each
 * row has a name, an id, its own city code and a parent code.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class BSAreaListBean implements Serializable {
    private NxmBsbCityListBean nxmBsbCityList;

    public NxmBsbCityListBean getNxmBsbCityList() {
        return nxmBsbCityList;
    }

    public static class NxmBsbCityListBean implements Serializable {
        private List<BSAreaListBean.NxmBsbCityListBean.ListBean> list;

        public List<BSAreaListBean.NxmBsbCityListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Parsed as ints, so a missing key reads as 0 and cannot be told apart from a real 0.
             */
            private int parentCode;
            private String name;
            private int id;
            private int cityCode;

            public int getParentCode() {
                return parentCode;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public int getCityCode() {
                return cityCode;
            }
        }
    }
}
