/*
 * Brand or goods entry with logo, name, status, category and address fields, plus a UI selection
 * flag that starts false.
 */
package com.syderen.xmb.bean.home;

public class BrandBean {


    /**
     * authFlag : 0
     * price : 0
     * parentId : 1
     * num : 0
     * delFlag : 0
     * brandId : 1
     * goodsId : 1
     * address :
     * images :
     * goodsCategoryId : 1
     * level : 0
     */

    public String authFlag;
    /**
     * Price is a long, so it holds only whole values, such as the sample's 0.
     */
    public long price;
    public String parentId;
    public int num;
    public String logo;
    public String name;
    public int status;
    public String delFlag;

    public String brandId;
    public String goodsId;
    public String address;
    public String images;
    public String goodsCategoryId;

    public String level;
    public String imgUrl;
    public String brandName;
    /**
     * Local selection state, starting false on construction.
     */
    public boolean isSelect = false;
}
