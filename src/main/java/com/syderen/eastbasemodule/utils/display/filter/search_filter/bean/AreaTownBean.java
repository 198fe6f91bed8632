/*
 * Holds the towns returned for one county, each with an int id and a name. The list is null when
 * the data carries none.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

import java.util.List;

/**
 * The towns of a county.
 */
public class AreaTownBean {

    private List<TownListBean> townList;

    public List<TownListBean> getTownList() {
        return townList;
    }

    /**
     * One entry: its id and name.
     */
    public static class TownListBean {
        /**
         * An absent id reads as 0 and an absent name as null.
         */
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
