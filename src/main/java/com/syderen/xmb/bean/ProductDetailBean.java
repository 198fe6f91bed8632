/*
 * Carries one product's details, with company, price, quantity, location and display fields, plus
 * the response status, message and a json text field, all filled by Gson. getDiscountBigDecimal is
 * the only computed member and turns the textual discountPercent into a multiplier. Coupons arrive
 * as cbCouponProductList, of which only ids are read.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ProductDetailBean implements Serializable {
    private String companyName;
    private String name;
    private int id;
    private String imageUrl;
    /**
     * singlePrice is a double, so a caller combining it with getDiscountBigDecimal converts it
     * first, e.g. BigDecimal.valueOf(singlePrice).multiply(...).
     */
    private double singlePrice;
    private String unitName;
    private int companyId;
    private int leastNumber;
    private int supplyNumber;
    private int povertyRelief;
    private int companyUserId;
    private String saleNums;
    /**
     * discountPercent stays text so getDiscountBigDecimal can spot the "0" and "null" markers
     * before parsing.
     */
    private String discountPercent;
    /**
     * endStamp is a long, so values beyond the int range parse without overflow; a missing key
     * reads as 0.
     */
    private long endStamp;
    private String typeStr;
    private String nameStr;
    private String termDay;
    private String provinceName;
    private String cityName;
    private String logoImageUrl;
    private String productDec;
    private int countFlag;
    private int stautscode;
    private String msg;
    private String json;
    private List<CbCouponProductBean> cbCouponProductList;

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getLeastNumber() {
        return leastNumber;
    }

    public int getSupplyNumber() {
        return supplyNumber;
    }

    public int getPovertyRelief() {
        return povertyRelief;
    }

    public int getCompanyUserId() {
        return companyUserId;
    }

    public String getSaleNums() {
        return saleNums;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public java.math.BigDecimal getDiscountBigDecimal() {
        // Price multiplier from discountPercent, as the shop's discount beans work it out: null, "0"
        // and "null" mean no discount (1); else percent / 100, 2 dp half up.
        if (discountPercent == null || "0".equals(discountPercent) || "null".equals(discountPercent)) {
            return new java.math.BigDecimal("1");
        }
        // Worked example: "85" gives 0.85, "85.5" gives 0.855 rounded half up to 0.86, and "100"
        // gives 1.00. "0.0" skips the no-discount check and yields 0.00, and text BigDecimal
        // cannot parse throws NumberFormatException.
        return new java.math.BigDecimal(discountPercent).divide(new java.math.BigDecimal("100"), 2, java.math.BigDecimal.ROUND_HALF_UP);
    }

    public long getEndStamp() {
        return endStamp;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getNameStr() {
        return nameStr;
    }

    public String getTermDay() {
        return termDay;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getProductDec() {
        return productDec;
    }

    public int getCountFlag() {
        return countFlag;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public String getJson() {
        return json;
    }

    public List<CbCouponProductBean> getCbCouponProductList() {
        return cbCouponProductList;
    }

    /**
     * Only the coupon id is mapped; Gson ignores any other coupon keys.
     */
    public static class CbCouponProductBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }
    }
}
