/*
 * Holds the villages returned for one town, each with an int id and a name. The list is null when
 * the data carries none.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

import java.util.List;

/**
 * The villages of a town.
 */
public class AreaVillageBean {

    private List<VillageListBean> villageList;

    public List<VillageListBean> getVillageList() {
        return villageList;
    }

    /**
     * One entry: its id and name.
     */
    public static class VillageListBean {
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
