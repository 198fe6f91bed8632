/*
 * Holds the response shape for a list of discounted products: an outer wrapper carrying a single
 * list, and a nested per-product class that stores raw field values and derives a price multiplier
 * from its discount text. Every member except getDiscountBigDecimal is a plain getter or setter,
 * so objects are filled field by field, by hand or by a reflection-based mapper, and then read
 * back. The only computation is the multiplier, which reads discountPercent alone; isDiscount and
 * endStamp are stored but no method here consults them. No state is shared between instances, and
 * the only order needed is to set discountPercent before asking for the multiplier.
 */
package com.syderen.xmb.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Mutable wrapper with a no-argument constructor; its list stays null until setNxmProductList is
 * called, so readers must handle a null list as well as an empty one.
 */
public class ShopDisountListBean {

    /**
     * The field name starts with a capital letter while its accessors use the property name
     * nxmProductList, so mapping by field and mapping by getter or setter look for differently
     * cased keys.
     */
    private List<NxmProductListBean> NxmProductList;

    public List<NxmProductListBean> getNxmProductList() {
        return NxmProductList;
    }

    public void setNxmProductList(List<NxmProductListBean> nxmProductList) {
        // No this qualifier is needed because the parameter differs from the field only in the
        // case of its first letter; the list reference is stored as given, so later changes the
        // caller makes through that list show through here.
        NxmProductList = nxmProductList;
    }

    /**
     * One product row; being a static nested class it is created without an outer instance, and
     * apart from the multiplier method it stores values without checking them.
     */
    public static class NxmProductListBean {

        private int id;
        private int companyId;
        private String name;
        private int nameId;
        /**
         * Whole-number price stored as given; nothing in this class applies the discount
         * multiplier to it, which is left to callers.
         */
        private int singlePrice;
        private int unitId;
        private int status;
        private int approve;
        private int leastNumber;
        /**
         * Fields typed Object, such as this one, keep whatever value the filler supplies, so
         * readers must check the runtime type before casting.
         */
        private Object brand;
        private int supplyNumber;
        private Object productFormat;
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
        private Object saveContidition;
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

        private int totalOrders;
        /**
         * Being an int, an unset flag reads as 0, which the note beside the field defines as not
         * discounted.
         */
        private int isDiscount; //是否打折 0： 不打折 1：打折

        /**
         * Kept as text rather than a number; getDiscountBigDecimal parses it on each call, so text
         * that is not a plain decimal number fails only when the multiplier is asked for.
         */
        private String discountPercent; //实际的折扣。0-100  70代表打7折 85代表打8.5折
        /**
         * Reads 0 when unset; no method here compares it with the current time, so a discount
         * whose end has passed still yields its multiplier.
         */
        private long endStamp; //打折结束的毫秒值时间戳

        // Price multiplier from discountPercent; 1 when there is no discount
        public BigDecimal getDiscountBigDecimal(){

            // Three inputs mean no discount and give exactly 1 at scale 0: a null field, the exact
            // text "0" and the literal text "null"; other spellings of zero such as "0.0" skip
            // this branch and yield 0.00.
            if (discountPercent == null || "0".equals(discountPercent) || "null".equals(discountPercent)) {
                return  new BigDecimal("1");
            }
            // Divides by 100 keeping two decimal places with half-up rounding: "85" gives 0.85,
            // "70" gives 0.70 and "87.5" gives 0.875 rounded to 0.88; no range check is made, so
            // "120" gives 1.20, and text BigDecimal cannot parse throws NumberFormatException.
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
         * Returns the stored price without the discount multiplier applied.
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

        public Object getBrand() {
            return brand;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public int getSupplyNumber() {
            return supplyNumber;
        }

        public void setSupplyNumber(int supplyNumber) {
            this.supplyNumber = supplyNumber;
        }

        public Object getProductFormat() {
            return productFormat;
        }

        public void setProductFormat(Object productFormat) {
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

        public Object getSaveContidition() {
            return saveContidition;
        }

        public void setSaveContidition(Object saveContidition) {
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
         * Returns the raw text, which may be null, "0" or "null" when there is no discount;
         * getDiscountBigDecimal gives the numeric multiplier.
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
         * Stored without validation, so a zero, negative or past value is accepted as is.
         */
        public void setEndStamp(long endStamp) {
            this.endStamp = endStamp;
        }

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
         * Setting this flag does not change getDiscountBigDecimal, which looks only at
         * discountPercent, so the two can disagree.
         */
        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }


    }
}
