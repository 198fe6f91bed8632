/*
 * Holds a list of car specifications parsed from JSON, reached as
 * getNxmCarSpecificationsList().getList(). Each entry pairs a specifications label with its int
 * id.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CarTypeBean {
    private NxmCarSpecificationsListBean nxmCarSpecificationsList;

    public NxmCarSpecificationsListBean getNxmCarSpecificationsList() {
        return nxmCarSpecificationsList;
    }

    public static class NxmCarSpecificationsListBean {
        /**
         * Null if the JSON lacks list. Each entry's id is 0 when its key is missing.
         */
        private List<CarTypeBean.NxmCarSpecificationsListBean.ListBean> list;

        public List<CarTypeBean.NxmCarSpecificationsListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String specifications;
            private int id;

            public String getSpecifications() {
                return specifications;
            }

            public int getId() {
                return id;
            }
        }
    }
}
