/*
 * Carries one page of list rows as plain data. An outer wrapper holds a page object, and the page
 * holds a row count, an untyped input slot and a list of row entries. Each entry holds strings,
 * int codes and eleven Object-typed slots. Readers go getCbLivestockListPage(), then getList(),
 * then each entry's getters; every reference may be null if never set, and every int reads 0.
 * Nothing here validates, copies or derives values.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class MyRanchFilesBean {

    /**
     * Capitalised field name; the accessor pair exposes it as the JavaBeans property
     * cbLivestockListPage.
     */
    private CbLivestockListPageBean CbLivestockListPage;

    public CbLivestockListPageBean getCbLivestockListPage() {
        return CbLivestockListPage;
    }

    public void setCbLivestockListPage(CbLivestockListPageBean CbLivestockListPage) {
        this.CbLivestockListPage = CbLivestockListPage;
    }

    /**
     * Page type shaped like the one in MyRanch10ListBean but with a different row type, so the two
     * cannot be interchanged.
     */
    public static class CbLivestockListPageBean {

        /**
         * Kept separately from list; nothing here ties it to list.size().
         */
        private int totalRow;
        /**
         * Typed Object, so it holds any value or null and needs a type check before casting.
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
         * Returns the stored list reference itself, so edits through it affect this page; it is
         * null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Row entry with no no-argument constructor, so every instance starts from the six-string
         * constructor below.
         */
        public static class ListBean {

            private int id;
            private String eartag;
            private String typeName;
            private String rootTypeName;
            /**
             * ctype is an int and type is a String. They are set separately, through setCtype and
             * through the constructor or setType, and nothing here keeps them consistent.
             */
            private int ctype;
            private String type;
            /**
             * The accessors are getPName and setPName. JavaBeans rules leave a name with two
             * leading capitals unchanged, so the property is PName, which differs from this field
             * name pName.
             */
            private String pName;
            private String creatorTime;
            private String description;
            /**
             * creatorId and creatorType are ints, so an unset value and an explicit 0 cannot be
             * told apart.
             */
            private int creatorId;
            private int creatorType;
            private String creatorName;
            /**
             * list2 to list12 are eleven Object slots with matching getters and setters. Each
             * accepts any value or null, and nothing else in this class reads them.
             */
            private Object list2;
            private Object list3;
            private Object list4;
            private Object list5;
            private Object list6;
            private Object list7;
            private Object list8;
            private Object list9;
            private Object list10;
            private Object list11;
            private Object list12;
            /**
             * account, creatorAccount and herdsmanName have no constructor parameter, so they stay
             * null until their setters are called.
             */
            private String account;
            private String creatorAccount;
            private String herdsmanName;
            private int typeId;
            private int rootTypeId;

            /**
             * Fills only eartag, type, pName, creatorTime, description and creatorName. id, ctype,
             * creatorId, creatorType, typeId and rootTypeId read 0 and the remaining references
             * read null, so for example new ListBean(a, b, c, d, e, f).getTypeId() returns 0.
             */
            public ListBean(String eartag, String type, String pName, String creatorTime, String description, String creatorName) {
                this.eartag = eartag;
                this.type = type;
                this.pName = pName;
                this.creatorTime = creatorTime;
                this.description = description;
                this.creatorName = creatorName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public void setHerdsmanName(String herdsmanName) {
                this.herdsmanName = herdsmanName;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getEartag() {
                return eartag;
            }

            public void setEartag(String eartag) {
                this.eartag = eartag;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPName() {
                return pName;
            }

            public void setPName(String pName) {
                this.pName = pName;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public void setCreatorTime(String creatorTime) {
                this.creatorTime = creatorTime;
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

            public int getCreatorType() {
                return creatorType;
            }

            public void setCreatorType(int creatorType) {
                this.creatorType = creatorType;
            }

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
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

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getCreatorAccount() {
                return creatorAccount;
            }

            public void setCreatorAccount(String creatorAccount) {
                this.creatorAccount = creatorAccount;
            }

            /**
             * Returns the raw Object as stored. Nothing constrains its type, so callers must check
             * with instanceof before casting it to a list or any other type.
             */
            public Object getList2() {
                return list2;
            }

            public void setList2(Object list2) {
                this.list2 = list2;
            }

            public Object getList3() {
                return list3;
            }

            public void setList3(Object list3) {
                this.list3 = list3;
            }

            public Object getList4() {
                return list4;
            }

            public void setList4(Object list4) {
                this.list4 = list4;
            }

            public Object getList5() {
                return list5;
            }

            public void setList5(Object list5) {
                this.list5 = list5;
            }

            public Object getList6() {
                return list6;
            }

            public void setList6(Object list6) {
                this.list6 = list6;
            }

            public Object getList7() {
                return list7;
            }

            public void setList7(Object list7) {
                this.list7 = list7;
            }

            public Object getList8() {
                return list8;
            }

            public void setList8(Object list8) {
                this.list8 = list8;
            }

            public Object getList9() {
                return list9;
            }

            public void setList9(Object list9) {
                this.list9 = list9;
            }

            public Object getList10() {
                return list10;
            }

            public void setList10(Object list10) {
                this.list10 = list10;
            }

            public Object getList11() {
                return list11;
            }

            public void setList11(Object list11) {
                this.list11 = list11;
            }

            public Object getList12() {
                return list12;
            }

            public void setList12(Object list12) {
                this.list12 = list12;
            }
        }
    }
}
