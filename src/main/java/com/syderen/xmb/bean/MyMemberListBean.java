/*
 * Wraps a single herdsmanList of HerdsmanListBean entries, each with name, phone, creation time
 * and id, all as Strings.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyMemberListBean {
    private List<MyMemberListBean.HerdsmanListBean> herdsmanList;

    public List<MyMemberListBean.HerdsmanListBean> getHerdsmanList() {
        return herdsmanList;
    }

    public static class HerdsmanListBean {
        private String herdsmanName;
        private String ctsPhone;
        private String creatorTime;
        /**
         * This id is a String, so it is kept exactly as text; for example, a JSON 42 binds as
         * "42".
         */
        private String id;

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public String getCtsPhone() {
            return ctsPhone;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public String getId() {
            return id;
        }
    }
}
