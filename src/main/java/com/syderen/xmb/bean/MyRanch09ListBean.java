/*
 * Models a paged reply of abortion records: stautscode and msg report the outcome, and
 * cbLivestockAbortionListPage holds ListBean rows of date, description, creator and id. The
 * wrapper and rows are static Serializable nested classes, so the full tree can be written with
 * Java serialization.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch09ListBean implements Serializable {
    /**
     * Stays 0 if the reply omits it, the same as an explicit 0.
     */
    private int stautscode;
    private String msg;
    private CbLivestockAbortionListPageBean cbLivestockAbortionListPage;

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public CbLivestockAbortionListPageBean getCbLivestockAbortionListPage() {
        return cbLivestockAbortionListPage;
    }

    public static class CbLivestockAbortionListPageBean implements Serializable {
        /**
         * Null when missing, so check it before iterating; the getter returns it directly.
         */
        private List<MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean> list;

        public List<MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String abortionDate;
            private String description;
            private String creatorName;
            private String creatorTime;
            private int id;

            public ListBean() {
            }

            /**
             * Takes four Strings in the order abortionDate, description, creatorName, creatorTime.
             * id is not a parameter and stays 0.
             */
            public ListBean(String abortionDate, String description, String creatorName, String creatorTime) {
                this.abortionDate = abortionDate;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getAbortionDate() {
                return abortionDate;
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
