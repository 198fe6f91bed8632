/*
 * Groups livestock cart entries under one shop. ShopBean holds shop details, a list of InfoModel
 * entries and a boolean selection flag. Each InfoModel repeats the shop fields and adds livestock
 * details, prices and its own selection state.
 */
package com.syderen.xmb.bean.feed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopBean implements Serializable{

    public String shopName;
    public String shopId;
    public String shopDetailAddress;

    /**
     * Starts as an empty list at construction rather than null.
     */
    public List<InfoModel> goodsItemList = new ArrayList<>();

    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public static class InfoModel implements Serializable{
        public String shopName;
        public String shopId;
        public String shopDetailAddress;

        public String livestockVariety;
        public String cartId;
        public String livestockVarietyTypeId;
        public String livestockTypeId;
        public String livestockVarietyId;
        public String livestockVarietyType;
        public String shedsId;
        public String livestockWeight;
        public int availableNumber;
        public String livestockAge;
        public int goodsLivestockNum;
        public String userId;
        public String goodsLivestockId;
        public String pastureName;
        public String livestockImg;
        /**
         * Minimum and maximum unit prices are kept as text and must be parsed before any
         * comparison.
         */
        public String minUnitPrice;
        public String maxUnitPrice;



        /**
         * Selection is stored as an int: isChecked() is true only for 1, so any other value reads
         * as unchecked, and setChecked() writes back 1 or 0.
         */
        private  int isChecked;

        public boolean isChecked() {
            return isChecked == 1;
        }

        public void setChecked(boolean checked) {
            isChecked = checked ? 1 : 0;
        }
    }
}
