/*
 * Wraps one detailed record as plain data. The outer type holds a single nested object, which
 * holds scalar fields, several Object-typed slots and a list of image entries. Reading goes outer
 * getter, then nested getters, then getImageList() and each entry's getters; each step may return
 * null when the value was never set. Compared with the flat record in MyRanchAddBean, it adds
 * eartag4, eartag5, related, days, msg, creatorTime, hairColorName, bankName, typeName and
 * rootTypeName, and it types herdsmanId as Object instead of int.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class MyRanchAddQuerBean {

    /**
     * Capitalised field name; the accessors expose it as the JavaBeans property cbLivestockVo.
     */
    private CbLivestockVoBean CbLivestockVo;

    public CbLivestockVoBean getCbLivestockVo() {
        return CbLivestockVo;
    }

    public void setCbLivestockVo(CbLivestockVoBean CbLivestockVo) {
        this.CbLivestockVo = CbLivestockVo;
    }

    /**
     * Static nested type with only the implicit no-argument constructor, so instances are made
     * empty and filled through setters.
     */
    public static class CbLivestockVoBean {

        private int id;
        private int eartagType;
        private String eartag;
        private String eartag2;
        private String eartag3;
        /**
         * An int, so an unset value and an explicit 0 read the same; nothing here restricts it to
         * particular values.
         */
        private int related;
        private String eartag4;
        private int typeId;
        private int rootTypeId;
        private int sex;
        /**
         * birthday, creatorTime, modifyTime and statusTime are plain Strings. No date format is
         * parsed or checked here, so any text is kept as given.
         */
        private String birthday;
        private int hairColorId;
        private String hairColorName;
        private String motherEartag;
        /**
         * fatherEartagType is stored as an int code next to fatherEartag, as eartagType is next to
         * eartag; no value of either code is checked here.
         */
        private int fatherEartagType;
        private String fatherEartag;
        private String bankName;
        private int modifyId;
        /**
         * Typed Object, unlike the int herdsmanId in MyRanchAddBean, so it can hold null or a
         * non-numeric value. Moving the value between the two classes needs a type check rather
         * than a direct assignment.
         */
        private Object herdsmanId;
        private String modifyTime;
        private int creatorId;
        private String creatorTime;
        private int status;
        /**
         * Stored as given; nothing here computes it from birthday or any other field.
         */
        private int days;
        private int creatorType;
        private int statusType;
        /**
         * Paired with statusType. Both are stored independently, and nothing here checks that one
         * is set when the other is.
         */
        private String statusTime;
        private String typeName;
        private String rootTypeName;
        /**
         * Object slot that accepts any value; callers must check its runtime type before use.
         */
        private Object msg;
        private Object creatorName;
        private Object modifyName;
        /**
         * Holds the caller's list reference. getImageList returns that same reference, so edits to
         * the returned list change this object.
         */
        private List<ImageListBean> imageList;

        /**
         * These accessors sit above the eartag5 declaration. Java resolves fields across the whole
         * class body, so this order has no effect.
         */
        public String getEartag5() {
            return eartag5;
        }

        public void setEartag5(String eartag5) {
            this.eartag5 = eartag5;
        }

        /**
         * Declared apart from the other fields but behaves like them: it is null until setEartag5
         * is called.
         */
        private String eartag5;

        public int getRelated() {
            return related;
        }

        public void setRelated(int related) {
            this.related = related;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getHairColorName() {
            return hairColorName;
        }

        public void setHairColorName(String hairColorName) {
            this.hairColorName = hairColorName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEartagType() {
            return eartagType;
        }

        public void setEartagType(int eartagType) {
            this.eartagType = eartagType;
        }

        public String getEartag() {
            return eartag;
        }

        public void setEartag(String eartag) {
            this.eartag = eartag;
        }

        public String getEartag2() {
            return eartag2;
        }

        public void setEartag2(String eartag2) {
            this.eartag2 = eartag2;
        }

        public String getEartag3() {
            return eartag3;
        }

        public void setEartag3(String eartag3) {
            this.eartag3 = eartag3;
        }

        public String getEartag4() {
            return eartag4;
        }

        public void setEartag4(String eartag4) {
            this.eartag4 = eartag4;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getHairColorId() {
            return hairColorId;
        }

        public void setHairColorId(int hairColorId) {
            this.hairColorId = hairColorId;
        }

        public String getMotherEartag() {
            return motherEartag;
        }

        public void setMotherEartag(String motherEartag) {
            this.motherEartag = motherEartag;
        }

        public int getFatherEartagType() {
            return fatherEartagType;
        }

        public void setFatherEartagType(int fatherEartagType) {
            this.fatherEartagType = fatherEartagType;
        }

        public String getFatherEartag() {
            return fatherEartag;
        }

        public void setFatherEartag(String fatherEartag) {
            this.fatherEartag = fatherEartag;
        }

        public int getModifyId() {
            return modifyId;
        }

        public void setModifyId(int modifyId) {
            this.modifyId = modifyId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreatorType() {
            return creatorType;
        }

        public void setCreatorType(int creatorType) {
            this.creatorType = creatorType;
        }

        public int getStatusType() {
            return statusType;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }

        public String getStatusTime() {
            return statusTime;
        }

        public void setStatusTime(String statusTime) {
            this.statusTime = statusTime;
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

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public Object getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(Object creatorName) {
            this.creatorName = creatorName;
        }

        public Object getModifyName() {
            return modifyName;
        }

        public void setModifyName(Object modifyName) {
            this.modifyName = modifyName;
        }

        /**
         * Returns the raw Object as stored, without unboxing. A caller expecting a number must
         * check for null and for Integer or another Number before converting.
         */
        public Object getHerdsmanId() {
            return herdsmanId;
        }

        public void setHerdsmanId(Object herdsmanId) {
            this.herdsmanId = herdsmanId;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        /**
         * Image entry with a default constructor, unlike MyRanchAddBean.CbLivestockImageVo, so it
         * can be created empty. It also carries creatorName and modifyName as Object.
         */
        public static class ImageListBean {

            private int id;
            private int livestockId;
            private String eartag;
            private String imageUrl;
            /**
             * Object-typed name slots. Either may be null, and reading them as text needs a type
             * check or String.valueOf.
             */
            private Object creatorName;
            private Object modifyName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public Object getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(Object creatorName) {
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
