/*
 * Holds one page of fattenDate and kg rows. MyRanch01ListBean wraps a
 * CbLivestockFattenListPageBean, which pairs a totalRow count and an untyped inParam with a list
 * of ListBean rows. Nothing is computed: totalRow is stored on its own, so nothing keeps it equal
 * to the list size. A page whose list was never set returns null from getList rather than an empty
 * list.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class MyRanch01ListBean {

    /**
     * The field name starts with a capital letter, unlike the camelCase property name implied by
     * the accessors, so a field-name-based mapping and a property-based mapping use different
     * keys.
     */
    private CbLivestockFattenListPageBean CbLivestockFattenListPage;

    public CbLivestockFattenListPageBean getCbLivestockFattenListPage() {
        return CbLivestockFattenListPage;
    }

    public void setCbLivestockFattenListPage(CbLivestockFattenListPageBean CbLivestockFattenListPage) {
        this.CbLivestockFattenListPage = CbLivestockFattenListPage;
    }

    public static class CbLivestockFattenListPageBean {

        /**
         * This count is set separately from list, so a totalRow of 25 beside a list of 10 rows is
         * possible. Any paging logic has to compare the two itself.
         */
        private int totalRow;
        /**
         * This field is typed as Object, so whatever is stored comes back untyped and must be
         * checked before use.
         */
        private Object inParam;
        private List<ListBean> list;

        public int getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public Object getInParam() {
            return inParam;
        }

        public void setInParam(Object inParam) {
            this.inParam = inParam;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The given list reference is stored without copying, so later changes the caller makes to
         * that list show up through getList, and a null argument makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String fattenDate;

            /**
             * Because this constructor exists, the compiler supplies no no-arg constructor, so any
             * instance built in code must pass these five values. The fields id, description,
             * creatorId, livestockId, eartag, creatorType and modifyName stay 0 or null until
             * their setters run. Assigning fields declared below the constructor is legal, because
             * field scope covers the whole class.
             */
            public ListBean(String fattenDate, String kg, String increaseKg, String creatorTime, String creatorName) {
                this.fattenDate = fattenDate;
                this.kg = kg;
                this.increaseKg = increaseKg;
                this.creatorTime = creatorTime;
                this.creatorName = creatorName;
            }

            private String description;
            /**
             * kg and increaseKg are strings here, so a weight such as "12.5" is kept verbatim. It
             * must be parsed before any sum or comparison, and text that is not a number is
             * accepted without complaint.
             */
            private String kg;
            private String increaseKg;
            private int creatorId;
            private String creatorTime;
            private int livestockId;
            private String eartag;
            /**
             * This is an int with no range check, so an unset creatorType reads 0, just like an
             * explicit 0.
             */
            private int creatorType;
            private String creatorName;
            /**
             * modifyName is Object, while creatorName above is String, so only creatorName can be
             * used as text without a type check.
             */
            private Object modifyName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFattenDate() {
                return fattenDate;
            }

            public void setFattenDate(String fattenDate) {
                this.fattenDate = fattenDate;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getKg() {
                return kg;
            }

            public void setKg(String kg) {
                this.kg = kg;
            }

            public String getIncreaseKg() {
                return increaseKg;
            }

            public void setIncreaseKg(String increaseKg) {
                this.increaseKg = increaseKg;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public void setCreatorTime(String creatorTime) {
                this.creatorTime = creatorTime;
            }

            public int getLivestockId() {
                return livestockId;
            }

            public void setLivestockId(int livestockId) {
                this.livestockId = livestockId;
            }

            public String getEartag() {
                return eartag;
            }

            public void setEartag(String eartag) {
                this.eartag = eartag;
            }

            public int getCreatorType() {
                return creatorType;
            }

            public void setCreatorType(int creatorType) {
                this.creatorType = creatorType;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public Object getModifyName() {
                return modifyName;
            }

            public void setModifyName(Object modifyName) {
                this.modifyName = modifyName;
            }
        }
    }
}
