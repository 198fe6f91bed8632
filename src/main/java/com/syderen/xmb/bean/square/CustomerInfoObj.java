/*
 * Customer account record passed between Android components as a Parcelable. The parcel layout
 * does not follow declaration order. writeToParcel and the Parcel constructor share one fixed
 * order, from birthday to isOpenBank, with readString and readInt calls mixed. All thirty fields
 * are included, so a field change must go in at the same position in both methods.
 */
package com.syderen.xmb.bean.square;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客户信息实体
 */
public class CustomerInfoObj implements Parcelable {
    public String id;
    public String username;
    public String realname;
    public String email;
    public String orgCodeTxt;
    public String status_dictText;
    public String orgCode;
    public String post;
    public String phone;
    public String platformId;
    public String updateBy;
    public String createTime;
    public String createBy;
    public int status;
    public String updateTime;
    public String workNo;
    public String type;
    public String birthday;
    public String avatar;
    public int delFlag;
    public String clientId;
    public String relTenantIds;
    public String departIds;
    public String sex;
    //用户身份，1为企业用户，0为个人用户
    public int userIdentity;
    //实名认证状态，0为默认未认证状态 1为认证中 2为认证通过 3为认证拒绝
    public int realnameAuthStatus;
    //是否开通钱包
    public int isOpenBank;
    //电话
    public String telephone;
    //平台认证状态，0为认证拒绝，1为认证通过' （用户绑定的平台不同，认证内容可能不同）
    public int platformAuthStatus;
    //同步活力圈状态：0为未开通，1为已开通
    public int activitiSync;

    /**
     * Builds a placeholder from an id alone and copies the id into username too; every other field
     * stays null or 0.
     */
    public CustomerInfoObj(String id){
        this.id = id;
        this.username = id;
    }

    /**
     * Reads in the exact order of writeToParcel. For example, activitiSync is the third value and
     * must use readInt because it was written with writeInt.
     */
    protected CustomerInfoObj(Parcel in) {
        birthday = in.readString();
        relTenantIds = in.readString();
        activitiSync = in.readInt();
        platformAuthStatus = in.readInt();
        userIdentity = in.readInt();
        status_dictText = in.readString();
        delFlag = in.readInt();
        type = in.readString();
        workNo = in.readString();
        realnameAuthStatus = in.readInt();
        post = in.readString();
        updateBy = in.readString();
        orgCode = in.readString();
        // id is the fourteenth value in the stream, not the first, even though it is declared
        // first.
        id = in.readString();
        email = in.readString();
        clientId = in.readString();
        sex = in.readString();
        telephone = in.readString();
        updateTime = in.readString();
        departIds = in.readString();
        avatar = in.readString();
        platformId = in.readString();
        realname = in.readString();
        createBy = in.readString();
        phone = in.readString();
        createTime = in.readString();
        orgCodeTxt = in.readString();
        username = in.readString();
        status = in.readInt();
        isOpenBank = in.readInt();
    }

    /**
     * Factory Android calls to rebuild instances or arrays from a parcel through the protected
     * constructor.
     */
    public static final Creator<CustomerInfoObj> CREATOR = new Creator<CustomerInfoObj>() {
        @Override
        public CustomerInfoObj createFromParcel(Parcel in) {
            return new CustomerInfoObj(in);
        }

        @Override
        public CustomerInfoObj[] newArray(int size) {
            return new CustomerInfoObj[size];
        }
    };

    /**
     * 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; this order is the layout the constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(birthday);
        dest.writeString(relTenantIds);
        dest.writeInt(activitiSync);
        dest.writeInt(platformAuthStatus);
        dest.writeInt(userIdentity);
        dest.writeString(status_dictText);
        dest.writeInt(delFlag);
        dest.writeString(type);
        dest.writeString(workNo);
        dest.writeInt(realnameAuthStatus);
        dest.writeString(post);
        dest.writeString(updateBy);
        dest.writeString(orgCode);
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(clientId);
        dest.writeString(sex);
        dest.writeString(telephone);
        dest.writeString(updateTime);
        dest.writeString(departIds);
        dest.writeString(avatar);
        dest.writeString(platformId);
        dest.writeString(realname);
        dest.writeString(createBy);
        dest.writeString(phone);
        dest.writeString(createTime);
        dest.writeString(orgCodeTxt);
        dest.writeString(username);
        // status and isOpenBank close the stream as the last two ints.
        dest.writeInt(status);
        dest.writeInt(isOpenBank);
    }
}
