/*
 * Holds a list of check-in material rows, each with ids, a material name and count, a housing
 * string, a notice flag and a herdsman name. The root exposes the List directly; it stays null
 * until set, so callers must check it before iterating. Each getter returns its field as stored
 * and each setter replaces it.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class BarrageMainListBean {

    private List<NxmCPurchaseCheckInListBean> NxmCPurchaseCheckInList;

    public List<NxmCPurchaseCheckInListBean> getNxmCPurchaseCheckInList() {
        return NxmCPurchaseCheckInList;
    }

    public void setNxmCPurchaseCheckInList(List<NxmCPurchaseCheckInListBean> NxmCPurchaseCheckInList) {
        this.NxmCPurchaseCheckInList = NxmCPurchaseCheckInList;
    }

    public static class NxmCPurchaseCheckInListBean {

        private int id;
        private int checkInId;
        private int materialsId;
        private String materialsName;
        private int materialsNums;
        /**
         * materialsPrice and materialsWeight are Object-typed, so they accept any value and
         * callers must check the runtime type before casting.
         */
        private Object materialsPrice;
        private String housing;
        private Object materialsWeight;
        /**
         * Kept as a String rather than a boolean, so any text is accepted and callers must compare
         * the text themselves.
         */
        private String isNotice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCheckInId() {
            return checkInId;
        }

        public void setCheckInId(int checkInId) {
            this.checkInId = checkInId;
        }

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }

        public int getMaterialsNums() {
            return materialsNums;
        }

        public void setMaterialsNums(int materialsNums) {
            this.materialsNums = materialsNums;
        }

        public Object getMaterialsPrice() {
            return materialsPrice;
        }

        public void setMaterialsPrice(Object materialsPrice) {
            this.materialsPrice = materialsPrice;
        }

        public String getHousing() {
            return housing;
        }

        public void setHousing(String housing) {
            this.housing = housing;
        }

        public Object getMaterialsWeight() {
            return materialsWeight;
        }

        public void setMaterialsWeight(Object materialsWeight) {
            this.materialsWeight = materialsWeight;
        }

        public String getIsNotice() {
            return isNotice;
        }

        public void setIsNotice(String isNotice) {
            this.isNotice = isNotice;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }

        /**
         * Declared after its accessors; field order in the class body does not change how the
         * getter and setter work, and it reads null until set.
         */
        private String herdsmanName;
    }
}
