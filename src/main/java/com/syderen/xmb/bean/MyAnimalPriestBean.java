package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyAnimalPriestBean {
    private String nxmBUserVoList;
    private int stautscode;
    private String msg;

    public String getNxmBUserVoList() {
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
        private String id;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId() {
            return id;
        }
    }
}
