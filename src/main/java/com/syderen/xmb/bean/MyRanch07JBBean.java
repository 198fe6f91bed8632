/*
 * Holds cbBaseDictList, a flat list of id and name pairs, with no status fields. The list is null
 * if the reply leaves it out.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch07JBBean {
    private List<MyRanch07JBBean.CbBaseDictListBean> cbBaseDictList;

    public List<MyRanch07JBBean.CbBaseDictListBean> getCbBaseDictList() {
        return cbBaseDictList;
    }

    public static class CbBaseDictListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
