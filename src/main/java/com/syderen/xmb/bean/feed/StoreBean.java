/*
 * Describes a place by id, name, level, region ids and names, address, contact and cover image.
 * Coordinates and distance are strings and need parsing before any numeric use.
 */
package com.syderen.xmb.bean.feed;

import java.io.Serializable;

public class StoreBean implements Serializable{
    public String placeId;
    public String placeName;
    public String placeLevel;
    public String longitude;
    public String stationTag;
    public String latitude;
    public String provinceId;
    public String provinceName;
    public String countyName;
    public String countyId;
    public String cityId;
    public String cityName;
    public String detailedAddress;
    public String coverImage;
    public String contactPhone;
    public String contactName;
    public String distance;
}
