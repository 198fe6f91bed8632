/*
 * Reads only the description text from a cbBaseVaccineVo object; cbBaseVaccineVo is null when the
 * response lacks it, so check it before calling getDescription.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchTextBean {
    private CbBaseVaccineVo cbBaseVaccineVo;

    public CbBaseVaccineVo getCbBaseVaccineVo() {
        return cbBaseVaccineVo;
    }

    public static class CbBaseVaccineVo {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
