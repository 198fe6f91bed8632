/*
 * Holds cbBaseVaccineVoList, vaccine entries of name, endDay and numeric id, which match
 * MyRanch05YM's entries plus endDay. endDay is kept as the server's text, so any date or day
 * handling is up to the caller.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch05YMNewList implements Serializable {
    private List<MyRanch05YMNewList.CbBaseVaccineVoListBean> cbBaseVaccineVoList;

    public List<MyRanch05YMNewList.CbBaseVaccineVoListBean> getCbBaseVaccineVoList() {
        return cbBaseVaccineVoList;
    }

    public static class CbBaseVaccineVoListBean implements Serializable {
        private String name;
        private String endDay;
        private int id;

        public String getName() {
            return name;
        }

        public String getEndDay() {
            return endDay;
        }

        public int getId() {
            return id;
        }
    }
}
