/*
 * Holds cbBaseVaccineList, a list of vaccines each given only as name and numeric id. The list is
 * null when the key is absent, and the getter returns it directly.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch05YM implements Serializable {
    private List<MyRanch05YM.CbBaseVaccineListBean> cbBaseVaccineList;

    public List<MyRanch05YM.CbBaseVaccineListBean> getCbBaseVaccineList() {
        return cbBaseVaccineList;
    }

    public static class CbBaseVaccineListBean implements Serializable {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
