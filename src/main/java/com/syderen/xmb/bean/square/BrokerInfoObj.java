/*
 * Broker record that Android can pass between components as a Parcelable, with a nested list of
 * the markets the broker serves. writeToParcel writes every field in declaration order. The Parcel
 * constructor reads them back in the same order, using readString for strings and readInt for the
 * int fields. The AgentMarket list goes last as a typed list. Adding, removing or reordering a
 * field means changing both methods together, or later reads pick up the wrong values.
 */
package com.syderen.xmb.bean.square;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 经纪人信息实体
 */
public class BrokerInfoObj implements Parcelable {
    //主键
    public String id;
    //经纪人id
    public String agentId;
    public String userId;
    public String userName;
    public String phone;
    //成交量
    public String tradingVolume;
    //头像地址
    public String avatar;
    //经纪人地址
    public String addr;
    //经营的主类
    public String mainTypeIds;
    //经营的小类
    public String secondTypeIds;
    public String mainTypeNames;
    public String secondTypeNames;
    //从业起始时间
    public String beginDate;
    //经纪人描述
    public String des;
    //经纪人服务费用
    public String servicePrice;
    //经纪人保证金
    public String defaultDeposit;
    //身份图等图片地址肩佩逗号分隔
    public String images;
    //创建时间
    public String createTime;
    //经纪人年龄
    public int age;
    //认证状态
    public int status;
    public String approveUserId;
    public String approveUserName;
    public String approveTime;
    public String approveOpinion;
    public String platformId;
    public int hotAgentFlag;
    public int seniorAgentFlag;
    public int platformAuthStatus;
    /**
     * Written with writeTypedList and rebuilt through AgentMarket.CREATOR; a null list comes back
     * null, not empty.
     */
    public ArrayList<AgentMarket> agentMarkets;

    /**
     * Parcel constructor used by CREATOR. It must consume the stream exactly as writeToParcel
     * produced it. The five int fields sit at fixed places among the strings, so reading one of
     * them as a string would shift every value after it.
     */
    public BrokerInfoObj(Parcel in) {
        id = in.readString();
        agentId = in.readString();
        userId = in.readString();
        userName = in.readString();
        phone = in.readString();
        tradingVolume = in.readString();
        avatar = in.readString();
        addr = in.readString();
        mainTypeIds = in.readString();
        secondTypeIds = in.readString();
        mainTypeNames = in.readString();
        secondTypeNames = in.readString();
        beginDate = in.readString();
        des = in.readString();
        servicePrice = in.readString();
        defaultDeposit = in.readString();
        images = in.readString();
        createTime = in.readString();
        age = in.readInt();
        status = in.readInt();
        approveUserId = in.readString();
        approveUserName = in.readString();
        approveTime = in.readString();
        approveOpinion = in.readString();
        platformId = in.readString();
        hotAgentFlag = in.readInt();
        seniorAgentFlag = in.readInt();
        platformAuthStatus = in.readInt();
        // Must stay the last read because writeToParcel writes the list last.
        agentMarkets = in.createTypedArrayList(AgentMarket.CREATOR);
    }

    /**
     * Android uses this factory to rebuild instances and arrays when the object is unparceled,
     * such as from an Intent extra.
     */
    public static final Creator<BrokerInfoObj> CREATOR = new Creator<BrokerInfoObj>() {
        @Override
        public BrokerInfoObj createFromParcel(Parcel in) {
            return new BrokerInfoObj(in);
        }

        @Override
        public BrokerInfoObj[] newArray(int size) {
            return new BrokerInfoObj[size];
        }
    };

    /**
     * No file descriptors are stored, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the output order here defines the layout the constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(agentId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(tradingVolume);
        dest.writeString(avatar);
        dest.writeString(addr);
        dest.writeString(mainTypeIds);
        dest.writeString(secondTypeIds);
        dest.writeString(mainTypeNames);
        dest.writeString(secondTypeNames);
        dest.writeString(beginDate);
        dest.writeString(des);
        dest.writeString(servicePrice);
        dest.writeString(defaultDeposit);
        dest.writeString(images);
        dest.writeString(createTime);
        dest.writeInt(age);
        dest.writeInt(status);
        dest.writeString(approveUserId);
        dest.writeString(approveUserName);
        dest.writeString(approveTime);
        dest.writeString(approveOpinion);
        dest.writeString(platformId);
        dest.writeInt(hotAgentFlag);
        dest.writeInt(seniorAgentFlag);
        dest.writeInt(platformAuthStatus);
        // Elements are written with their own writeToParcel and without class names, so the reader
        // must know the element type.
        dest.writeTypedList(agentMarkets);
    }

    /**
     * One market a broker serves, parceled as nine strings in declaration order by the matching
     * constructor and writeToParcel pair.
     */
    public static class AgentMarket implements Parcelable{
        //主键
        public String id;
        //经纪人id
        public String agentId;
        //经纪人姓名
        public String agentName;
        //市场id
        public String marketId;
        //市场名称
        public String marketName;
        //省份
        public String provinceName;
        //城市
        public String cityName;
        //地区
        public String areaName;
        //详细地址
        public String addr;

        /**
         * Protected constructor, reachable from the package, from subclasses and through CREATOR;
         * it reads the nine strings in the order writeToParcel wrote them.
         */
        protected AgentMarket(Parcel in) {
            id = in.readString();
            agentId = in.readString();
            agentName = in.readString();
            marketId = in.readString();
            marketName = in.readString();
            provinceName = in.readString();
            cityName = in.readString();
            areaName = in.readString();
            addr = in.readString();
        }

        /**
         * Factory used by createTypedArrayList in BrokerInfoObj to rebuild each list element.
         */
        public static final Creator<AgentMarket> CREATOR = new Creator<AgentMarket>() {
            @Override
            public AgentMarket createFromParcel(Parcel in) {
                return new AgentMarket(in);
            }

            @Override
            public AgentMarket[] newArray(int size) {
                return new AgentMarket[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the protected constructor field by field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(agentId);
            dest.writeString(agentName);
            dest.writeString(marketId);
            dest.writeString(marketName);
            dest.writeString(provinceName);
            dest.writeString(cityName);
            dest.writeString(areaName);
            dest.writeString(addr);
        }
    }
}
