/*
 * Groups unrelated server payload types as static nested classes of an outer Serializable class
 * that holds nothing itself: an ID card result, a generic status-plus-data result, product type
 * zones, brands with zone lists, a cart-add request and store lists. Most types expose only
 * getters and are filled by deserialization. AddShopCar and BrandSubType also have constructors,
 * so the app can build them directly. Several lists are raw List, so their elements are whatever
 * the deserializer produces.
 */
package com.syderen.xmb.models;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class Models implements Serializable {

    public static class IdCardData implements Serializable {
        /**
         * The field name matches the JSON key letter for letter; renaming the field would stop it
         * from being filled.
         */
        private int stautscode;
        private String msg;
        /**
         * Kept as a raw string; nothing here parses it.
         */
        private String json;
        private String name;
        private String num;
        /**
         * Keeps the JSON key's underscore and holds plain text, not a parsed date.
         */
        private String end_date;

        public int getStautscode() {
            return stautscode;
        }

        public String getMsg() {
            return msg;
        }

        public String getJson() {
            return json;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getEnd_date() {
            return end_date;
        }
    }

    public static class ResultModel implements Serializable {
        private int stautscode;
        /**
         * Declared as Object, so Gson fills it with maps, lists, strings, numbers or booleans, and
         * callers must cast or convert it.
         */
        private Object data;

        public int getStautscode() {
            return stautscode;
        }

        public Object getData() {
            return data;
        }
    }

    public static class BrandArea implements Serializable {
        /**
         * A raw List, so its elements arrive as generic maps rather than instances of a typed
         * class.
         */
        private List nxmProductTypeList;

        public List getNxmProductTypeList() {
            return nxmProductTypeList;
        }
    }

    public static class BrandAreaList implements Serializable {
        private String backImageUrl;
        private String proTypeZoneName;
        private int id;

        public String getBackImageUrl() {
            return backImageUrl;
        }

        public String getProTypeZoneName() {
            return proTypeZoneName;
        }

        public int getId() {
            return id;
        }
    }

    public static class AddShopCar implements Serializable {
        private int productId;
        private int leastNumber;
        private int productNumber;
        /**
         * totalPrice is a whole-number long, unlike the double prices in the order beans.
         */
        private long totalPrice;

        /**
         * The no-arg constructor serves deserialization; the four-argument one builds a request
         * inside the app.
         */
        public AddShopCar() {
        }

        /**
         * Argument order differs from field order, with the price second and leastNumber last. For
         * example, new AddShopCar(12, 3000, 2, 1) sets productId 12, totalPrice 3000,
         * productNumber 2 and leastNumber 1.
         */
        public AddShopCar(int productId, long totalPrice, int productNumber, int leastNumber) {
            this.productId = productId;
            this.totalPrice = totalPrice;
            this.productNumber = productNumber;
            this.leastNumber = leastNumber;
        }

        public int getProductId() {
            return productId;
        }

        public int getLeastNumber() {
            return leastNumber;
        }

        public int getProductNumber() {
            return productNumber;
        }

        public long getTotalPrice() {
            return totalPrice;
        }
    }

    public static class Brand implements Serializable {
        private int id;
        /**
         * A typed list, so Gson builds a BrandSubType element for each zone of the brand.
         */
        private List<BrandSubType> brandZoneList;
        private String brandImageUrl;
        private String brandName;
        private String zoneName;

        public int getId() {
            return id;
        }

        public List<BrandSubType> getBrandZoneList() {
            return brandZoneList;
        }

        public String getBrandImageUrl() {
            return brandImageUrl;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getZoneName() {
            return zoneName;
        }
    }

    public static class BrandSubType implements Serializable {
        private int brandId;
        private String zoneName;
        private int id;

        public BrandSubType() {
        }

        public BrandSubType(int id, String zoneName, int brandId, int parentBrandId) {
            this.id = id;
            this.zoneName = zoneName;
            this.brandId = brandId;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public int getId() {
            return id;
        }
    }

    public static class StoerModel implements Serializable {
        private String samcName;
        private String address;
        private String contactName;
        private String contactPhone;
        /**
         * A double, so it reads 0.0 when absent; its unit isn't defined here.
         */
        private double distance;
        private int id;
        /**
         * Uses the same JSON key as StoerListModel, and as a raw List its elements come as generic
         * maps.
         */
        private List nxmSamcList;

        public String getSamcName() {
            return samcName;
        }

        public String getAddress() {
            return address;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public double getDistance() {
            return distance;
        }

        public int getId() {
            return id;
        }

        public List getNxmSamcList() {
            return nxmSamcList;
        }
    }

    public static class StoerListModel implements Serializable {
        /**
         * The wrapper's only content; it is null when the key is missing from the JSON.
         */
        private List nxmSamcList;

        public List getNxmSamcList() {
            return nxmSamcList;
        }
    }
}
