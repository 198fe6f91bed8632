/*
 * Holds one store's profile, counters and status codes, plus a list of its release entries. Each
 * ReleaseListObj carries a product's title, media, category, price fields and quantity. The class
 * has no logic: all fields are public and are filled or read directly.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class CowMarketBean {

    public String storeId;
    public String userId;
    public String userName;
    public String userAvatar;
    public String storeName;
    public String storeAddressIdPath;
    public String storeAddressPath;
    public String storeAddressDetail;
    public String siteDimension;
    public String sitePicture;
    public int tradeNum;
    public int visitorCount;
    public int businessType;   // 0平台/1牛场
    public int storeType;   // 0肉牛/1奶牛/2牛羊/3种牛
    public int storeStatus;   // 店铺状态（0审核、1营业、2歇业、3审核拒绝）
    public String createBy;  //创建人ID
    /**
     * No default list is created, so this stays null unless something assigns it.
     */
    public List<ReleaseListObj> releaseList;

    public static class ReleaseListObj {

        public String releaseId;
        public String ncsId;
        public String userId;
        public String categoryName;
        public String typeName;
        public String images;
        public String productTitle;
        public String startPrice;
        public int priceType;  //  价格类型(1:单价,2:总价,3:面议)
        public String price;
        public String varietiesName;
        public int num;
        public String videos;
        public int weight;
        public String endPrice;
    }


}
