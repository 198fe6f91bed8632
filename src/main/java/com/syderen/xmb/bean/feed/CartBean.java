/*
 * Models one store's group of cart items. The outer bean holds store-level details, two item lists
 * and a store selection flag. The nested InfoModel holds one item with its own selection flag,
 * purchase quantity, price and stock and guarantee codes. Both classes are Serializable, so the
 * nested items travel with the outer bean.
 */
package com.syderen.xmb.bean.feed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartBean implements Serializable{
    public String storeName;
    public String storeId;
    /*子项*/
    public List<InfoModel> infoModels = new ArrayList<>();
    /**
     * Both item lists are set to empty lists at construction, so a freshly built bean can be
     * iterated without a null check.
     */
    public List<InfoModel> goodsList = new ArrayList<>();
    public List<String> content = new ArrayList<>();
    /**
     * The store flag is separate from each item's flag, and nothing here keeps the two in step, so
     * callers must update both.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String selfMention;
    public String satisfy;
    public String placeName;
    public static class InfoModel implements Serializable{
        public String goodsName;
        public String goodsId;
        public String storeId;
        public String smallImg;
        public int salesModel;
        public int guarantee;
        /**
         * Item-level selection, read and written only through isCheck() and setCheck().
         */
        private boolean isCheck;

        public int supplyNumber;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public double price;

        public String userId;

        public String unitName;

        public  String cartId;

        public String appId;
        public String appName;
        public int num; //购买数量
        public int isGuaranteePurchase;//是否担保交易 0否 1是
        public double preAmountRate;//预付款比例
        public int isStock;//是否有库存 0否 1是
        public int isMemberFree;//买家级别(是否是会员) 0非会员 1是会员
        public String images;
        public boolean isRegionalSelling;//是否地区可售
        public String tenantId;
    }

}
