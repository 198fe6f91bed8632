/*
 * Read-only holder for the level-one area lists of a response. The two lists carry the same
 * id-and-name entries under different keys, and a list not present in the data stays null.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

import java.util.List;

/**
 * The level-one areas (provinces): the CbBaseGrade1List of the area filter, or the
 * NxmProvinceList of nxmProvince/nlg/queryAll.
 */
public class AreaProvinceBean {

    /**
     * Either list may be null, so callers must check before iterating.
     */
    private List<CbBaseGrade1ListBean> CbBaseGrade1List;
    private List<NxmProvinceListBean> nxmProvinceList;

    public List<CbBaseGrade1ListBean> getCbBaseGrade1List() {
        return CbBaseGrade1List;
    }

    public List<NxmProvinceListBean> getNxmProvinceList() {
        return nxmProvinceList;
    }

    /**
     * One entry: its id and name.
     */
    public static class CbBaseGrade1ListBean {
        /**
         * The id is a primitive int, so an absent id reads as 0.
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

    /**
     * One entry: its id and name.
     */
    public static class NxmProvinceListBean {
        /**
         * The fields match CbBaseGrade1ListBean, but the two are separate types, so code handling
         * both must convert between them explicitly.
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
