/*
 * Holds a list of grade-2 area entries, each with its own id, a grade1Id and a display name,
 * through plain getters and setters that do no checks.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

import java.util.List;

public class AreaCityBean {


    /**
     * The list stays null until the setter runs, and the getter returns the stored list object
     * itself, so changes to it are seen by every holder.
     */
    private List<CbBaseGrade2ListBean> CbBaseGrade2List;

    public List<CbBaseGrade2ListBean> getCbBaseGrade2List() {
        return CbBaseGrade2List;
    }

    public void setCbBaseGrade2List(List<CbBaseGrade2ListBean> CbBaseGrade2List) {
        this.CbBaseGrade2List = CbBaseGrade2List;
    }

    public static class CbBaseGrade2ListBean {
        private int id;
        private int grade1Id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGrade1Id() {
            return grade1Id;
        }

        public void setGrade1Id(int grade1Id) {
            this.grade1Id = grade1Id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
