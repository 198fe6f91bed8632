/*
 * Shipping address that is Parcelable and sortable so that default addresses come first.
 * writeToParcel and the Parcel constructor share one fixed order, with districtId before cityId.
 * appId and modifyTime are not in that order, so they come back null after unparceling.
 */
package com.syderen.xmb.bean.square;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingAddressInfoObj implements Parcelable,Comparable<ShippingAddressInfoObj>{
    public String addressId;
    //地址详细描述信息
    public String address;
    //收货人电话
    public String phone;
    //地址操作人(用户ID)
    public String userId;
    //省
    public String province;
    //市
    public String city;
    //区
    public String district;

    //省份id,省
    public String provinceId;
    //城市id,市
    public String cityId;
    //地区id,区
    public String districtId;
    //邮政编码
    public String postCode;
    //是否为默认地址(1.否，2.是)
    public int isDefault;
    //状态用户状态：0，禁用， 1，启用',
    public int userStatus;
    public String realName;
    public String appId;
    public String detail;
    public String modifyTime;
    /**
     * Empty constructor that leaves every field null or 0.
     */
    public ShippingAddressInfoObj(){

    }

    /**
     * Mirrors writeToParcel; districtId is read before cityId because it is written first.
     */
    protected ShippingAddressInfoObj(Parcel in) {
        addressId = in.readString();
        userId = in.readString();
        realName = in.readString();
        address = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        provinceId = in.readString();
        districtId = in.readString();
        cityId = in.readString();
        detail = in.readString();
        postCode = in.readString();
        phone = in.readString();
        isDefault = in.readInt();
        userStatus = in.readInt();
    }

    /**
     * Factory Android uses to rebuild instances and arrays through the protected constructor.
     */
    public static final Creator<ShippingAddressInfoObj> CREATOR = new Creator<ShippingAddressInfoObj>() {
        @Override
        public ShippingAddressInfoObj createFromParcel(Parcel in) {
            return new ShippingAddressInfoObj(in);
        }

        @Override
        public ShippingAddressInfoObj[] newArray(int size) {
            return new ShippingAddressInfoObj[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; a field added here needs the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(userId);
        dest.writeString(realName);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(provinceId);
        dest.writeString(districtId);
        dest.writeString(cityId);
        dest.writeString(detail);
        dest.writeString(postCode);
        dest.writeString(phone);
        dest.writeInt(isDefault);
        dest.writeInt(userStatus);
    }

    // 默认地址排在前面
    @Override
    public int compareTo(ShippingAddressInfoObj shippingAddressInfoObj) {
        // Equal isDefault values tie. Otherwise, if the other address is the default (2), the
        // result is 1 and this one sorts after it. For this=2 and other=1 the result is -1, so the
        // default sorts first.
        if(this.isDefault == shippingAddressInfoObj.isDefault)
            return 0;
        else
            return shippingAddressInfoObj.isDefault == 2 ? 1 : -1;
    }
}
