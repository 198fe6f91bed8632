package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

/**
 * Request body for adding a single animal, including its parents' tag type and number; dates and
 * age are kept as plain strings.
 */
public class PastureAddLiveParam implements Serializable{
    public String userId;
    //牲畜id
    public String livestockId;
    //牲畜图片
    public String livestockImage;
    //牲畜分类(市场大类id)
    public String categoryId;
    //牲畜分类名称(市场大类名称)
    public String categoryName;
    //牲畜类型(市场的小类id)
    public String typeId;
    //牲畜类型名称(市场的小类名称)
    public String typeName;
    //牲畜品种(品种id)
    public String varietiesId;
    //牲畜品种
    public String varietiesName;
    //耳标号
    public String earTagNo;
    //父亲耳标类型
    public String fatherTagType;
    //父亲耳标号
    public String fatherTagNo;
    //母亲耳标类型
    public String motherTagType;
    //母亲耳标号
    public String motherTagNo;
    //畜龄
    public String livestockAge;
    //牲畜性别
    public String livestockSex;
    //出生年月
    public String birthday;
    //入圈日期
    public String createTime;
}
