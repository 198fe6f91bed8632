package com.syderen.xmb.bean.home;

import java.util.List;

/**
 * Prices, quantity and sales counts are strings; goodsType and the 0/1 flags are ints.
 */
public class FeedGoodsBean {

    /**
     * commodityAttribute : 4
     * authFlag : 1
     * delFlag : 0
     * srcType : 1
     * images : serviceImg.jpg
     * updateTitle :
     * goodsType : 1
     * updateDesc :
     * intro :
     * keywords : Garavio
     * limit :
     * goodsId : 1
     * storeId : 1
     * price : 100
     * updateUser :
     * categorySecondName : 饲料
     * cost :
     * small :
     * quantity : 100
     * specifications : Kg
     * goodsName : 饲料设备1
     * buyCount : 1
     * brandId : 1
     * categoryFirstName : 饲料设备
     * salesVolumes : 1
     * regionId : 1
     * goodsCategoryPath : 1_2
     * memberPrice : 80
     */

    public String commodityAttribute;
    public String authFlag;
    public String delFlag;
    public String images;

    public int goodsType;
    public String intro;
    public String keywords;
    public String goodsId;
    public String storeId;
    public String price;
    public String categorySecondName;
    public String cost;
    public String quantity;
    public String specifications;
    public String goodsName;
    public String buyCount;
    public String brandId;
    public String categoryFirstName;
    public String salesVolumes;
    public String storeName;
    public String regionId;
    /**
     * Sample path "1_2" joins category ids with underscores.
     */
    public String goodsCategoryPath;
    public String memberPrice;
    public int guarantee;//是否开通担保 0未开通 1开通
    public int isMemberFree;//是否是会员
    public String small;//展示图片
    public String unitName;//单位
    //详情专有参数（此参数并非一直有）
    public List<String> imageUrls;
    public String regionName;
}
