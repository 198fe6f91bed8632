/*
 * Models a paged reply of treatment records: stautscode and msg sit beside
 * cbLivestockTreatListPage, whose list holds ListBean rows. Each row stores treatment date, type,
 * three separate reason fields, name, treatment result, creator and id, all but id as Strings.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch07ListBean implements Serializable {
    /**
     * 0 when missing or null in the reply.
     */
    private int stautscode;
    private String msg;
    private CbLivestockTreatListPageBean cbLivestockTreatListPage;

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public CbLivestockTreatListPageBean getCbLivestockTreatListPage() {
        return cbLivestockTreatListPage;
    }

    public static class CbLivestockTreatListPageBean implements Serializable {
        private List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> list;

        public List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String treatDate;
            /**
             * Text, not a number; whatever the server sends is stored unchanged.
             */
            private String type;
            /**
             * Three fixed reason fields rather than a list, so any extra reason keys in a reply
             * are ignored and missing ones stay null.
             */
            private String reason1;
            private String reason2;
            private String reason3;
            private String name;
            private String treatResult;
            private String creatorName;
            private String creatorTime;
            private int id;

            /**
             * Needed explicitly once the nine-argument constructor exists. It leaves every field
             * null and id 0.
             */
            public ListBean() {
            }

            /**
             * Arguments must follow field order: treatDate, type, reason1, reason2, reason3, name,
             * treatResult, creatorName, creatorTime. Since all are Strings, a misordered call
             * still compiles. id is not set.
             */
            public ListBean(String treatDate, String type, String reason1, String reason2, String reason3, String name, String treatResult, String creatorName, String creatorTime) {
                this.treatDate = treatDate;
                this.type = type;
                this.reason1 = reason1;
                this.reason2 = reason2;
                this.reason3 = reason3;
                this.name = name;
                this.treatResult = treatResult;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getTreatDate() {
                return treatDate;
            }

            public String getType() {
                return type;
            }

            public String getReason1() {
                return reason1;
            }

            public String getReason2() {
                return reason2;
            }

            public String getReason3() {
                return reason3;
            }

            public String getName() {
                return name;
            }

            public String getTreatResult() {
                return treatResult;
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
