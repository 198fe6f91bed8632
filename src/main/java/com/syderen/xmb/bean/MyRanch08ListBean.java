/*
 * Models a paged reply of calving records: cbLivestockCalvingListPage holds a list of ListBean
 * rows with age, calving date, interval days, empty days, description, creator and id. There are
 * no status fields here, so Gson ignores a stautscode or msg if the reply sends one.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch08ListBean implements Serializable {
    private CbLivestockCalvingListPageBean cbLivestockCalvingListPage;

    public CbLivestockCalvingListPageBean getCbLivestockCalvingListPage() {
        return cbLivestockCalvingListPage;
    }

    public static class CbLivestockCalvingListPageBean implements Serializable {
        /**
         * Null when absent; the same instance is returned on each call.
         */
        private List<MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean> list;

        public List<MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String age;
            private String calvingDate;
            /**
             * intervalday and emptyday are day counts held as Strings, so comparing or summing
             * them needs parsing, and a blank or null value must be handled first.
             */
            private String intervalday;
            private String emptyday;
            private String description;
            private String creatorName;
            private String creatorTime;
            private int id;

            public ListBean() {
            }

            /**
             * Builds a row from seven Strings in field order. It computes nothing, so intervalday
             * and emptyday are stored as given, and id stays 0.
             */
            public ListBean(String age, String calvingDate, String intervalday, String emptyday, String description, String creatorName, String creatorTime) {
                this.age = age;
                this.calvingDate = calvingDate;
                this.intervalday = intervalday;
                this.emptyday = emptyday;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getAge() {
                return age;
            }

            public String getCalvingDate() {
                return calvingDate;
            }

            public String getIntervalday() {
                return intervalday;
            }

            public String getEmptyday() {
                return emptyday;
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
