/*
 * Models a paged reply of pregnancy records: cbLivestockPregnantListPage carries a list of
 * ListBean rows with age, pregnancy date, expected birth date, gestation days, description,
 * creator and id. The wrapper and rows are static nested Serializable classes, so the tree can be
 * serialized without an outer instance.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch04ListBean implements Serializable {
    private CbLivestockPregnantListPageBean cbLivestockPregnantListPage;

    public CbLivestockPregnantListPageBean getCbLivestockPregnantListPage() {
        return cbLivestockPregnantListPage;
    }

    public static class CbLivestockPregnantListPageBean implements Serializable {
        /**
         * Null if the key is missing, so callers must check before iterating.
         */
        private List<MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean> list;

        public List<MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String age;
            private String pregnantDate;
            private String expectedBirthDate;
            /**
             * A day count held as a String. Arithmetic on it needs parsing first, and the value is
             * whatever text the server sent.
             */
            private String gestationDay;
            private String description;
            private String creatorName;
            private String creatorTime;
            private int id;

            public ListBean() {
            }

            /**
             * Builds a row from seven Strings in the order age, pregnantDate, expectedBirthDate,
             * gestationDay, description, creatorName, creatorTime. Nothing is derived, so
             * expectedBirthDate is not computed from pregnantDate here, and id stays 0.
             */
            public ListBean(String age, String pregnantDate, String expectedBirthDate, String gestationDay, String description, String creatorName, String creatorTime) {
                this.age = age;
                this.pregnantDate = pregnantDate;
                this.expectedBirthDate = expectedBirthDate;
                this.gestationDay = gestationDay;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getAge() {
                return age;
            }

            public String getPregnantDate() {
                return pregnantDate;
            }

            public String getExpectedBirthDate() {
                return expectedBirthDate;
            }

            public String getGestationDay() {
                return gestationDay;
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
