/*
 * Collects the values for one record as a flat mutable object: ids and codes as int, tags and
 * timestamps as String, and a list of image entries. Callers create it with the default
 * constructor, fill it through setters in any order, and read it back through getters. Nothing
 * here checks ranges, nulls or relations between fields. An int field that was never set reads 0,
 * so it cannot be told apart from an explicit zero.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class MyRanchAddBean {

    private int id;
    private int eartagType;
    /**
     * The three tag strings are kept side by side; each is independent of the others, and any of
     * them may be null.
     */
    private String eartag;
    private String eartag2;
    private String eartag3;
    private int typeId;
    private int rootTypeId;
    private int sex;
    private String birthday;
    private int hairColorId;
    private String motherEartag;
    /**
     * fatherEartagType is an int code stored next to fatherEartag, as eartagType is next to
     * eartag; no value of either code is checked here.
     */
    private int fatherEartagType;
    private String fatherEartag;
    private int status;
    private int modifyId;
    private String modifyTime;
    private int creatorId;
    private int creatorType;
    private int herdsmanId;
    /**
     * Holds the list reference handed to setImageList, not a copy. It stays null until set, so
     * callers should null-check before iterating.
     */
    private List<CbLivestockImageVo> imageList;
    private int statusType;
    /**
     * Paired with statusType. Its accessors getStatusime and setStatusime follow this exact
     * spelling, so the JavaBeans property name is statusime.
     */
    private String statusime;

    public int getHerdsmanId() {
        return herdsmanId;
    }

    public void setHerdsmanId(int herdsmanId) {
        this.herdsmanId = herdsmanId;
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

    public String getStatusime() {
        return statusime;
    }

    public void setStatusime(String statusime) {
        this.statusime = statusime;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public List<CbLivestockImageVo> getImageList() {
        return imageList;
    }

    public void setImageList(List<CbLivestockImageVo> imageList) {
        this.imageList = imageList;
    }

    /**
     * Image entry. It is static, so it can be created without a MyRanchAddBean instance. It has no
     * no-argument constructor, so every instance starts from an image URL.
     */
    public static class CbLivestockImageVo {

        /**
         * Sets only imageUrl. eartag stays null and id and livestockId stay 0, so new
         * CbLivestockImageVo(url).getId() returns 0 until setId is called.
         */
        public CbLivestockImageVo(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * The fields are declared after the constructor. Java allows this, and since none has an
         * initialiser the order changes nothing.
         */
        private String eartag;
        private String imageUrl;
        private int id;
        private int livestockId;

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
    }
}
