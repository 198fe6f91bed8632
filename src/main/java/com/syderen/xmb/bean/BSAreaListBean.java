package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class BSAreaListBean implements Serializable {
    private NxmBsbCityListBean nxmBsbCityList;

    public NxmBsbCityListBean getNxmBsbCityList() {
        return nxmBsbCityList;
    }

    public static class NxmBsbCityListBean implements Serializable {
        private String list;

        public String getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int parentCode;
            private String name;
            private String id;
            private String cityCode;

            public int getParentCode() {
                return parentCode;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getCityCode() {
                return cityCode;
            }
        }
    }
}
