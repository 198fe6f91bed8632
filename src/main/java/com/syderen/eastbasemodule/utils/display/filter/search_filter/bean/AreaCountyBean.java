/*
 * Holds a list of grade-3 area entries, each carrying its own id, a grade2Id, a grade1Id and a
 * display name, through plain getters and setters that do no validation.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

import java.util.List;

public class AreaCountyBean {


    /**
     * The list is null until the setter runs, and the getter hands back the same list object that
     * was set.
     */
    private List<CbBaseGrade3ListBean> CbBaseGrade3List;

    public List<CbBaseGrade3ListBean> getCbBaseGrade3List() {
        return CbBaseGrade3List;
    }

    public void setCbBaseGrade3List(List<CbBaseGrade3ListBean> CbBaseGrade3List) {
        this.CbBaseGrade3List = CbBaseGrade3List;
    }

    public static class CbBaseGrade3ListBean {
        private int id;
        /**
         * Both ids are stored as plain ints and are never checked against each other.
         */
        private int grade2Id;
        private int grade1Id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGrade2Id() {
            return grade2Id;
        }

        public void setGrade2Id(int grade2Id) {
            this.grade2Id = grade2Id;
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
