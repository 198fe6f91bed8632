/*
 * Describes a paged product-list response: an outer wrapper holds one page object, the page holds
 * a total row count, an untyped inParam value and a list of product rows, and each row stores raw
 * field values plus a discount multiplier derived from its discount text. Data flows top-down: a
 * filler sets the page on the wrapper, the rows on the page and the values on each row, then
 * readers walk from wrapper to page to list to row. Every class is a mutable holder with a
 * no-argument constructor, getters and setters; the only computation is getDiscountBigDecimal,
 * which reads discountPercent alone. Nothing is shared between instances, and the only order
 * needed is to set discountPercent before asking for the multiplier.
 */
package com.syderen.xmb.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Outer wrapper; until setNxmProductListPage is called the page is null, so readers need a null
 * check before reaching totalRow or list.
 */
public class ShopDisountListNewBean {

    /**
     * The capitalised field name matches a key spelled NxmProductListPage when mapping by field,
     * while the accessors expose the property as nxmProductListPage.
     */
    private NxmProductListPageBean NxmProductListPage;

    public NxmProductListPageBean getNxmProductListPage() {
        return NxmProductListPage;
    }

    public void setNxmProductListPage(NxmProductListPageBean NxmProductListPage) {
        // Stores the page reference as given, so the caller and this wrapper share the same page
        // object.
        this.NxmProductListPage = NxmProductListPage;
    }

    /**
     * One page of results; static, so it is created without an outer instance.
     */
    public static class NxmProductListPageBean {
        /**
         * Kept independently of list: nothing here ties it to list.size(), so a page holding 10
         * rows may carry a totalRow of 57, and the two must not be assumed equal.
         */
        private int totalRow;
        /**
         * Typed Object, so whatever value the filler supplies is kept without conversion and must
         * be type-checked before casting.
         */
        private Object inParam;
        /**
         * Null until set, so an unset page and a page with an empty list are different states for
         * callers to handle.
         */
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

        public void setList(List<ListBean> list) {
            // Stores the list reference itself, so later changes made by the caller through that
            // list are visible from this page.
            this.list = list;
        }

        /**
         * One product row; apart from getDiscountBigDecimal it stores values without checks, and
         * its primitive fields read 0 when never set.
         */
        public static class ListBean {

            private int id;
            private int companyId;
            private String name;
            private int nameId;
            /**
             * Whole-number price stored as given; applying the discount multiplier to it is left
             * to callers.
             */
            private int singlePrice;
            private int unitId;
            private int status;
            private int approve;
            private int leastNumber;
            /**
             * Typed String, so a mapper has to supply text or null for it, whereas fields typed
             * Object, such as productionPlace, accept any value.
             */
            private String brand;
            private int supplyNumber;
            private String productFormat;
            private Object productionPlace;
            private int typeId;
            private String imageUrl;
            private String searchKeys;
            private String productDec;
            private String createTime;
            private String modifyTime;
            private int provinceId;
            private int cityId;
            private String logisticsMode;
            private String saveContidition;
            private String expireDate;
            private String termDay;
            private int version;
            private Object approveDesc;
            private int povertyRelief;
            private Object saleNums;
            private String nameStr;
            private String typeStr;
            private String companyName;
            private String cityName;
            private String provinceName;
            private String unitName;
            private Object parentTypeStr;
            private String logoImageUrl;
            private Object typeName;
            private Object count;
            private int countFlag;
            private int isCollectioned;
            private int companyUserId;
            /**
             * Kept as text and parsed on each multiplier call, so bad text is only detected when
             * getDiscountBigDecimal runs.
             */
            private String discountPercent; //实际的折扣。0-100  70代表打7折 85代表打8.5折
            /**
             * Reads 0 when unset; no method here compares it with the clock, so a past end time
             * does not reset the multiplier.
             */
            private long endStamp; //打折结束的毫秒值时间戳
            private int totalOrders;
            /**
             * Defaulting to 0 when unset, this flag reads as not discounted, yet
             * getDiscountBigDecimal ignores it and may still return a value below 1.
             */
            private int isDiscount; //是否打折 0： 不打折 1：打折


