/*
 * Market record passed between Android components as a Parcelable, holding location, business type
 * lists, counters, flags and coordinates. writeToParcel writes all fields in declaration order.
 * The Parcel constructor reads them back in that same order, matching readString, readInt and
 * readDouble to each write. The record has both a marketId and marketName pair and a separate id
 * and name pair, and each is parceled on its own.
 */
package com.syderen.xmb.bean.square;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketInfoObj implements Parcelable{
    public String marketId;//id
    public String marketName;
    public String id;
    public String name;
    /**
     * livestockNum is an int here, while the nested market in AnimalDemandInfo holds it as a
     * string.
     */
    public int livestockNum;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String areaId;
    public String areaName;
    public String addr;

    public String des;
    //经营类型(牲畜的大类id和名称，用于b端客户端筛选所属市场的状态)
    public String mainTypeIds;
    public String secondTypeIds;
    public String mainTypeNames;
    public String secondTypeNames;
    public String  platformId;
    //成交量
    public int tradingVolume;
    //浏览次数
    public int pageView;
    //经纪人人数
    public int agentNum;
    public String  createTime;
    //最后一条评论时间
    public String  lastCommentTime;
    //1:社会化市场，2:非公合作市场
    public int type;
    //是否是热门市场（0:是，1:否）
    public int hotMarketFlag;
    //经度，维度
    public double lon;
    public double lat;
    /**
     * Builds an instance from a market id alone; id, name and every other field stay null, 0 or
     * 0.0.
     */
    public MarketInfoObj(String marketId){
        this.marketId = marketId;
    }
    /**
     * Must read the stream exactly as writeToParcel writes it. Swapping tradingVolume and
     * pageView, for example, would silently exchange their values, since both are ints.
     */
    protected MarketInfoObj(Parcel in) {
        marketId = in.readString();
        marketName = in.readString();
        id = in.readString();
        name = in.readString();
        livestockNum = in.readInt();
        provinceId = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        addr = in.readString();
        des = in.readString();
        mainTypeIds = in.readString();
        secondTypeIds = in.readString();
        mainTypeNames = in.readString();
        secondTypeNames = in.readString();
        platformId = in.readString();
        tradingVolume = in.readInt();
        pageView = in.readInt();
        agentNum = in.readInt();
        createTime = in.readString();
        lastCommentTime = in.readString();
        type = in.readInt();
        hotMarketFlag = in.readInt();
        // lon then lat are the last two values, read as doubles to match writeDouble.
        lon = in.readDouble();
        lat = in.readDouble();
    }

    /**
     * Factory Android uses to rebuild instances and arrays from a parcel.
     */
    public static final Creator<MarketInfoObj> CREATOR = new Creator<MarketInfoObj>() {
        @Override
        public MarketInfoObj createFromParcel(Parcel in) {
            return new MarketInfoObj(in);
        }

        @Override
        public MarketInfoObj[] newArray(int size) {
            return new MarketInfoObj[size];
        }
    };

    /**
     * 0 since no file descriptors are stored.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; changing this order needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketId);
        dest.writeString(marketName);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(livestockNum);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(addr);
        dest.writeString(des);
        dest.writeString(mainTypeIds);
        dest.writeString(secondTypeIds);
        dest.writeString(mainTypeNames);
        dest.writeString(secondTypeNames);
        dest.writeString(platformId);
        dest.writeInt(tradingVolume);
        dest.writeInt(pageView);
        dest.writeInt(agentNum);
        dest.writeString(createTime);
        dest.writeString(lastCommentTime);
        dest.writeInt(type);
        dest.writeInt(hotMarketFlag);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
    }
}
