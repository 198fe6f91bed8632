/*
 * Models a paged reply of quarantine records: cbLivestockQuarantineListPage contains a list of
 * ListBean rows, each with quarantine date, name, description, creator name, creation time and id.
 * The shape matches MyRanch02ListBean field for field except the date key, so both parse the same
 * way under different JSON names.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch06ListBean implements Serializable {
    private CbLivestockQuarantineListPageBean cbLivestockQuarantineListPage;

    public CbLivestockQuarantineListPageBean getCbLivestockQuarantineListPage() {
        return cbLivestockQuarantineListPage;
    }

    public static class CbLivestockQuarantineListPageBean implements Serializable {
        /**
         * Null when absent; callers iterate the returned reference itself.
         */
        private List<MyRanch06ListBean.CbLivestockQuarantineListPageBean.ListBean> list;

        public List<MyRanch06ListBean.CbLivestockQuarantineListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String quarantineDate;
            private String name;
            private String description;
            private String creatorName;
            private String creatorTime;
            /**
             * Only Gson sets it, from the reply; it has no setter and neither constructor touches
             * it.
             */
            private int id;

            public ListBean() {
            }

            /**
             * Copies its five Strings in order. With id left at 0, such rows cannot be told from
             * each other by id.
             */
            public ListBean(String quarantineDate, String name, String description, String creatorName, String creatorTime) {
                this.quarantineDate = quarantineDate;
                this.name = name;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getQuarantineDate() {
                return quarantineDate;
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