            // Price multiplier from discountPercent; 1 when there is no discount
            public BigDecimal getDiscountBigDecimal(){

                // Only three inputs give exactly 1 at scale 0: a null field, the exact text "0"
                // and the text "null"; "0.0" or " 0" fall through to the division, the first
                // giving 0.00 and the second throwing NumberFormatException because BigDecimal
                // rejects surrounding spaces.
                if (discountPercent == null || "0".equals(discountPercent) || "null".equals(discountPercent)) {
                    return  new BigDecimal("1");
                }
                // Divides by 100 keeping two decimal places with half-up rounding: "85" gives
                // 0.85, "70" gives 0.70, "87.5" gives 0.875 rounded to 0.88 and "100" gives 1.00;
                // values above 100 are not rejected, so "150" gives 1.50, and callers multiplying
                // prices get scale 2 here but scale 0 from the no-discount branch.
                return new BigDecimal(discountPercent).divide(new BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP);

            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNameId() {
                return nameId;
            }

            public void setNameId(int nameId) {
                this.nameId = nameId;
            }

            /**
             * Returns the stored price without any discount applied.
             */
            public int getSinglePrice() {
                return singlePrice;
            }

            public void setSinglePrice(int singlePrice) {
                this.singlePrice = singlePrice;
            }

            public int getUnitId() {
                return unitId;
            }

            public void setUnitId(int unitId) {
                this.unitId = unitId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getApprove() {
                return approve;
            }

            public void setApprove(int approve) {
                this.approve = approve;
            }

            public int getLeastNumber() {
                return leastNumber;
            }

            public void setLeastNumber(int leastNumber) {
                this.leastNumber = leastNumber;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public int getSupplyNumber() {
                return supplyNumber;
            }

            public void setSupplyNumber(int supplyNumber) {
                this.supplyNumber = supplyNumber;
            }

            public String getProductFormat() {
                return productFormat;
            }

            public void setProductFormat(String productFormat) {
                this.productFormat = productFormat;
            }

            public Object getProductionPlace() {
                return productionPlace;
            }

            public void setProductionPlace(Object productionPlace) {
                this.productionPlace = productionPlace;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getSearchKeys() {
                return searchKeys;
            }

            public void setSearchKeys(String searchKeys) {
                this.searchKeys = searchKeys;
            }

            public String getProductDec() {
                return productDec;
            }

            public void setProductDec(String productDec) {
                this.productDec = productDec;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getLogisticsMode() {
                return logisticsMode;
            }

            public void setLogisticsMode(String logisticsMode) {
                this.logisticsMode = logisticsMode;
            }

            public String getSaveContidition() {
                return saveContidition;
            }

            public void setSaveContidition(String saveContidition) {
                this.saveContidition = saveContidition;
            }

            public String getExpireDate() {
                return expireDate;
            }

            public void setExpireDate(String expireDate) {
                this.expireDate = expireDate;
            }

            public String getTermDay() {
                return termDay;
            }

            public void setTermDay(String termDay) {
                this.termDay = termDay;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public Object getApproveDesc() {
                return approveDesc;
            }

            public void setApproveDesc(Object approveDesc) {
                this.approveDesc = approveDesc;
            }

            public int getPovertyRelief() {
                return povertyRelief;
            }

            public void setPovertyRelief(int povertyRelief) {
                this.povertyRelief = povertyRelief;
            }

            public Object getSaleNums() {
                return saleNums;
            }

            public void setSaleNums(Object saleNums) {
                this.saleNums = saleNums;
            }

            public String getNameStr() {
                return nameStr;
            }

            public void setNameStr(String nameStr) {
                this.nameStr = nameStr;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public void setTypeStr(String typeStr) {
                this.typeStr = typeStr;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public Object getParentTypeStr() {
                return parentTypeStr;
            }

            public void setParentTypeStr(Object parentTypeStr) {
                this.parentTypeStr = parentTypeStr;
            }

            public String getLogoImageUrl() {
                return logoImageUrl;
            }

            public void setLogoImageUrl(String logoImageUrl) {
                this.logoImageUrl = logoImageUrl;
            }

            public Object getTypeName() {
                return typeName;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            public int getCountFlag() {
                return countFlag;
            }

            public void setCountFlag(int countFlag) {
                this.countFlag = countFlag;
            }

            public int getIsCollectioned() {
                return isCollectioned;
            }

            public void setIsCollectioned(int isCollectioned) {
                this.isCollectioned = isCollectioned;
            }

            public int getCompanyUserId() {
                return companyUserId;
            }

            public void setCompanyUserId(int companyUserId) {
                this.companyUserId = companyUserId;
            }

            /**
             * Raw discount text, possibly null, "0" or "null"; getDiscountBigDecimal turns it into
             * a multiplier.
             */
            public String getDiscountPercent() {
                return discountPercent;
            }

            public void setDiscountPercent(String discountPercent) {
                this.discountPercent = discountPercent;
            }

            public long getEndStamp() {
                return endStamp;
            }

            /**
             * Accepts any long, including 0 or a past time, without checks.
             */
            public void setEndStamp(long endStamp) {
                this.endStamp = endStamp;
            }

            /**
             * Plain count stored as given; no method here updates it.
             */
            public int getTotalOrders() {
                return totalOrders;
            }

            public void setTotalOrders(int totalOrders) {
                this.totalOrders = totalOrders;
            }


            public int getIsDiscount() {
                return isDiscount;
            }

            /**
             * Changing this flag has no effect on getDiscountBigDecimal, so discountPercent must
             * be set as well for the multiplier to follow a discount being turned on or off.
             */
            public void setIsDiscount(int isDiscount) {
                this.isDiscount = isDiscount;
            }


        }
    }
}
