/*
 * Carries a paged list result as plain data. An outer wrapper holds one page object, and that page
 * holds a row count, an untyped input-parameter slot and a list of row entries. Every type here
 * only stores and returns values: nothing validates, copies or derives anything. Callers read it
 * top-down through getCbLivestockConversionRecordListPage(), then getList(), then each entry's
 * getters. Any of these references is null when never set, and int fields read 0 when never set.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class MyRanch10ListBean {

    /**
     * The field name starts with a capital letter, unlike the others. The accessors below use the
     * same capitalised stem, so by JavaBeans rules the property they expose is
     * cbLivestockConversionRecordListPage, while anything reading fields by name directly sees the
     * capitalised form.
     */
    private CbLivestockConversionRecordListPageBean CbLivestockConversionRecordListPage;

    public CbLivestockConversionRecordListPageBean getCbLivestockConversionRecordListPage() {
        return CbLivestockConversionRecordListPage;
    }

    public void setCbLivestockConversionRecordListPage(CbLivestockConversionRecordListPageBean CbLivestockConversionRecordListPage) {
        this.CbLivestockConversionRecordListPage = CbLivestockConversionRecordListPage;
    }

    /**
     * One page of rows; it is static, so it can be created without an outer instance.
     */
    public static class CbLivestockConversionRecordListPageBean {

        /**
         * Stored independently of list; nothing here makes it match list.size().
         */
        private int totalRow;
        /**
         * Declared as Object, so it accepts any value or null, and callers must check its runtime
         * type before casting.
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

        /**
         * Returns the same list reference that was stored, not a copy, so changes made through it
         * change this page; it is null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single row entry. It has no no-argument constructor, so it can only be created through
         * the five-string constructor below.
         */
        public static class ListBean {

            private int id;
            private String conversionDate;
            private String description;
            private int creatorId;
            private String creatorTime;
            private int livestockId;
            private String eartag;
            private int typeId;
            private int rootTypeId;
            private int sex;
            private int creatorType;
            private int status;
            private String creatorName;
            /**
             * Typed Object while creatorName is a String, so reading it as text needs a type check
             * or String.valueOf.
             */
            private Object modifyName;
            private String typeName;
            private String rootTypeName;

            /**
             * Fills only the five string fields given. Every int field stays 0 and eartag,
             * typeName and modifyName stay null, so for example new ListBean(a, b, c, d,
             * e).getId() returns 0 until setId is called.
             */
            public ListBean(String conversionDate, String description, String creatorTime, String creatorName, String rootTypeName) {
                this.conversionDate = conversionDate;
                this.description = description;
                this.creatorTime = creatorTime;
                this.creatorName = creatorName;
                this.rootTypeName = rootTypeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getConversionDate() {
                return conversionDate;
            }

            public void setConversionDate(String conversionDate) {
                this.conversionDate = conversionDate;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public int getRootTypeId() {
                return rootTypeId;
            }

            public void setRootTypeId(int rootTypeId) {
                this.rootTypeId = rootTypeId;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getCreatorType() {
                return creatorType;
            }

            public void setCreatorType(int creatorType) {
                this.creatorType = creatorType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getRootTypeName() {
                return rootTypeName;
            }

            public void setRootTypeName(String rootTypeName) {
                this.rootTypeName = rootTypeName;
            }
        }
    }
}
