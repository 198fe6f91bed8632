/*
 * Models a paged reply of weaning records: cbLivestockWeaningListPage carries a list of ListBean
 * rows, each with weaning date, description, creator name, creation time and id. It mirrors
 * MyRanch09ListBean's row shape but has no stautscode or msg.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch14Listbean implements Serializable {
    private CbLivestockWeaningListPageBean cbLivestockWeaningListPage;

    public CbLivestockWeaningListPageBean getCbLivestockWeaningListPage() {
        return cbLivestockWeaningListPage;
    }

    public static class CbLivestockWeaningListPageBean implements Serializable {
        /**
         * Null when the key is absent; the getter returns the list itself.
         */
        private List<MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean> list;

        public List<MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String weaningDate;
            private String description;
            private String creatorName;
            private String creatorTime;
            /**
             * Filled only from JSON, as no setter exists.
             */
            private int id;

            public ListBean() {
            }

            /**
             * Takes four Strings in field order. id is left at 0 because only Gson assigns it, so
             * rows built in code all share id 0.
             */
            public ListBean(String weaningDate, String description, String creatorName, String creatorTime) {
                this.weaningDate = weaningDate;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getWeaningDate() {
                return weaningDate;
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
