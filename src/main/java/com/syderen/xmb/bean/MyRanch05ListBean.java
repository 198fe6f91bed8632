/*
 * Models a paged reply of vaccination records: stautscode and msg report the outcome, and
 * cbLivestockVaccineListPage holds the list of ListBean rows. Each row keeps vaccine name, date,
 * dose, method, supplier, batch, description, creator and id. Every value except id is a String,
 * so the rows carry display text rather than parsed numbers or dates.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch05ListBean implements Serializable {
    private int stautscode;
    private String msg;
    private CbLivestockVaccineListPageBean cbLivestockVaccineListPage;

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public CbLivestockVaccineListPageBean getCbLivestockVaccineListPage() {
        return cbLivestockVaccineListPage;
    }

    public static class CbLivestockVaccineListPageBean implements Serializable {
        /**
         * The getter returns this list itself, not a copy, and returns null if the reply omitted
         * it.
         */
        private List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> list;

        public List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String vaccineDate;
            private String vaccineName;
            private String dose;
            /**
             * A String here, whereas MyRanch05QuerBean keeps method as an int, so a value moved
             * between the two needs conversion.
             */
            private String method;
            private String vaccineSupplier;
            private String vaccineBatch;
            private String description;
            private String creatorName;
            private String creatorTime;
            private int id;

            /**
             * Kept beside the full constructor so a row can still be made empty; Java drops the
             * default constructor once another is declared.
             */
            public ListBean() {
            }

            /**
             * Takes nine Strings in field order, from vaccineDate to creatorTime. id is not among
             * them and stays 0.
             */
            public ListBean(String vaccineDate, String vaccineName, String dose, String method, String vaccineSupplier, String vaccineBatch, String description, String creatorName, String creatorTime) {
                this.vaccineDate = vaccineDate;
                this.vaccineName = vaccineName;
                this.dose = dose;
                this.method = method;
                this.vaccineSupplier = vaccineSupplier;
                this.vaccineBatch = vaccineBatch;
                this.description = description;
                this.creatorName = creatorName;
                this.creatorTime = creatorTime;
            }

            public String getVaccineDate() {
                return vaccineDate;
            }

            public String getVaccineName() {
                return vaccineName;
            }

            public String getDose() {
                return dose;
            }

            public String getMethod() {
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

            public String getCreatorName() {
                return creatorName;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public int getId() {
                return id;
            }
        }
    }
}
