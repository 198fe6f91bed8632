/*
 * Models a paged reply whose records sit two levels down: cbLivestockSeparateListPage, then its
 * list of ListBean rows with date, name, description, creator and id. Every nested class is static
 * and Serializable too, so the whole tree can go through Java serialization. A single
 * non-serializable member would make writing it throw.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch02ListBean implements Serializable {
    private CbLivestockSeparateListPageBean cbLivestockSeparateListPage;

    public CbLivestockSeparateListPageBean getCbLivestockSeparateListPage() {
        return cbLivestockSeparateListPage;
    }

    public static class CbLivestockSeparateListPageBean implements Serializable {
        /**
         * Null when the key is absent. The getter hands back this same list, so changes made
         * through it show in the bean.
         */
        private List<MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean> list;

        public List<MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String separateDate;
            private String name;
            private String description;
            private String creatorName;
            private String creatorTime;
            private int id;

            public ListBean() {
            }

            /**
             * Fills the displayed fields only. id is not a parameter and stays 0, so rows built
             * here cannot be told apart by id.
             */
            public ListBean(String separateDate, String name, String description, String creatorName, String creatorTime) {
                this.separateDate = separateDate;
                this.name = name;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getSeparateDate() {
                return separateDate;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public int getId() {
                return id;
            }
        }
    }
}
