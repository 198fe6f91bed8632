/*
 * Carries a list of weighing result rows, each a flat record that mixes weights, prices, material
 * and grade data, task data, and herdsman and creator details. The outer class holds nothing but
 * that list. Each row is a plain holder whose accessors store and return one field apiece, with no
 * conversion or checks. Some fields are kept as String and others as int, so code that compares or
 * adds them has to handle the two kinds differently.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class SettleWeighingBean {

    /**
     * Null until set. The getter hands back the same list object, so edits made through it change
     * this bean.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean {

        /**
         * totalNums, productId, repositoryId, beginWeightIndex and currentWeightRecordId are
         * Strings, while the price, weights and ids beside them are int. Arithmetic on these
         * Strings needs parsing first, and a null or empty value has to be handled by the caller.
         */
        private String totalNums;
        /**
         * Weights and prices are int, so an unset value and a real zero both read back as 0.
         * suttleKg, furKg and weight are separate fields, and none is computed from the others
         * here.
         */
        private int price;
        private String materialsName;
        private String productId;
        private int suttleKg;
        private String repositoryId;
        private int furKg;
        private int creatorId;
        private int groupDealerId;
        private String butcherTaskName;
        private String beginWeightIndex;
        /**
         * totalPrice is stored as given and is not recomputed from price and a weight. If either
         * of those is changed through its setter, totalPrice keeps its old value until it is set
         * as well.
         */
        private int totalPrice;
        private int id;
        private String creatorName;
        private String address;
        private int companyId;
        private String herdsmanName;
        private int materialsId;
        private int butcherTaskId;
        private String telephone;
        private String username;
        private String wxcode;
        private int numType;
        private String levelName;
        private int levelId;
        private String currentWeightRecordId;
        private String weightingType;
        private String herdsmanCode;
        private String creatorTime;
        private int handleNums;
        private String butcherTaskCode;
        /**
         * The accessors follow no fixed order relative to the field list. Java resolves members by
         * name, so moving them changes nothing.
         */
        public String getButcherTaskCode() {
            return butcherTaskCode;
        }

        public void setButcherTaskCode(String butcherTaskCode) {
            this.butcherTaskCode = butcherTaskCode;
        }
        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }
        public String getCurrentWeightRecordId() {
            return currentWeightRecordId;
        }

        public void setCurrentWeightRecordId(String currentWeightRecordId) {
            this.currentWeightRecordId = currentWeightRecordId;
        }
        public String getHerdsmanCode() {
            return herdsmanCode;
        }

        public void setHerdsmanCode(String herdsmanCode) {
            this.herdsmanCode = herdsmanCode;
        }
        public int getHandleNums() {
            return handleNums;
        }

        public void setHandleNums(int handleNums) {
            this.handleNums = handleNums;
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
        /**
         * Declared between accessors rather than with the fields above. In Java a field's position
         * in the class body does not change how it is stored or accessed, and like the other
         * String fields it is null until set.
         */
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
        public String getWxcode() {
            return wxcode;
        }

        public void setWxcode(String wxcode) {
            this.wxcode = wxcode;
        }
        /**
         * numType and levelId are ints whose allowed values this class does not define, and
         * nothing checks them on set.
         */
        public int getNumType() {
            return numType;
        }

        public void setNumType(int numType) {
            this.numType = numType;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
        /**
         * weightingType is a String, not an int code like numType, so comparisons on it are text
         * comparisons.
         */
        public String getWeightingType() {
            return weightingType;
        }

        public void setWeightingType(String weightingType) {
            this.weightingType = weightingType;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }
        public String getBeginWeightIndex() {
            return beginWeightIndex;
        }

        public void setBeginWeightIndex(String beginWeightIndex) {
            this.beginWeightIndex = beginWeightIndex;
        }
        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }
        public String getButcherTaskName() {
            return butcherTaskName;
        }

        public void setButcherTaskName(String butcherTaskName) {
            this.butcherTaskName = butcherTaskName;
        }
        public int getGroupDealerId() {
            return groupDealerId;
        }

        public void setGroupDealerId(int groupDealerId) {
            this.groupDealerId = groupDealerId;
        }
        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public int getFurKg() {
            return furKg;
        }

        public void setFurKg(int furKg) {
            this.furKg = furKg;
        }
        public String getRepositoryId() {
            return repositoryId;
        }

        public void setRepositoryId(String repositoryId) {
            this.repositoryId = repositoryId;
        }
        public int getSuttleKg() {
            return suttleKg;
        }

        public void setSuttleKg(int suttleKg) {
            this.suttleKg = suttleKg;
        }
        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }
        public String getTotalNums() {
            return totalNums;
        }

        public void setTotalNums(String totalNums) {
            this.totalNums = totalNums;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }

        public int getButcherTaskId() {
            return butcherTaskId;
        }

        public void setButcherTaskId(int butcherTaskId) {
            this.butcherTaskId = butcherTaskId;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
        /**
         * Another field placed among the accessors. weight is an int like suttleKg and furKg, but
         * no code here ties it to either.
         */
        private int weight;

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
        /**
         * The last field of the row, null until setVarietiesName is called.
         */
        private String varietiesName;

        public String getVarietiesName() {
            return varietiesName;
        }

        public void setVarietiesName(String varietiesName) {
            this.varietiesName = varietiesName;
        }
    }
}
