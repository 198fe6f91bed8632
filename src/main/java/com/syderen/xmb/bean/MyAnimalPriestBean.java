/*
 * Holds one server reply: a list of people, each with name, mobile and numeric id, plus the
 * reply's stautscode and msg. Gson writes the private fields directly, so there are no setters,
 * and any key absent from the reply leaves null or 0.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyAnimalPriestBean {
    private List<MyAnimalPriestBean.NxmBUserVoListBean> nxmBUserVoList;
    private int stautscode;
    private String msg;

    public List<MyAnimalPriestBean.NxmBUserVoListBean> getNxmBUserVoList() {
        return nxmBUserVoList;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public static class NxmBUserVoListBean {
        private String name;
        private String mobile;
        private int id;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getId() {
            return id;
        }
    }
}
