/*
 * Store summary: id, name, logo, phone, status, and address detail and path, all as strings.
 */
package com.syderen.xmb.bean.home;

public class FeedStoreBean {
    public String storeId;
    public String storeName;
    public String storeLogo;
    public String phone;
    public String storeStatus;
    public String storeAddressDetail;
    public String storeAddressPath;
}
