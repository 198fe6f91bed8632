/*
 * Models a paged reply of mating records: stautscode and msg sit beside cbLivestockMatingListPage,
 * whose list holds ListBean rows. All text fields, age included, are Strings, so values arrive as
 * the server formats them and nothing here parses or checks them.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch03ListBean implements Serializable {
    private CbLivestockMatingListPageBean cbLivestockMatingListPage;
    /**
     * Left at 0 when the reply has no such key or gives null, which cannot be told apart from a
     * real 0.
     */
    private int stautscode;
    private String msg;

    public CbLivestockMatingListPageBean getCbLivestockMatingListPage() {
        return cbLivestockMatingListPage;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public static class CbLivestockMatingListPageBean implements Serializable {
        private List<MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean> list;

        public List<MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String age;
            private String matingDate;
            private String matingEartag;
            private String name;
            private String description;
            private String creatorName;
            private String creatorTime;
            private int id;

            /**
             * Declared explicitly because the second constructor would otherwise remove the
             * implicit no-argument one.
             */
            public ListBean() {
            }

            /**
             * Parameter order is age, matingDate, matingEartag, name, description, creatorName,
             * creatorTime. All are Strings, so swapped arguments still compile. id is not set and
             * stays 0.
             */
            public ListBean(String age, String matingDate, String matingEartag, String name, String description, String creatorName, String creatorTime) {
                this.age = age;
                this.matingDate = matingDate;
                this.matingEartag = matingEartag;
                this.name = name;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getAge() {
                return age;
            }

            public String getMatingDate() {
                return matingDate;
            }

            public String getMatingEartag() {
                return matingEartag;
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
