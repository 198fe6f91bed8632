/*
 * Holds one vaccination record, cbLivestockVaccineVo, next to the reply's stautscode and msg.
 * Compared with a MyRanch05ListBean row, it adds vaccineId, has method as an int, and leaves out
 * the creator fields and id.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch05QuerBean {
    private MyRanch05QuerBean.CbLivestockVaccineVoBean cbLivestockVaccineVo;
    private int stautscode;
    private String msg;

    public MyRanch05QuerBean.CbLivestockVaccineVoBean getCbLivestockVaccineVo() {
        return cbLivestockVaccineVo;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public static class CbLivestockVaccineVoBean {
        private String vaccineDate;
        private String vaccineName;
        private String dose;
        /**
         * An int, so a missing or null key reads as 0.
         */
        private int vaccineId;
        /**
         * Numeric here. Gson accepts a JSON number or a numeric string for it, but text that is
         * not a number makes parsing fail.
         */
        private int method;
        private String vaccineSupplier;
        private String vaccineBatch;
        private String description;

        public String getVaccineDate() {
            return vaccineDate;
        }

        public String getVaccineName() {
            return vaccineName;
        }

        public String getDose() {
            return dose;
        }

        public int getVaccineId() {
            return vaccineId;
        }

        public int getMethod() {
            return method;
        }

        public String getVaccineSupplier() {
            return vaccineSupplier;
        }

        public String getVaccineBatch() {
            return vaccineBatch;
        }

        public String getDescription() {
            return description;
        }
    }
}
