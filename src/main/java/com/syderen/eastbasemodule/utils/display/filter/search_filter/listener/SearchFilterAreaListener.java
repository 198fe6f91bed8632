package com.syderen.eastbasemodule.utils.display.filter.search_filter.listener;

/**
 * Receives a picked province, city and county as three names plus their three ids, listed top
 * level first.
 */
public interface SearchFilterAreaListener {

    /**
     * @param addressName1 省份名称
     * @param addressName2 地市名称
     * @param addressName3 区县名称
     * @param addressId1 省份id
     * @param addressId2 地市id
     * @param addressId3 区县id
     */
    void callback(String addressName1,String addressName2,String addressName3,int addressId1,int addressId2,int addressId3);
}
